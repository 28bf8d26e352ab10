/*
 * Wraps the fragment as a Runnable whose run calls its lambda0.
 */
package app.cyletec.mvp.ui.fragment

class BKDialogSubscribeFragmentExternalSyntheticLambda0(
    val fragment: BKDialogSubscribeFragment,
) : java.lang.Runnable {
    override fun run() {
        fragment.lambda0()
    }
}
