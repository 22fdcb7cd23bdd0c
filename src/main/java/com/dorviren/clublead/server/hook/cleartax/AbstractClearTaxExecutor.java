/*
 * Base for ClearTax event hook executors; it keeps the parsed outgoing config, which subclasses in
 * this package can read.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.dorviren.clublead.server.hook.event.EventHookExecutor;

import org.eclipse.jdt.annotation.NonNull;

public abstract class AbstractClearTaxExecutor extends EventHookExecutor {
	private static final long serialVersionUID = -4072770806889516122L;

	final @NonNull ClearTaxOutgoingConfig config;

	protected AbstractClearTaxExecutor(@NonNull ClearTaxOutgoingConfig config) {
		this.config = config;
	}

}
