/*
 * Marks ID reader devices as QR code scanners, adding no members.
 */
package dk.talnotia.eclub.qrcodes;

import com.dorviren.clublead.hardware.device.idreader.IDReaderDevice;

public interface QRCodeScannerDevice extends IDReaderDevice {

}
