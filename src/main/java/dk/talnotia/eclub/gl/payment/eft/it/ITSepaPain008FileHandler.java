package dk.talnotia.eclub.gl.payment.eft.it;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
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
import java.util.TimeZone;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Italian pain.008 direct debit file. Most header and creditor values are fixed here. Missing
 * postal data is replaced by placeholders.
 */
public class ITSepaPain008FileHandler extends SepaPain008FileHandlerBase {
    /**
     * Substituted only for null values. An empty string is passed through unchanged.
     */
    private static final String POSTAL_PLACEHOLDER = "XXXXX";
    private static final String POSTAL_PLACEHOLDER_COUNTRY = "XX";

    /**
     * Constructor
     *
     * @param fileSerialNumber file serial number
     */
    public ITSepaPain008FileHandler(final int fileSerialNumber) {
        super(fileSerialNumber, true);
    }

    @Override
    protected String getNamespace() {
        return "urn:iso:std:iso:20022:tech:xsd:pain.008.001.02";
    }

    @Override
    protected String getSchemaLocation() {
        return getNamespace() + " pain.008.001.02.xsd";
    }

    /**
     * Get Creation date/time to put in message header.
     * The seconds, milliseconds and zone offset are cleared.
     *
     * @return the calendar
     */
    @Override
    protected Calendar getCreDtTm() {
        // Seconds and milliseconds are cleared, so the time is kept to the minute; for example,
        // 10:15:42.123 becomes 10:15:00.000. The zone offset field is cleared as well.
        final Calendar creDtTm = ServerTimeSource.getCalendar();
        creDtTm.clear(Calendar.SECOND);
        creDtTm.clear(Calendar.MILLISECOND);
        creDtTm.clear(Calendar.ZONE_OFFSET);
        return creDtTm;
    }

    /**
     * Get the InitgPty to put in the message header
     * InitgPty is Initiating Party of the entity that generates and sends the message. This is not always the Debtor or the Creditor in the transaction.
     * May be the Debtor or the Creditor or a third party initiating in name of the Debtor / Creditor.
     *
     * @param clearingHouse        the clearing house
     * @param clearingHouseAccount the clearing house account, not used
     * @return init party to put to initg pty
     * @throws IllegalFormatException if a format error occurs
*/
    @Override
    protected String getInitgPty(final ClearingHouseDO clearingHouse, final Optional<ClearingHouseAccountDO> clearingHouseAccount) throws IllegalFormatException {
        // The data supplier id of the clearing house. The account is ignored, so every instruction
        // in the file gets the same initiating party.
        return clearingHouse.getDataSupplierId();
    }


    /**
     * The ReqdColltnDt is the Collection date.
     *
     * @param creditor creditor, will never be {@code null}
     * @param request  request, will never be {@code null}
     * @param person   person, will never be {@code null}
     * @return the reqd colltn dt
     * @throws IllegalFormatException if a format error occurs
     */
    @Override
    protected Calendar getReqdColltnDt(final ClearingHouseAccountDO creditor, final PaymentRequestDO request, final PersonDO person) throws IllegalFormatException {
        // The requested payment date is converted using the person's home center, so
        // getHomeCenter() must not be null.
        final SimpleDate simplePaymentDate = request.getRequestedPaymentDate();
        final Integer centerId = person.getHomeCenter().getCenterId();
        final Calendar toReturn = Util.getCalendarFromSimpleDate(simplePaymentDate, centerId);
        toReturn.clear(Calendar.ZONE_OFFSET);
        return toReturn;
    }

    /**
     * Return address country.
     *
     * @param creditor creditor, will never be {@code null}
     * @return value to place in address country field
     * @throws IllegalFormatException if a format error occurs
     */
    @Override
    protected String getCdtr_PstlAdr_Ctry(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Fixed to IT for every creditor, whatever address fields are configured.
        return "IT";
    }


    /**
     * Return creditor reference; none is used.
     *
     * @param creditor creditor, will never be {@code null}
     * @return always {@code null}
     * @throws IllegalFormatException if a format error occurs
     */
    @Override
    protected String getCdtr_Ref(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return null;
    }

    /**
     * Return address line 1.
     *
     * @param creditor creditor, will never be {@code null}
     * @return value to place in address line 1
     * @throws IllegalFormatException if a format error occurs
     */
    @Override
    protected String getCdtr_PstlAdr_AdrLine1(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return creditor.getCreditorFields().getValue(SepaConfigurationBase.ADDRESS_1);
    }

    /**
     * Return address line 2.
     *
     * @param creditor creditor, will never be {@code null}
     * @return value to place in address line 2
     * @throws IllegalFormatException if a format error occurs
     */
    @Override
    protected String getCdtr_PstlAdr_AdrLine2(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return creditor.getCreditorFields().getValue(SepaConfigurationBase.ADDRESS_2);
    }

    @Override
    @SuppressWarnings("java:S3358")
    protected @Nullable AddressRecordTO getDebtorPostalAddress(@Nullable final AddressDO address) {
        // A null address gives an all-placeholder record. Otherwise each missing field is replaced
        // on its own. For example, an address with only the city "Roma" gives line 1 "XXXXX", post
        // code "XXXXX", city "Roma" and country "XX". Address line 2 and the remaining fields are
        // always null. The fallback record is built on every call, even when it is not used.
        return java.util.Optional.ofNullable(address).map(a ->
                new AddressRecordTO(
                        java.util.Optional.ofNullable(a.getAddressLine1()).orElse(POSTAL_PLACEHOLDER), //Note: placeholders are used where a value is missing
                        null,
                        null,
                        java.util.Optional.ofNullable(a.getPostalCode()).orElse(POSTAL_PLACEHOLDER),
                        java.util.Optional.ofNullable(a.getCity()).orElse(POSTAL_PLACEHOLDER),
                        null,
                        null,
                        java.util.Optional.ofNullable(a.getCountry()).orElse(POSTAL_PLACEHOLDER_COUNTRY),
                        null
                )
        ).orElse(new AddressRecordTO( //Note: no address at all, use placeholders only
                POSTAL_PLACEHOLDER,
                null,
                null,
                POSTAL_PLACEHOLDER,
                POSTAL_PLACEHOLDER,
                null,
                null,
                POSTAL_PLACEHOLDER_COUNTRY,
                null));
    }

    /**
     * Return value for StrtNm.
     *
     * @param creditor creditor, will never be {@code null}
     * @return the street name, or a placeholder if missing
     */
    @Override
    protected String getCdtr_PstlAdr_StrtNm(final ClearingHouseAccountDO creditor) {
        return java.util.Optional.ofNullable(creditor.getCreditorFields().getValue(SepaConfigurationBase.STREET_NAME)).orElse(POSTAL_PLACEHOLDER);
    }

    /**
     * Return value for PstCd.
     *
     * @param creditor creditor, will never be {@code null}
     * @return the post code, or a placeholder if missing
     */
    @Override
    protected String getCdtr_PstlAdr_PstCd(final ClearingHouseAccountDO creditor) {
        return java.util.Optional.ofNullable(creditor.getCreditorFields().getValue(SepaConfigurationBase.POST_CODE)).orElse(POSTAL_PLACEHOLDER);
    }

    /**
     * Return value for TwnNm.
     *
     * @param creditor creditor, will never be {@code null}
     * @return the town name, or a placeholder if missing
     */
    @Override
    protected String getCdtr_PstlAdr_TwnNm(final ClearingHouseAccountDO creditor) {
        return java.util.Optional.ofNullable(creditor.getCreditorFields().getValue(SepaConfigurationBase.TOWN_NAME)).orElse(POSTAL_PLACEHOLDER);
    }

    /**
     * Return the date/time when the MndtRltdInf was signed.
     *
     * @param creditor  creditor, will never be {@code null}
     * @param agreement agreement, will never be {@code null}
     * @param request   request, will never be {@code null}
     * @param person    person, will never be {@code null}
     * @return the date of signature
     * @throws IllegalFormatException if a format error occurs
     */
    @Override
    protected Calendar getMndtRltdInf_DtOfSgntr(final ClearingHouseAccountDO creditor,
                                                final PaymentExportPaymentAgreementData agreement,
                                                final PaymentRequestDO request,
                                                final PersonDO person) throws IllegalFormatException {
        final SimpleDate creationDate = agreement.getCreationDateTime().getDate();
        final int centerId = agreement.getId().getCenter();
        Util.getCalendarFromSimpleDate(creationDate, centerId).setTimeZone(TimeZone.getDefault());
        // The agreement creation date is converted using the agreement's own center, not the
        // person's home center as in getReqdColltnDt.
        final Calendar toReturn = Util.getCalendarFromSimpleDate(creationDate, centerId);
        toReturn.clear(Calendar.ZONE_OFFSET);
        return toReturn;
    }

    /**
     * The Debitors Agent
     *
     * @return value to place in the {@code BIC} tag
     */
    @Override
    protected String getDbtrAgt_BIC(final PaymentExportPaymentAgreementData agreement) throws IllegalFormatException {
        // The same literal for every agreement; no debtor BIC is ever sent.
        return "NOTPROVIDED";
    }

    /**
     * Purpose code.
     *
     * @return value to place in the {@code Purp} tag
     */
    @Override
    protected String getPurp() throws IllegalFormatException {
        // The same purpose code for every request.
        return "PADD";
    }

    /**
     * Return Remittance instruction.
     *
     * @param agreement agreement, will never be {@code null}
     * @return value to place in Remittance instruction the {@code Ustrd} tag
     * @throws IllegalFormatException if a format error occurs
     */
    @Override
    protected String getRmtInf_Ustrd(final PaymentExportPaymentAgreementData agreement) throws IllegalFormatException {
        // No unstructured remittance text is sent.
        return null;
    }

    /**
     * Check that the Creditor Name matches the one of the payment instruction
     *
     * @param pmtInf   the payment instruction
     * @param creditor the creditor
     * @param request  the request
     * @param person   the person
     * @return whether the request may be placed in the payment instruction
     * @throws IllegalFormatException if a format error occurs
     */
    @Override
    protected boolean placeRequestInPmt_LocalChecks(final PaymentInstructionInformation4 pmtInf,
                                                    final ClearingHouseAccountDO creditor,
                                                    final PaymentRequestDO request,
                                                    final PersonDO person) throws IllegalFormatException {
        // The instruction's name is compared against the creditor name after invalid characters
        // are replaced. Names that differ only in replaced characters therefore share an
        // instruction. getNm() must not be null, since equals is called on it.
        final String new_Cdtr_Nm = creditor.getCreditorFields().getValue(SepaConfigurationBase.LEGAL_NAME);
        final String ref_Cdtr_Nm = pmtInf.getCdtr().getNm();
        if (!ref_Cdtr_Nm.equals(Util.replaceInvalidCharacters(new_Cdtr_Nm))) {
            return false; //Hereby the payment is left out of this payment instruction
        }
        return true;
    }

    /**
     * The Local instrument is the payment scheme
     *
     * @return the local instrument code
     */
    @Override
    protected String getLocalInstrumentCode() {
        // Every request uses the same scheme code.
        return "CORE";
    }

    @SuppressWarnings("java:S109")
    @Override
    protected String getInitgPtyID(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
        // Returns null when the clearing house has no properties. Otherwise returns the ITSepa.bic
        // clearing house property, not the creditor BIC field.
        final PropertyConfiguration clearingHouseProperties = clearingHouse.getClearingHouseProperties();
        if (clearingHouseProperties == null) {
            return null;
        }
        return clearingHouseProperties.getValue(ITSepaConfiguration.BIC);
    }
}
