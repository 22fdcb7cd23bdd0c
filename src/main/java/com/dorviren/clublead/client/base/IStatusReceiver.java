package com.dorviren.clublead.client.base;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Control;

/**
 * Represents a controller for user input, and allows to set a status message on the attached component
 */
public interface IStatusReceiver {

	/**
	 * Get the status attached to this controller. E.g. An exception explaining that input was invalid
	 */
	public IStatus getStatus();

	/**
	 * Set the status message attached to this controller. E.g. An exception explaining that input was invalid
	 */
	public void setStatus(IStatus status);

	/**
	 * This is the component where the status should be displayed. E.g. If the text field content was invalid, the text field can show the error message.
	 */
	public Control getControl();

}
