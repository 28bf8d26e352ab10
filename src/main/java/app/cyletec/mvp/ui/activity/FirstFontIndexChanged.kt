package app.cyletec.mvp.ui.activity

internal class FirstFontIndexChanged(private  val activity: ReadActivity): (Int) -> Unit {
    /**
     * fontIndex is unused. Re-binding runs setReadConfig with the current configuration.
     */
    override fun invoke(fontIndex: Int) {
        activity.mReadAdapter?.notifyDataSetChanged()
    }
}
