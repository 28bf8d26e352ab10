// Stand-in for the HMS status (com.huawei.hms.support.api.client, not served): a code and message with no resolution screen.
package com.huawei.hms.support.api.client;

import android.app.Activity;

public class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) { this.statusCode = statusCode; this.statusMessage = statusMessage; }

    public int getStatusCode() { return statusCode; }
    public String getStatusMessage() { return statusMessage; }
    public boolean hasResolution() { return false; }
    public void startResolutionForResult(Activity activity, int requestCode) throws android.content.IntentSender.SendIntentException {}
}
