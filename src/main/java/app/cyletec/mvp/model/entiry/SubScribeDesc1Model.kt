/*
 * Pairs a drawable with title and description string resource ids.
 */
package app.cyletec.mvp.model.entiry

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SubScribeDesc1Model(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val desc: Int
)
