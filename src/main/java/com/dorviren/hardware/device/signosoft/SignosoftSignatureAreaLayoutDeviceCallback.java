/*
 * Extends the signature device callback with a way to get the area layout and the signature date
 * text.
 */
package com.dorviren.hardware.device.signosoft;

import com.dorviren.clublead.hardware.device.signature.SignatureDeviceCallback;

public interface SignosoftSignatureAreaLayoutDeviceCallback extends SignatureDeviceCallback {
	SignosoftSignatureAreaLayout getSignosoftSignatureAreaLayout();
	
	String getSignatureDate();
}
