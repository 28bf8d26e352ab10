// Stand-in for SwipeMenuRecyclerView (com.aitsuki.swipe), not served here: the list that hosts swipe-menu rows.
package com.aitsuki.swipe

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SwipeMenuRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
