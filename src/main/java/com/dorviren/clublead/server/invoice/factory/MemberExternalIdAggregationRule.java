/*
 * Aggregation key rule that groups content lines by member: lines without a person key map to
 * null, and the others map to a key compared by person external id alone.
 */
package com.dorviren.clublead.server.invoice.factory;

public class MemberExternalIdAggregationRule implements AggregationRule<PersonNameAndIdByExternalId> {

	public static final MemberExternalIdAggregationRule RULE = new MemberExternalIdAggregationRule();

	@Override
	public PersonNameAndIdByExternalId apply(ConsolidatedInvoiceContentLine value) {
		if (value.getPersonKey() == null) {
			return null;
		}
		return new PersonNameAndIdByExternalId(
				value.getPersonName(),
				value.getPersonKey(),
				value.getPersonExternalId());
	}

	private MemberExternalIdAggregationRule() {
	}

}
