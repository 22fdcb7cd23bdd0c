/*
 * Enables the control when the combined condition status is OK and disables it otherwise, unless
 * an external switch forces it off. Text controls toggle editability and background color instead
 * of enabled state. Listeners hear only real transitions, and a middle click, or a right click on
 * a button, opens a dialog listing the monitored conditions.
 */
package com.dorviren.clublead.client.base.cond.monitor;

import com.dorviren.clublead.client.base.cond.IControlEnablementChangeListener;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.view.ConditionsController;

import dk.talnotia.eclub.util.swt.colors.Colors;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Monitors a group of conditions and enables/disables the specified control based on the combined state of the
 * conditions.
 *
 * <p>
 * For SWT {@link Text} controls, 'Editable' is used instead of 'Enabled'.
 */
public final class EnablementMonitor extends AbstractConditionsMonitor {
	private static final Logger log = LoggerFactory.getLogger(EnablementMonitor.class);
	private final List<IControlEnablementChangeListener> changeListeners = new ArrayList<>();

	/**
	 * When false, the control stays disabled whatever the conditions say.
	 */
	private boolean externalEnable = true;

	public EnablementMonitor(final Control control) {
		super(control);

		final boolean isButton = control instanceof Button;
		control.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(final MouseEvent event) {
				// Button 3 is the right mouse button and 2 the middle one.
				if (event.button == 3 && isButton) {
					openConditions(control);
				} else if (event.button == 2) {
					openConditions(control);
				}
			}
		});
	}

	private void openConditions(final Control control) {
		// Deferred with asyncExec so the dialog opens after the mouse event finishes; it shows a
		// merge of a copy of the current conditions.
		control.getDisplay().asyncExec(new Runnable() {

			@Override
			public void run() {
				final ConditionsController controller = new ConditionsController(Display.getDefault().getActiveShell());
				controller.init(new MergeCondition(getConditions()));
				controller.open();
			}
		});
	}

	public final void addChangeListener(final IControlEnablementChangeListener listener) {
		changeListeners.add(listener);
	}

	public final void removeChangeListener(final IControlEnablementChangeListener listener) {
		changeListeners.remove(listener);
	}

	/**
	 * Sets the enablement of the control from an external source.
	 *
	 * @see #changeEnablement(boolean)
	 */
	public void setExternalEnabled(final boolean enabled) {
		externalEnable = enabled;
		// Calls the hook directly, so the new switch takes effect at once even without a condition
		// change.
		conditionsChanged();
	}

	@Override
	protected void conditionsChanged() {
		if (!externalEnable) {
			changeEnablement(false);
		} else {
			changeEnablement(getStatus().isOK());
		}
	}

	private boolean isEnabled() {
		if (getControl().isDisposed()) {
			return false;
		} else if (getControl() instanceof Text) {
			return ((Text) getControl()).getEditable();
		} else {
			return getControl().isEnabled();
		}
	}

	private void setEnabled(final boolean enabled) {
		if (getControl() instanceof Text) {
			((Text) getControl()).setEditable(enabled);
			if (enabled) {
				((Text) getControl()).setBackground(Colors.defaultTextBackground());
			} else {
				((Text) getControl()).setBackground(Colors.disabledTextBackground());
			}
		} else {
			getControl().setEnabled(enabled);
		}
	}

	/**
	 * Changes control enablement and updates all registered listeners.
	 */
	private void changeEnablement(final boolean enabled) {
		// Skipping unchanged states keeps listeners from hearing repeats; e.g. an enabled control
		// whose status turns to error has isEnabled true differing from false, so it is disabled
		// and listeners get false, while a second error change returns here.
		if (getControl().isDisposed() || isEnabled() == enabled) {
			return;
		}

		setEnabled(enabled);

		for (final IControlEnablementChangeListener listener : changeListeners) {
			listener.controlEnablementChanged(enabled);
		}
	}
}
