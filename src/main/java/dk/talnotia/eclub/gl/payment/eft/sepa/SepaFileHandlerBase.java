/*
 * Turns SEPA rejection reason codes into follow-up actions, using settings read once from a
 * clearing house's properties. The settings decide whether a rejection fee applies, whether the
 * bank has ended the payment agreement, and which text describes each code. The checker and mapper
 * are built in the constructor and shared by every later call. Reason code lists are passed
 * unchanged to the checkers and are formatted in two ways: as "code - message" pairs for display,
 * or as a bare comma list.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;

public class SepaFileHandlerBase {

	private final RejectionFeeChecker rejectionFeeChecker;

	private final AgreementCancellationChecker agreementCancellationChecker;

	private final ReasonCodeMapper reasonCodeMapper;

	public SepaFileHandlerBase(final ClearingHouseDO clearinghouse) {
		// A null clearing house, or one without properties, hands null to each from method, and
		// those methods then supply their own defaults.
		final PropertyConfiguration properties = clearinghouse == null ? null
				: clearinghouse.getProperties().orElse(null);
		rejectionFeeChecker = RejectionFeeChecker.from(properties);
		agreementCancellationChecker = AgreementCancellationChecker.from(properties);
		reasonCodeMapper = ReasonCodeMapper.from(properties);
	}

	public Optional<RejectionFee> getRejectionFee(final List<String> reasonCode, final @Nullable BigDecimal amount) {
		if (rejectionFeeChecker.isFeeApplied(reasonCode)) {
			// A given amount becomes a custom fee; without one the fee uses the configured
			// product. The result is a Guava Optional, so the no-fee case returns absent().
			return Optional
					.of(amount != null ? RejectionFee.withCustomAmount(amount) : RejectionFee.withConfiguredProduct());
		} else {
			return Optional.absent();
		}
	}

	public AgreementMessageDO getCancellationMessage(final List<String> reasonCode, final int recordNo,
			final BankAccount bankAccount, final FullPaymentReference paymentRef,
			final ClearingHouseAccountDO creditor, final SimpleDate processedDate) {
		// Returns null when no cancellation applies. Otherwise the change info holds both the
		// readable reasons and the raw codes, along with the processed date.
		if (shouldCancelAgreement(reasonCode)) {
			final PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo(
					formatRejectionReasons(reasonCode), getReasonCodes(reasonCode), processedDate);
			return AgreementMessageFactory.getInstance().getEndedByBank(recordNo, bankAccount, paymentRef, creditor,
					agreementChangeInfo);
		}
		return null;
	}

	public boolean shouldCancelAgreement(final List<String> reasonCode) {
		return agreementCancellationChecker.isAgreementCancelled(reasonCode);
	}

	public String getReasonMessage(final String reasonCode) {
		return reasonCodeMapper.getMessage(reasonCode);
	}

	public String formatRejectionReasons(final String reasonCode) {
		// Each code is followed by its mapped text: code "X" becomes "X - " plus whatever
		// getMessage returns for "X".
		return reasonCode + " - " + getReasonMessage(reasonCode);
	}

	public String formatRejectionReasons(final List<String> reasonsForReject) {
		// For codes A and B this gives "A - textA, B - textB", while getReasonCodes gives "A,B"
		// with no space; an empty list gives an empty string from both.
		return reasonsForReject.stream().map(this::formatRejectionReasons).collect(Collectors.joining(", "));
	}

	public String getReasonCodes(final List<String> reasonsForReject) {
		return String.join(",", reasonsForReject);
	}
}
