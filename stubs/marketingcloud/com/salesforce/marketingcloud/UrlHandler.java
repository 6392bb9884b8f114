/*
 * Stand-in for the Marketing Cloud SDK's URL handler (com.salesforce.marketingcloud.UrlHandler): no registry serves
 * that SDK, and no push service runs here. Only the member the app implements: the intent that opens a URL a
 * message carries.
 */
package com.salesforce.marketingcloud;

import android.app.PendingIntent;
import android.content.Context;

public interface UrlHandler {
    PendingIntent handleUrl(Context context, String url, String type);
}
