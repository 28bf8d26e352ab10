/*
 * Sends editor actions to handleEditorAction and returns its answer, which tells the text view
 * whether the action was consumed.
 */
package app.cyletec.mainFragment

import android.view.KeyEvent
import android.widget.TextView

internal class CharityFragmentEditorActionListener(
    private val fragment: CharityFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return fragment.handleEditorAction(v, actionId, event)
    }
}
