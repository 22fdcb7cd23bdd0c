/*
 * Parses closed-case report deliveries into ClosedCaseReportRecord rows, taking each row's amount
 * from its remaining principal.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

import java.math.BigDecimal;

final class ClosedCasesReportIncomingDeliveryParser extends GenericIncomingDeliveryParser<ClosedCaseReportRecord> {

	@Override
	protected BigDecimal getAmountFromRecord(final ClosedCaseReportRecord record) {
		return record.getAmount();
	}

	@Override
	protected Class<? extends ClosedCaseReportRecord> getRecordClass() {
		return ClosedCaseReportRecord.class;
	}
}
