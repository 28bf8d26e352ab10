/*
 * Holds the current user's avatar, giving count and date, name and no. Each field defaults to
 * empty or zero, so an instance needs no arguments.
 */
package app.cyletec.mvp.model.entiry

data class CurrentUser(
                       val avatarPath: String = "",    // 头像路径
                       val givingCount: Int = 0,        // 赠送数量
                       val givingDateMs: Long = 0,      // 赠送日期
                       val name: String = "",           // 用户姓名
                       val no: Int = 0)
