/*
 * A local business interface for gate administration inside the server, implemented by
 * GateServiceBean on top of GateEntityService.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.base.hardware.CenterDeviceMapDTO;
import com.dorviren.clublead.server.base.hardware.Device;

import javax.ejb.Local;

/**
 * Creates, changes and removes the gates of a center and sends commands to their devices.
 */
@Local
public interface GateService {

	/** Creates a gate in the center, on the device and sub id given (the device may be null). */
	void createGate(int centerId, String name, Device device, String deviceSubId);

	/**
	 * Overwrites the name, device and sub id together, so a null device detaches the gate from any
	 * device.
	 */
	void updateGate(Gate gate, String name, Device device, String deviceSubId);

	/**
	 * The gate's usage point actions are first released from it, then the gate is removed.
	 */
	void deleteGate(Gate gate);

	/** The devices of the center a gate may use: those not used by another gate, plus the one of the current gate (may be null). */
	CenterDeviceMapDTO getValidDeviceDescriptors(int centerId, Gate currentGate);

	/** Sends the command to the device of the gate. */
	void sendGateCommand(Gate gate, ServerGateCommand command);
}
