/*
 * Registers the add-on state change plugin under its display name and creates a
 * WellnessCloudAddonUpdateEventPlugin from the configuration the base descriptor supplies.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.plugin;

import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

public class WellnessCloudAddonUpdateRequestDescriptor extends AbstractWellnessCloudDescriptor<WellnessCloudAddonUpdateEventPlugin> {

  @Override
  public String getName() {
    return "MyWellnessCloud: Addon state change";
  }

  @Override
  WellnessCloudAddonUpdateEventPlugin createPlugin(WellnessCloudConfig config) {
    return new WellnessCloudAddonUpdateEventPlugin(config);
  }
}
