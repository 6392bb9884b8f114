/*
 * Stand-in for the Marketing Cloud SDK's entry point (com.salesforce.marketingcloud.sfmcsdk.SFMCSdk): no registry
 * serves that SDK, and no Marketing Cloud runs here, so tracked events go nowhere. Only the member the app calls.
 */
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.sfmcsdk.components.events.Event;

public class SFMCSdk {
    public void track(Event... events) {
    }
}
