/*
 * Describes one study plan with finish and total counts. It is Serializable, and status is its
 * only field that can be reassigned.
 */
package app.cyletec.mvp.model.entiry

import java.io.Serializable

data class DiscoverLearningModel(
    val _id:String="",
    val bgColor:String="",
    val desc:String="",
    val finishCount:Int=0,
    val fontColor:String="",
    val iconPath:String="",
    val name:String="",
    var status:Int=0,
    val totalCount:Int=0,
    val userUpdateMs:Long=0
):Serializable
