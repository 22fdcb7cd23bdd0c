/*
 * Binds the generic incoming-delivery parser to PaymentReportRecord, naming the record class to
 * build and taking each record's amount from its PAYMENT_DEBT item via getAmount.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

import java.math.BigDecimal;

final class PaymentReportsIncomingDeliveryParser extends GenericIncomingDeliveryParser<PaymentReportRecord> {

	@Override
	protected Class<PaymentReportRecord> getRecordClass() {
		return PaymentReportRecord.class;
	}

	@Override
	protected BigDecimal getAmountFromRecord(final PaymentReportRecord record) {
		return record.getAmount();
	}
}
