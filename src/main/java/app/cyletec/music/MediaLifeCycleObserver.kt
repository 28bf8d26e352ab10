package app.cyletec.music

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import timber.log.Timber

/**
 * Added by the reading and listening screens; logs their lifecycle for the media session.
 */
class MediaLifeCycleObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Timber.d("${source.javaClass.simpleName} $event, playing ${MusicManager.curMediaId}")
    }
}
