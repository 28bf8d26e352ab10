/*
 * Holds a discover entry's id, name, description and background styling.
 */
package app.cyletec.mvp.model.entiry

data class LearnPathDiscover(
    val _id: String,
    val discoverBackgroundColor: String,
    val discoverBackgroundPath: String,
    val discoverDesc: String,
    val name: String,
    val userStatus: Int? = null
)
