/*
 * Describes the resource-change plugin with its display name and creates a
 * WellnessCloudResourceChangePlugin bound to the given configuration.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

public class WellnessCloudResourceChangeDescriptor extends AbstractWellnessCloudDescriptor<WellnessCloudResourceChangePlugin> {

    @Override
    public String getName() {
        return "MyWellnessCloud: Resource change";
    }

    @Override
    WellnessCloudResourceChangePlugin createPlugin(WellnessCloudConfig config) {
        return new WellnessCloudResourceChangePlugin(config);
    }
}
