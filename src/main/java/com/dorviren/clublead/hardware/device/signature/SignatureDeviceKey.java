/*
 * The signature device kinds that a SignatureDevice reports through getDeviceKey.
 */
package com.dorviren.clublead.hardware.device.signature;

public enum SignatureDeviceKey {
	STEP_OVER, 
	SIG_PLUS, 
	STUB, 
	SIGNOSOFT, 
	EXTERNAL
}
