/*
 * Works out changes to a collection case's requests when a person's debt goes up or down. A debt
 * increase creates one new positive request, tagged with the ref of the last overdue payment
 * request. A debt decrease walks the unfinished increase requests in state order. It shrinks
 * unsent ones in place and offsets sent ones with new negative requests, capping each cut by that
 * ref's balance. In either direction, new requests are passed on at once when the case is already
 * with an external agency. An instance wraps one request to find the earliest sent payment request
 * on its person's payment account.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.AccountReceivableUtil;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashCollectionRequestHelper
{

   private static final Logger log = LoggerFactory.getLogger(CashCollectionRequestHelper.class);
   /**
    * The request whose case and person the instance method looks up.
    */
   private final CashCollectionRequest request;

   public CashCollectionRequestHelper(CashCollectionRequest request)
   {
      this.request = request;
   }

   /**
    * Returns null when the case has no account receivable, when no sent payment request exists, or
    * when the non-blocked payment account is not found. The not-found lookup is swallowed and
    * logged.
    */
   public PaymentRequest getOriginalPaymentRequest() {

      AccountReceivable cashCollectionAccount =  request.getCashCollectionCase().getAccountReceivable();
      try
      {
         if (cashCollectionAccount != null)
         {
            FederatedIntegerKey personId = cashCollectionAccount.getCustomerKey();
            AccountReceivable paymentAccount = AccountReceivableUtil.getLocalHome().findByCustomerIdAndTypeNonBlocked(personId.getCenter(), personId.getId(), AccountReceivableType.PAYMENT.getId());

            Collection<? extends PaymentRequest> col = PaymentRequestUtil.getLocalHome().findByAccountReceivableAndState(paymentAccount,PaymentRequestState.PS_SENT.getId());

            Iterator<? extends PaymentRequest> i = col.iterator();
            // This local shadows the field only inside the block; the log line below still reports
            // the field's key.
            PaymentRequest request = null;
            while (i.hasNext())
            {
               PaymentRequest current = i.next();
               // Keeps the first request and replaces it only with a strictly earlier one, so ties
               // keep the earlier-listed request.
               if (request != null && current.getRequestedDate().before(request.getRequestedDate()) == false)
                  continue;

               request = current;
            }

            if (request != null)
               return request;
         }
      }
      catch (ObjectNotFoundException ex)
      {
         // Ignore
      }
      log.info("could not find payment request specification local for cash collection request : " + request.getPrimaryKey());
      return null;
   }
   /**
    * Spreads a positive reduction over the case's unfinished increase requests until it is used
    * up. It returns only the negative requests it created, not the ones changed in place. A zero
    * or negative amount is rejected with IllegalArgumentException.
    */
   public static List<CashCollectionRequest> updateDebtCollectionRequestForReducedDebt(Person person, FederatedIntegerKey caseId, BigDecimal debtReducedAmount, boolean alreadyInExternalCCAgency)
   {
      if (debtReducedAmount.signum() <= 0)
      {
         throw new IllegalArgumentException("Debt reduce amount must be positive : " + debtReducedAmount + " for " + caseId.toLoginName(LoginNameType.CASHCOLLECTIONCASE));
      }

      CashCollectionRequestEntityService ccrHome = getLocalHome();

      ArrayList<CashCollectionRequest> requests = new ArrayList<CashCollectionRequest>(ccrHome.findDebtIncreaseNotDoneByCase(caseId.getCenter(), caseId.getId()));

      // Sorting by state id decides which requests are reduced first.
      sortRequests(requests);
      BigDecimal remainingAmount = debtReducedAmount;

      ArrayList<CashCollectionRequest> newRequests = new ArrayList<>();

      for (CashCollectionRequest request : requests)
      {
         String requestRef = request.getRef();
         BigDecimal requestAmount = request.getRequestedAmount();
         BigDecimal bal = ccrHome.getBalanceByCaseAndRef(caseId, requestRef);
         CashCollectionRequestState reqState = request.getState();

         // Refs whose balance is zero or negative have nothing left to reduce and are skipped.
         if (bal.signum() > 0)
         {
            // For example, with 300 remaining, a ref balance of 200 and a request of 250, 200 is
            // cut and 100 remains for the next request.
            BigDecimal reduceRequestAmount = remainingAmount.min(bal).min(requestAmount);
            remainingAmount = remainingAmount.add(reduceRequestAmount.negate());

            if (reqState.isNotSentYet())
            {
               request.updateRequestedAmount(requestAmount.add(reduceRequestAmount.negate()));
            }
            else
            {
               // Already sent: create a negative request for the reduced amount
               CashCollectionRequest createdPaymentRequest = ccrHome.createCashCollectionRequest(
                  caseId, reduceRequestAmount.negate(), SimpleDate.getToday(caseId.cmpCenter), requestRef, null);

               if (alreadyInExternalCCAgency)
                  ARInterface.sendCashCollectionRequest(createdPaymentRequest);

               newRequests.add(createdPaymentRequest);
            }

            // Once the cut clears the whole ref balance, a sent request is marked paid without
            // booking a payment.
            if (bal.compareTo(reduceRequestAmount) == 0)
            {
               if (reqState == CashCollectionRequestState.SENT)
               {
                  request.paid(false);
               }
            }
            // Stops once the reduction is used up. Any amount not placed after the last request is
            // dropped without error.
            if (remainingAmount.signum() == 0)
            {
               break;
            }
         }
      }
      return newRequests;
   }

   private static void sortRequests(ArrayList<CashCollectionRequest> requests)
   {
      Collections.sort(requests, new Comparator<CashCollectionRequest>()
      {
         @Override
         public int compare(CashCollectionRequest o1, CashCollectionRequest o2)
         {
            // Orders by ascending state id. Subtraction is enough here because the ids are small
            // numbers.
            return o1.getState().getId() - o2.getState().getId();
         }
      });
   }

   /**
    * Rejects an amount that is zero or negative. The new request is tagged with the last overdue
    * payment request's specification ref, if one exists.
    */
   public static void addCashCollectionRequestForIncreaseDebt(Person person, FederatedIntegerKey caseId, BigDecimal debtIncreaseAmount, boolean alreadyInExternalCCAgency)
   {
      if (debtIncreaseAmount.signum() <= 0)
      {
         throw new IllegalArgumentException("Debt increase amount must be positive : " + debtIncreaseAmount + " for " + caseId.toLoginName(LoginNameType.CASHCOLLECTIONCASE));
      }

      FederatedIntegerKey personKey = (FederatedIntegerKey) person.getPrimaryKey_2();
      PaymentRequest overduePaymentRequest = ARInterface.getLastOverduePaymentRequest(personKey);
      String requestRef = null;
      if (overduePaymentRequest != null)
      {
         requestRef = overduePaymentRequest.getSpecification().getRef();
      }

      CashCollectionRequestEntityService ccrHome = getLocalHome();
      CashCollectionRequest request = ccrHome.createCashCollectionRequest(caseId, debtIncreaseAmount, SimpleDate.getToday(caseId.cmpCenter), requestRef, overduePaymentRequest);
      // Only a case already with an external agency gets the new request sent right away.
      if (alreadyInExternalCCAgency)
         ARInterface.sendCashCollectionRequest(request);
   }

   private static CashCollectionRequestEntityService getLocalHome()
   {
      CashCollectionRequestEntityService ccrHome = CashCollectionRequestUtil.getLocalHome();
      return ccrHome;
   }

}
