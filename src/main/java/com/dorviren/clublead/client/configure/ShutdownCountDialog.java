package com.dorviren.clublead.client.configure;

import dk.talnotia.eclub.util.control.server.ShutdownData;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog showing how long until shutdown. This is to give the user the possibility to stop shutting down. The dialog
 * disappears itself once the shutdown has elapsed.
 * <p>
 * <i> This is an all-access dialog</i>.
 * 
 * 
 */
public final class ShutdownCountDialog extends TimerCountDialog<ShutdownData> {

	/**
	 * Constructor with defaults (All access).
	 * 
	 * @param parent
	 * @param controller
	 */
	public ShutdownCountDialog(Shell parent, ShutdownCountController controller) {
		// SHELL_TRIM gives the dialog a title bar with close, minimize, maximize and resize
		// controls.
		super(parent, controller, SWT.SHELL_TRIM);
	}

}
