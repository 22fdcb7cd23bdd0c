/*
 * Registers the activity or group change hook under a display name. It supplies createPlugin,
 * which the base descriptor calls once per distinct configuration and then caches.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

public class WellnessCloudActivityOrGroupChangeDescriptor extends AbstractWellnessCloudDescriptor<WellnessCloudActivityOrGroupChangePlugin> {

    @Override
    WellnessCloudActivityOrGroupChangePlugin createPlugin(WellnessCloudConfig config) {
        return new WellnessCloudActivityOrGroupChangePlugin(config);
    }

    @Override
    public String getName() {
        return "MyWellnessCloud: Activity or group change";
    }
}
