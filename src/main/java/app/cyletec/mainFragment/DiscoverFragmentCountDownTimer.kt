/*
 * Runs a countdown for DiscoverFragment that ticks once a second, writing the formatted remaining
 * time into its label on each tick and starting the page's pull-to-refresh when time runs out.
 */
package app.cyletec.mainFragment

import android.os.CountDownTimer
import app.cyletec.utils.BKTimeUtils

public class DiscoverFragmentCountDownTimer(
  millisInFuture: Long,
  @JvmField public val fragment: DiscoverFragment,
) : CountDownTimer(millisInFuture, 1000L) {
  public override fun onTick(millisUntilFinished: Long) {
    val time = BKTimeUtils.format(millisUntilFinished)
    // The binding is read again on every tick and may be null, in which case that tick updates
    // nothing.
    val binding = fragment.binding
    val tvTimeLeftCountDown = binding?.tvTimeLeftCountDown
    tvTimeLeftCountDown?.setText(time)
  }

  public override fun onFinish() {
    val binding = fragment.binding
    val smartRefreshLayout = binding?.smartRefreshLayout
    // Does nothing if the binding is already gone when the timer ends.
    smartRefreshLayout?.autoRefresh()
  }
}
