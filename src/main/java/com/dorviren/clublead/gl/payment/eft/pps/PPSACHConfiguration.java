/*
 * Describes how the ACH clearing house behind PPSACHPlugin is set up. Four consumer credentials
 * are held at clearing house level and one merchant ID per creditor. Agreements start in
 * CS_AGR_CREATED and are signed up through the API. Fixed flags give a US-only EFT clearing house
 * with specialised web agreement creation, a new reference on each resend and no
 * successful-payment notifications. PPSACHIncomingFileHandler uses MERCHANT_ID to find the
 * creditor account that a notification names.
 */
package com.dorviren.clublead.gl.payment.eft.pps;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.gl.payment.AbstractDefaultAPIClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PPSACHConfiguration extends AbstractDefaultAPIClearingHouseConfiguration {

  private static final long serialVersionUID = -7788207253510256565L;

  public static final Property<String> TEST_CONSUMER_KEY =
      new SimpleProperty<>("testConsumerKey", new StringPropertyType("dummy-test-consumer-key"), true);
  public static final Property<String> TEST_CONSUMER_SECRET =
      new SimpleProperty<>("testConsumerSecret", new StringPropertyType("dummy-test-consumer-secret"), true);
  public static final Property<String> LIVE_CONSUMER_KEY =
      new SimpleProperty<>("liveConsumerKey", new StringPropertyType("dummy-live-consumer-key"), true);
  public static final Property<String> LIVE_CONSUMER_SECRET =
      new SimpleProperty<>("liveConsumerSecret", new StringPropertyType("dummy-live-consumer-secret"), true);

  public static final ClearingHouseCreditorField MERCHANT_ID =
      new ClearingHouseCreditorField(1, 20, ClearingHouseCreditorFieldType.FIELD_1, "merchantId", true, true);

  /**
   * Package-private, so only code in this package can create the configuration; the parent is told
   * it belongs to PPSACHPlugin.
   */
  PPSACHConfiguration() {
    super(PPSACHPlugin.class);
  }

  /**
   * These four properties are exactly the ones getEncryptedProperties lists, so every
   * clearing-house-level property here is also encrypted.
   */
  public Collection<? extends Property<?>> getClearingHouseProperties() {
    return Arrays.asList(TEST_CONSUMER_KEY, TEST_CONSUMER_SECRET, LIVE_CONSUMER_KEY, LIVE_CONSUMER_SECRET);
  }

  /**
   * Creditors have no extra properties; the merchant ID is entered through the single creditor
   * field below instead.
   */
  public Collection<? extends Property<?>> getCreditorProperties() {
    return Collections.emptyList();
  }

  public List<ClearingHouseCreditorField> getCreditorFields() {
    return Collections.singletonList(MERCHANT_ID);
  }

  public PaymentAgreementState getInitialPaymentAgreementState() {
    return PaymentAgreementState.CS_AGR_CREATED;
  }

  public AgreementSignupSendType getAgreementSignupSendType() {
    return AgreementSignupSendType.API;
  }

  @Override
  public boolean isUsingSpecializedAgreementCreationOnWeb() {
    return true;
  }

  @Override
  public boolean isGenerateNewRefWhenResend() {
    return true;
  }

  @Override
  public String[] getSupportedCountries() {
    // A new one-element array is built on each call, so a caller that changes it affects no later
    // call.
    return new String[] {"US"};
  }

  @Override
  public ClearingHouseType getClearingHouseType() {
    return ClearingHouseType.EFT;
  }

  @Override
  public Collection<Property<String>> getEncryptedProperties() {
    return Arrays.asList(TEST_CONSUMER_KEY, TEST_CONSUMER_SECRET, LIVE_CONSUMER_KEY, LIVE_CONSUMER_SECRET);
  }

  @Override
  public boolean isSuccessfullPaymentNotificationSupported() {
    return false;
  }
}
