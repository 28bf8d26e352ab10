package app.cyletec.widget

import android.graphics.drawable.Drawable

/** The charity page's donation animation: its frames shown in turn, cross-faded by startTransition. */
class ImageSequenceDrawable(vararg drawables: Drawable?) : TransitionDrawable(*drawables)
