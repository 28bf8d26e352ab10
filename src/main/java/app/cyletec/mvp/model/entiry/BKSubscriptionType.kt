/*
 * Holds the two subscription platform tags as compile-time string constants.
 */
package app.cyletec.mvp.model.entiry

object BKSubscriptionType {
    const val GOOGLE_TYPE = "google"
    const val HUAWEI_TYPE = "huawei"
}
