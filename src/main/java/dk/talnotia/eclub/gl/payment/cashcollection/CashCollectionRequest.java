/*
 * Describes a single cash collection request within a collection case. It is keyed by a center, id
 * and sub-id key, and carries a ref, an amount, dates and a state. State-changing operations move
 * it through its life cycle. A positive requested amount raises the case debt, and a negative one
 * records a reduction against the same ref.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

public interface CashCollectionRequest extends KeyedEntity<FederatedIntegerSubKey>, PluginCashCollectionRequest
{
   /**
    * The key, as both {@link KeyedEntity} and the plugin view declare it.
    */
   @Override
   default FederatedIntegerSubKey getPrimaryKey() {
      // Resolves the plugin view's primary key to the entity key, so both inherited declarations
      // return the same value.
      return getKey();
   }

   /**
    * The ref groups requests of one case. Balances are summed per case and ref, and negative
    * reduction requests reuse the ref of the request they offset.
    */
   public void setRef(String ref);

   public String getRef();

   public SimpleDate getRequestDate();

   public String getPaymentRequestReferenceId();

   public String getPaymentRequestDateText();

   public SimpleDate getDueDate();

   public SimpleDate getDeductionDate();

   public CashCollectionRequestState getState();

   public void cancel();

   public void paid();

   /**
    * The flag decides whether a payment is also booked. Debt reduction calls it with false,
    * because the reduced amount is already covered there.
    */
   public void paid(boolean addPayment);

   public void markAsSend();

   public void sent(CashCollectionOut cashCollectionOut);

   public CashCollectionOut getRequestCashCollectionOut();

   public CashCollectionInIntf getRequestCashCollectionIn();

   public CashCollectionRequestTO getCashCollectionRequest();

   public CashCollectionService getCashCollectionServiceEntity();

   public ICashCollectionCase getCashCollectionCase();

   /**
    * The sign carries meaning: only positive requests are moved to the collection account, and
    * reductions are stored as negative requests.
    */
   public BigDecimal getRequestedAmount();

   public void addReminderAmount(BigDecimal amount);

   /**
    * Debt reduction calls this with the old amount minus the reduced part, but only while the
    * request is not yet sent.
    */
   public void updateRequestedAmount(BigDecimal debtReducedAmount);

   public PaymentRequestSpecification getPaymentRequestSpecification();

   public PaymentRequest getPaymentRequest();

   public void importAsSent(String clearingHouseOutRef);

   /**
    * Methods marks a request as failed.
    * Will throw InvalidStateException if request isn't in state needed to be marked as failed.
    */
   public void markAsFailed();
}
