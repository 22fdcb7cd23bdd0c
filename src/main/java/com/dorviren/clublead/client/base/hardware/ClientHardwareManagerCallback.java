package com.dorviren.clublead.client.base.hardware;

import com.dorviren.clublead.hardware.HardwareManagerCallback;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.hardware.DeviceFacade;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * Bridges hardware manager callbacks to the server-side DeviceFacade and shows warnings in the SWT
 * client.
 */
public class ClientHardwareManagerCallback implements HardwareManagerCallback {

    /**
     * @see com.dorviren.clublead.hardware.HardwareManagerCallback#markUninstallDriver(int, java.lang.String, boolean)
     */
    public void markUninstallDriver(int clientId, String deviceName, boolean marked) {
        // A facade is fetched for each call and released in the finally block, so it is returned
        // even when the server call throws.
        DeviceFacade deviceFacade = FacadeFactory.getFacade(DeviceFacade.class);
        try {
            deviceFacade.markUninstallDriver(clientId, deviceName, marked);
        } finally {
            FacadeFactory.releaseFacade(deviceFacade);
        }
    }

    /**
     * @see com.dorviren.clublead.hardware.HardwareManagerCallback#shouldUninstallDriver(int, java.lang.String)
     */
    public boolean shouldUninstallDriver(int clientId, String deviceName) {
        DeviceFacade deviceFacade = FacadeFactory.getFacade(DeviceFacade.class);
        try {
            return deviceFacade.shouldUninstallDriver(clientId, deviceName);
        } finally {
            FacadeFactory.releaseFacade(deviceFacade);
        }
    }

    /**
     * @see com.dorviren.clublead.hardware.HardwareManagerCallback#warning(java.lang.String, java.lang.String)
     */
    public void warning(String title, String message) {
        // SWT widgets must be created on the display thread, so warning must be called from there.
        // The box is parented to whichever shell is active at that moment, or to a temporary shell
        // when none is active.
        Shell shell = Display.getDefault().getActiveShell();
        Shell tempShell = shell == null ? new Shell(Display.getDefault()) : null;
        try {
            MessageBox box = new MessageBox(tempShell != null ? tempShell : shell, SWT.ICON_WARNING | SWT.OK);
            box.setText(title);
            box.setMessage(message);
            // Blocks until the user dismisses the box.
            box.open();
        } finally {
            if (tempShell != null) {
                tempShell.dispose();
            }
        }
    }

}
