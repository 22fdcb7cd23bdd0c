/*
 * ID device listener that also exposes the SWT control it is bound to, which may be null.
 */
package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.hardware.device.idreader.IDDeviceListener;

import org.eclipse.swt.widgets.Control;

public interface UIControlIDDeviceListener extends IDDeviceListener {

	Control getControl();
}
