/*
 * Credit card reader listener that also exposes the SWT control it belongs to.
 */
package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.hardware.device.creditcardreader.CreditCardDeviceListener;

import org.eclipse.swt.widgets.Control;

public interface UICreditCardDeviceListener extends CreditCardDeviceListener {

	Control getControl();
}
