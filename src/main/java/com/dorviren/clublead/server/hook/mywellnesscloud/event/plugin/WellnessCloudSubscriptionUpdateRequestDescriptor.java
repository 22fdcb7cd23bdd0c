/*
 * Supplies the display name for the subscription-state-change hook and, when createPlugin is
 * called, builds a WellnessCloudSubscriptionUpdateEventPlugin bound to the given configuration.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

public class WellnessCloudSubscriptionUpdateRequestDescriptor extends AbstractWellnessCloudDescriptor<WellnessCloudSubscriptionUpdateEventPlugin>  {
	
	@Override
	public String getName() {
		return "MyWellnessCloud: Subscription state change";
	}
	
	@Override
	WellnessCloudSubscriptionUpdateEventPlugin createPlugin(WellnessCloudConfig config) {
		return new WellnessCloudSubscriptionUpdateEventPlugin(config);
	}
	
}
