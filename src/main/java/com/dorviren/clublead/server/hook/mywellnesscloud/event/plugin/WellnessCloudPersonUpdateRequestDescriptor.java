/*
 * Registers the person-update plugin under a display name and builds one
 * WellnessCloudPersonUpdateEventPlugin per configuration.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

public class WellnessCloudPersonUpdateRequestDescriptor extends AbstractWellnessCloudDescriptor<WellnessCloudPersonUpdateEventPlugin> {

    @Override
    public String getName() {
        return "MyWellnessCloud: Person update";
    }

    /**
     * The plugin's constructor is package-private, so it can be created from here.
     */
    @Override
    WellnessCloudPersonUpdateEventPlugin createPlugin(WellnessCloudConfig config) {
        return new WellnessCloudPersonUpdateEventPlugin(config);
    }
}
