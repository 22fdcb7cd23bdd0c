/*
 * Configures the SEPA direct-debit clearing house: which countries and request types it accepts,
 * which extra settings and creditor fields it exposes, and how payment request references are
 * built. The reference layout it produces is what the matching pain.002 handler later reads to
 * recover the country code.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.dd;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaConfigurationBase;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.sepa.SepaBankAccountConfigurationFactory;
import dk.talnotia.eclub.util.CountryCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * ************************************* 
 * This class encapsulates the SEPA specific
 * properties for SEPA using pain.008 (Debit) payments.
 * 
 */
public class SepaDDConfiguration extends SepaConfigurationBase {

  private static final long serialVersionUID = 7598294740303788597L;

  /**
   * Organisation id setting stored under the key Sepa.orgid, with an empty string as its default;
   * the pain.008 writer reads it as the initiating party id.
   */
  public static final Property<String> ORG_ID = new SimpleProperty<String>("Sepa.orgid",
      new StringPropertyType(""), false);

  /**
   * Two-character prefixes that open every reference: RR for refunds, and PR for both payments and
   * representations.
   */
  private static final String REFUND_PREFIX = "RR";
  private static final String PAYMENT_PREFIX = "PR";

  @Override
  protected BankAccountConfiguration getBankAccountConfiguration() {

    return new SepaBankAccountConfigurationFactory().get();
  }

  @Override
  public String[] getSupportedCountries() {

    // Lists the external name of every known country code, so no country is left out.
    return Arrays.stream(CountryCode.getAll()).map(code -> code.getExternalName()).toArray(String[]::new);
  }

  @Override
  public Collection<Property<?>> getClearingHouseProperties() {
    // Copies the base properties into a new list and appends ORG_ID, so the collection returned by
    // the base is not modified.
    ArrayList<Property<?>> clearingHouseProperties = new ArrayList<>(super.getClearingHouseProperties());

    clearingHouseProperties.add(SepaDDConfiguration.ORG_ID);
    return clearingHouseProperties;
  }

  @Override
  public boolean supportsRequestType(PaymentRequestType requestType) {
    return requestType == PaymentRequestType.PAYMENT
        // Considering Representation to be the same as Payments - request/new ref etc.
        || requestType == PaymentRequestType.REPRESENTATION
        || requestType == PaymentRequestType.REFUND;
  }

  /**
   * Joins the prefix, the center's country id, the center padded to 4 digits, the request id
   * padded to 10 and the sub-id padded to 4. For a payment with center 12, id 4567, sub-id 1 and
   * country id DE, this gives PRDE001200000045670001. Padding never truncates, so larger values
   * make the reference longer. The serial numbers and the specification reference are not used.
   */
  public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence,
      FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef, PaymentRequestType requestType) {

    String type = (requestType == PaymentRequestType.REFUND) ? REFUND_PREFIX : PAYMENT_PREFIX;
    return new StringBuffer().append(type)
        .append(ScopeProvider.getGlobal().getCenter(paymentRequestKey.getCenter()).getCountryInfo().getId())
        .append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getCenter()), 4, '0'))
        .append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getId()) + "", 10, '0'))
        .append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getSubId()) + "", 4, '0')).toString();

  }

  @Override
  public List<ClearingHouseCreditorField> getCreditorFields() {
    List<ClearingHouseCreditorField> creditorFields = new ArrayList<>(super.getCreditorFields());
    // Adds COUNTRY_CODE, which the pain.002 handler fills from the request reference.
    creditorFields.add(COUNTRY_CODE);
    return creditorFields;
  }

  @Override
  public boolean isGenerateNewRefWhenResend() {
    return true;
  }

}
