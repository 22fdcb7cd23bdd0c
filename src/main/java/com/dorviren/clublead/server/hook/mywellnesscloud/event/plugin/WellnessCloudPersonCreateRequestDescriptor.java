/*
 * Registers the person-create hook under a display name and builds a
 * WellnessCloudPersonCreateEventPlugin from the given config.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

public class WellnessCloudPersonCreateRequestDescriptor extends AbstractWellnessCloudDescriptor<WellnessCloudPersonCreateEventPlugin> {

    @Override
    public String getName() {
        return "MyWellnessCloud: Person create";
    }

    @Override
    WellnessCloudPersonCreateEventPlugin createPlugin(WellnessCloudConfig config) {
        return new WellnessCloudPersonCreateEventPlugin(config);
    }
}
