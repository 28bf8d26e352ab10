// Stand-in for ViewBindingKTX (com.dylanc.viewbinding.nonreflection), not served here: view-binding delegates for activities and view holders.
package com.dylanc.viewbinding.nonreflection

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.cyletec.R

/** Inflates the binding on first use and makes its root the activity's content view. */
fun <VB : ViewBinding> Activity.binding(inflate: (LayoutInflater) -> VB): Lazy<VB> = lazy {
    inflate(layoutInflater).also { setContentView(it.root) }
}

/** Binds the holder's item view once and keeps the binding in a view tag. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> RecyclerView.ViewHolder.getBinding(bind: (View) -> VB): VB =
    itemView.getTag(R.id.tag_view_binding) as? VB ?: bind(itemView).also { itemView.setTag(R.id.tag_view_binding, it) }
