/*
 * A plain, fully mutable class, so it has no generated equals or copy; goals are stored as Ints.
 */
package app.cyletec.mvp.model.entiry

class BoardingSaveModel(
    //每周阅读本数
    var boardingReadBookCount:Int,

    //性别
    var boardingGender:Int,
    //目标
    var mGoal:List<Int>
    ) {}
