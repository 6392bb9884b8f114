/*
 * Stand-in for the Marketing Cloud SDK's ready callback (com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener):
 * no registry serves that SDK. Only the member the app implements.
 */
package com.salesforce.marketingcloud.sfmcsdk;

public interface SFMCSdkReadyListener {
    void ready(SFMCSdk sdk);
}
