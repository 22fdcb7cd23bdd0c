/*
 * Base for widgets driven by a set of conditions: the monitor registers itself as listener on each
 * added condition, and condition changes as well as notified additions and removals funnel into
 * conditionsChanged, where subclasses read the combined status through getStatus. Notifications
 * stop once the control is disposed, and disposal also detaches the monitor from every condition
 * still held.
 */
package com.dorviren.clublead.client.base.cond.monitor;

import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IConditionChangeListener;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A base class for monitoring a group of conditions related to a control.
 *
 * <p>
 * Subclasses should implement {@link #conditionsChanged()} which gets triggered when any of the monitored conditions
 * change.
 */
public abstract class AbstractConditionsMonitor implements IConditionChangeListener {
	private static final Logger log = LoggerFactory.getLogger(AbstractConditionsMonitor.class);

	private final Control control;
	/**
	 * May hold the same condition twice; remove takes out one entry per call.
	 */
	private final Collection<ICondition> conditions = new ArrayList<>();

	protected AbstractConditionsMonitor(final Control control) {
		if (control == null) {
			throw new NullPointerException("The control cannot be null");
		}

		this.control = control;
		// handle disposal
		control.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(final DisposeEvent event) {
				// Unregisters from each condition so none keeps calling back into a monitor whose
				// control is gone.
				for (final ICondition condition : conditions) {
					condition.removeListener(AbstractConditionsMonitor.this);
				}
			}
		});
	}

	protected Control getControl() {
		return control;
	}

	public void addCondition(final ICondition condition) {
		addCondition(condition, true);
	}

	public void addCondition(final ICondition condition, final boolean notify) {
		conditions.add(condition);
		condition.addListener(this);

		if (notify) {
			fireConditionsChanged();
		}
	}

	/**
	 * Adds every condition silently and fires a single notification for the whole batch instead of
	 * one per condition.
	 */
	public void addConditions(final ICondition... conditions) {
		for (final ICondition condition : conditions) {
			addCondition(condition, false);
		}

		fireConditionsChanged();
	}

	public void removeCondition(final ICondition condition, final boolean notify) {
		conditions.remove(condition);
		condition.removeListener(this);

		if (notify) {
			fireConditionsChanged();
		}
	}

	public void clear() {
		// Iterates a copy because removeCondition modifies the live list, which would break direct
		// iteration; no notification is fired.
		for (final ICondition condition : getConditions()) {
			removeCondition(condition, false);
		}
	}

	@Override
	public final void conditionChanged(final ICondition condition) {
		fireConditionsChanged();
	}

	private void fireConditionsChanged() {
		// Keeps subclasses from touching a disposed widget.
		if (control.isDisposed()) {
			return;
		}

		conditionsChanged();
	}

	protected abstract void conditionsChanged();

	/**
	 * Returns a copy of monitored conditions.
	 */
	public final Collection<ICondition> getConditions() {
		return new ArrayList<>(conditions);
	}

	protected final IStatus getStatus() {
		return ConditionUtil.getStatus(conditions);
	}
}
