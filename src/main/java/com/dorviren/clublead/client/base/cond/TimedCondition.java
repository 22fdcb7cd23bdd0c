/*
 * Wraps another condition and fires a change both when it changes and on a fixed timer, so
 * time-dependent checks are re-evaluated. Validation and description pass straight through to the
 * wrapped condition. The subscription and the timer task exist only between firstListenerAdded and
 * lastListenerRemoved.
 */
package com.dorviren.clublead.client.base.cond;

import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimedCondition extends AbstractCondition implements IConditionChangeListener {
	private static final Logger log = LoggerFactory.getLogger(TimedCondition.class);
	private final ICondition condition;
	private final long interval;
	/**
	 * A daemon timer, so it never keeps the JVM alive.
	 */
	private final Timer timer = new Timer(true);
	private TimerTask task;

	public TimedCondition(final long interval, ICondition condition) {
		this.condition = condition;
		this.interval = interval;
	}

	@Override
	protected void firstListenerAdded() {
		this.condition.addListener(this);
		this.task = new TimerTask() {
			@Override
			public void run() {
				//	make sure we do it on the UI thread
				Display.getDefault().syncExec(new Runnable() {
					@Override
					public void run() {
						fireChange();
					}
				});
			}
		};
		// A delay of 0 fires immediately, then repeats every interval milliseconds.
		this.timer.schedule(this.task, 0, this.interval);
	}

	@Override
	protected void lastListenerRemoved() {
		this.condition.removeListener(this);
		// Cancelling stops the ticks, and a later first listener schedules a new task on the same
		// timer.
		this.task.cancel();
	}

	@Override
	public IStatus validate() {
		return this.condition.validate();
	}

	@Override
	public void conditionChanged(ICondition condition) {
		fireChange();
	}

	@Override
	public ConditionDescription getConditionDescription() {
		return this.condition.getConditionDescription();
	}
}
