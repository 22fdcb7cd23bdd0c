/*
 * Supplies the Austrian values for a SEPA pain.008 direct debit file built by
 * SepaPain008FileHandlerBase. Dates are returned as Calendars with the zone offset cleared. The
 * collection date follows the member's home center, while the mandate signature date follows the
 * agreement's center. The creditor address goes out as two free text lines with country AT.
 * Structured address parts, creditor reference, purpose and initiating party id are null.
 */
package dk.talnotia.eclub.gl.payment.eft.at;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.AddressDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaPain008FileHandlerBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentInstructionInformation4;
import dk.talnotia.eclub.gl.payment.eft.util.Util;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordTO;

import java.util.Calendar;

import org.eclipse.jdt.annotation.Nullable;

public class ATSepaPain008FileHandler extends SepaPain008FileHandlerBase {

	/**
	 * allowAmdmntInd is passed through unchanged; both plugins that build this handler pass true.
	 */
	public ATSepaPain008FileHandler(int fileSerialNumber, boolean allowAmdmntInd) {
		super(fileSerialNumber, allowAmdmntInd);
	}

	@Override
	protected String getNamespace() {
		return "urn:iso:std:iso:20022:tech:xsd:pain.008.003.02"; //$NON-NLS-1$
	}

	@Override
	protected String getSchemaLocation() {
		// The namespace, a space, then the XSD file name, which is the pairing form
		// xsi:schemaLocation uses.
		return "urn:iso:std:iso:20022:tech:xsd:pain.008.003.02 pain.008.003.02.xsd"; //$NON-NLS-1$
	}

	@Override
	protected Calendar getCreDtTm() {
		// Clearing seconds and milliseconds leaves the creation timestamp in whole minutes.
		// Clearing ZONE_OFFSET makes the offset come from the calendar's time zone when fields are
		// recomputed.
		Calendar creDtTm=ServerTimeSource.getCalendar();
		creDtTm.clear(Calendar.SECOND);
		creDtTm.clear(Calendar.MILLISECOND);
		creDtTm.clear(Calendar.ZONE_OFFSET);
		return creDtTm;
	}

	@Override
	protected String getInitgPty(ClearingHouseDO clearingHouse, Optional<ClearingHouseAccountDO> clearingHouseAccount) throws IllegalFormatException {
		// The clearing house's data supplier id is the initiating party; the optional account is
		// not consulted.
		return clearingHouse.getDataSupplierId();
	}
	
	@Override
	protected Calendar getReqdColltnDt(final ClearingHouseAccountDO creditor, final PaymentRequestDO request,
      final PersonDO person) throws IllegalFormatException {
      /* The collection date is based on the member's home center. */
		SimpleDate simplePaymentDate = request.getRequestedPaymentDate();
		// Util converts the plain date with the home center's id, and the offset is then cleared
		// as in getCreDtTm.
		Integer centerId=person.getHomeCenter().getCenterId();
		Calendar result=Util.getCalendarFromSimpleDate(simplePaymentDate, centerId);
		result.clear(Calendar.ZONE_OFFSET);
		return result;
	}

	@Override
	protected String getCdtr_PstlAdr_Ctry(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
		return "AT"; //$NON-NLS-1$
	}

	@Override
	protected String getCdtr_Ref(ClearingHouseAccountDO creditor) throws IllegalFormatException {
		/* Not used */
		return null;
	}

	@Override
	protected String getCdtr_PstlAdr_AdrLine1(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
		// Reads free text address lines from the creditor fields, since the street, postcode and
		// town hooks below return null.
		return creditor.getCreditorFields().getValue(SepaConfigurationBase.ADDRESS_1);
	}

	@Override
	protected String getCdtr_PstlAdr_AdrLine2(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
		return creditor.getCreditorFields().getValue(SepaConfigurationBase.ADDRESS_2);
	}

	@Override
	protected @Nullable AddressRecordTO getDebtorPostalAddress(@Nullable AddressDO address) {
		/* Not used */
		return null;
	}

	@Override
	protected String getCdtr_PstlAdr_StrtNm(ClearingHouseAccountDO creditor) throws IllegalFormatException {
		/* Not used */
		return null;
	}

	@Override
	protected String getCdtr_PstlAdr_PstCd(ClearingHouseAccountDO creditor) throws IllegalFormatException {
		/* Not used */
		return null;
	}

	@Override
	protected String getCdtr_PstlAdr_TwnNm(ClearingHouseAccountDO creditor) throws IllegalFormatException {
		/* Not used */
		return null;
	}

	@Override
	protected Calendar getMndtRltdInf_DtOfSgntr(final ClearingHouseAccountDO creditor,
			final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request,
         final PersonDO person) 
					throws IllegalFormatException {
      /* The signature date is based on the agreement's center. */
		SimpleDate creationDate = agreement.getCreationDateTime().getDate();
		// Only the date part of the agreement's creation timestamp is used. It is converted with
		// the center taken from the agreement id, not the member's home center.
		int centerId = agreement.getId().getCenter();
		Calendar result = Util.getCalendarFromSimpleDate(creationDate, centerId);
		result.clear(Calendar.ZONE_OFFSET);
		return result;
	}

	@Override
	protected String getPurp() throws IllegalFormatException {
		/* Optional */
		return null;
	}

	@Override
	protected String getRmtInf_Ustrd(final PaymentExportPaymentAgreementData agreement) throws IllegalFormatException {
		// Builds the unstructured remittance text from a fixed German prefix followed by the
		// payees' names. getPayingForAsString is given a function that maps each payee to its
		// name.
		return "Beitragszahlung fuer: "+
				getPayingForAsString(agreement, payee -> payee.getName().toString());
	}
  
	@Override
	protected boolean placeRequestInPmt_LocalChecks(final PaymentInstructionInformation4 pmtInf,
        final ClearingHouseAccountDO creditor, final PaymentRequestDO request, final PersonDO person)
  				throws IllegalFormatException {
    // Returns true for every request, so no Austrian check keeps a request out of a payment
    // information block at this step.
    return true;
	}

	@Override
	protected String getLocalInstrumentCode() {
		return "CORE"; //$NON-NLS-1$
	}

	@Override
	protected String getInitgPtyID(ClearingHouseDO clearingHouse) throws IllegalFormatException {
		/* Optional */
		return null;
	}

}
