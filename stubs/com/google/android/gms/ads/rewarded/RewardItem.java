// Stand-in for Google Mobile Ads (com.google.android.gms.ads; the served versions do not link here): no ad ever loads, so the app's own fallback runs. A reward's amount and type.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();
    String getType();
}
