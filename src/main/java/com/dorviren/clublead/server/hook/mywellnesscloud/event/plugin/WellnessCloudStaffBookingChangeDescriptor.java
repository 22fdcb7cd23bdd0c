/*
 * Describes the staff booking change plugin by its display name and builds a
 * WellnessCloudStaffBookingChangePlugin from the configuration it is handed.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

public class WellnessCloudStaffBookingChangeDescriptor extends AbstractWellnessCloudDescriptor<WellnessCloudStaffBookingChangePlugin> {

    @Override
    public String getName() {
        return "MyWellnessCloud: Staff Booking Change";
    }

    @Override
    WellnessCloudStaffBookingChangePlugin createPlugin(WellnessCloudConfig config) {
        return new WellnessCloudStaffBookingChangePlugin(config);
    }
}
