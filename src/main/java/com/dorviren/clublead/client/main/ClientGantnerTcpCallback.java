/*
 * Joins two client-side callbacks into the single Gantner TCP callback interface. Availability
 * period lookups go to a ClientAvailabilityPeriodResolver, and emergency PIN events go to a
 * ClientEmergencyPinAccessCallback. Each instance creates its own delegates when its fields are
 * initialised and adds no logic of its own.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.gantner.AvailabilityPeriodResolver;
import com.dorviren.clublead.hardware.device.gantner.CannotResolveAvailabilityPeriodException;
import com.dorviren.clublead.hardware.device.gantner.EmergencyEventLog;
import com.dorviren.clublead.hardware.device.gantner.EmergencyPinAccessCallback;
import com.dorviren.clublead.hardware.device.gantner.GantnerTcpCallback;

import dk.talnotia.eclub.time.Availability;

public class ClientGantnerTcpCallback implements GantnerTcpCallback {
  private final AvailabilityPeriodResolver periodResolver = new ClientAvailabilityPeriodResolver();
  private final EmergencyPinAccessCallback emergencyPinAccessCallback = new ClientEmergencyPinAccessCallback();

  public ClientGantnerTcpCallback() {}

  @Override
  public Availability resolveAvailabilityPeriodSchedule(int availabilityPeriodId) throws CannotResolveAvailabilityPeriodException {
    // CannotResolveAvailabilityPeriodException from the resolver is passed on to the caller
    // unchanged.
    return periodResolver.resolveAvailabilityPeriodSchedule(availabilityPeriodId);
  }

  @Override
  public void registerEmergencyPinAccess(Device source, EmergencyEventLog log) {
    // The source device and log are passed on as given; the delegate resolves the device id and
    // calls the server.
    emergencyPinAccessCallback.registerEmergencyPinAccess(source, log);
  }
}
