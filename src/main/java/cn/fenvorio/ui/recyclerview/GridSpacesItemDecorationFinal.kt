package cn.fenvorio.ui.recyclerview

/** Column spacing of the subscribe screens' grids (span count taken from the GridLayoutManager); see GridSpacesItemDecoration2. */
class GridSpacesItemDecorationFinal(
    left: Int, right: Int, top: Int, bottom: Int, first: Int, last: Int
) : GridSpacesItemDecoration2(1, left, right, top, bottom, first, last)
