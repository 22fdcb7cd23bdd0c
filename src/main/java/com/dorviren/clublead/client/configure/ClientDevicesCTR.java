/*
 * Hosts a device configuration view as one tab of a client editor. create lays out the parent and
 * builds a ConfigureDevicesController, and initTab later feeds that controller the reference,
 * state and type of the client selected in the parent tab control. create must run before initTab,
 * because the controller field is only set there.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.hardware.device.ConfigureDevicesController;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.BaseClientTabCTR;
import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.help.IHelpContext;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TabCTR to display and configure the devices of a client.
 */
public class ClientDevicesCTR extends UIControl implements TabCTR {

    private static final Logger log = LoggerFactory.getLogger(ClientDevicesCTR.class);
    private ConfigureDevicesController controller;
    private final BaseClientTabCTR parentCTR;

    public ClientDevicesCTR(BaseClientTabCTR parentCTR) {
        // The control is constructed in edit mode.
        super(UIMode.EDIT);
        this.parentCTR = parentCTR;
    }

    public ClientState getClientState() {
        // Read through the parent on each call, so it reflects whichever client is selected at
        // that moment.
        return parentCTR.getSelectedClient().getState();
    }

    @Override
    public void create(Composite parent) {
        Layouts.applyFillLayout(parent).margins(5, 5);
        controller = new ConfigureDevicesController(parent);
    }

    @Override
    public String getTabKey() {
        return "ClientDevicesComposite.tabName";
    }

    @Override
    public String getTabText() {
        return getCustomText(getTabKey());
    }

    @Override
    public void initTab() {
        controller.init(parentCTR.getSelectedClient().getClientRef(),
                parentCTR.getSelectedClient().getState(), parentCTR.getSelectedClient().getType());
    }

    @Override
    public boolean selectingTab() {
        // Returning true from both tab hooks lets the user enter and leave this tab without any
        // check.
        return true;
    }

    @Override
    public boolean leavingTab() {
        return true;
    }

    @Override
    public IHelpContext getHelpContext() {
        return null;
    }
}
