/*
 * DeviceLog for a Signosoft pad. It stores the manufacturer, model, driver version and driver log,
 * and exposes them as a log prefix, a one-line device summary and the raw log. It is the type
 * passed with an exception to SignosoftServerCallback.logSignosoftException.
 */
package com.dorviren.clublead.hardware.device.signature;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.hardware.device.DeviceLog;
import com.google.common.base.MoreObjects;

import org.eclipse.jdt.annotation.NonNull;

/**
 * DTO class for containing device information, used when the signature
 * device does not initialize properly.
 */
public class SignosoftLogDTO implements DeviceLog {
	private static final long serialVersionUID = -1710582356558442931L;

	private final String manufacturer;
	private final String model;
	private final String signatureDriverVersion;
	private final String signatureDriverLog;

	/**
	 * @param manufacturer			Manufacturing company
	 * @param model					Device model
	 * @param signatureDriverVersion	Driver version DLL
	 * @param signatureDriverLog 	Driver log
	 */
	public SignosoftLogDTO(final String manufacturer, final String model, final String signatureDriverVersion, final String signatureDriverLog) {
		this.manufacturer = manufacturer;
		this.model = model;
		this.signatureDriverVersion = signatureDriverVersion;
		this.signatureDriverLog = signatureDriverLog;
	}

	@Override
	public @NonNull String getLogPrefix() {
		// The prefix comes from the Monitored.SIGNOSOFT constant, so it is the same for every
		// instance whatever the field values are.
		return Monitored.SIGNOSOFT.toString();
	}
	
	@Override
	public @NonNull String getDeviceInformation() {
		// The summary leaves out the driver log, which getDriverLog returns separately. For
		// example, manufacturer "A", model "B" and version "1" give SignPad(manufacturer='A',
		// model='B', signatureDriverVersion=1); only the version is unquoted.
		return String.format("SignPad(manufacturer='%s', model='%s', signatureDriverVersion=%s)",
				manufacturer, model, signatureDriverVersion);
	}
	
	@Override
	public String getDriverLog() {
		return signatureDriverLog;
	}
	
	@Override
	 public String toString() {
      return MoreObjects
  			.toStringHelper(this)
  			.add("manufacturer", manufacturer)
  			.add("model", model)
  			.add("signatureDriverVersion", signatureDriverVersion)
  			.add("signatureDriverLog", signatureDriverLog)
  			.toString();
    }

}
