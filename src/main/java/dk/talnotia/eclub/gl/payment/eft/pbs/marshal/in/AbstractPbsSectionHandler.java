/*
 * Shared base for section handlers that turn parsed clearing-house records into agreement and
 * payment messages. Subclasses implement execute for one section and call these protected helpers.
 * Each helper gets a FullPaymentReference, either built from the debitor id or passed in by the
 * caller, and asks the matching factory singleton for a message tagged with the line number and
 * creditor account. It then returns that message to the caller. The helpers keep no state of their
 * own; only the static logger is shared.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract handler for work with common objects
 */

public abstract class AbstractPbsSectionHandler implements PbsSectionHandler {
	
	/**
	 * Static and protected, so every subclass logs under this base class's name rather than its
	 * own.
	 */
	protected static Logger log = LoggerFactory.getLogger(AbstractPbsSectionHandler.class);

	/**
	 * An implementation handles one section start record together with its entries;
	 * PbsAdressesSectionHandler, for example, adds errors to the file object it is given and
	 * returns that same object.
	 */
	@Override
	public abstract ParsedIncomingFileDO execute(
			ParsedIncomingFileDO aFileDo, PbsInputRecord012 aRec, ClearingHouseAccountDO creditor)
					throws IllegalFormatException;
	
	/**
	 * Agreement cancellation by Bank
	 */
	protected AgreementMessageDO agreementCancelledByBank(ClearingHouseAccountDO creditor, int aLineNoInFile, String aDebitorId, PaymentAgreementChangeInfo aInfo){
		// The three cancellation helpers share this shape and differ only in which factory method
		// names the party that ended the agreement.
		FullPaymentReference ref = FullPaymentReference.fromAgreementRef(aDebitorId);
		AgreementMessageDO agrNtf = AgreementMessageFactory.getInstance().getEndedByBank(aLineNoInFile, null, ref, creditor, aInfo);
		log.debug("Processed agreement cancellation with info: " + aInfo + " for matched debitorId: " + aDebitorId);
		return agrNtf;			
	}

	/**
	 * Agreement cancellation by Debitor
	 */
	protected AgreementMessageDO agreementCancelledByDebitor(ClearingHouseAccountDO creditor, int aLineNoInFile, String aDebitorId, PaymentAgreementChangeInfo aInfo){
		FullPaymentReference ref = FullPaymentReference.fromAgreementRef(aDebitorId);
		AgreementMessageDO agrNtf = AgreementMessageFactory.getInstance().getEndedByDebitor(aLineNoInFile, null, ref, creditor, aInfo);
		log.debug("Processed agreement cancellation with info: " + aInfo + " for matched debitorId: " + aDebitorId);
		return agrNtf;
	}	
	
	/**
	 * Agreement cancellation by Clearing House
	 */
	protected AgreementMessageDO agreementCancelledByClearingHouse(ClearingHouseAccountDO creditor, int aLineNoInFile, String aDebitorId, PaymentAgreementChangeInfo aInfo){
		FullPaymentReference ref = FullPaymentReference.fromAgreementRef(aDebitorId);
		AgreementMessageDO agrNtf = AgreementMessageFactory.getInstance().getEndedByClearingHouse(aLineNoInFile, null, ref, creditor, aInfo);
		log.debug("Processed agreement cancellation with info: " + aInfo + " for matched debitorId: " + aDebitorId);
		return agrNtf;
	}

	/**
	 * Agreement confirmation
	 */
	protected AgreementMessageDO confirmAgreement(ClearingHouseAccountDO creditor, int aLineNoInFile, int aPBAgreementNo, String aDebitorId, PaymentAgreementChangeInfo aInfo){
		// A non-positive agreement number becomes a null clearing-house reference; for example 0
		// gives null, while 1234 gives the string "1234".
		FullPaymentReference ref = FullPaymentReference.fromAgreementAndClearingHouseRef(
				aDebitorId, aPBAgreementNo <= 0 ? null : "" + aPBAgreementNo);
		AgreementMessageDO agrNtf = AgreementMessageFactory.getInstance().getSignupConfirmed(aLineNoInFile, null, ref, creditor, aInfo);
		return agrNtf;
	}

	/**
	 * A successful payment was received
	 */
	protected PaymentMessageDO paymentSuccesfull(ClearingHouseAccountDO creditor, int recno, BigDecimal aAmount, SimpleDate aActualPaymentDate, FullPaymentReference ref, String paymentMethodInfo){
		// Unlike the agreement helpers, this one receives the reference ready-built from the
		// caller instead of deriving it from a debitor id.
		PaymentMessageDO ntf = PaymentMessageFactory.getInstance().getPaymentConfirmation(recno, aActualPaymentDate, aAmount, ref, creditor, paymentMethodInfo, null);
		// The placeholder form defers formatting of ref and aAmount until debug logging is
		// enabled.
		log.debug("Processed matched payment for debitor {} and amount {}", ref, aAmount);
		return ntf;
	}

}
