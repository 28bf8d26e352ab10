/*
 * Callback receiving the clicked view and an untyped payload object.
 */
package app.cyletec.xpopups;

import android.view.View;

public interface BkSpanClickListener {
    void onClick(View view, Object object);
}
