/*
 * Personal data reader listener that also exposes the SWT control it belongs to.
 */
package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataDeviceListener;

import org.eclipse.swt.widgets.Control;

public interface UIControlPersonalDataReaderDeviceListener extends PersonalDataDeviceListener {

    public Control getControl();

}
