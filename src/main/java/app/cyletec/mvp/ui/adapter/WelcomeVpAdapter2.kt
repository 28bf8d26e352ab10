/*
 * Drives a welcome carousel built on the banner library. Each Int in data is a string resource id
 * whose text names a Lottie animation. localHint and localHint2 supply the page texts.
 * onCreateHolder inflates item_welcome and caches its views in BannerViewHolder, and onBindView
 * restarts the animation and fills the texts. Both arrays are indexed by page position and by the
 * fixed indices 1 and 2. So they need at least as many entries as data and never fewer than three.
 */
package app.cyletec.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cyletec.R
import cn.fenvorio.libutils.Utils
import com.airbnb.lottie.LottieAnimationView
import com.youth.banner.adapter.BannerAdapter

class WelcomeVpAdapter2 constructor(
    data: List<Int>,
    private val localHint: Array<String>,
    private val localHint2: Array<String>
) :
    BannerAdapter<Int, WelcomeVpAdapter2.BannerViewHolder>(data) {

    /**
     * Holds the view lookups so binds avoid repeated findViewById calls.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivWelcome: LottieAnimationView = view.findViewById(R.id.ivWelcome)
        val tvWelcomeHint1: TextView = view.findViewById(R.id.tvWelcomeHint1)
        val tvWelcomeHint2: TextView = view.findViewById(R.id.tvWelcomeHint2)

        val tvWelcomeHint11: TextView = view.findViewById(R.id.tvWelcomeHint11)
        val tvWelcomeHint21: TextView = view.findViewById(R.id.tvWelcomeHint21)

        val tvWelcomeHint12: TextView = view.findViewById(R.id.tvWelcomeHint12)
        val tvWelcomeHint22: TextView = view.findViewById(R.id.tvWelcomeHint22)

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // parent!! throws if the banner ever passes a null parent.
        return BannerViewHolder(
            LayoutInflater.from(parent!!.context)
                .inflate(R.layout.item_welcome, parent, false)
        )
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: Int,
        position: Int,
        size: Int
    ) {
        holder.apply {
            ivWelcome.clearAnimation()
            // The resource text is passed to setAnimation as an asset name, and playback starts
            // again on each bind.
            ivWelcome.setAnimation(Utils.getApp().resources.getString(data))
            ivWelcome.playAnimation()
            // Position 0 shows localHint[0] and localHint2[0]; an array shorter than the page
            // count throws ArrayIndexOutOfBoundsException here.
            tvWelcomeHint1.text = localHint[position]
            tvWelcomeHint2.text = localHint2[position]

            // These rows, invisible in the layout, always hold entries 1 and 2, whatever the page position.
            tvWelcomeHint11.text = localHint[1]
            tvWelcomeHint21.text = localHint2[1]

            // Index 2 requires arrays of length three or more even when data has fewer pages.
            tvWelcomeHint12.text = localHint[2]
            tvWelcomeHint22.text = localHint2[2]
        }
    }
}
