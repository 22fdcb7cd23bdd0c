/*
 * Counts down to a client shutdown described by ShutdownData. The superclass constructor calls
 * initObjects, which creates the dialog and copies message, forced flag and duration into the
 * model; initController runs afterwards. When the countdown ends or the user proceeds, doAction
 * closes the main window.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.util.control.server.ShutdownData;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the shutdown dialog {@link ShutdownCountDialog}.
 * 
 * 
 */
public final class ShutdownCountController extends TimerCountController<ShutdownData> {

	private static final Logger log = LoggerFactory.getLogger(ShutdownCountController.class);

	/**
	 * Set by initObjects while the superclass constructor runs; it must keep no initializer,
	 * because one would run afterwards and overwrite it.
	 */
	private ShutdownCountDialog dialog;

	/**
	 * Constructor.
	 * 
	 * @param shell
	 * @param shutdownInfo
	 */
	public ShutdownCountController(Shell shell, ShutdownData shutdownInfo) {
		super(shell, shutdownInfo, new ShutdownCountModel());

		initController();
	}

	@Override
	protected void initObjects(Shell parent, ShutdownData data) {
		dialog = new ShutdownCountDialog(parent, this);

		getModel().message.set(data.getMessage());
		getModel().forced.set(data.isForced());
		getModel().time.set(data.getTime());
		// (set timeLeft at the end/last, because it triggers shutdown if <= 0)
		getModel().timeLeft.set(data.getTime());
	}

	@Override
	public ShutdownCountDialog getDialog() {
		return dialog;
	}

	@Override
	protected void doAction() {
		Main.getInstance().getMainWindow().close(false, false);
	}

}
