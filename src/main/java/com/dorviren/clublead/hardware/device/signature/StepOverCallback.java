/*
 * Callback through which a StepOver device asks for the path of a customer logo.
 */
package com.dorviren.clublead.hardware.device.signature;

import com.dorviren.clublead.hardware.device.DeviceCallback;

public interface StepOverCallback extends DeviceCallback {
	String retrieveCustomerLogoPath();
}
