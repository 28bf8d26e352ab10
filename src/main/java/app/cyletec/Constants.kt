package app.cyletec

object Constants {
    /** How a list request is loaded: a pull-to-refresh replaces the list, the others extend it. */
    enum class LOAD_TYPE { PULL_REFRESH, LOAD_MORE, VIEW_UP_MORE, VIEW_DOWN_MORE }

    /** Audio speeds: labels and values share one index; 1.0x is the default. */
    val speedStrList = listOf("0.5x", "0.75x", "1.0x", "1.25x", "1.5x", "1.75x", "2.0x")
    val speedValList = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)
    const val initSpeedPosition = 2
}
