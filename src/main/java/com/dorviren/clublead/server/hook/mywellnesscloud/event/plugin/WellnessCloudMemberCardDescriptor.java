/*
 * Registers the member card plugin under its display name and creates a
 * WellnessCloudMemberCardPlugin from the configuration the base descriptor supplies.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

public class WellnessCloudMemberCardDescriptor extends AbstractWellnessCloudDescriptor<WellnessCloudMemberCardPlugin> {

    @Override
    public String getName() {
        return "MyWellnessCloud: Member Card";
    }

    @Override
    WellnessCloudMemberCardPlugin createPlugin(WellnessCloudConfig config) {
        return new WellnessCloudMemberCardPlugin(config);
    }
}
