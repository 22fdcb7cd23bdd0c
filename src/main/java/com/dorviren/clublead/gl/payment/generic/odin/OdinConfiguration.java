/*
 * Base settings shared by Odin clearinghouse plugins: test and live credential properties, a
 * skip-agreement-cancellation setting, one merchant ID creditor field, US as the only supported
 * country, and fixed true answers to the framework's capability questions. Subclasses pass their
 * plugin class to the constructor and supply members this class leaves open, such as
 * getClearingHouseType.
 */
package com.dorviren.clublead.gl.payment.generic.odin;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.AbstractDefaultAPIClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

abstract public class OdinConfiguration extends AbstractDefaultAPIClearingHouseConfiguration {

  private static final long serialVersionUID = 1L;

  /**
   * The four credential properties appear both in getClearingHouseProperties and in
   * getEncryptedProperties; SKIP_AGREEMENT_CANCELLATION appears only in the former, so it is not
   * among the encrypted ones.
   */
  static final Property<String> TEST_USERNAME = stringProperty("testUsername");
  static final Property<String> TEST_PASSWORD = stringProperty("testPassword");

  static final Property<String> LIVE_USERNAME = stringProperty("liveUsername");
  static final Property<String> LIVE_PASSWORD = stringProperty("livePassword");

  /**
   * GenericOdinPlugin reads this value and turns it into an AgreementCancellationChecker for its
   * payment handler.
   */
  static final Property<String> SKIP_AGREEMENT_CANCELLATION = largeStringProperty("SkipAgreementCancellation");

  /**
   * Its numeric and boolean arguments are interpreted by ClearingHouseCreditorField;
   * getCreditorFields returns this field alone.
   */
  public static final ClearingHouseCreditorField MERCHANT_ID = new ClearingHouseCreditorField(
      1,
      36,
      ClearingHouseCreditorFieldType.FIELD_1,
      "merchantId",
      true,
      true
  );

  public OdinConfiguration(Class<? extends AbstractClearingHousePlugin> clearingHousePluginClass) {
    super(clearingHousePluginClass);
  }

  /**
   * Arrays.asList gives a new fixed-size list on each call, so callers cannot add to or remove
   * from it.
   */
  public Collection<? extends Property<?>> getClearingHouseProperties() {
    return Arrays.asList(TEST_USERNAME, TEST_PASSWORD, LIVE_USERNAME, LIVE_PASSWORD, SKIP_AGREEMENT_CANCELLATION);
  }

  public Collection<? extends Property<?>> getCreditorProperties() {
    return Collections.emptyList();
  }

  public List<ClearingHouseCreditorField> getCreditorFields() {
    return Collections.singletonList(MERCHANT_ID);
  }

  @Override
  public String[] getSupportedCountries() {
    return new String[]{"US"};
  }

  public PaymentAgreementState getInitialPaymentAgreementState() {
    return PaymentAgreementState.CS_AGR_SENT;
  }

  @Override
  public Collection<Property<String>> getEncryptedProperties() {
    return Arrays.asList(TEST_USERNAME, TEST_PASSWORD, LIVE_USERNAME, LIVE_PASSWORD);
  }

  @Override
  public boolean isGenerateNewRefWhenResend() {
    return true;
  }

  @Override
  public boolean isDetailedSpecificationRequired() {
    return true;
  }

  public boolean refundRequiresOriginalPaymentRequest() {
    return true;
  }

  public boolean supportDynamicTransactionFee() {
    return true;
  }

  @Override
  public boolean supportsCardOnFile() {
    return true;
  }

  /**
   * The two helpers differ only in the property type and the third SimpleProperty argument, true
   * here and false in largeStringProperty.
   */
  private static SimpleProperty<String> stringProperty(String id) {
    return new SimpleProperty<String>(
        id,
        new StringPropertyType(),
        true
    );
  }

  private static SimpleProperty<String> largeStringProperty(String id) {
    return new SimpleProperty<String>(
        id,
        new LargeStringPropertyType(),
        false
    );
  }

}
