/*
 * Registers the person picture update plugin under its display name and creates a
 * WellnessCloudMemberPictureUpdateRequestEventPlugin from the configuration the base descriptor
 * supplies.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

public final class WellnessCloudMemberPictureUpdateRequestDescriptor extends AbstractWellnessCloudDescriptor<WellnessCloudMemberPictureUpdateRequestEventPlugin> {

    @Override
    public String getName() {
        return "MyWellnessCloud: Person picture updated";
    }

    @Override
    WellnessCloudMemberPictureUpdateRequestEventPlugin createPlugin(WellnessCloudConfig config) {
        return new WellnessCloudMemberPictureUpdateRequestEventPlugin(config);
    }
}
