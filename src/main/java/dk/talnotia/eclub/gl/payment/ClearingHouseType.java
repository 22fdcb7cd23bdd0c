/*
 * Each constant carries a licence feature, a cash collection key, an unplaced-payment flag, and a
 * person role and a company role for using agreements. The getters return these values per kind,
 * and getSupportingUnplacedPayments builds the subset whose flag is set.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.Localizable;

/**
 * The kinds of clearing house a payment agreement or payment request goes through. Stored by name.
 * <p>
 * A kind may need a licensed feature before its agreements can be used, and using an agreement of
 * a kind can need a role, one for persons and one for companies (a one-man corporate counts as a
 * company).
 */
public enum ClearingHouseType implements Localizable {
	/**
	 * The arguments are: required feature, cash collection key, unplaced flag, person role,
	 * company role. EFT and INVOICE need no feature and are the only kinds that support unplaced
	 * payments.
	 */
	EFT(null, "Eft", true, Actions.USE_EFT_AGREEMENT, Actions.USE_EFT_AGREEMENT_COMPANY),
	CREDIT_CARD(LicenseType.CREDIT_CARD_AGREEMENT, "CreditCard", false, Actions.USE_CREDIT_CARD_AGREEMENT, Actions.USE_CREDIT_CARD_AGREEMENT_COMPANY),
	INVOICE(null, "Inv", true, Actions.USE_INVOICE_AGREEMENT, Actions.USE_INVOICE_AGREEMENT_COMPANY),
	DEBT_COLLECTION(LicenseType.DEBT_COLLECTION, "DebtCollection", false, Actions.USE_DEBT_COLLECTION_AGREEMENT, Actions.USE_DEBT_COLLECTION_AGREEMENT_COMPANY);

	private final LicenseType requiredFeature;
	private final String cashCollectionKey;
	private final boolean supportingUnplacedPayments;
	private final Actions useAgreementActionPerson;
	private final Actions useAgreementActionCompany;

	private ClearingHouseType(final LicenseType requiredFeature,
							  final String cashCollectionKey,
							  final boolean supportingUnplacedPayments,
							  final Actions useAgreementActionPerson,
							  final Actions useAgreementActionCompany) {
		this.requiredFeature = requiredFeature;
		this.cashCollectionKey = cashCollectionKey;
		this.supportingUnplacedPayments = supportingUnplacedPayments;
		this.useAgreementActionPerson = useAgreementActionPerson;
		this.useAgreementActionCompany = useAgreementActionCompany;
	}

	@Override
	public String getResourceKeyName() {
		// Yields keys such as "ClearingHouseType.CREDIT_CARD". Renaming a constant changes its
		// resource key as well as the name it is stored by.
		return getClass().getSimpleName() + '.' + name();
	}

	/**
	 * The licensed feature the institution needs to use this kind, or null when none is needed.
	 */
	public LicenseType getRequiredFeature() {
		return requiredFeature;
	}

	/**
	 * The role a staff member needs to use (and create) an agreement of this kind for the account
	 * holder.
	 */
	public Actions getUseAgreementAction(final boolean isCompany, final boolean isOneManCorporate) {
		// A company or a one-man corporate gets the company role. For example, CREDIT_CARD with
		// isCompany false and isOneManCorporate true returns USE_CREDIT_CARD_AGREEMENT_COMPANY.
		return isCompany || isOneManCorporate ? useAgreementActionCompany : useAgreementActionPerson;
	}

	/**
	 * The role needed to ask for a payment through an agreement of this kind by hand, or null when
	 * the role to create payment requests is enough; no kind needs more.
	 */
	public Actions getManualPaymentAction() {
		return null;
	}

	public boolean isInvoice() {
		return this == INVOICE;
	}

	public boolean isCreditCard() {
		return this == CREDIT_CARD;
	}

	/**
	 * The part that names this kind in the names of the cash collection settings.
	 */
	public String getCashCollectionKey() {
		return cashCollectionKey;
	}

	/**
	 * The kinds whose incoming payments can arrive without matching a payment request (bank
	 * transfers and paid invoices), and so can leave unplaced payments.
	 */
	public static ClearingHouseType[] getSupportingUnplacedPayments() {
		// Makes two passes over values(). The first counts the flagged kinds to size the array
		// exactly, and the second fills it in declaration order. With the constants above, each
		// call returns a new array holding [EFT, INVOICE].
		int count = 0;
		for (final ClearingHouseType type : values()) {
			if (type.supportingUnplacedPayments) {
				count++;
			}
		}
		final ClearingHouseType[] result = new ClearingHouseType[count];
		int i = 0;
		for (final ClearingHouseType type : values()) {
			if (type.supportingUnplacedPayments) {
				result[i++] = type;
			}
		}
		return result;
	}
}
