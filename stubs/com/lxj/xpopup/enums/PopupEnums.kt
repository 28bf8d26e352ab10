// Stand-in for XPopup (com.lxj.xpopup), not served here: where a popup sits and how it appears.
package com.lxj.xpopup.enums

enum class PopupAnimation { ScaleAlphaFromCenter, ScaleAlphaFromRightBottom }

enum class PopupPosition { Top, Bottom, Right }
