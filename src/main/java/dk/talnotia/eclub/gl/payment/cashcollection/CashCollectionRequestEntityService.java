/*
 * Declares the local persistence service for cash collection requests: creation, lookups by case,
 * service, state, ref and amount sign, balance totals, and removal. Cases are addressed as a key
 * or as separate center and id ints. States are passed as numeric state ids. The helper in this
 * package uses the balance lookup, the creation method and the not-done lookup together to reduce
 * debt request by request.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface CashCollectionRequestEntityService
{
   /**
    * Returns the balance of a case's requests that share one ref. The helper treats a positive
    * result as debt still open for that ref.
    */
   public BigDecimal getBalanceByCaseAndRef(FederatedIntegerKey fKey, String ref);

   /**
    * The ref may be null, which happens when no overdue payment request exists. The payment
    * request may be null, as it is for the negative requests created by debt reduction. A negative
    * amount records a reduction.
    */
   public CashCollectionRequest createCashCollectionRequest(FederatedIntegerKey cashCollectionCaseId, BigDecimal amount,
                                                            SimpleDate date, String ref, PaymentRequest paymentRequest);

   /**
    * Creates a request for an incoming payment notification, tied to an account and an incoming
    * type id.
    */
   public CashCollectionRequest createPaymentNotification(FederatedIntegerKey cashCollectionCaseId, String paymentNotificationRef,
                                                          BigDecimal amount, SimpleDate date, Account account, int cashCollectionInTypeId);

   public Collection<? extends CashCollectionRequest> findDebtIncreaseByCashCollectionServiceAndState(int serviceId,
                                                                                                      int state);

   /**
    * Lists the debt increase requests of the case given by center and id that are not yet done.
    * Debt reduction walks this list.
    */
   public Collection<? extends CashCollectionRequest> findDebtIncreaseNotDoneByCase(int center, int id);

   public Collection<? extends CashCollectionRequest> findDebtIncreaseSentByCase(int center, int id);

   public Collection<? extends CashCollectionRequest> findDebtDecreaseByCashCollectionServiceAndState(int serviceId,
                                                                                                      int state);

   /**
    * The service id selects the collection service; the ref narrows the result to one group of
    * requests.
    */
   public Collection<? extends CashCollectionRequest> findDebtIncreaseByServiceAndRef(int serviceId, String ref);

   public Collection<? extends CashCollectionRequest> findByCashCollectionServiceAndState(int serviceId, int state);

   /**
    * The positive and negative variants split the same service and state query by the sign of the
    * amount.
    */
   public Collection<? extends CashCollectionRequest> findByCashCollectionServiceAndStateAndPositiveAmount(int serviceId,
                                                                                                           int state);

   public Collection<? extends CashCollectionRequest> findByCashCollectionServiceAndStateAndNegativeAmount(int serviceId,
                                                                                                           int state);

   public Collection<? extends CashCollectionRequest> findByCashCollectionCase(int center, int id);

   public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndState(int center, int id, int state);

   /**
    * Lists a case's positive requests with the given ref that have not been sent.
    */
   public Collection<? extends CashCollectionRequest> findNotSentPositiveAmountByCaseAndRef(int caseCenter, int caseId, String ref);

   public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndPositiveAmount(int caseCenter, int caseId);

   public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndRef(int caseCenter, int caseId, String ref);

   public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndRefAndNegativeAmount(int caseCenter, int caseId, String ref);

   public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndPositiveAmountWithPaymentReqSpec(
      int center, int id);

   public Collection<? extends CashCollectionRequest> findByCashCollectionCaseAndPositiveAmountWithPaymentReq(
      int center, int id);

   /**
    * Takes the three parts of a payment request specification key, keeping only positive requests
    * that are not cancelled.
    */
   public Collection<? extends CashCollectionRequest> findByPaymentRequestSpecificationPositiveAmountAndNotCancelled(int center, int id, int subId);

   /**
    * Throws ObjectNotFoundException instead of returning null when no request has the key.
    */
   public CashCollectionRequest findByPrimaryKey(FederatedIntegerSubKey key) throws ObjectNotFoundException;

   public Collection<? extends CashCollectionRequest> findAll();

   public void remove(CashCollectionRequest request);
}
