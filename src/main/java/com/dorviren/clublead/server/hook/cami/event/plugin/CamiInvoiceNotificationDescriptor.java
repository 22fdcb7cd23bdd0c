/*
 * Descriptor for invoice notifications; it creates a CamiInvoiceNotificationExecutor for each new
 * config, while the base class supplies the settings and executor caching.
 */
package com.dorviren.clublead.server.hook.cami.event.plugin;

import com.dorviren.clublead.server.hook.cami.CamiConfig;

/**
 * Plugin descriptor for outgoing invoice notifications
 */
public class CamiInvoiceNotificationDescriptor extends AbstractCamiDescriptor<CamiInvoiceNotificationExecutor> {

	@Override
	public String getName() {
		return "CAMI: invoice notifications";
	}

	@Override
	CamiInvoiceNotificationExecutor createExecutor(final CamiConfig config) {
		return new CamiInvoiceNotificationExecutor(config);
	}
}
