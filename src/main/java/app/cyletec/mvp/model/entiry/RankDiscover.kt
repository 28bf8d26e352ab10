/*
 * Describes one titled ranking list, its entries and an update time in milliseconds; it implements
 * Serializable.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class RankDiscover(
    val _id: String,
    val dataList: List<DataRankBookDiscover>,
    val desc: String,
    val langCode: String,
    val title: String,
    val titleFocus: String,
    val updateMillis: Long
) : Serializable
