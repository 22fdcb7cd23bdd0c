/*
 * Carries the four inputs for completing a payment agreement in final fields that the constructor
 * sets once and the getters hand out; nothing here acts on them.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementCallBack;

/**
 * What a clearing house's agreement handler gets to complete a new payment agreement: the payer,
 * the callback that records the outcome, how the payer completes the agreement and, when a card was
 * already stored with a payment, its recurrence information.
 */
public class AgreementHandleDO {

	private final PersonDO person;
	private final IPaymentAgreementCallBack callback;
	private final Optional<PaymentAgreementCompletionMethod> agreementCompletionMethod;
	private final Optional<RecurrenceInformationDO> paymentRecurrenceInformation;

	public AgreementHandleDO(final PersonDO person, final IPaymentAgreementCallBack callback,
			final Optional<PaymentAgreementCompletionMethod> agreementCompletionMethod,
			final Optional<RecurrenceInformationDO> paymentRecurrenceInformation) {
		// Person and callback are stored exactly as passed, null included; no check is made on
		// them.
		this.person = person;
		this.callback = callback;
		// A null Optional becomes absent, so the two Optional getters never return null and
		// callers can test isPresent directly.
		this.agreementCompletionMethod = agreementCompletionMethod == null ? Optional.<PaymentAgreementCompletionMethod>absent() : agreementCompletionMethod;
		this.paymentRecurrenceInformation = paymentRecurrenceInformation == null ? Optional.<RecurrenceInformationDO>absent()
				: paymentRecurrenceInformation;
	}

	public PersonDO getPerson() {
		return person;
	}

	public IPaymentAgreementCallBack getCallback() {
		return callback;
	}

	public Optional<PaymentAgreementCompletionMethod> getAgreementCompletionMethod() {
		return agreementCompletionMethod;
	}

	public Optional<RecurrenceInformationDO> getPaymentRecurrenceInformation() {
		return paymentRecurrenceInformation;
	}

	@Override
	public String toString() {
		// Absent parts print as null through orNull; person and callback are left out of the text.
		return "AgreementHandleDO[completion=" + agreementCompletionMethod.orNull() + ", recurrence=" + paymentRecurrenceInformation.orNull() + "]";
	}
}
