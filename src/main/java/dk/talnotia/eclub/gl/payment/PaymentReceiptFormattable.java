/*
 * Supplies the data behind a payment receipt template from a payment request specification, a
 * payment agreement and an optional request reference. toTemplateData copies their fields into
 * named Data nodes and derives the card number and full payment reference through the two private
 * helpers. getDefaultTestInstance and getTestDataInstances build a fixed sample for template
 * testing.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.gson.internal.$Gson$Preconditions;

import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;
import java.util.Optional;

public class PaymentReceiptFormattable implements Serializable, Formattable {

  private final PaymentRequestSpecificationDTO specification;
  private final PaymentAgreementDTO paymentAgreement;
  private final String paymentRequestReference;

  public PaymentReceiptFormattable(PaymentRequestSpecificationDTO specification,
      PaymentAgreementDTO paymentAgreement,
      String paymentRequestReference) {
    // Specification and agreement must be non-null because toTemplateData reads them
    // unconditionally; the request reference may be null, which only makes the
    // paymentRequestReference and fullPaymentReference nodes null.
    this.specification = $Gson$Preconditions.checkNotNull(specification);
    this.paymentAgreement = $Gson$Preconditions.checkNotNull(paymentAgreement);
    this.paymentRequestReference = paymentRequestReference;
  }

  @Override
  public Data toTemplateData() {
    Data res = new Data();
    res.addNode("paymentRequest", this.specification);
    res.addNode("paymentAgreement", this.paymentAgreement);
    res.addNode("paymentRequestKey",
        this.specification.getPaymentRequestKey().toLoginName(SubLoginNameType.PAYMENT_REQUEST));
    // The agreement key node is added only when the agreement has an ID, whereas the request key
    // is read unconditionally from the specification.
    if (this.paymentAgreement.getID() != null) {
      res.addNode("paymentAgreementKey",
          this.paymentAgreement.getID().toLoginName(SubLoginNameType.PAYMENT_AGREEMENT));
    }
    res.addNode("paymentRequestReference", this.paymentRequestReference);
    res.addNode("paymentAgreementReference", this.paymentAgreement.getClubleadReference());
    res.addNode("fullPaymentReference", getFullPaymentReference());
    res.addNode("clearingHouseReference", this.paymentAgreement.getClearingHouseReference());
    // The Guava Optional is converted to java.util.Optional so the node is added only when an
    // initial reference is present, and no null node is written for it.
    final Optional<String> initialReference = this.paymentAgreement.getClearingHouseInitialReference().toJavaUtil();
    initialReference.ifPresent(s -> res.addNode("clearingHouseInitialReference", s));
    res.addNode("cardNumberMask", getCardNumberMask());
    res.addNode("cardType", this.paymentAgreement.getCreditCardType());
    res.addNode("requestedAmount", this.specification.getRequestedAmount());
    res.addNode("dueDate", this.specification.getDueDate());
    res.addNode("deductionDate", this.specification.getDeductionDate());
    res.addNode("invoiceReference", this.specification.getInvoiceCollectionReference());
    return res;
  }

  /**
   * Returns the bank account number only when the agreement has both a bank account and a credit
   * card type; if either is missing, the result is null.
   */
  private String getCardNumberMask() {
    BankAccount bankAccount = this.paymentAgreement.getBankAccount();
    if (bankAccount == null) {
      return null;
    }
    return this.paymentAgreement.getCreditCardType() == null ? null : bankAccount.getAccountNumber();
  }

  /**
   * Combines the agreement reference with the request reference through the clearing house
   * configuration; if any of the three is missing, the result is null rather than a partial
   * reference.
   */
  private String getFullPaymentReference() {
    if (this.paymentAgreement.getClearingHouseConfiguration() != null
        && this.paymentAgreement.getClubleadReference() != null
        && this.paymentRequestReference != null) {
      return this.paymentAgreement.getClearingHouseConfiguration().getFullPaymentReference(
          this.paymentAgreement.getClubleadReference(), this.paymentRequestReference);
    }
    return null;
  }

  public static PaymentReceiptFormattable getDefaultTestInstance() {
    return new PaymentReceiptFormattable(
        PaymentRequestSpecificationDTO.getDefaultTestInstance(),
        PaymentAgreementDTO.getDefaultTestInstance(),
        "234567890123");
  }

  public static TestData[] getTestDataInstances() {
    return new TestData[] {
        new TestData(getDefaultTestInstance(), "Default payment receipt test data", "")
    };
  }
}
