/*
 * Connects conditions to the application's security handler manager. It registers while the
 * condition has listeners, and re-fires on each security change.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.security.ISecurityListener;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseSecurityCondition extends AbstractCondition implements ISecurityListener {
	private final static Logger log = LoggerFactory.getLogger(BaseSecurityCondition.class);

	@Override
	protected final void firstListenerAdded() {
		FrontControl.getApplicationResources().getSecurityHandlerManager().addListener(this);
	}

	@Override
	protected final void lastListenerRemoved() {
		FrontControl.getApplicationResources().getSecurityHandlerManager().removeListener(this);
	}

	@Override
	public final void securityChanged() {
		// syncExec runs the listeners on the UI thread and blocks the calling thread until they
		// finish.
		Display.getDefault().syncExec(() -> fireChange());
	}
}
