package com.dorviren.clublead.common.client.swt;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A {@code ControlFactory} creates controls.
 */
public interface ControlFactory<T extends Control> {

	/**
	 * Creates a control with the given parent and style.
	 */
	T create(Composite parent, int style);
}
