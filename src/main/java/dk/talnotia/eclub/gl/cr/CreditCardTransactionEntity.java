/*
 * Maps one card payment to a table row and converts between the typed values the rest of the
 * program uses and the plain column values. Typed setters such as setType, setMethod,
 * setTransactionState and setExpirationDate store an id or a text through the protected column
 * accessors, and the transient getters rebuild the typed value from it, giving null when the
 * column is null. Composite references (the GL transaction, the credit-on-file agreement and the
 * invoice) are split into separate center, id and sub id columns. ejbCreate fills a new instance,
 * which the service bean then persists, and getCardPaymentInformationDTO reads the whole row back
 * as one DTO.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.pos.CaptureType;
import com.dorviren.clublead.pos.PaymentState;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;
import java.util.Optional;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of CREDITCARDTRANSACTIONS: one card payment, keyed in its center, with the card data, the
 * answer of the bank or gateway, the GL transaction it was booked with, the invoice it paid and the
 * Credit on File agreement it used. Card type, method, state and capture type are stored by id,
 * the expiration date as its text (MM/YY), as CashRegisterTransactionDAO reads them.
 */
@NamedQueries({
    // Every finder except FIND_ALL sorts by the row's own center and then id, ascending. When
    // several rows match, the service bean's single-result finders therefore take the row with the
    // lowest center, and within it the lowest id.
    @NamedQuery(name = CreditCardTransactionEntity.FIND_BY_GL_TRANSACTION, query = "SELECT OBJECT(t) FROM CreditCardTransaction AS t"
        + " WHERE t.glTransCenter = ?1 AND t.glTransId = ?2 AND t.glTransSubId = ?3 ORDER BY t.cmpCenter, t.cmpId"),
    @NamedQuery(name = CreditCardTransactionEntity.FIND_BY_TRANSACTION_STATE, query = "SELECT OBJECT(t) FROM CreditCardTransaction AS t"
        + " WHERE t.transactionStateId = ?1 ORDER BY t.cmpCenter, t.cmpId"),
    @NamedQuery(name = CreditCardTransactionEntity.FIND_BY_ORDER_ID, query = "SELECT OBJECT(t) FROM CreditCardTransaction AS t"
        + " WHERE t.orderIdValue = ?1 ORDER BY t.cmpCenter, t.cmpId"),
    @NamedQuery(name = CreditCardTransactionEntity.FIND_BY_INVOICE, query = "SELECT OBJECT(t) FROM CreditCardTransaction AS t"
        + " WHERE t.invoiceCenter = ?1 AND t.invoiceId = ?2 ORDER BY t.cmpCenter, t.cmpId"),
    @NamedQuery(name = CreditCardTransactionEntity.FIND_ALL, query = "SELECT OBJECT(t) FROM CreditCardTransaction AS t")
})
@Entity(name = "CreditCardTransaction")
@Table(name = "CREDITCARDTRANSACTIONS")
public class CreditCardTransactionEntity extends FederatedIntegerKeyBaseEntity implements CreditCardTransaction, CreditCardTransactionLinkable {

   // The query names are package-private so that CreditCardTransactionEntityServiceBean can pass
   // them to createNamedQuery. Each constant is used both here and in the NamedQuery annotation
   // above, so the two can only change together.
   static final String FIND_BY_GL_TRANSACTION = "CreditCardTransaction.findByGLTransaction";
   static final String FIND_BY_TRANSACTION_STATE = "CreditCardTransaction.findByTransactionState";
   static final String FIND_BY_ORDER_ID = "CreditCardTransaction.findByOrderId";
   static final String FIND_BY_INVOICE = "CreditCardTransaction.findByInvoice";
   static final String FIND_ALL = "CreditCardTransaction.findAll";

   // These fields hold raw column values, and the @Column annotations sit on their getters below.
   // The public interface methods never expose them directly: they convert typed values into these
   // fields and back.
   private String accountId;
   private String accountNumber;
   private BigDecimal amount;
   private String authorisationCode;
   private Boolean cardSwiped;
   // Holds the id of a CreditCardType, or null when ejbCreate got no type.
   private Integer typeId;
   // Holds the text written by ExpirationDate.toString, which toExpirationDate parses back into an
   // ExpirationDate.
   private String expirationDate;
   // The three GL columns together hold one FederatedIntegerSubKey, and setGLTransactionID writes
   // all three at once.
   private Integer glTransCenter;
   private Integer glTransId;
   private Integer glTransSubId;
   private Integer methodId;
   private String returnCode;
   private String returnDetails;
   private String transactionId;
   private Integer transactionStateId;
   // Holds what setCaptureType stores, the capture type's external code; getCaptureType looks that
   // value up with CaptureType.getById.
   private Integer captureTypeId;
   private String orderId;
   private String recurringAgreementRef;
   // The three COF columns form one PaymentAgreementKey. If any one of them is null,
   // getCreditOnFilePaymentAgreementKey reports the key as absent.
   private Integer cofPaymentAgreementCenter;
   private Integer cofPaymentAgreementId;
   private Integer cofPaymentAgreementSubId;
   private Boolean cardOnFile;
   // The invoice columns are set only when ejbCreate gets an invoice key. Otherwise both stay
   // null, and FIND_BY_INVOICE can never match the row.
   private Integer invoiceCenter;
   private Integer invoiceId;
   private String fiscalReceiptNumber;

   // Names the federated sequence from which this entity's ids are drawn.
   @Override
   @Transient
   protected FederatedIntegerSequenceType getSequenceType() {
      return FederatedIntegerSequenceType.CREDIT_CARD_TRANSACTION_ID;
   }

   /**
    * Allocates the key in the center and stores the payment; the state starts as INITIALIZED.
    */
   public FederatedIntegerKey ejbCreate(CenterInfo center, String accountNumber, CreditCardType ccType, FederatedIntegerSubKey glTransactionKey,
         BigDecimal amount, String transactionId, ExpirationDate expirationDate, String authorisationCode, boolean cardSwiped,
         CreditCardPaymentMethod method, String orderId, String recurringAgreementRef, String accountId, InvoiceKey invoiceKey,
         String fiscalReceiptNumber, Boolean creditOnFile) {
      // The key is allocated before any column is set, and this same key is what ejbCreate returns
      // to the caller.
      FederatedIntegerKey key = commonCreate(center);
      setAccountNumber(accountNumber);
      setType(ccType);
      setGLTransactionID(glTransactionKey);
      setAmountValue(amount);
      setTransactionID(transactionId);
      setExpirationDate(expirationDate);
      setAuthorisationCode(authorisationCode);
      // The primitive cardSwiped is boxed here, so this column is non-null right after ejbCreate.
      setCardSwipedValue(cardSwiped);
      setMethod(method);
      setOrderId(orderId);
      setRecurringAgreementRef(recurringAgreementRef);
      setAccountId(accountId);
      // Without an invoice key, both invoice columns keep their null default.
      if (invoiceKey != null) {
         setInvoiceCenter(invoiceKey.getCenter());
         setInvoiceId(invoiceKey.getId());
      }
      setFiscalReceiptNumberValue(fiscalReceiptNumber);
      // creditOnFile may be null; getCardPaymentInformationDTO then reports it as false.
      setCardOnFileValue(creditOnFile);
      // A new row always starts as INITIALIZED. The capture type, return code, return details and
      // credit-on-file agreement key are not set here and stay null until their own setters are
      // called.
      setTransactionState(PaymentState.INITIALIZED);
      return key;
   }

   @Override
   @Transient
   public CardPaymentInformationDTO getCardPaymentInformationDTO() {
      // An absent agreement key is passed into the DTO as null.
      PaymentAgreementKey cofKey = getCreditOnFilePaymentAgreementKey().orElse(null);
      // A null type id or state id maps to a null type or state. Boolean.TRUE.equals maps a null
      // card-swiped or card-on-file flag to false. The stored expiration text is parsed back, so
      // text that cannot be parsed gives a null date. The literal null arguments are DTO fields
      // this entity does not fill.
      return new CardPaymentInformationDTO(getTypeId() == null ? null : CreditCardType.get(getTypeId()), getAccountNumber(),
            toExpirationDate(getExpirationDateValue()), null, null, null, getTransactionID(), null, getAuthorisationCode(), null,
            Boolean.TRUE.equals(getCardSwipedValue()), getMethod(), getRecurringAgreementRefValue(),
            getTransactionStateId() == null ? null : PaymentState.get(getTransactionStateId()), getCaptureType(), getAmountValue(), cofKey,
            getAccountId(), Boolean.TRUE.equals(getCardOnFileValue()));
   }

   @Override
   public void setGLTransactionID(FederatedIntegerSubKey glTransactionId) {
      // A null key clears all three GL columns, so no partial key is left behind.
      setGlTransCenter(glTransactionId == null ? null : glTransactionId.getCenter());
      setGlTransId(glTransactionId == null ? null : glTransactionId.getId());
      setGlTransSubId(glTransactionId == null ? null : glTransactionId.getSubId());
   }

   @Override
   @Column(name = "TRANSACTION_ID")
   public String getTransactionID() {
      return transactionId;
   }

   @Override
   public void setTransactionID(String transactionID) {
      this.transactionId = transactionID;
   }

   @Override
   public void setTransactionState(PaymentState transactionState) {
      // Only the state's id is stored, and a null state clears the column.
      setTransactionStateId(transactionState == null ? null : transactionState.getId());
   }

   @Override
   @Transient
   public Integer getTransactionState() {
      // Returns the raw stored id rather than a PaymentState; getCardPaymentInformationDTO
      // converts it with PaymentState.get.
      return getTransactionStateId();
   }

   @Override
   @Column(name = "AUTHORISATION_CODE")
   public String getAuthorisationCode() {
      return authorisationCode;
   }

   @Override
   public void setAuthorisationCode(String authorisationCode) {
      this.authorisationCode = authorisationCode;
   }

   @Override
   public void setReturnCode(String returnCode) {
      setReturnCodeValue(returnCode);
   }

   @Override
   public void setReturnDetails(String returnDetails) {
      setReturnDetailsValue(returnDetails);
   }

   @Override
   @Transient
   public CreditCardPaymentMethod getMethod() {
      // A null column gives null; otherwise CreditCardPaymentMethod.get resolves the stored id.
      return getMethodId() == null ? null : CreditCardPaymentMethod.get(getMethodId());
   }

   @Override
   public void setMethod(CreditCardPaymentMethod method) {
      setMethodId(method == null ? null : method.getId());
   }

   @Override
   @Column(name = "ACCOUNT_NUMBER")
   public String getAccountNumber() {
      return accountNumber;
   }

   @Override
   public void setAccountNumber(String accountNumber) {
      this.accountNumber = accountNumber;
   }

   @Override
   public void setType(CreditCardType type) {
      // Only the type's id is stored, and a null type clears the column.
      setTypeId(type == null ? null : type.getId());
   }

   @Override
   public void setOrderId(String id) {
      setOrderIdValue(id);
   }

   @Override
   public void setCaptureType(CaptureType captureType) {
      // A null capture type clears the column.
      setCaptureTypeId(captureType == null ? null : captureType.getExternalCode());
   }

   @Override
   @Transient
   public CaptureType getCaptureType() {
      return getCaptureTypeId() == null ? null : CaptureType.getById(getCaptureTypeId());
   }

   @Override
   public void setExpirationDate(ExpirationDate expirationDate) {
      // The value is stored as ExpirationDate.toString text, so toExpirationDate must be able to
      // read that form back.
      setExpirationDateValue(expirationDate == null ? null : expirationDate.toString());
   }

   @Override
   public void setRecurringAgreementRef(String recurringAgreementRef) {
      setRecurringAgreementRefValue(recurringAgreementRef);
   }

   @Override
   @Transient
   public Optional<PaymentAgreementKey> getCreditOnFilePaymentAgreementKey() {
      // All three columns must be present. If any one is null, the key is absent even though the
      // others hold values.
      if (cofPaymentAgreementCenter == null || cofPaymentAgreementId == null || cofPaymentAgreementSubId == null) {
         return Optional.empty();
      }
      return Optional.of(PaymentAgreementKey.from(cofPaymentAgreementCenter, cofPaymentAgreementId, cofPaymentAgreementSubId));
   }

   @Override
   public void setCreditOnFilePaymentAgreementKey(PaymentAgreementKey creditOnFilePaymentAgreementKey) {
      // A null key clears all three columns together.
      setCofPaymentAgreementCenter(creditOnFilePaymentAgreementKey == null ? null : creditOnFilePaymentAgreementKey.getCenter());
      setCofPaymentAgreementId(creditOnFilePaymentAgreementKey == null ? null : creditOnFilePaymentAgreementKey.getId());
      setCofPaymentAgreementSubId(creditOnFilePaymentAgreementKey == null ? null : creditOnFilePaymentAgreementKey.getSubId());
   }

   @Override
   @Column(name = "ACCOUNT_ID")
   public String getAccountId() {
      return accountId;
   }

   @Override
   public void setAccountId(String accountID) {
      this.accountId = accountID;
   }

   @Override
   @Transient
   public CreditCardTransactionKey getCreditCardTransactionKey() {
      // The key is built from the base entity's center and id only; no sub id is involved.
      return CreditCardTransactionKey.from(getCmpCenter(), getCmpId());
   }

   /** The text "MM/YY" that ExpirationDate.toString writes; null when absent or not in that form. */
   static ExpirationDate toExpirationDate(String text) {
      if (text == null) {
         return null;
      }
      // Surrounding blanks are trimmed first. For example, ' 4/9 ' becomes '4/9' and splits into
      // the parts '4' and '9'.
      String[] parts = text.trim().split("/");
      // A text with no slash gives one part and a text with two slashes gives three, so '4' and
      // '4/9/1' both give null. String.split also drops a trailing empty part, so '4/' gives one
      // part and null too.
      if (parts.length != 2) {
         return null;
      }
      try {
         // Each part must parse as a short, and the second part is passed as the constructor's
         // first argument. A non-numeric or empty part, as in 'ab/9' or '/9', throws
         // NumberFormatException, and the catch below turns that into null.
         return new ExpirationDate(Short.parseShort(parts[1]), Short.parseShort(parts[0]));
      } catch (NumberFormatException e) {
         return null;
      }
   }

   // The protected accessors from here on are the mapped columns. The public typed methods above
   // read and write through them, and JPA uses them to load and store the row.
   @Column(name = "AMOUNT")
   protected BigDecimal getAmountValue() {
      return amount;
   }

   protected void setAmountValue(BigDecimal amount) {
      this.amount = amount;
   }

   @Column(name = "CARD_SWIPED")
   protected Boolean getCardSwipedValue() {
      return cardSwiped;
   }

   protected void setCardSwipedValue(Boolean cardSwiped) {
      this.cardSwiped = cardSwiped;
   }

   @Column(name = "TYPE")
   protected Integer getTypeId() {
      return typeId;
   }

   protected void setTypeId(Integer typeId) {
      this.typeId = typeId;
   }

   @Column(name = "EXPIRATION_DATE")
   protected String getExpirationDateValue() {
      return expirationDate;
   }

   protected void setExpirationDateValue(String expirationDate) {
      this.expirationDate = expirationDate;
   }

   @Column(name = "GL_TRANS_CENTER")
   protected Integer getGlTransCenter() {
      return glTransCenter;
   }

   protected void setGlTransCenter(Integer glTransCenter) {
      this.glTransCenter = glTransCenter;
   }

   @Column(name = "GL_TRANS_ID")
   protected Integer getGlTransId() {
      return glTransId;
   }

   protected void setGlTransId(Integer glTransId) {
      this.glTransId = glTransId;
   }

   @Column(name = "GL_TRANS_SUBID")
   protected Integer getGlTransSubId() {
      return glTransSubId;
   }

   protected void setGlTransSubId(Integer glTransSubId) {
      this.glTransSubId = glTransSubId;
   }

   @Column(name = "METHOD")
   protected Integer getMethodId() {
      return methodId;
   }

   protected void setMethodId(Integer methodId) {
      this.methodId = methodId;
   }

   @Column(name = "RETURN_CODE")
   protected String getReturnCodeValue() {
      return returnCode;
   }

   protected void setReturnCodeValue(String returnCode) {
      this.returnCode = returnCode;
   }

   @Column(name = "RETURN_DETAILS")
   protected String getReturnDetailsValue() {
      return returnDetails;
   }

   protected void setReturnDetailsValue(String returnDetails) {
      this.returnDetails = returnDetails;
   }

   // Written by setTransactionState and matched by FIND_BY_TRANSACTION_STATE.
   @Column(name = "TRANSACTION_STATE")
   protected Integer getTransactionStateId() {
      return transactionStateId;
   }

   protected void setTransactionStateId(Integer transactionStateId) {
      this.transactionStateId = transactionStateId;
   }

   @Column(name = "CAPTURE_TYPE")
   protected Integer getCaptureTypeId() {
      return captureTypeId;
   }

   protected void setCaptureTypeId(Integer captureTypeId) {
      this.captureTypeId = captureTypeId;
   }

   // Matched by FIND_BY_ORDER_ID. When several rows share an order id, findByOrderId returns the
   // first of them in center-then-id order.
   @Column(name = "ORDER_ID")
   protected String getOrderIdValue() {
      return orderId;
   }

   protected void setOrderIdValue(String orderId) {
      this.orderId = orderId;
   }

   @Column(name = "RECURRING_AGREEMENT_REF")
   protected String getRecurringAgreementRefValue() {
      return recurringAgreementRef;
   }

   protected void setRecurringAgreementRefValue(String recurringAgreementRef) {
      this.recurringAgreementRef = recurringAgreementRef;
   }

   @Column(name = "COF_PAYMENT_AGREEMENT_CENTER")
   protected Integer getCofPaymentAgreementCenter() {
      return cofPaymentAgreementCenter;
   }

   protected void setCofPaymentAgreementCenter(Integer cofPaymentAgreementCenter) {
      this.cofPaymentAgreementCenter = cofPaymentAgreementCenter;
   }

   @Column(name = "COF_PAYMENT_AGREEMENT_ID")
   protected Integer getCofPaymentAgreementId() {
      return cofPaymentAgreementId;
   }

   protected void setCofPaymentAgreementId(Integer cofPaymentAgreementId) {
      this.cofPaymentAgreementId = cofPaymentAgreementId;
   }

   @Column(name = "COF_PAYMENT_AGREEMENT_SUBID")
   protected Integer getCofPaymentAgreementSubId() {
      return cofPaymentAgreementSubId;
   }

   protected void setCofPaymentAgreementSubId(Integer cofPaymentAgreementSubId) {
      this.cofPaymentAgreementSubId = cofPaymentAgreementSubId;
   }

   // Null is allowed here, and getCardPaymentInformationDTO treats null as false.
   @Column(name = "IS_CARD_ON_FILE")
   protected Boolean getCardOnFileValue() {
      return cardOnFile;
   }

   protected void setCardOnFileValue(Boolean cardOnFile) {
      this.cardOnFile = cardOnFile;
   }

   // FIND_BY_INVOICE matches this column together with INVOICE_ID.
   @Column(name = "INVOICE_CENTER")
   protected Integer getInvoiceCenter() {
      return invoiceCenter;
   }

   protected void setInvoiceCenter(Integer invoiceCenter) {
      this.invoiceCenter = invoiceCenter;
   }

   @Column(name = "INVOICE_ID")
   protected Integer getInvoiceId() {
      return invoiceId;
   }

   protected void setInvoiceId(Integer invoiceId) {
      this.invoiceId = invoiceId;
   }

   // Only the long create variant can fill this column; the short one passes null.
   @Column(name = "FISCAL_RECEIPT_NUMBER")
   protected String getFiscalReceiptNumberValue() {
      return fiscalReceiptNumber;
   }

   protected void setFiscalReceiptNumberValue(String fiscalReceiptNumber) {
      this.fiscalReceiptNumber = fiscalReceiptNumber;
   }
}
