/*
 * Marks an ID reader device as a barcode scanner without adding methods.
 */
package com.dorviren.clublead.hardware.device.barcode;

import com.dorviren.clublead.hardware.device.idreader.IDReaderDevice;

public interface BarcodeScannerDevice extends IDReaderDevice {

}
