package app.cyletec.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/**
 * The library tabs' title: a ClipPagerTitleView whose text is recoloured with the clip colour as
 * the indicator passes over it.
 */
class BkClipPagerTitleView(context: Context) : ClipPagerTitleView(context)
