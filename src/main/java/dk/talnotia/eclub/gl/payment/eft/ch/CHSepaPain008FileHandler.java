/*
 * Builds a Swiss direct-debit file as a pain.008 XML document by filling in the hooks of
 * SepaPain008FileHandlerBase with CH-specific values. startFile creates the document and keeps its
 * group header in a field. The first startAccountSection then adds the initiating party to that
 * header from the creditor's legal name, so startFile must run before any account section.
 * Creditor name and address parts come from the creditor's configured fields. Service level, local
 * instrument, currency and clearing-system member id are fixed constants, and several hooks return
 * null or false for elements this file does not supply.
 */
package dk.talnotia.eclub.gl.payment.eft.ch;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.AddressDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaPain008FileHandlerBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Document;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DocumentDocument;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.FinancialInstitutionIdentification7;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.OrganisationIdentification4;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Party6Choice;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentIdentification1;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentInstructionInformation4;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentTypeInformation20;
import dk.talnotia.eclub.gl.payment.eft.util.Util;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordTO;

import java.util.Calendar;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles output for CH payments using ISO 20022 XML.
 */
public class CHSepaPain008FileHandler extends SepaPain008FileHandlerBase {
    private final static Logger log = LoggerFactory.getLogger(CHSepaPain008FileHandler.class);

    /**
     * Proprietary service-level code, returned by getSchemaName and written by
     * modelPaymentTypeInformation20.
     */
    private final static String IDENTIFICATION_SCHEMA_NAME = "CHDD";
    /**
     * Clearing-system member id written into the identification of both the creditor and the
     * debtor agent; the BIC passed to those hooks is not used.
     */
    private final static String CLR_SYS_MMB_ID = "09000";
    private final static String CURRENCY_CODE = "CHF";

    /**
     * Group header of the document built by startFile. It stays null until startFile runs, so
     * calling startAccountSection first throws NullPointerException.
     */
    private GroupHeader39 groupHeader39;

    /**
     * Passes the file serial number to the base class together with a fixed true flag.
     */
    public CHSepaPain008FileHandler(final int fileSerialNumber) {
        super(fileSerialNumber, true);
    }

    @Override
    public void startFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
        log.debug("Start file");
        setDocumentHandle(DocumentDocument.Factory.newInstance());
        final Document document = getDocumentHandle().addNewDocument();
        // The initiating party is not added here because it needs a creditor; startAccountSection
        // adds it later.
        groupHeader39 = modelGroupHeader(document, clearingHouse);
    }

    @Override
    public void startAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        super.startAccountSection(creditor);
        // The initiating party name is the creditor's legal name, so it is modelled in the first
        // account section, where a creditor is known, not in startFile.
        if (groupHeader39.getInitgPty() == null) {
            modelInitParty(creditor.getClearingHouseDO(), Optional.of(creditor), groupHeader39);
        }
    }

    @Override
    protected String getNamespace() {
        return "http://www.six-interbank-clearing.com/de/pain.008.001.02.ch.03.xsd";
    }

    @Override
    protected String getSchemaLocation() {
        return "http://www.six-interbank-clearing.com/de/pain.008.001.02.ch.03.xsd pain.008.001.02.ch.03.xsd";
    }

    @Override
    protected Calendar getCreDtTm() {
        // Takes the server time and clears seconds and milliseconds, so 10:15:42.123 becomes
        // 10:15:00.000 in the creation timestamp.
        final Calendar creDtTm = ServerTimeSource.getCalendar();
        creDtTm.clear(Calendar.SECOND);
        creDtTm.clear(Calendar.MILLISECOND);
        return creDtTm;
    }

    @Override
    protected Calendar getReqdColltnDt(final ClearingHouseAccountDO creditor, final PaymentRequestDO request, final PersonDO person) throws IllegalFormatException {
        // DD Date: Requested payment date
        final SimpleDate simplePaymentDate = request.getRequestedPaymentDate();
        // The debtor's home centre id is passed with the requested date to
        // Util.getCalendarFromSimpleDate, which builds the collection date Calendar.
        final Integer centerId = person.getHomeCenter().getCenterId();
        return Util.getCalendarFromSimpleDate(simplePaymentDate, centerId);
    }

    @Override
    protected String getCdtr_PstlAdr_Ctry(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // The creditor country is fixed to CH, whatever the creditor's fields hold.
        return "CH";
    }

    @Override
    protected String getCdtr_Ref(ClearingHouseAccountDO creditor)
            throws IllegalFormatException {
        return null;
    }

    @Override
    protected String getCdtr_PstlAdr_AdrLine1(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return creditor.getCreditorFields().getValue(SepaConfigurationBase.ADDRESS_1);
    }

    @Override
    protected String getCdtr_PstlAdr_AdrLine2(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return creditor.getCreditorFields().getValue(SepaConfigurationBase.ADDRESS_2);
    }

    @Nullable
    @Override
    protected AddressRecordTO getDebtorPostalAddress(@Nullable AddressDO address) {
        // No debtor postal address is ever supplied, whatever address is passed in.
        return null;
    }

    @Override
    protected String getCdtr_PstlAdr_StrtNm(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return creditor.getCreditorFields().getValue(SepaConfigurationBase.STREET_NAME);
    }

    @Override
    protected String getCdtr_PstlAdr_PstCd(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return creditor.getCreditorFields().getValue(CHSepaConfiguration.POST_CODE);
    }

    @Override
    protected String getCdtr_PstlAdr_TwnNm(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return creditor.getCreditorFields().getValue(CHSepaConfiguration.TOWN_NAME);
    }

    @Override
    protected String getCdtr_PstlAdr_BldgNb(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return creditor.getCreditorFields().getValue(CHSepaConfiguration.BUILDING_NUMBER);
    }

    @Override
    protected Calendar getMndtRltdInf_DtOfSgntr(final ClearingHouseAccountDO creditor, final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request, final PersonDO person) throws IllegalFormatException {
        //  (Payment agreement) creation date
        final SimpleDate creationDate = agreement.getCreationDateTime().getDate();
        // Unlike getReqdColltnDt, the centre id comes from the agreement's own id rather than from
        // the debtor's home centre.
        final int centerId = agreement.getId().getCenter();
        return Util.getCalendarFromSimpleDate(creationDate, centerId);
    }

    @Override
    protected String getPurp() throws IllegalFormatException {
        return null;
    }

    @Override
    protected String getRmtInf_Ustrd(final PaymentExportPaymentAgreementData agreement) throws IllegalFormatException {
        // Each payee is rendered as its name followed by its person id in parentheses; for
        // example, name N with id 12 gives N(12). Joining several payees is left to
        // getPayingForAsString.
        return "Beitragszahlung fuer: " + getPayingForAsString(agreement, payee -> payee.getName().toString() + "(" + payee.getPersonId() + ")");
    }

    @Override
    protected boolean placeRequestInPmt_LocalChecks(final PaymentInstructionInformation4 pmtInf, final ClearingHouseAccountDO creditor, final PaymentRequestDO request, final PersonDO person)
            throws IllegalFormatException {
        // Check name
        final String new_Cdtr_Nm = creditor.getCreditorFields().getValue(SepaConfigurationBase.LEGAL_NAME);
        // A request may join an existing payment block only when that block's creditor name equals
        // this creditor's legal name after Util.replaceInvalidCharacters. Otherwise false is
        // returned.
        final String ref_Cdtr_Nm = pmtInf.getCdtr().getNm();
        return ref_Cdtr_Nm.equals(Util.replaceInvalidCharacters(new_Cdtr_Nm));
    }

    @Override
    protected String getLocalInstrumentCode() {
        // Written as a proprietary local instrument code by modelPaymentTypeInformation20.
        return "DDCOR1";
    }

    @Override
    protected String getCurrencyCode() {
        return CHSepaPain008FileHandler.CURRENCY_CODE;
    }

    @Override
    protected String getInitgPty(final ClearingHouseDO clearingHouse, Optional<ClearingHouseAccountDO> clearingHouseAccount) throws IllegalFormatException {
        // Without an account the name is an empty string, not null. modelInitParty therefore still
        // adds an initiating party, with an empty name.
        if (clearingHouseAccount.isPresent()) {
            return clearingHouseAccount.get().getCreditorFields().getValue(CHSepaConfiguration.LEGAL_NAME);
        }
        return "";
    }

    @Override
    protected String getInitgPtyID(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        // modelInitParty adds the data supplier id as an organisation id, but only when it is not
        // blank.
        return clearingHouse.getDataSupplierId();
    }

    @Override
    protected boolean doDisplayNumberOfTxsAndControlSumPresentInPmtMtd() {
        return false;
    }

    @Override
    protected boolean doDisplayChrgBr() {
        return false;
    }

    @Override
    protected boolean doDisplayDirectDebitTransaction() {
        return false;
    }

    @Override
    protected void modelPaymentTypeInformation20(PaymentTypeInformation20 pmtTpInf, final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request, final PersonDO person) {
        // Both service level and local instrument are proprietary codes: CHDD and DDCOR1.
        pmtTpInf.addNewSvcLvl().setPrtry(getSchemaName());
        pmtTpInf.addNewLclInstrm().setPrtry(getLocalInstrumentCode());
    }

    @Override
    protected String getSchemaName() {
        return IDENTIFICATION_SCHEMA_NAME;
    }

    @Override
    protected void modelFinancialInstitutionIdentificationOnCredit(
            FinancialInstitutionIdentification7 financialInstitutionIdentification7, String bicNumber) {
        // Both agent identifications ignore the BIC and carry only the clearing-system member id.
        modelFinancialInstitutionIdentification(financialInstitutionIdentification7);
    }

    @Override
    protected void modelFinancialInstitutionIdentificationOnDebit(
            FinancialInstitutionIdentification7 financialInstitutionIdentification7, String bicNumber) {
        modelFinancialInstitutionIdentification(financialInstitutionIdentification7);
    }

    @Override
    protected void modelPaymentIdentification1(PaymentIdentification1 paymentIdentification1, String endToEndId) {
        super.modelPaymentIdentification1(paymentIdentification1, endToEndId);
        // After the base class fills the identification, the instruction id is set to the same
        // value as the end-to-end id.
        paymentIdentification1.setInstrId(endToEndId);
    }

    private void modelFinancialInstitutionIdentification(
            FinancialInstitutionIdentification7 financialInstitutionIdentification7) {
        financialInstitutionIdentification7.addNewClrSysMmbId().setMmbId(CLR_SYS_MMB_ID);
    }

    @Override
    protected void modelInitParty(ClearingHouseDO clearingHouse, Optional<ClearingHouseAccountDO> clearingHouseAccount, GroupHeader39 grpHdr) throws IllegalFormatException {
        // Fails fast with NullPointerException on a null clearing house or header; the account may
        // be absent.
        Preconditions.checkNotNull(clearingHouse);
        Preconditions.checkNotNull(grpHdr);
        {
            final String _initgPty = getInitgPty(clearingHouse, clearingHouseAccount);
            // This class's getInitgPty never returns null, so here the party is always added.
            if (_initgPty != null) {
                final PartyIdentification32 initgPty = grpHdr.addNewInitgPty();
                // The name is passed through replaceInvalidCharacters, the same cleaning
                // placeRequestInPmt_LocalChecks applies before comparing names.
                initgPty.setNm(Util.replaceInvalidCharacters(_initgPty));
                // The id element is added only when the supplier id is not null, empty or
                // whitespace; getInitgPtyID is read twice.
                if (StringUtils.isNotBlank(getInitgPtyID(clearingHouse))) {
                    final Party6Choice id = initgPty.addNewId();
                    final OrganisationIdentification4 origId = id.addNewOrgId();
                    origId.addNewOthr().setId(getInitgPtyID(clearingHouse));
                }
            }
        }
    }
}
