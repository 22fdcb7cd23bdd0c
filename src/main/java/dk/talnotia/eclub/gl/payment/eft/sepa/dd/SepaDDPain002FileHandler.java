/*
 * Reads SEPA direct-debit status reports in pain.002.002.03 format. It maps each reported creditor
 * to a clearing-house account built from the creditor's IBAN, creditor id and a country code taken
 * from the request reference. Only the namespace, the schema location and this account lookup are
 * supplied here.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.dd;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaPain002FileHandlerBase;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SepaDDPain002FileHandler extends SepaPain002FileHandlerBase {

  public SepaDDPain002FileHandler(ClearingHouseDO clearingHouse) {
    super(clearingHouse);
  }

  @Override
  protected String getNamespace() {
    return "urn:iso:std:iso:20022:tech:xsd:pain.002.002.03";
  }

  @Override
  protected String getSchemaLocation() {
    return "urn:iso:std:iso:20022:tech:xsd:pain.002.002.03 pain.002.002.03.xsd";
  }

  @Override
  protected ClearingHouseAccountDO getClearingHouseAccount(String bic, String iban, String creditorId,
      String creditorReference, String paymentRequestRef) {

    // The account is built on a clearing house without an id, not on the one passed to the
    // constructor; the BIC and creditor reference arguments are not used.
    ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();

    Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<>();

    // A blank IBAN or creditor id is left out of the field map instead of being stored empty.
    if (StringUtils.isNotBlank(iban)) {
      fieldValues.put(SepaConfigurationBase.IBAN, iban);
    }

    if (StringUtils.isNotBlank(creditorId)) {
      fieldValues.put(SepaConfigurationBase.CREDITOR_ID, creditorId);
    }

    // Characters 2 and 3 of the request reference, right after the two-letter RR or PR prefix,
    // hold the country id; for PRDE0012... this gives DE. A reference shorter than four characters
    // throws StringIndexOutOfBoundsException.
    String countryCode = paymentRequestRef.substring(2, 4);
    fieldValues.put(SepaConfigurationBase.COUNTRY_CODE, countryCode);

    ClearingHouseCreditorFields fields = new ClearingHouseCreditorFields(fieldValues);

    return ClearingHouseAccountFactory.getInstance()
        .getClearingHouseAccount(clearingHouse, null, fields, null, null, null);
  }

}
