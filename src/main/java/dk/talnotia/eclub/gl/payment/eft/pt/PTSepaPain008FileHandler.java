package dk.talnotia.eclub.gl.payment.eft.pt;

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
 * Writes Portuguese pain.008 direct debit files. Missing address data is filled with placeholders
 * rather than left empty.
 */
public class PTSepaPain008FileHandler extends SepaPain008FileHandlerBase {

    /**
     * Used for any missing postal field. The country placeholder has two characters to match a
     * two-letter country code.
     */
    private static final String POSTAL_PLACEHOLDER = "XXXXX";
    private static final String POSTAL_PLACEHOLDER_COUNTRY = "XX";

    public PTSepaPain008FileHandler(int fileSerialNumber) {
        super(fileSerialNumber, true);
    }

    /**
     * Override the namespace, unique for each country
     */
    @Override
    protected String getNamespace() {
        // Must match the pain008.v02 classes used to build the document.
        return "urn:iso:std:iso:20022:tech:xsd:pain.008.001.02";
    }

    /**
     * Override the schema location, unique for each country
     */
    @Override
    protected String getSchemaLocation() {
        return "urn:iso:std:iso:20022:tech:xsd:pain.008.001.02 pain.008.001.02.xsd";
    }

    /**
     * Override the CreDtTm generation - current time
     */
    @Override
    protected Calendar getCreDtTm() {
        // Seconds and milliseconds are cleared, so the creation time has minute precision. The
        // zone offset is cleared in the same way as for the collection and signature dates.
        Calendar creDtTm = ServerTimeSource.getCalendar();
        creDtTm.clear(Calendar.SECOND);
        creDtTm.clear(Calendar.MILLISECOND);
        creDtTm.clear(Calendar.ZONE_OFFSET);
        return creDtTm;
    }

    /**
     * Returns the Initgpty String for the filehandler
     *
     * @param clearingHouse       The clearing house DO object to use for the data
     * @param clearingHouseAccount The clearing house account DO object to use for the data
     * @return the String
     * @throws IllegalFormatException if any of the fields does not have the proper length
     */
    @Override
    protected String getInitgPty(ClearingHouseDO clearingHouse, Optional<ClearingHouseAccountDO> clearingHouseAccount) throws IllegalFormatException {
        // The data supplier id is sent as the initiating party. The account argument is not
        // consulted.
        return clearingHouse.getDataSupplierId();
    }

    /**
     * Returns the InitgPty ID string for the filehandler
     *
     * @param clearingHouse The clearing house DO object to use for the data
     * @return the String
     * @throws IllegalFormatException if any of the fields does not have the proper length
     */
    @Override
    protected String getInitgPtyID(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        // No separate initiating party id is sent; getInitgPtyPrvtId supplies the private id
        // instead.
        return null;
    }

    /**
     * Returns the LclInstrmInfo string for the filehandler
     *
     * @return the String
     */
    @Override
    protected String getLocalInstrumentCode() {
        // SEPA core direct debit scheme.
        return "CORE";
    }

    /**
     * Returns the ReqdColltnDt (Reqested Collection Date)
     *
     * @param creditor The clearing houseAccount DO object to use for the data
     * @param request  The PaymentRequest DO object to use for the data
     * @param person   The Person DO object to use for the data
     * @return the Calendar
     * @throws IllegalFormatException if any of the fields does not have the proper length
     */
    @Override
    protected Calendar getReqdColltnDt(ClearingHouseAccountDO creditor,
        PaymentRequestDO request,
        PersonDO person) throws IllegalFormatException {

        // Converted with the person's home center. The signature date uses the agreement's center
        // instead.
        SimpleDate simplePaymentDate = request.getRequestedPaymentDate();
        Integer centerId = person.getHomeCenter().getCenterId();
        Calendar result = Util.getCalendarFromSimpleDate(simplePaymentDate, centerId);
        result.clear(Calendar.ZONE_OFFSET);
        return result;
    }

    /**
     * Get the adress line 1
     *
     * @param creditor  ClearingHouseAccountDO object to retrieve the fields from
     * @return the address line 1
     * @throws IllegalFormatException
     */
    @Override
    protected String getCdtr_PstlAdr_AdrLine1(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return creditor.getCreditorFields().getValue(SepaConfigurationBase.ADDRESS_1);
    }

    /**
     * Get the adress line 2
     *
     * @param creditor  ClearingHouseAccountDO object to retrieve the fields from
     * @return the address line 2
     * @throws IllegalFormatException
     */
    @Override
    protected String getCdtr_PstlAdr_AdrLine2(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return creditor.getCreditorFields().getValue(SepaConfigurationBase.ADDRESS_2);
    }

    /**
     * Never returns null: a null address gives a full placeholder record. A present address has
     * only its null fields replaced. Lines 2 and 3 and the other unset slots stay null.
     */
    @Override
    protected @Nullable AddressRecordTO getDebtorPostalAddress(@Nullable AddressDO address) {

        //If an adress object is present, extract the individual components, otherwise just use the placeholder data
        return java.util.Optional.ofNullable(address).map( a -> new AddressRecordTO(
            java.util.Optional.ofNullable(a.getAddressLine1()).orElse(POSTAL_PLACEHOLDER),
            null,
            null,
            java.util.Optional.ofNullable(a.getPostalCode()).orElse(POSTAL_PLACEHOLDER),
            java.util.Optional.ofNullable(a.getCity()).orElse(POSTAL_PLACEHOLDER),
            null,
            null,
            java.util.Optional.ofNullable(a.getCountry()).orElse(POSTAL_PLACEHOLDER_COUNTRY),
            null

        )).orElse(new AddressRecordTO(
            POSTAL_PLACEHOLDER,
            null,
            null,
            POSTAL_PLACEHOLDER,
            POSTAL_PLACEHOLDER,
            null,
            null,
            POSTAL_PLACEHOLDER_COUNTRY,
            null
        ));
    }

    /**
     * Get the street name
     *
     * @param creditor  ClearingHouseAccountDO object to retrieve the fields from
     * @return the street name for the creditor
     * @throws IllegalFormatException
     */
    @Override
    protected String getCdtr_PstlAdr_StrtNm(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // A missing street name falls back to the placeholder, so the field is never null.
        return java.util.Optional.ofNullable(creditor.getCreditorFields().getValue(SepaConfigurationBase.STREET_NAME)).orElse(POSTAL_PLACEHOLDER);
    }

    /**
     * Get the post code
     *
     * @param creditor  ClearingHouseAccountDO object to retrieve the fields from
     * @return the post code
     * @throws IllegalFormatException
     */
    @Override
    protected String getCdtr_PstlAdr_PstCd(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return java.util.Optional.ofNullable(creditor.getCreditorFields().getValue(SepaConfigurationBase.POST_CODE)).orElse(POSTAL_PLACEHOLDER);
    }

    /**
     * Get the town name
     *
     * @param creditor ClearingHouseAccountDO to get the data from
     * @return the town name
     * @throws IllegalFormatException
     */
    @Override
    protected String getCdtr_PstlAdr_TwnNm(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return java.util.Optional.ofNullable(creditor.getCreditorFields().getValue(SepaConfigurationBase.TOWN_NAME)).orElse(POSTAL_PLACEHOLDER);
    }

    /**
     * Returns a hardcoded value as place of residence
     *
     * @param creditor The clearing houseAccount DO object to use for the data
     * @return the String
     * @throws IllegalFormatException if any of the fields does not have the proper length
     */
    @Override
    protected String getCdtr_PstlAdr_Ctry(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        //Hardcoded value to Portugal
        return "PT";
    }

    /**
     * This field is not used, thus return null
     *
     * @param creditor The clearing houseAccount DO object to use for the data
     * @return the String
     * @throws IllegalFormatException if any of the fields does not have the proper length
     */
    @Override
    protected String getCdtr_Ref(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // No creditor reference is sent.
        return null;
    }

    /**
     * Returns the time of creation of the current payment agreement in the current file
     *
     * @param creditor  The clearing houseAccount DO object to use for the data
     * @param agreement The PaymentAgreement DO object to use for the data
     * @param request   The PaymentRequest DO object to use for the data
     * @param person    The Person DO object to use for the data
     * @return the Calendar
     * @throws IllegalFormatException if any of the fields does not have the proper length or does not have something
     */
    @Override
    protected Calendar getMndtRltdInf_DtOfSgntr(ClearingHouseAccountDO creditor,
        PaymentExportPaymentAgreementData agreement,
        PaymentRequestDO request,
        PersonDO person) throws IllegalFormatException {

        // Only the date part of the creation timestamp is used. It is converted with the
        // agreement's own center.
        SimpleDate creationDate = agreement.getCreationDateTime().getDate();
        int centerId = agreement.getId().getCenter();
        Calendar result = Util.getCalendarFromSimpleDate(creationDate, centerId);
        result.clear(Calendar.ZONE_OFFSET);
        return result;
    }

    /**
     * Will always return the value NOTPROVIDED.
     *
     * @param agreement The agreement DO object to use for the data
     * @return the BICFI string to set in the Debitor agent (DbtrAgt) IBAN (FinInstnId) field
     * @throws IllegalFormatException if the field does not match the specified format
     */
    @Override
    protected String getDbtrAgt_BIC(PaymentExportPaymentAgreementData agreement)
        throws IllegalFormatException {
        // SEPA's fixed value for a debtor agent given without a BIC. The agreement is not
        // consulted.
        return "NOTPROVIDED";
    }

    /**
     * No purpose is set
     * @return always null
     */
    @Override
    protected String getPurp() throws IllegalFormatException {
        return null;
    }

    @Override
    protected String getRmtInf_Ustrd(PaymentExportPaymentAgreementData agreement) throws IllegalFormatException {
        // The unstructured remittance text lists the names of the payees the agreement pays for.
        return getPayingForAsString(agreement, payee -> payee.getName().toString());
    }

    /**
     * Portugal adds no local restriction on which payment block a request may join.
     */
    @Override
    protected boolean placeRequestInPmt_LocalChecks(PaymentInstructionInformation4 currentPmtInf, ClearingHouseAccountDO creditor, PaymentRequestDO request, PersonDO person) throws IllegalFormatException {
        // Allow all requests
        return true;
    }

    @Override
    protected String getUltmtCdtr(ClearingHouseAccountDO currentCreditor) {
        // The web text of the creditor account is used as ultimate creditor
        return currentCreditor.getWebText();
    }

    @Override
    protected String getInitgPtyPrvtId(ClearingHouseDO clearingHouse) {
        // Returns null when the clearing house has no property configuration.
        return clearingHouse.getProperties()
            .map(config -> (String) config.getValue(PTSepaConfiguration.ORG_ID, false))
            .orElse(null);
    }


}
