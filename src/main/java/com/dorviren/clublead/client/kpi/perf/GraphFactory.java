/*
 * Builds an SWT composite showing data of type S inside a parent, with an optional colour.
 */
package com.dorviren.clublead.client.kpi.perf;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

public interface GraphFactory<S> {

	public Composite create(Composite parent, S data);
	
	public Composite create(Composite parent, Color color, S data);
}
