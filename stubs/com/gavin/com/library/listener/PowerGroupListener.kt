// Stand-in for StickyDecoration (com.gavin.com.library), not served here: names each item's group and builds its header view.
package com.gavin.com.library.listener

import android.view.View

interface PowerGroupListener {
    fun getGroupName(position: Int): String?
    fun getGroupView(position: Int): View?
}
