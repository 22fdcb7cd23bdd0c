/*
 * Forwards an emergency PIN access event from a hardware device to the server's usage-point
 * facade, naming the device by the id of its configuration in HardwareManager.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.gantner.EmergencyEventLog;
import com.dorviren.clublead.hardware.device.gantner.EmergencyPinAccessCallback;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;

public class ClientEmergencyPinAccessCallback implements EmergencyPinAccessCallback {

  @Override
  public void registerEmergencyPinAccess(Device source, EmergencyEventLog log) {
    UsagePointFacade facade = FacadeFactory.getFacade(UsagePointFacade.class);
    // The facade is released in finally, so it is given back even when the device configuration
    // lookup or the registration throws.
    try {
      int deviceId = HardwareManager.getInstance().getDeviceConfiguration(source).getId();
      facade.registerEmergencyPinAccess(deviceId, log);
    } finally {
      FacadeFactory.releaseFacade(facade);
    }
  }

}
