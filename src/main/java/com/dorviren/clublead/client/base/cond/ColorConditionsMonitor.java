/*
 * Colours a control's foreground according to the monitored conditions: the default label colour
 * while the status is OK, and the warning colour otherwise.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.monitor.AbstractConditionsMonitor;

import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.swt.widgets.Control;

public class ColorConditionsMonitor extends AbstractConditionsMonitor {

	private final Control control;

	public ColorConditionsMonitor(Control control) {
		super(control);

		this.control = control;

		// Applies the colour once at construction, so the control is correct before any change
		// arrives.
		conditionsChanged();
	}

	@Override
	protected void conditionsChanged() {
		if (getStatus().isOK()) {
			control.setForeground(Colors.defaultLabelForeground());
		} else {
			control.setForeground(Colors.warning());
		}
	}
}
