/*
 * Builds Dutch SEPA pain.008 direct-debit files by filling in the country-specific values that the
 * shared SepaPain008FileHandlerBase asks for. Dates are built from calendars with the zone offset
 * field cleared, and the creation time is also cut to whole minutes. Every creditor address part,
 * the creditor reference, the purpose code and the initiating-party id come back as null. The
 * initiating party is the clearing house's data supplier id. Every request passes the local
 * checks.
 */
package dk.talnotia.eclub.gl.payment.eft.nl;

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

public class NLSepaPain008FileHandler extends SepaPain008FileHandlerBase {

    public NLSepaPain008FileHandler(int fileSerialNumber) {
        super(fileSerialNumber, true);
    }

    @Override
    protected String getNamespace() {
        return null;
    }

    @Override
    protected String getSchemaLocation() {
        return null;
    }

    @Override
    protected String getInitgPty(ClearingHouseDO clearingHouse, Optional<ClearingHouseAccountDO> clearingHouseAccount)
            throws IllegalFormatException {
        // The initiating party is the clearing house's data supplier id; the optional account is
        // ignored, so all accounts of one clearing house share the same value.
        return clearingHouse.getDataSupplierId();
    }

    @Override
    protected Calendar getCreDtTm() {
        // Takes the current server time and clears seconds and milliseconds, so a time read at
        // 10:15:42.318 comes out as 10:15:00.000. Clearing ZONE_OFFSET leaves that field unset on
        // the returned calendar.
        Calendar creDtTm = ServerTimeSource.getCalendar();
        creDtTm.clear(Calendar.SECOND);
        creDtTm.clear(Calendar.MILLISECOND);
        creDtTm.clear(Calendar.ZONE_OFFSET);
        return creDtTm;
    }

    @Override
    protected Calendar getReqdColltnDt(final ClearingHouseAccountDO creditor, final PaymentRequestDO request,
            final PersonDO person) throws IllegalFormatException {
        SimpleDate simplePaymentDate = request.getRequestedPaymentDate();
        // The requested payment date is turned into a calendar using the center id of the person's
        // home center, so the person must have a home center.
        Integer centerId = person.getHomeCenter().getCenterId();
        Calendar reqdColltnDt = Util.getCalendarFromSimpleDate(simplePaymentDate, centerId);
        // The zone offset is cleared here for the same reason as in getCreDtTm, so both date
        // fields are built the same way.
        reqdColltnDt.clear(Calendar.ZONE_OFFSET);
        return reqdColltnDt;
    }

    @Override
    protected String getCdtr_Nm(final ClearingHouseAccountDO creditor) {
        return creditor.getName();
    }

    @Override
    protected String getCdtr_PstlAdr_Ctry(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // This and the other creditor address getters below return null for every part (country,
        // lines, street, postcode, town), as does the creditor reference, so this handler supplies
        // no creditor address or reference values.
        return null;
    }

    @Override
    protected String getCdtr_Ref(ClearingHouseAccountDO creditor) throws IllegalFormatException {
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
    protected @Nullable AddressRecordTO getDebtorPostalAddress(@Nullable AddressDO address) {
        // No debtor postal address is supplied, whatever address is passed in.
        return null;
    }

    @Override
    protected String getCdtr_PstlAdr_StrtNm(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return null;
    }

    @Override
    protected String getCdtr_PstlAdr_PstCd(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return null;
    }

    @Override
    protected String getCdtr_PstlAdr_TwnNm(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return null;
    }

    @Override
    protected Calendar getMndtRltdInf_DtOfSgntr(final ClearingHouseAccountDO creditor,
            final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request, final PersonDO person)
            throws IllegalFormatException {
        SimpleDate creationDate = agreement.getCreationDateTime().getDate();
        // Unlike the collection date, the signature date uses the center from the agreement's own
        // id rather than the person's home center, and its date part comes from the agreement's
        // creation date-time.
        int centerId = agreement.getId().getCenter();
        Calendar dtOfSgntr = Util.getCalendarFromSimpleDate(creationDate, centerId);
        dtOfSgntr.clear(Calendar.ZONE_OFFSET);
        return dtOfSgntr;
    }

    @Override
    protected String getPurp() throws IllegalFormatException {
        return null; // No external purpose code
    }

    @Override
    protected String getRmtInf_Ustrd(final PaymentExportPaymentAgreementData agreement) throws IllegalFormatException {
        // The unstructured remittance text is a fixed Dutch prefix followed by the names of the
        // payees the agreement pays for, each name taken through toString.
        return "Betaling van het maandelijks tarief voor: " +
                getPayingForAsString(agreement, payee -> payee.getName().toString());
    }

    @Override
    protected boolean placeRequestInPmt_LocalChecks(final PaymentInstructionInformation4 pmtInf,
            final ClearingHouseAccountDO creditor, final PaymentRequestDO request, final PersonDO person)
            throws IllegalFormatException {
        return true; // No local checks in NL. Will always place a request in Pmt
    }

    @Override
    protected String getLocalInstrumentCode() {
        // "CORE" selects the SEPA Core direct-debit scheme as the local instrument.
        return "CORE";
    }

    @Override
    protected String getInitgPtyID(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        // Returns null, so no separate initiating-party id is supplied next to the data supplier
        // id returned by getInitgPty.
        return null;
    }

}
