/*
 * Orders candidate payment requests so that the best match for a received payment sorts first,
 * judged against the payment date, the received amount and the preferred request-type list fixed
 * at construction. compare works out the amount, type-rank and day-distance comparisons up front,
 * then picks which one decides.
 */
package dk.talnotia.eclub.gl.payment.eft;

import dk.talnotia.eclub.gl.payment.ComparablePaymentRequest;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

final class BestPaymentRequestComparator implements Comparator<ComparablePaymentRequest> {
	
	private final SimpleDate paymentDate;
	private final BigDecimal amountReceived;
	private final List<PaymentRequestType> paymentRequestTypes;

	BestPaymentRequestComparator(
		final SimpleDate paymentDate,
		final BigDecimal amountReceived,
		final List<PaymentRequestType> paymentRequestTypes) {
		
		this.paymentDate = paymentDate;
		this.amountReceived = amountReceived;
		this.paymentRequestTypes = paymentRequestTypes;
	}
	
	@Override
	public int compare(final ComparablePaymentRequest r1, final ComparablePaymentRequest r2) {

		// an exact amount match ranks first, then request type order, then date difference
		final BigDecimal diffAmountR1 = r1.getRequestedAmount().subtract(amountReceived);
		final BigDecimal diffAmountR2 = r2.getRequestedAmount().subtract(amountReceived);
		final int compareAmountDiff = diffAmountR1.abs().compareTo(diffAmountR2.abs());
		final Integer diffDaysR1 = getDays(paymentDate, r1);
		final Integer diffDaysR2 = getDays(paymentDate, r2);
		final int compareDaysDiff = diffDaysR1.compareTo(diffDaysR2);
		final Integer typeIndexR1 = getTypeIndexMatch(paymentRequestTypes, r1);
		final Integer typeIndexR2 = getTypeIndexMatch(paymentRequestTypes, r2);
		final int compareTypeIndex = typeIndexR1.compareTo(typeIndexR2);

		// A request wins on amount only when it is exact and the other is not. With 100 received,
		// requests of 100 and 90 give -1, while requests of 110 and 101 are both inexact and fall
		// through to type rank.
		if (compareAmountDiff != 0 && diffAmountR1.signum() == 0) {
			// exact amount match wins regardless of type and date
			return -1;
		}
		else if (compareAmountDiff != 0 && diffAmountR2.signum() == 0) {
			// exact amount match wins regardless of type and date
			return 1;
		}
		else if (compareTypeIndex != 0) {
			return compareTypeIndex;
		}
		else {
			return compareDaysDiff;
		}
	}
	
	private Integer getTypeIndexMatch(final List<PaymentRequestType> paymentRequestTypes, ComparablePaymentRequest r) {
		int index = paymentRequestTypes.indexOf(r.getRequestType()); 
		// Types missing from the list rank 100, which puts them behind every listed type as long
		// as the list has fewer than 100 entries.
		if (index == -1) {
			return 100;
		}
		else {
			return index;
		}
	}
	
	private Integer getDays(
		final SimpleDate paymentDate, 
		ComparablePaymentRequest r) {
		
		// Puts the two dates in order so the interval runs forward, which makes the distance the
		// same whether the request falls before or after the payment date.
		final SimpleDate requestedDate = r.getRequestedDate();
		if (requestedDate.before(paymentDate)) {
			return new SimpleDateInterval(requestedDate, paymentDate).getDays();
		}
		else {
			return new SimpleDateInterval(paymentDate, requestedDate).getDays();
		}
	}
}
