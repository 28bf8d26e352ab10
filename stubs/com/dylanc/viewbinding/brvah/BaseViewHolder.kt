// Stand-in for ViewBindingKTX (com.dylanc.viewbinding.brvah), not served here: the view-binding of a BRVAH view holder.
package com.dylanc.viewbinding.brvah

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.nonreflection.getBinding as bindingOf

/** Binds the holder's item view once and keeps the binding in a view tag. */
fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB = bindingOf(bind)
