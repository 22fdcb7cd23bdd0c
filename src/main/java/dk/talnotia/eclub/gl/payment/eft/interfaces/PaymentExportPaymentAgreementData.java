/*
 * Gives an outgoing payment file a read-only view of the agreement a request is collected on. The
 * view covers the references on both sides, the bank account, the state, the people paid for and
 * the agreement it replaced. The two nested types keep this view flat, so file handlers depend
 * only on the fields a file needs.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.util.List;

/**
 * What an outgoing payment file needs to know of the payment agreement a request is collected on.
 */
public interface PaymentExportPaymentAgreementData {

	/**
	 * A person the agreement pays for.
	 */
	interface PaymentExportPersonData {

		PersonName getName();

		/**
		 * Together with getName, this identifies each person the agreement pays for.
		 */
		String getPersonId();
	}

	/**
	 * The agreement that this one replaced.
	 */
	interface PaymentExportOriginalAgreementData {

		/**
		 * The replaced agreement's bank account, so a file can report a change of account.
		 */
		BankAccount getBankAccount();

		String getClubleadIdentifier();
	}

	/**
	 * The key under which the agreement is stored, as opposed to the two text references below.
	 */
	FederatedIntegerSubKey getId();

	/**
	 * The agreement's reference as the system gave it.
	 */
	String getClubleadIdentifier();

	/**
	 * The agreement's reference at the clearing house, such as a mandate id or a card token.
	 */
	String getClearingHouseIdentifier();

	BankAccount getBankAccount();

	/**
	 * The agreement's state as the system records it.
	 */
	PaymentAgreementState getState();

	SimpleDateTime getCreationDateTime();

	/**
	 * The number of payment requests sent on the agreement so far.
	 */
	int getRequestsSent();

	/**
	 * Can list several people, since one agreement may pay for more than one person.
	 */
	List<? extends PaymentExportPersonData> getPayingFor();

	/**
	 * Uses Guava's Optional: absent when the agreement replaced no other agreement.
	 */
	Optional<? extends PaymentExportOriginalAgreementData> getOriginalPaymentAgreement();

	/**
	 * Whether invoices for the agreement are sent electronically.
	 */
	boolean useElectronicInvoicing();

	/**
	 * The expiry date of the card, for a card agreement.
	 */
	SimpleDate getExpirationDate();

	/**
	 * The name of the holder of the card or account.
	 */
	String getName();
}
