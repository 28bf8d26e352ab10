package app.cyletec.mvp.ui.activity

internal class SecondFontIndexChanged(private  val activity: ReadActivity): (Int) -> Unit {
    /**
     * p1 is unused. Re-binding runs setReadConfig with the current configuration.
     */
    override fun invoke(p1: Int) {
        activity.mReadAdapter?.notifyDataSetChanged()
    }
}
