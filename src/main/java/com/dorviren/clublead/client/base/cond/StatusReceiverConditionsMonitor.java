/*
 * Pushes the combined status of the monitored conditions to an IStatusReceiver each time the
 * conditions change.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.IStatusReceiver;
import com.dorviren.clublead.client.base.cond.monitor.AbstractConditionsMonitor;

public final class StatusReceiverConditionsMonitor extends AbstractConditionsMonitor {
	private final IStatusReceiver receiver;

	public StatusReceiverConditionsMonitor(IStatusReceiver receiver) {
		super(receiver.getControl());
		this.receiver = receiver;
		// Must follow the receiver assignment, because conditionsChanged writes to the receiver.
		conditionsChanged(); // we should also set the status when we get the condition
	}

	@Override
	protected void conditionsChanged() {
		this.receiver.setStatus(getStatus());
	}
}
