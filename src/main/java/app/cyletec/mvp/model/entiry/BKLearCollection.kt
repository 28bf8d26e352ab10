package app.cyletec.mvp.model.entiry

import java.io.Serializable

/***
 * 合集信息
 */
data class BKLearCollection(val bookList: List<BKCollectionBook>, val desc: String, val level: Int, val name: String, var isUnlocking: Boolean = false, var isComplete: Boolean = false) : Serializable
