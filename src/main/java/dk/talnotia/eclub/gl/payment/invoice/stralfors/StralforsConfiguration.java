/*
 * Describes the invoice plugin to the payment framework: the country it serves, how long its
 * references may be, which request types and features it supports, and which creditor fields it
 * exposes. Payment request references are the zero-padded request serial. Agreement references and
 * full payment references are delegated to the AvtaleGiro configuration, so both integrations
 * build them the same way.
 */
package dk.talnotia.eclub.gl.payment.invoice.stralfors;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.AvtaleGiroConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.gl.payment.invoice.BaseInvoicePluginConfiguration;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class StralforsConfiguration extends BaseInvoicePluginConfiguration {
  
  /**
   * The three creditor fields returned by getCreditorFields, in this order.
   */
  public static final ClearingHouseCreditorField BANK_REGISTRATION_NUMBER =
      new ClearingHouseCreditorField(1, 4, ClearingHouseCreditorFieldType.FIELD_1, "bankRegistrationNumber", false, false);
  
  /**
   * StralforsOutFile reads this field of each request's creditor into the giro-account column of
   * the invoice head record.
   */
  public static final ClearingHouseCreditorField BANK_ACCOUNT_NUMBER =
      new ClearingHouseCreditorField(1, 11, ClearingHouseCreditorFieldType.FIELD_3, "bankAccountNumber", false, true);
  
  public static final ClearingHouseCreditorField EXTERNAL_ID =
      new ClearingHouseCreditorField(1, 10, ClearingHouseCreditorFieldType.FIELD_6, "externalID", false, false);
  
  /**
   * Only Norway is listed; a new array is built on every call, so a caller may change it without
   * affecting later calls.
   */
  @Override
  public String[] getSupportedCountries() {
    return new String[] {"NO"};
  }

  @Override
  public int getPaymentAgreementReferenceMaxLength() {
    return 14;
  }
  
  @Override
  public int getFullPaymentRequestReferenceMaxLength() {
    return 20;
  }

  /**
   * Only the serial is used; it is zero-padded to six digits, so serial 42 gives "000042". The
   * sequence, key and specification reference are ignored.
   */
  @Override
  public String getPaymentRequestReference(int paymentRequestSerial, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
    return new DecimalFormat("000000").format(paymentRequestSerial);
  }

  @Override
  public String getPaymentAgreementReference(FederatedIntegerSubKey agrId, int sequenceNumber) {
    // The sequence number is ignored; the key is passed to the AvtaleGiro builder with true as its
    // second argument.
    return AvtaleGiroConfiguration.getRef(agrId, true);
  }

  @Override
  public String getFullPaymentReference(String clubleadAgreementReference, String paymentRequestReference) {
    return new AvtaleGiroConfiguration().getFullPaymentReference(clubleadAgreementReference, paymentRequestReference);
  }

  @Override
  public List<ClearingHouseCreditorField> getCreditorFields() {
    return Arrays.asList(BANK_REGISTRATION_NUMBER, BANK_ACCOUNT_NUMBER, EXTERNAL_ID);
  }

  @Override
  public boolean supportsElectronicSignature() {
    return false;
  }

  @Override
  public boolean isSuccessfullPaymentNotificationSupported() {
    return true;
  }

  @Override
  public boolean isInvalidAgreementCollectionSupported() {
    return false;
  }

  @Override
  public boolean supportsMultipleDeductionDatesInOneFile() {
    return true;
  }
  
  @Override
  public boolean supportsRequestType(PaymentRequestType requestType) {
    // Accepts exactly payments, representations and reminders; any other type, null included,
    // gives false.
    return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REPRESENTATION || requestType == PaymentRequestType.REMINDER;
  }

  @Override
  public Collection<? extends Property<?>> getClearingHouseProperties() {
    return Collections.emptyList();
  }

  @Override
  public Collection<? extends Property<?>> getCreditorProperties() {
    return Collections.emptyList();
  }

  @Override
  public PaymentRequestDeliveryType getFailoverPaymentRequestDeliveryType(PaymentRequestDeliveryType forType) {
    // No failover delivery type is offered for any input; callers receive null.
    return null;
  }

}
