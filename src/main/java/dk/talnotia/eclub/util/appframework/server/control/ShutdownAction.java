/*
 * Opens a shutdown countdown dialog, ShutdownCountController, on the currently active shell, using
 * the ShutdownData given at construction. ShutdownClientRequestHandler creates this action and
 * runs it inside asyncExec, so it runs on the display's UI thread.
 */
package dk.talnotia.eclub.util.appframework.server.control;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.configure.ShutdownCountController;

import dk.talnotia.eclub.util.control.server.ShutdownData;

import org.eclipse.swt.widgets.Display;

/**
 * This class shows an incoming Shutdown request in an Action.
 */
public class ShutdownAction extends ClubLeadAction {

    private final ShutdownData data;

    public ShutdownAction(final ShutdownData data) {
        this.data = data;
    }

    @Override
    public void run() {
        new ShutdownCountController(Display.getDefault().getActiveShell(), data).open();
    }
}
