package com.dorviren.clublead.client.base.cond.monitor;

import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Monitors a group of conditions and changes visibility (and layout data) of the specified control based on the
 * combined state of the conditions.
 *
 * <p>
 * To control how the parent reacts and lays out itself when control visibility changes, we need to update the layout
 * data which some layout managers (such as {@link GridLayout}) use to determine the location and size of controls
 * within the container.
 */
public final class VisibilityMonitor extends AbstractConditionsMonitor {
	private static final Logger log = LoggerFactory.getLogger(VisibilityMonitor.class);
	private final VisibilityLayoutDataHandler layoutDataHandler;
	private final VisibilityLayoutChangeHandler layoutChangeHandler;

	public VisibilityMonitor(final Control control, final VisibilityLayoutChangeHandler layoutChangeHandler) {
		super(control);

		// The handler is picked once, at construction. If it is null, only visibility is toggled
		// and the layout data is left alone.
		layoutDataHandler = VisibilityLayoutDataHandlerFactory.get(control);
		this.layoutChangeHandler = layoutChangeHandler;
	}

	@Override
	protected void conditionsChanged() {
		changeVisibility(getStatus().isOK());
	}

	private void changeVisibility(final boolean visible) {
		final Control control = getControl();
		final boolean oldVisible = control.getVisible();
		// When visibility is unchanged, layout data and layout are left untouched, which avoids a
		// needless relayout.
		if (oldVisible != visible) {
			control.setVisible(visible);
			if (layoutDataHandler != null) {
				// Layout data is updated before the change handler runs, so the relayout sees the
				// new exclude flag.
				control.setLayoutData(layoutDataHandler.getLayoutData(control.getLayoutData(), visible));
			}
			if (layoutChangeHandler != null) {
				layoutChangeHandler.layoutChanged(control);
			}
		}
	}

}
