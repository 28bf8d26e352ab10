package cn.fenvorio.ui.recyclerview

/** Grid spacing of the screens that use this name; see GridSpacesItemDecoration. */
class GridSpacesItemDecoration3(
    spanCount: Int, left: Int, right: Int, top: Int, bottom: Int, first: Int, last: Int
) : GridSpacesItemDecoration(spanCount, left, right, top, bottom, first, last)
