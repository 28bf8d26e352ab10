/*
 * An animation update listener that holds an int, a float, the activity and an index. On every
 * frame it passes them, with the animator, to TopicDetailActivity.updatePkView_lambda_51.
 */
package app.cyletec.mvp.ui.activity.topic

import android.animation.ValueAnimator

class TopicDetailActivityLambda2(val intValue: Int,val floatValue: Float,val activity: TopicDetailActivity,val index: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        TopicDetailActivity.updatePkView_lambda_51(intValue,floatValue ,activity,index, animation);
    }
}
