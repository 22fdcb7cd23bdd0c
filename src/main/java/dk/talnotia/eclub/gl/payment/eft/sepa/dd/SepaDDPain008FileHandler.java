/*
 * Writes outgoing SEPA Core direct-debit request files in pain.008.001.02 format by supplying the
 * values the base writer asks for at the group header, payment instruction and transaction levels.
 * Dates become calendars with their zone offset cleared. Requested collection dates use the
 * debtor's home-center zone, and signature dates use the agreement's center zone. Missing creditor
 * and debtor address parts fall back to fixed placeholder text. The debtor agent BIC is always
 * NOTPROVIDED, and the purpose and creditor reference are left empty.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.dd;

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
 * ***********************************
 * Class responsible for creating file with payment requests in
 * SEPA DD format (pain.008).
 * 
 */
public class SepaDDPain008FileHandler extends SepaPain008FileHandlerBase {

  /**
   * Fillers for missing address parts: four X characters for text fields and two for the country.
   */
  private static final String POSTAL_PLACEHOLDER = "XXXX";
  private static final String POSTAL_PLACEHOLDER_COUNTRY = "XX";

  // Local instrument code of the SEPA Core direct debit scheme
  private static final String LOCAL_INSTRUMENT_CODE = "CORE";

  public SepaDDPain008FileHandler(int fileSerialNumber) {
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
    // Server time with seconds and milliseconds cleared and the zone-offset field unset, used as
    // the file's creation timestamp.
    Calendar creDtTm = ServerTimeSource.getCalendar();
    creDtTm.clear(Calendar.SECOND);
    creDtTm.clear(Calendar.MILLISECOND);
    creDtTm.clear(Calendar.ZONE_OFFSET);
    return creDtTm;
  }

  @Override
  protected String getInitgPty(ClearingHouseDO clearingHouse, Optional<ClearingHouseAccountDO> clearingHouseAccount)
      throws IllegalFormatException {
    // The initiating party is the clearing house's data supplier id; the account argument is not
    // used.
    return clearingHouse.getDataSupplierId();
  }

  @Override
  protected String getInitgPtyID(ClearingHouseDO clearingHouse) throws IllegalFormatException {
    // Reads the organisation id configured under Sepa.orgid on this clearing house.
    return (String) clearingHouse.getClearingHouseProperties().getValue(SepaDDConfiguration.ORG_ID, false);
  }

  @Override
  protected String getLocalInstrumentCode() {
    return LOCAL_INSTRUMENT_CODE;
  }

  @Override
  protected Calendar getReqdColltnDt(ClearingHouseAccountDO creditor, PaymentRequestDO request, PersonDO person)
      throws IllegalFormatException {
    SimpleDate simplePaymentDate = request.getRequestedPaymentDate();

    // Calendar must use timezone taken from the person's center:
    Integer centerId = person.getHomeCenter().getCenterId();
    Calendar result = Util.getCalendarFromSimpleDate(simplePaymentDate, centerId);
    // Clearing the offset leaves only the local date and time fields; the signature date below is
    // treated the same way.
    result.clear(Calendar.ZONE_OFFSET);
    return result;
  }

  @Override
  protected String getCdtr_PstlAdr_AdrLine1(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    // Address lines come straight from the creditor fields with no placeholder, so a missing line
    // stays null.
    return creditor.getCreditorFields().getValue(SepaConfigurationBase.ADDRESS_1);
  }

  @Override
  protected String getCdtr_PstlAdr_AdrLine2(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    return creditor.getCreditorFields().getValue(SepaConfigurationBase.ADDRESS_2);
  }

  @Override
  protected @Nullable AddressRecordTO getDebtorPostalAddress(@Nullable AddressDO address) {
    return java.util.Optional
        .ofNullable(address)
        .map(
            a -> new AddressRecordTO(
                // Address line 1
                java.util.Optional.ofNullable(a.getAddressLine1()).orElse(POSTAL_PLACEHOLDER), 
                null, // Address line 2
                null, // Address line 3
                java.util.Optional.ofNullable(a.getPostalCode()).orElse(POSTAL_PLACEHOLDER),
                java.util.Optional.ofNullable(a.getCity()).orElse(POSTAL_PLACEHOLDER),
                null, // Region
                null, // Co
                java.util.Optional.ofNullable(a.getCountry()).orElse(POSTAL_PLACEHOLDER_COUNTRY), 
                null))
        .orElse(
            new AddressRecordTO(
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

  @Override
  protected String getCdtr_PstlAdr_StrtNm(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    // Street, post code and town fall back to XXXX, and the country below falls back to XX, only
    // when the creditor field is null; an empty string is kept as it is.
    return java.util.Optional.ofNullable(creditor.getCreditorFields().getValue(SepaConfigurationBase.STREET_NAME))
        .orElse(POSTAL_PLACEHOLDER);
  }

  @Override
  protected String getCdtr_PstlAdr_PstCd(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    return java.util.Optional.ofNullable(creditor.getCreditorFields().getValue(SepaConfigurationBase.POST_CODE))
        .orElse(POSTAL_PLACEHOLDER);
  }

  @Override
  protected String getCdtr_PstlAdr_TwnNm(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    return java.util.Optional.ofNullable(creditor.getCreditorFields().getValue(SepaConfigurationBase.TOWN_NAME))
        .orElse(POSTAL_PLACEHOLDER);
  }

  @Override
  protected String getCdtr_PstlAdr_Ctry(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    return java.util.Optional.ofNullable(creditor.getCreditorFields().getValue(SepaDDConfiguration.COUNTRY_CODE))
        .orElse(POSTAL_PLACEHOLDER_COUNTRY);
  }

  @Override
  protected String getCdtr_Ref(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    // This field is ignored in this format.
    return null;
  }

  @Override
  protected Calendar getMndtRltdInf_DtOfSgntr(ClearingHouseAccountDO creditor,
      PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person)
      throws IllegalFormatException {
    // The signature date is the agreement's creation date, converted in the zone of the
    // agreement's own center rather than the person's home center.
    SimpleDate creationDate = agreement.getCreationDateTime().getDate();
    int centerId = agreement.getId().getCenter();
    Calendar result = Util.getCalendarFromSimpleDate(creationDate, centerId);
    result.clear(Calendar.ZONE_OFFSET);
    return result;
  }

  @Override
  protected String getDbtrAgt_BIC(PaymentExportPaymentAgreementData agreement) throws IllegalFormatException {
    // The same constant for every agreement, so the debtor's bank BIC is never written.
    return "NOTPROVIDED";
  }

  @Override
  protected String getPurp() throws IllegalFormatException {
    // No purpose code is written.
    return null;
  }

  @Override
  protected String getRmtInf_Ustrd(PaymentExportPaymentAgreementData agreement) throws IllegalFormatException {
    // The unstructured remittance text names the payees the agreement pays for, with each payee
    // shown by its name.
    return getPayingForAsString(agreement, payee -> payee.getName().toString());
  }

  @Override
  protected boolean placeRequestInPmt_LocalChecks(PaymentInstructionInformation4 currentPmtInf,
      ClearingHouseAccountDO creditor, PaymentRequestDO request, PersonDO person) throws IllegalFormatException {
    // We can make any checks needed before adding tx elements on <pmtInf>
    // We always return true, so only the checks performed by caller method places the request, and if none of
    // those fail, we will create the tx and add to the pmtInf
    return true;
  }
}
