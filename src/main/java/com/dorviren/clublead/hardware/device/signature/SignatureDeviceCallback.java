/*
 * Marker type that narrows DeviceCallback to signature devices; it adds no methods.
 */
package com.dorviren.clublead.hardware.device.signature;

import com.dorviren.clublead.hardware.device.DeviceCallback;

public interface SignatureDeviceCallback extends DeviceCallback {
}
