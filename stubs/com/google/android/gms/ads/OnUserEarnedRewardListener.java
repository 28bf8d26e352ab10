// Stand-in for Google Mobile Ads (com.google.android.gms.ads; the served versions do not link here): no ad ever loads, so the app's own fallback runs. Called when a rewarded ad pays out.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
