/*
 * Carries a payment agreement for export to a clearing house. The constructor fixes identity,
 * account, state, counts and the persons paid for. Card type, expiration date and name are set
 * afterwards through setters. The class serves both as the agreement data and as the data of an
 * original agreement, so getOriginalPaymentAgreement can return another instance of itself. Only
 * the billing address is not held in memory. getBillingAddress looks it up through the agreement
 * and postal address services on every call, using the id.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.person.postal.PostalAddressService;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.person.postal.PostalAddressDTO;
import com.dorviren.person.postal.PostalAddressFormat;
import com.google.common.base.Optional;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * A payment agreement as the clearing house plugins see it.
 */
public class PaymentAgreementDO
		implements PaymentExportPaymentAgreementData, PaymentExportPaymentAgreementData.PaymentExportOriginalAgreementData, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when this object stands for no stored agreement, which getBillingAddress treats as
	 * having no address.
	 */
	private final FederatedIntegerSubKey id;

	private final String clubleadIdentifier;

	private final BankAccount bankAccount;

	private final PaymentAgreementState state;

	private final String clearingHouseIdentifier;

	private final BigDecimal maximumDeductionAmount;

	private final int requestsSent;

	private final SimpleDateTime creationDateTime;

	private final List<PersonDO> payingFor;

	private final PaymentAgreementDO originalPaymentAgreement;

	private final boolean useElectronicInvoicing;

	/**
	 * The only mutable fields; they are not constructor arguments and stay null until their
	 * setters are called.
	 */
	private CreditCardType creditCardType;

	private SimpleDate expirationDate;

	private String name;

	/**
	 * @param clearingHouseIdentifier the agreement's reference at the clearing house
	 * @param maximumDeductionAmount the largest amount the debtor allowed to be collected at once
	 * @param requestsSent the number of payment requests sent on the agreement so far
	 * @param payingFor the persons the agreement pays for
	 * @param originalPaymentAgreement the agreement this one replaced, or null
	 */
	public PaymentAgreementDO(FederatedIntegerSubKey id, String clubleadIdentifier, BankAccount bankAccount, PaymentAgreementState state,
			String clearingHouseIdentifier, BigDecimal maximumDeductionAmount, int requestsSent, SimpleDateTime creationDateTime,
			List<PersonDO> payingFor, PaymentAgreementDO originalPaymentAgreement, boolean useElectronicInvoicing) {
		this.id = id;
		this.clubleadIdentifier = clubleadIdentifier;
		this.bankAccount = bankAccount;
		this.state = state;
		this.clearingHouseIdentifier = clearingHouseIdentifier;
		this.maximumDeductionAmount = maximumDeductionAmount;
		this.requestsSent = requestsSent;
		this.creationDateTime = creationDateTime;
		// A null list becomes an immutable empty list, so callers can always iterate, but adding
		// to it throws UnsupportedOperationException.
		this.payingFor = payingFor == null ? Collections.<PersonDO> emptyList() : payingFor;
		this.originalPaymentAgreement = originalPaymentAgreement;
		this.useElectronicInvoicing = useElectronicInvoicing;
	}

	@Override
	public FederatedIntegerSubKey getId() {
		return id;
	}

	@Override
	public String getClubleadIdentifier() {
		return clubleadIdentifier;
	}

	@Override
	public String getClearingHouseIdentifier() {
		return clearingHouseIdentifier;
	}

	@Override
	public BankAccount getBankAccount() {
		return bankAccount;
	}

	@Override
	public PaymentAgreementState getState() {
		return state;
	}

	public BigDecimal getMaximumDeductionAmount() {
		return maximumDeductionAmount;
	}

	@Override
	public int getRequestsSent() {
		return requestsSent;
	}

	@Override
	public SimpleDateTime getCreationDateTime() {
		return creationDateTime;
	}

	@Override
	public List<PersonDO> getPayingFor() {
		return payingFor;
	}

	@Override
	public Optional<PaymentAgreementDO> getOriginalPaymentAgreement() {
		// Wraps the possibly null constructor argument in Guava's Optional, while
		// getBillingAddress uses java.util.Optional; the two types do not mix without converting.
		return Optional.fromNullable(originalPaymentAgreement);
	}

	@Override
	public boolean useElectronicInvoicing() {
		return useElectronicInvoicing;
	}

	public CreditCardType getCreditCardType() {
		return creditCardType;
	}

	public void setCreditCardType(CreditCardType creditCardType) {
		this.creditCardType = creditCardType;
	}

	@Override
	public SimpleDate getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(SimpleDate expirationDate) {
		this.expirationDate = expirationDate;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The billing address stored with the agreement, read when asked for; empty when the agreement
	 * has none or this object names no stored agreement. Whether the address is complete enough for
	 * the format is the caller's check ({@link PostalAddressDTO#isComplete(PostalAddressFormat)}).
	 *
	 * @param format the form the address is wanted in
	 */
	public java.util.Optional<PostalAddressDTO> getBillingAddress(PostalAddressFormat format) {
		// Without an id there is nothing to look up, so both services are skipped.
		if (id == null) {
			return java.util.Optional.empty();
		}
		// Each call loads the agreement entity again and, only if it has a billing address key,
		// fetches that address, so the result reflects the stored data at call time and is never
		// cached here.
		return ServiceLookup.byType(PaymentAgreementEntityService.class).get(PaymentAgreementKey.of(id))
				.getBillingAddressKey()
				.map(key -> ServiceLookup.byType(PostalAddressService.class).getAddress(key));
	}

	@Override
	public String toString() {
		// Shows only id, identifier and state, leaving bank account details and persons out of log
		// text.
		return "PaymentAgreementDO[" + id + ", " + clubleadIdentifier + ", " + state + "]";
	}
}
