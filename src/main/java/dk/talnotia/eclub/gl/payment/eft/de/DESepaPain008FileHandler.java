package dk.talnotia.eclub.gl.payment.eft.de;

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

/**
 * Handler for outgoing PAIN.008.003.02 files for Germany.
 */
public class DESepaPain008FileHandler extends SepaPain008FileHandlerBase {

    public DESepaPain008FileHandler(int fileSerialNumber) {
        // Passes true to the base, where DESepaPain00800102FileHandler passes false.
        super(fileSerialNumber, true);
    }


    @Override
    protected String getNamespace() {
        return "urn:iso:std:iso:20022:tech:xsd:pain.008.003.02";
    }

    @Override
    protected String getSchemaLocation() {
        return "urn:iso:std:iso:20022:tech:xsd:pain.008.003.02 pain.008.003.02.xsd";
    }

    @Override
    protected Calendar getCreDtTm() {
        Calendar creDtTm = ServerTimeSource.getCalendar();
        // The creation time is cut to whole minutes, e.g. 10:15:42.317 becomes 10:15:00.000.
        creDtTm.clear(Calendar.SECOND);
        creDtTm.clear(Calendar.MILLISECOND);
        return creDtTm;
    }


    @Override
    protected String getInitgPty(ClearingHouseDO clearingHouse, final Optional<ClearingHouseAccountDO> clearingHouseAccount) throws IllegalFormatException {
        // The data supplier id is written as the initiating party, so getInitgPtyID returns null
        // to keep it from being written twice.
        return clearingHouse.getDataSupplierId();
    }


    @Override
    protected String getInitgPtyID(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        // the dataSupplierId from getInitgPty is used instead
        return null;
    }

    @Override
    protected Calendar getReqdColltnDt(final ClearingHouseAccountDO creditor, final PaymentRequestDO request,
                                       final PersonDO person) throws IllegalFormatException {
        SimpleDate simplePaymentDate = request.getRequestedPaymentDate();
        // The person must have a home center; its id is passed when converting the requested
        // payment date.
        Integer centerId = person.getHomeCenter().getCenterId();
        Calendar calendar = Util.getCalendarFromSimpleDate(simplePaymentDate, centerId);
        return calendar;
    }


    /**
     * For German SEPA Core payment requests the country for the creditor (ie. clearing partner) should be DE
     */
    @Override
    protected String getCdtr_PstlAdr_Ctry(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return "DE";
    }

    @Override
    protected String getCdtr_Ref(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // No creditor reference is written.
        return null;
    }

    /**
     * For German SEPA Core payment requests the creditor (ie. clearing partner) address is given as address lines,
     * not as separate PstCd and TwnNm sub tags.
     */
    @Override
    protected String getCdtr_PstlAdr_AdrLine1(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Address lines come from the configured creditor fields ADDRESS_1 and ADDRESS_2, not from
        // the account's postal data.
        return creditor.getCreditorFields().getValue(SepaConfigurationBase.ADDRESS_1);
    }

    @Override
    protected String getCdtr_PstlAdr_AdrLine2(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return creditor.getCreditorFields().getValue(SepaConfigurationBase.ADDRESS_2);
    }

    @Override
    protected @Nullable AddressRecordTO getDebtorPostalAddress(final @Nullable AddressDO address) {
        // no debtor postal address is written
        return null;
    }

    /**
     * For German SEPA Core payment requests the creditor (ie. clearing partner) address has no separate StrtNm sub tag.
     */
    @Override
    protected String getCdtr_PstlAdr_StrtNm(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return null;
    }

    /**
     * For German SEPA Core payment requests the creditor (ie. clearing partner) address has no separate PstCd sub tag.
     */
    @Override
    protected String getCdtr_PstlAdr_PstCd(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return null;
    }

    /**
     * For German SEPA Core payment requests the creditor (ie. clearing partner) address has no separate TwnNm sub tag.
     */
    @Override
    protected String getCdtr_PstlAdr_TwnNm(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return null;
    }


    /**
     * For German SEPA Core the creation date of the agreement is used as date of signature
     */
    @Override
    protected Calendar getMndtRltdInf_DtOfSgntr(final ClearingHouseAccountDO creditor,
                                                final PaymentExportPaymentAgreementData agreement,
                                                final PaymentRequestDO request,
                                                final PersonDO person) throws IllegalFormatException {

        SimpleDate creationDate = agreement.getCreationDateTime().getDate();
        // This uses the agreement's own center, not the person's home center as getReqdColltnDt
        // does.
        int centerId = agreement.getId().getCenter();
        Calendar dtOfSgntr = Util.getCalendarFromSimpleDate(creationDate, centerId);
        return dtOfSgntr;
    }

    /**
     * For German SEPA Core the purpose code GDSV is used
     */
    @Override
    protected String getPurp() throws IllegalFormatException {
        // GDSV is the ISO 20022 purpose code for purchase of goods and services.
        return "GDSV";
    }

    /**
     * For German SEPA Core we need to write additional info about what the payer account is for
     *
     * @return RmtInf.Ustrd listing the persons the payment is for
     */
    @Override
    protected String getRmtInf_Ustrd(final PaymentExportPaymentAgreementData agreement) throws IllegalFormatException {
        // Each payee is rendered as "<name>(<personId>)" with no space before the bracket. The
        // text starts with "Beitragszahlung fuer: ".
        return "Beitragszahlung fuer: " + getPayingForAsString(agreement,
                payee -> payee.getName().toString() + "(" + payee.getPersonId() + ")");
    }


    /**
     * For German SEPA Core requests are matched to a payment instruction by checking the Creditor Name
     */
    @Override
    protected boolean placeRequestInPmt_LocalChecks(final PaymentInstructionInformation4 pmtInf, final ClearingHouseAccountDO creditor,
                                                    final PaymentRequestDO request, final PersonDO person) throws IllegalFormatException {
        //the Creditor Name from the creditor account which is read in from config
        String new_Cdtr_Nm = creditor.getCreditorFields().getValue(SepaConfigurationBase.LEGAL_NAME);
        //the Creditor Name already set on the payment instruction
        String ref_Cdtr_Nm = pmtInf.getCdtr().getNm();
        // The payment instruction must already have a creditor name. The configured name goes
        // through replaceInvalidCharacters before the exact, case-sensitive comparison.
        return ref_Cdtr_Nm.equals(Util.replaceInvalidCharacters(new_Cdtr_Nm));
    }

    /**
     * For German SEPA Core use Local Instrument Code "CORE"
     */
    @Override
    protected String getLocalInstrumentCode() {
        // CORE selects the SEPA Core direct debit scheme rather than B2B.
        return "CORE";
    }
}
