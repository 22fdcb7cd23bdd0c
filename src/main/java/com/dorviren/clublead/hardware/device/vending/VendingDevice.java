/*
 * Marker type for vending devices; it adds nothing beyond Device.
 */
package com.dorviren.clublead.hardware.device.vending;

import com.dorviren.clublead.hardware.device.Device;

public interface VendingDevice extends Device {
	
}
