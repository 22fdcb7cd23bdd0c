package com.dorviren.clublead.client.base.cond.monitor;

import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Similar to {@link EnablementMonitor}, except operating on {@link Label} widgets.
 *
 * <p>
 * Monitors a group of conditions and shows the specified label as enabled/disabled based on the combined state of the
 * conditions.
 */
public final class LabelEnablementMonitor extends AbstractConditionsMonitor {
	private static final Logger log = LoggerFactory.getLogger(LabelEnablementMonitor.class);

	public LabelEnablementMonitor(final Label label) {
		super(label);
	}

	@Override
	protected void conditionsChanged() {
		changeEnablement(getStatus().isOK());
	}

	/**
	 * Changes the label foreground to reflect the enablement.
	 */
	private void changeEnablement(final boolean enabled) {
		if (getControl().isDisposed()) {
			return;
		}

		((Label) getControl()).setForeground(enabled ? Colors.defaultLabelForeground() : Colors
				.disabledLabelForeground());
	}
}
