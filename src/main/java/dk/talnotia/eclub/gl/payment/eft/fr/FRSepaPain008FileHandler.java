/*
 * Supplies the France-specific values that SepaPain008FileHandlerBase asks for through its
 * overridable hooks when it builds a pain.008.001.02 direct-debit file. The initiating party comes
 * from the clearing house's data supplier ID and the creation time is cut to whole minutes. The
 * collection and mandate signature dates are turned into calendars by
 * Util.getCalendarFromSimpleDate, each paired with a center ID. The namespace, initiating party
 * ID, creditor address, country and reference, purpose and debtor address hooks all return null.
 * The request check accepts every request, so besides the schema location and initiating party,
 * only the creditor name, the dates, the CORE instrument and a French remittance text carry values
 * from this class.
 */
package dk.talnotia.eclub.gl.payment.eft.fr;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.AddressDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaPain008FileHandlerBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentInstructionInformation4;
import dk.talnotia.eclub.gl.payment.eft.util.Util;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordTO;

import java.util.Calendar;

import org.eclipse.jdt.annotation.Nullable;

public class FRSepaPain008FileHandler extends SepaPain008FileHandlerBase {

    /**
     * Passes the file serial number on to the base handler, together with a fixed true flag.
     */
    public FRSepaPain008FileHandler(int fileSerialNumber) {
        super(fileSerialNumber, true);
    }

    @Override
    protected String getNamespace() {
        return null;
    }

    @Override
    protected String getSchemaLocation() {
        // The schema location pairs the pain.008.001.02 URN with its XSD file name, matching the
        // v02 PaymentInstructionInformation4 class used by placeRequestInPmt_LocalChecks.
        return "urn:iso:std:iso:20022:tech:xsd:pain.008.001.02 pain.008.001.02.xsd";
    }

    @Override
    protected String getInitgPty(final ClearingHouseDO clearingHouse, final Optional<ClearingHouseAccountDO> clearingHouseAccount) throws IllegalFormatException {
        // The initiating party is the clearing house's data supplier ID; the account argument is
        // not consulted.
        return clearingHouse.getDataSupplierId();
    }

    @Override
    protected String getInitgPtyID(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
        return null;
    }

    @Override
    protected Calendar getCreDtTm() {
        Calendar creDtTm = ServerTimeSource.getCalendar();
        // Clearing SECOND and MILLISECOND leaves them unset, so Calendar computes them as zero and
        // the timestamp falls on a whole minute, e.g. 10:15:42.318 becomes 10:15:00.000.
        creDtTm.clear(Calendar.SECOND);
        creDtTm.clear(Calendar.MILLISECOND);
        return creDtTm;
    }

    @Override
    protected Calendar getReqdColltnDt(
            final ClearingHouseAccountDO creditor,
            final PaymentRequestDO request,
            final PersonDO person) throws IllegalFormatException {
        SimpleDate simplePaymentDate = request.getRequestedPaymentDate();
        // The conversion takes the person's home center ID along with the requested date, so the
        // person must have a home center.
        Integer centerId = person.getHomeCenter().getCenterId();

        return Util.getCalendarFromSimpleDate(simplePaymentDate, centerId);
    }

    @Override
    protected String getCdtr_Nm(final ClearingHouseAccountDO creditor) {
        return creditor.getName();
    }

    @Override
    protected String getCdtr_PstlAdr_Ctry(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return null;
    }

    @Override
    protected String getLocalInstrumentCode() {
        // CORE selects the SEPA Core direct-debit scheme as the local instrument.
        return "CORE";
    }

    @Override
    protected String getCdtr_Ref(
            final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return null;
    }

    @Override
    protected String getCdtr_PstlAdr_AdrLine1(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return null;
    }

    @Override
    protected String getCdtr_PstlAdr_AdrLine2(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return null;
    }

    @Override
    protected @Nullable AddressRecordTO getDebtorPostalAddress(
            final @Nullable AddressDO address) {
        return null;
    }

    @Override
    protected String getCdtr_PstlAdr_StrtNm(
            final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return null;
    }

    @Override
    protected String getCdtr_PstlAdr_PstCd(
            final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return null;
    }

    @Override
    protected String getCdtr_PstlAdr_TwnNm(
            final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return null;
    }

    /**
     * Uses the creation date of the payment agreement as the mandate signature date.
     */
    @Override
    protected Calendar getMndtRltdInf_DtOfSgntr(
            final ClearingHouseAccountDO creditor,
            final PaymentExportPaymentAgreementData agreement,
            final PaymentRequestDO request,
            final PersonDO person) throws IllegalFormatException {
        SimpleDate creationDate = agreement.getCreationDateTime().getDate();
        // Unlike getReqdColltnDt, the center ID here comes from the agreement's own ID rather than
        // from the person's home center.
        int centerId = agreement.getId().getCenter();

        return Util.getCalendarFromSimpleDate(creationDate, centerId);
    }

    @Override
    protected String getPurp() throws IllegalFormatException {
        return null;
    }

    @Override
    protected String getRmtInf_Ustrd(final PaymentExportPaymentAgreementData agreement) throws IllegalFormatException {
        // Each payee is rendered by its name, and getPayingForAsString builds the text that
        // follows the fixed French prefix.
        return "Paiement des frais pour: " + getPayingForAsString(agreement, payee -> payee.getName().toString());
    }

    @Override
    protected boolean placeRequestInPmt_LocalChecks(final PaymentInstructionInformation4 pmtInf, final ClearingHouseAccountDO creditor, final PaymentRequestDO request, final PersonDO person) throws IllegalFormatException {
        // No France-specific check is made here: every request yields true.
        return true;
    }


}
