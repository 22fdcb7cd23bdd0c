/*
 * Writes a single file of changes to requests already handed to a cash collection agency. Unlike
 * the full request handler, it has no payment sections and no end of the account section: the
 * caller starts the file, starts each creditor's account section, adds the records and ends the
 * file. It then reads the result through getBytes.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestPartialUpdateDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;

import java.math.BigDecimal;

/**
 * Writes a file of changes to requests already handed to a cash collection agency: new requests,
 * partly paid ones and the debts of whole cases.
 */
public interface IPaymentRequestPartialUpdateOutFileHandler {

	/**
	 * Must come first; the later calls write into the file that this call opens.
	 */
	void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException;

	void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException;

	/**
	 * Has no matching end call, so a new creditor section follows directly after the records of
	 * the previous one.
	 */
	void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException;

	/**
	 * Adds a request to the file using the export view of the agreement and the full request.
	 */
	void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person)
			throws IllegalFormatException, PaymentRequestNotAddedException;

	/**
	 * Adds a change to an existing request, such as a partial payment, using the agreement itself
	 * and a partial update object.
	 */
	void addPaymentRequest(PaymentAgreementDO agreement, PaymentRequestPartialUpdateDO request, PersonDO person)
			throws IllegalFormatException, PaymentRequestNotAddedException;

	/**
	 * Adds the debt of a whole case as a total. Unlike the other add calls it declares no checked
	 * exception, so a failure here can only come out unchecked.
	 */
	void addCashCollectionRequest(PluginCashCollectionRequest cashCollectionRequest, PaymentAgreementDO agreement, PersonDO person,
			BigDecimal totalDebt);

	/**
	 * Read after endFile so that the file is complete.
	 */
	byte[] getBytes();
}
