package com.dorviren.clublead.server.hook.cami.event.model;

import dk.talnotia.eclub.gl.ar.InvoiceCreatedSource;

public enum CamiInvoiceType {
	FRONTDESK_SALE, API_SALE, OTHER;

	/**
	 * Returns corresponding CamiInvoiceType for given InvoiceCreatedSource
	 *  and whether payment on invoice is deferred.
	 */
	public static CamiInvoiceType getCamiInvoiceType(InvoiceCreatedSource invoiceCreatedSource, boolean isPaymentDeferred) {
		// A null source throws a NullPointerException at the switch.
		switch (invoiceCreatedSource) {
			case FRONT_DESK_SALE:
				// A deferred front-desk sale is reported as OTHER. API sales ignore deferral.
				return isPaymentDeferred ? OTHER : FRONTDESK_SALE;
			case API:
				return API_SALE;
			default:
				return OTHER;
		}
	}
}
