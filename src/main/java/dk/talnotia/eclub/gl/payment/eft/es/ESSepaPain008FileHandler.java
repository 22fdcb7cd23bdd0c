/*
 * Builds the Spanish variant of a SEPA pain.008.001.02 direct debit file by overriding the value
 * hooks of SepaPain008FileHandlerBase, with each getter supplying one field. Creditor reference
 * and address lines come from the creditor fields configured in ESSepaConfiguration. The
 * initiating party's organisation id comes from its ORG_ID property. modelInitParty writes the
 * group header's initiating party itself, combining the getInitgPty name with that id. Dates are
 * built per center and have the zone offset field cleared.
 */
package dk.talnotia.eclub.gl.payment.eft.es;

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
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GenericOrganisationIdentification1;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.OrganisationIdentification4;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.OrganisationIdentificationSchemeName1Choice;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Party6Choice;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32;
import dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentInstructionInformation4;
import dk.talnotia.eclub.gl.payment.eft.util.Util;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordTO;

import java.math.BigDecimal;
import java.util.Calendar;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;

/**
 * SEPA pain008 file handler for ES.
 */
public class ESSepaPain008FileHandler extends SepaPain008FileHandlerBase {
    private static final BigDecimal ONE_MILLION = BigDecimal.valueOf(1000000L);

    /**
     * Fill-in values for missing debtor address parts, so getDebtorPostalAddress returns a
     * complete address even for a null AddressDO. The country filler uses a two-letter form.
     */
    private static final String ADDRESS_PLACEHOLDER = "XXXXX";
    private static final String ADDRESS_PLACEHOLDER_COUNTRY = "XX";
    /**
     * Maximum length kept for the debtor's town name.
     */
    private static final int ADDRESS_CITY_CHAR_LIMIT = 35;

    /**
     * The serial number is passed through unchanged, together with a fixed true flag for the base
     * class.
     */
    public ESSepaPain008FileHandler(final int fileSerialNumber) {
        super(fileSerialNumber, true);
    }

    @Override
    protected String getNamespace() {
        return "urn:iso:std:iso:20022:tech:xsd:pain.008.001.02";
    }

    @Override
    protected String getSchemaLocation() {
        return "urn:iso:std:iso:20022:tech:xsd:pain.008.001.02 pain.008.001.02.xsd";
    }

    @Override
    protected Calendar getCreDtTm() {
        final Calendar creDtTm = ServerTimeSource.getCalendar();
        // Clearing seconds and milliseconds truncates the creation time to the minute, so
        // 10:15:42.318 becomes 10:15:00.000.
        creDtTm.clear(Calendar.SECOND);
        creDtTm.clear(Calendar.MILLISECOND);
        // Leaves ZONE_OFFSET unset, so the offset is worked out from the calendar's time zone
        // rather than kept as a set field.
        creDtTm.clear(Calendar.ZONE_OFFSET);

        return creDtTm;
    }

    @Override
    protected String getInitgPty(ClearingHouseDO clearingHouse, Optional<ClearingHouseAccountDO> clearingHouseAccount) throws IllegalFormatException {
        // The data supplier id doubles as the initiating party name. A null value makes
        // modelInitParty leave InitgPty out.
        return clearingHouse.getDataSupplierId();
    }

    @Override
    protected Calendar getReqdColltnDt(final ClearingHouseAccountDO creditor, final PaymentRequestDO request, final PersonDO person) throws IllegalFormatException {
        final SimpleDate simplePaymentDate = request.getRequestedPaymentDate();
        final Integer centerId = person.getHomeCenter().getCenterId();
        // The requested payment date is turned into a calendar using the debtor's home center id.
        final Calendar result = Util.getCalendarFromSimpleDate(simplePaymentDate, centerId);
        result.clear(Calendar.ZONE_OFFSET);
        return result;
    }

    @Override
    protected String getCdtr_PstlAdr_Ctry(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // The creditor country is always ES, whatever the creditor account holds.
        return "ES";
    }

    @Override
    protected String getCdtr_Ref(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return creditor.getCreditorFields().getValue(SepaConfigurationBase.CREDITOR_REFERENCE);
    }

    /**
     * The creditor address is sent as two free lines from ADDRESS_1 and ADDRESS_2. The structured
     * street, postal code and town getters below return null.
     */
    @Override
    protected String getCdtr_PstlAdr_AdrLine1(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return creditor.getCreditorFields().getValue(SepaConfigurationBase.ADDRESS_1);
    }

    @Override
    protected String getCdtr_PstlAdr_AdrLine2(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        return creditor.getCreditorFields().getValue(SepaConfigurationBase.ADDRESS_2);
    }

    @Override
    protected @Nullable AddressRecordTO getDebtorPostalAddress(final @Nullable AddressDO address) {
        if (address == null) {
            return new AddressRecordTO(ADDRESS_PLACEHOLDER, null, null, ADDRESS_PLACEHOLDER, ADDRESS_PLACEHOLDER, null, null, ADDRESS_PLACEHOLDER_COUNTRY, null);
        } else {
            // Each missing part falls back to its own placeholder. The city is trimmed first. If
            // the trimmed text is longer than 35 characters, the first 35 characters of the
            // untrimmed value are kept and trimmed again. For example, a 40-letter city keeps its
            // first 35 letters, while " Madrid " becomes "Madrid".
            return new AddressRecordTO( java.util.Optional.ofNullable(address.getAddressLine1()).orElse(ADDRESS_PLACEHOLDER),
                    null,
                    null,
                    java.util.Optional.ofNullable(address.getPostalCode()).orElse(ADDRESS_PLACEHOLDER),
                    java.util.Optional.ofNullable(address.getCity()).map(city -> city.trim().length() > ADDRESS_CITY_CHAR_LIMIT ? city.substring(0, ADDRESS_CITY_CHAR_LIMIT).trim() : city.trim()).orElse(ADDRESS_PLACEHOLDER),
                    null,
                    null,
                    java.util.Optional.ofNullable(address.getCountry()).orElse(ADDRESS_PLACEHOLDER_COUNTRY),
                    null );
        }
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

    /**
     * The signature date is the agreement's creation date. It is converted using the center in the
     * agreement's own id, not the debtor's home center used in getReqdColltnDt.
     */
    @Override
    protected Calendar getMndtRltdInf_DtOfSgntr(final ClearingHouseAccountDO creditor, final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request, final PersonDO person) throws IllegalFormatException {
        final SimpleDate creationDate = agreement.getCreationDateTime().getDate();
        final int centerId = agreement.getId().getCenter();
        final Calendar result = Util.getCalendarFromSimpleDate(creationDate, centerId);
        result.clear(Calendar.ZONE_OFFSET);
        return result;
    }

    @Override
    protected String getDbtrAgt_BIC(final PaymentExportPaymentAgreementData agreement) throws IllegalFormatException {
        // No debtor bank BIC is looked up; every agreement gets the literal NOTPROVIDED.
        return "NOTPROVIDED";
    }

    @Override
    protected String getPurp() throws IllegalFormatException {
        return null;
    }

    @Override
    protected String getRmtInf_Ustrd(final PaymentExportPaymentAgreementData agreement) throws IllegalFormatException {
        // The base class builds the unstructured remittance text from what the agreement pays for,
        // rendering each payee as its name text.
        return getPayingForAsString(agreement, payee -> payee.getName().toString());
    }

    @Override
    protected boolean placeRequestInPmt_LocalChecks(final PaymentInstructionInformation4 pmtInf, final ClearingHouseAccountDO creditor, final PaymentRequestDO request, final PersonDO person)
            throws IllegalFormatException {
        // Returns true for every request and never throws, so no Spain-specific checks are
        // applied.
        return true; //* no local checks!
    }

    @Override
    protected String getLocalInstrumentCode() {
        // CORE is also the code modelInitParty writes as the organisation id scheme name.
        return "CORE";
    }

    @Override
    protected String getInitgPtyID(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        // A blank or missing ORG_ID makes modelInitParty omit the Id block.
        return clearingHouse.getClearingHouseProperties().getValue(ESSepaConfiguration.ORG_ID, false);
    }

    @Override
    protected void modelInitParty(ClearingHouseDO clearingHouse, Optional<ClearingHouseAccountDO> clearingHouseAccount, GroupHeader39 grpHdr) throws IllegalFormatException {
        // Both arguments must be non-null, or Guava throws NullPointerException before any header
        // element is added.
        Preconditions.checkNotNull(clearingHouse);
        Preconditions.checkNotNull(grpHdr);

        // Do we generate InitgPty or not
        final String _initgPty = getInitgPty(clearingHouse, clearingHouseAccount);
        // Without a name no InitgPty element is created, so an ORG_ID on its own is never written.
        if (_initgPty != null) {
            final PartyIdentification32 initgPty = grpHdr.addNewInitgPty();
            initgPty.setNm(Util.replaceInvalidCharacters(_initgPty));
            
            // The Id block is added only for a non-blank ORG_ID. getInitgPtyID is read again below
            // for the value itself.
            if (StringUtils.isNotBlank(getInitgPtyID(clearingHouse))) {
                final Party6Choice id = initgPty.addNewId();
                final OrganisationIdentification4 origId = id.addNewOrgId();
                initgPty.setId(id);

               final GenericOrganisationIdentification1 other = origId.addNewOthr();
               other.setId(getInitgPtyID(clearingHouse));
               
               final OrganisationIdentificationSchemeName1Choice schmeNm = other.addNewSchmeNm();
               // The Othr entry gets scheme code CORE, matching getLocalInstrumentCode.
               schmeNm.setCd("CORE");
               other.setSchmeNm(schmeNm);

               origId.setOthrArray(new GenericOrganisationIdentification1[] { other });
            }
        }
    }

    /**
     * Returns the fixed per-file maximum of 1,000,000 held in ONE_MILLION, the same for every
     * clearing house.
     */
    public BigDecimal getMaximumRequestedAmountPerFile() {
        return ONE_MILLION;
    }
}
