/*
 * Declares the local EJB contract for creating and finding credit card transaction records. The
 * two create overloads differ in input: one takes a CenterInfo plus a recurring agreement
 * reference, transaction id and fiscal receipt number, while the other takes a CenterKey without
 * those three. Lookups report absence in three different ways: list finders return a list, the
 * order id and primary key finders throw ObjectNotFoundException, and the invoice finder returns
 * an Optional.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface CreditCardTransactionEntityService {

   CreditCardTransaction create(
         CenterInfo center,
         String accountKey,
         CreditCardType ccType,
         FederatedIntegerSubKey glTransactionKey,
         BigDecimal amount,
         String accountNumber,
         ExpirationDate expirationDate,
         String orderId,
         boolean recurringPayment,
         CreditCardPaymentMethod method,
         String recurringAgreementRef,
         String authorisationCode,
         String transactionId,
         InvoiceKey invoiceKey,
         String fiscalReceiptNumber,
         Boolean creditOnFile);

   /**
    * Matches on the three int parts of a GL transaction key, passed in the order center, year,
    * series.
    */
   List<CreditCardTransaction> findByGLTransactionPK(int center, int year, int series);

   List<CreditCardTransaction> findByTransactionState(int state);

   /**
    * A missing record is signalled by ObjectNotFoundException, not by a null return.
    */
   CreditCardTransaction findByOrderId(String orderId)
         throws ObjectNotFoundException;

   CreditCardTransaction findByPrimaryKey(FederatedIntegerKey pk)
         throws ObjectNotFoundException;

   /**
    * Unlike findByOrderId, a missing transaction gives an empty Optional.
    */
   Optional<CreditCardTransaction> findByInvoice(InvoiceKey invoiceKey);

   public List<CreditCardTransaction> findAll();

   public CreditCardTransaction create(CenterKey centerKey,
         String accountKey,
         CreditCardType ccType,
         FederatedIntegerSubKey glTransactionKey,
         BigDecimal amount,
         String accountNumber,
         ExpirationDate expirationDate,
         String orderId,
         boolean recurringPayment,
         CreditCardPaymentMethod method,
         String authorisationCode,
         InvoiceKey invoiceKey,
         Boolean creditOnFile);

   /**
    * Returns CreditCardTransactionLinkable values rather than full CreditCardTransaction objects.
    */
   List<CreditCardTransactionLinkable> findKeysByInvoice(InvoiceKey invoiceKey);

}
