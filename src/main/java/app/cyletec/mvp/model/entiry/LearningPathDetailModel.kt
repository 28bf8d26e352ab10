/*
 * Describes a learning path with its stages; every property has a default except stageList, which
 * callers must always pass.
 */
package app.cyletec.mvp.model.entiry

data class LearningPathDetailModel(
    val _id: String = "",
    val bgColor: String = "",
    val desc: String = "",
    val finishCount: Int = 0,
    val fontColor: String = "",
    val iconPath: String = "",
    val name: String = "",
    val stageList: List<Stage>,
    val status: Int = 0,
    val totalCount: Int = 0
)
