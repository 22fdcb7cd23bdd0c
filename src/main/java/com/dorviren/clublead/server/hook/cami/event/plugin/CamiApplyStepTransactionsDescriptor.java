/*
 * Descriptor for the apply-step CAMI hook, whose executor sends a caller-supplied JSON request
 * instead of one built from event data.
 */
package com.dorviren.clublead.server.hook.cami.event.plugin;

import com.dorviren.clublead.server.hook.cami.CamiConfig;

public class CamiApplyStepTransactionsDescriptor extends AbstractCamiDescriptor<CamiApplyStepTransactionsExecutor> {

	@Override
	public String getName() {
		return "CAMI: Apply step for synchronizing past transactions";
	}

	@Override
	CamiApplyStepTransactionsExecutor createExecutor(final CamiConfig config) {
		return new CamiApplyStepTransactionsExecutor(config);
	}
	
	
}
