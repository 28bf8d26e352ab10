/*
 * Lays out items exactly like LinearLayoutManager, but logs the raw height measure spec under the
 * tag saaa after every measure pass.
 */
package app.cyletec.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BkTopicLinearLayoutManager : LinearLayoutManager {
    /**
     * This is the only constructor, and it matches the four-argument signature RecyclerView uses
     * when a layout manager is named in XML.
     */
    @Suppress("unused")
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        super.onMeasure(recycler, state, widthSpec, heightSpec)
        Log.i("saaa", "onMeasure: $heightSpec")
    }
}
