/*
 * Describes the recreate-person plugin by its display name and builds a
 * WellnessCloudRecreatePersonEventPlugin for the configuration it is handed.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

public class WellnessCloudRecreatePersonDescriptor extends AbstractWellnessCloudDescriptor<WellnessCloudRecreatePersonEventPlugin> {
    @Override
    public String getName() {
        return "MyWellnessCloud: Recreate Person";
    }

    @Override
    WellnessCloudRecreatePersonEventPlugin createPlugin(WellnessCloudConfig config) {
        return new WellnessCloudRecreatePersonEventPlugin(config);
    }
}
