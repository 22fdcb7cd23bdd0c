/*
 * Registers the staff-group hook under a display name and builds a
 * WellnessCloudPersonStaffGroupPlugin from the given config.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

public class WellnessCloudPersonStaffGroupDescriptor extends AbstractWellnessCloudDescriptor<WellnessCloudPersonStaffGroupPlugin>  {
    @Override
    public String getName() {
        return "MyWellnessCloud: Person Staff Group";
    }

    @Override
    WellnessCloudPersonStaffGroupPlugin createPlugin(WellnessCloudConfig config) {
        return new WellnessCloudPersonStaffGroupPlugin(config);
    }
}
