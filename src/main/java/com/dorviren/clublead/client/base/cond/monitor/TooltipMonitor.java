/*
 * Builds the control's tooltip from an optional external text plus, while the combined condition
 * status is not OK, a localized title and the status message. The tooltip listener is created
 * lazily and shared by every path; setTooltip also mirrors the external text into the application
 * status while the mouse is over the control.
 */
package com.dorviren.clublead.client.base.cond.monitor;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.swt.widget.ControlTooltipListener;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Monitors a group of conditions and sets the tooltip text related to the specified control based on the combined state
 * of the conditions.
 */
public final class TooltipMonitor extends AbstractConditionsMonitor {
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(TooltipMonitor.class);

	private ControlTooltipListener controlTooltipListener;
	private String externalTooltip;
	private boolean isListening = false;

	public TooltipMonitor(final Control control) {
		super(control);
	}

	public void setDefaultTooltip(final String tooltip) {
		getControlTooltipListener().setDefaultTooltipText(tooltip);
	}

	public void setTooltip(final String tooltip) {
		externalTooltip = tooltip;
		updateTooltip();
		// The flag keeps repeated calls from stacking listeners; the listener reads the field at
		// event time, so later texts still apply.
		if (!isListening) {
			getControl().addMouseTrackListener(new MouseTrackAdapter() {
				@Override
				public void mouseEnter(final MouseEvent e) {
					FrontControl.getApplicationResources().setStatus(ValidationStatus.info(externalTooltip));
				}

				@Override
				public void mouseExit(final MouseEvent e) {
					FrontControl.getApplicationResources().setStatus(ValidationStatus.info(null));
				}
			});
			isListening = true;
		}
	}

	@Override
	protected void conditionsChanged() {
		// Closes any tooltip currently shown; the text is rebuilt only when the status is not OK.
		if (controlTooltipListener != null) {
			controlTooltipListener.close();
		}

		if (!getStatus().isOK()) {
			updateTooltip();
		}
	}

	private void updateTooltip() {
		final StringBuffer tooltip = new StringBuffer();

		if (externalTooltip != null) {
			tooltip.append(externalTooltip + "\n");
		}

		// E.g. external "Save" and an error "Name missing" give "Save", the text for key
		// titleDisabledByConditions, an empty line, then "Name missing".
		final IStatus totalStatus = getStatus();
		if (!totalStatus.isOK()) {
			tooltip.append(FrontControl.getApplicationResources().getCustomBundleHandle(getClass())
					.getText("titleDisabledByConditions") + "\n");
			tooltip.append("\n" + totalStatus.getMessage());
		}

		getControlTooltipListener().setTooltipText(tooltip.toString());
	}

	private ControlTooltipListener getControlTooltipListener() {
		if (controlTooltipListener == null) {
			controlTooltipListener = new ControlTooltipListener(getControl(), null);
		}

		return controlTooltipListener;
	}
}
