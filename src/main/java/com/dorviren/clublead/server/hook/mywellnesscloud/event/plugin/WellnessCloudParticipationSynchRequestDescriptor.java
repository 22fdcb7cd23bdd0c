/*
 * Registers the participation synchronization hook under a display name and builds its plugin from
 * the supplied Wellness Cloud config.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

public class WellnessCloudParticipationSynchRequestDescriptor extends AbstractWellnessCloudDescriptor<WellnessCloudParticipationSynchEventPlugin> {

	@Override
	public String getName() {
		return "MyWellnessCloud: Participation Synchronized";
	}

	@Override
	WellnessCloudParticipationSynchEventPlugin createPlugin(WellnessCloudConfig config) {
		return new WellnessCloudParticipationSynchEventPlugin(config);
	}
}
