/*
 * Adapts one Dejavoo driver message to DeviceLog: a fixed DEJAVOO prefix, device information built
 * from the terminal id, and the message as the driver log.
 */
package com.dorviren.clublead.hardware.drivers.dejavoo.model;

import com.dorviren.clublead.hardware.device.DeviceLog;

import org.eclipse.jdt.annotation.NonNull;

/**
 * One log entry of the Dejavoo card terminal driver, sent to the server log: the terminal's id and
 * the driver's message.
 */
public class DejavooDeviceLogDTO implements DeviceLog {
  private static final long serialVersionUID = 1L;

  private static final String LOG_PREFIX = "DEJAVOO";

  private final String id;
  private final String message;

  public DejavooDeviceLogDTO(final String id, final String message) {
    this.id = id;
    this.message = message;
  }

  @Override
  public @NonNull String getLogPrefix() {
    return LOG_PREFIX;
  }

  @Override
  public @NonNull String getDeviceInformation() {
    // A null id prints as 'null' inside the quotes, so the @NonNull result still holds.
    return String.format("Dejavoo terminal(id='%s')", id);
  }

  @Override
  public String getDriverLog() {
    return message;
  }
}
