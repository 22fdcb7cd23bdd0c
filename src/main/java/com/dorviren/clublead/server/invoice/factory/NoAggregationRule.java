/*
 * Aggregation key rule that keys each line by its own credit note line id, or else its invoice
 * line id, as a login name; a line with neither gets a random UUID and is never merged.
 */
package com.dorviren.clublead.server.invoice.factory;

import dk.talnotia.eclub.federation.SubLoginNameType;

import java.util.UUID;

public class NoAggregationRule implements AggregationRule<String> {

	public static final NoAggregationRule RULE = new NoAggregationRule();

	@Override
	public String apply(ConsolidatedInvoiceContentLine value) {
		String res;
		if (value.getCreditLineId() != null) {
			res = value.getCreditLineId().toLoginName(SubLoginNameType.CREDIT_NOTE_LINE);
		} else if (value.getInvoiceLineId() != null) {
			res = value.getInvoiceLineId().toLoginName(SubLoginNameType.INVOICE_LINE);
		} else {
			res = UUID.randomUUID().toString();
		}
		return res;
	}

	private NoAggregationRule() {
	}

}
