// Stand-in for Google Mobile Ads (com.google.android.gms.ads; the served versions do not link here): no ad ever loads, so the app's own fallback runs. Callbacks of an ad shown full screen.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(AdError error) {}
    public void onAdImpression() {}
    public void onAdShowedFullScreenContent() {}
}
