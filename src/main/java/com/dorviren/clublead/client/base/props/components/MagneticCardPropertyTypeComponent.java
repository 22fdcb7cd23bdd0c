/*
 * Fills a text field from ID card reads delivered by the shared DirectVirtualDevice and reports
 * the field's text as the property value. The component registers itself as a device listener in
 * create and unregisters when the field is disposed, so reads reach it only while its widget
 * exists.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;

import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * Takes the ID read by the card reader device and uses it as the property value.
 */
public class MagneticCardPropertyTypeComponent extends BasePropertyTypeComponent<String> implements UIControlIDDeviceListener {

    private ClubLeadText txTrack;

    @Override
    public void create(final Composite parent) {

        txTrack = new ClubLeadText(parent, 100);
        // Starts disabled, so until setEnabled(true) is called the text changes only through card
        // reads or setValue.
        txTrack.setEnabled(false);
        txTrack.setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());
        txTrack.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(final ModifyEvent evt) {
                fireValueChange();
            }
        });

        // The dispose listener below undoes this registration; without it, the singleton device
        // would keep calling into a disposed widget.
        DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);
        txTrack.getControl().addDisposeListener(new DisposeListener() {

            @Override
            public void widgetDisposed(final DisposeEvent e) {
                DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(MagneticCardPropertyTypeComponent.this);
            }
        });
    }

    public IDReadEventResult eventOccurred(final IDReadEvent event) {
        // syncExec runs the update on the UI thread and blocks the device's calling thread until
        // the text is set; the resulting modify event fires the value change.
        Display.getDefault().syncExec(new Runnable() {

            @Override
            public void run() {
                txTrack.setText(event.getId());
            }
        });
        // Every read is reported as handled, whatever the ID.
        return IDReadEventResult.HANDLED;
    }

    @Override
    public Control getControl() {
        return txTrack.getControl();
    }

    @Override
    public String getValue() {
        return txTrack.getNulledText();
    }

    @Override
    public void setValue(final String value) {
        txTrack.setText(value);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        txTrack.setEnabled(enabled);
    }
}
