package app.cyletec.manager

import android.content.Context
import android.util.Log
import com.umeng.analytics.MobclickAgent

/**
 * Analytics events through Umeng; an event without parameters goes out by its id alone.
 */
object UmEventManager {
    @JvmOverloads
    fun postUmEvent(context: Context?, eventId: String, map: Map<String, Any?>? = null) {
        context ?: return
        Log.i("UmEvent", "postUmEvent: $eventId $map")
        if (map.isNullOrEmpty()) MobclickAgent.onEvent(context, eventId)
        else MobclickAgent.onEventObject(context, eventId, map)
    }
}
