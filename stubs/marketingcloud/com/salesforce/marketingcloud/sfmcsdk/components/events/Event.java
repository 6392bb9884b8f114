/*
 * Stand-in for the Marketing Cloud SDK's tracked event type (com.salesforce.marketingcloud.sfmcsdk.components.events.Event):
 * no registry serves that SDK.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.events;

public interface Event {
}
