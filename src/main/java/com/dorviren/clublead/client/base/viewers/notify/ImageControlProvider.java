/*
 * Lets callers supply the image widget that a notification popup places in its layout.
 */
package com.dorviren.clublead.client.base.viewers.notify;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Get a image control.
 *
 */
public interface ImageControlProvider {
	
	public Control getImageControl(Composite parent);
	
}
