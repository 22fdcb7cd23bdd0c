package com.dorviren.clublead.client.configure;

import dk.talnotia.eclub.main.LogoutAction;
import dk.talnotia.eclub.main.LogoutAndOpenLoginAction;

import org.eclipse.swt.widgets.Shell;

/**
 * Controller for the logout dialog {@link LogoutCountDialog}.
 * 
 */
public class LogoutCountController extends TimerCountController<TimingInfo> {

	/**
	 * This field has no initializer because initObjects assigns it during the super constructor.
	 * An explicit initializer would run afterwards and reset it.
	 */
	private LogoutCountDialog dialog;

	/**
	 * Constructor.
	 * 
	 * @param shell
	 * @param logoutTimingInfo
	 */
	public LogoutCountController(Shell shell, TimingInfo logoutTimingInfo) {
		super(shell, logoutTimingInfo, new LogoutCountModel());

		initController();
	}

	@Override
	protected void initObjects(Shell parent, TimingInfo data) {
		dialog = new LogoutCountDialog(parent, this);

		getModel().message.set(data.getMessage());
		getModel().forced.set(data.isForced());
		getModel().time.set(data.getTime());
		// (set timeLeft at the end/last, because it triggers logout if <= 0)
		getModel().timeLeft.set(data.getTime());
	}

	@Override
	public LogoutCountDialog getDialog() {
		return dialog;
	}

	@Override
	protected void doAction() {
		// Counting down to zero ends with a normal logout and the login window reopened.
		new LogoutAndOpenLoginAction(LogoutAction.Type.NORMAL, null).run();
	}

}
