/*
 * Supplies the display name for the check-in/check-out hook and, when createPlugin is called,
 * builds a WellnessCloudVisitSynchEventPlugin bound to the given configuration.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

public class WellnessCloudVisitSynchRequestDescriptor extends AbstractWellnessCloudDescriptor<WellnessCloudVisitSynchEventPlugin>  {
	
	@Override
	public String getName() {
		return "MyWellnessCloud: Checkin/Checkout";
	}
	
	@Override
	WellnessCloudVisitSynchEventPlugin createPlugin(WellnessCloudConfig config) {
		return new WellnessCloudVisitSynchEventPlugin(config);
	}
	
}
