package com.dorviren.clublead.client.configure;

import org.eclipse.swt.widgets.Shell;

/**
 * Dialog showing how long until logout. This is to give the user the possibility to stop the operation. The dialog
 * disappears itself once the time has elapsed.
 * 
 */
public class LogoutCountDialog extends TimerCountDialog<TimingInfo> {

	/**
	 * Constructor.
	 * 
	 * @param parent
	 * @param controller
	 */
	public LogoutCountDialog(Shell parent, LogoutCountController controller) {
		// The dialog style is left to TimerCountDialog.
		super(parent, controller);
	}

	/**
	 * Constructor.
	 * 
	 * @param parent
	 * @param controller
	 * @param style
	 */
	public LogoutCountDialog(Shell parent, LogoutCountController controller, int style) {
		// The given style is passed through unchanged.
		super(parent, controller, style);
	}

}
