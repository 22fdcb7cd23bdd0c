/*
 * Creates card transaction rows and runs the entity's named queries over them through one
 * container-managed EntityManager. The short create resolves its CenterKey to a CenterInfo and
 * delegates to the long one, which fills a new entity through ejbCreate and then persists it. The
 * list finders copy query results into lists of the interface type. The single-result finders take
 * the first row in the queries' center-then-id order, and report a missing row either by exception
 * or by an empty Optional.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds card transactions ({@link CreditCardTransactionEntity}).
 * <p>
 * The create parameters are taken as every caller passes them (CreditCardFacadeBean,
 * ShoppingBasketFacadeBean, TransactionRegisterHandlerImpl): the card's account number second, the
 * bank's transaction id sixth, the authorisation code eighth, whether the card was swiped ninth and
 * the order id eleventh. The two further texts of the long variant, which every caller passes as
 * null, are kept as the recurring agreement reference and the account id.
 */
@Stateless
public class CreditCardTransactionEntityServiceBean implements CreditCardTransactionEntityService {

   /**
    * Injected by the container for the named persistence unit; the bean keeps no other state.
    */
   @PersistenceContext(unitName = "clublead_persistence_ctx")
   private EntityManager em;

   @Override
   public CreditCardTransaction create(CenterInfo center, String accountNumber, CreditCardType ccType, FederatedIntegerSubKey glTransactionKey,
         BigDecimal amount, String transactionId, ExpirationDate expirationDate, String authorisationCode, boolean cardSwiped,
         CreditCardPaymentMethod method, String orderId, String recurringAgreementRef, String accountId, InvoiceKey invoiceKey,
         String fiscalReceiptNumber, Boolean creditOnFile) {
      CreditCardTransactionEntity entity = new CreditCardTransactionEntity();
      // The entity is filled before persist, so its key and all its columns are already in place
      // when it becomes managed.
      entity.ejbCreate(center, accountNumber, ccType, glTransactionKey, amount, transactionId, expirationDate, authorisationCode, cardSwiped,
            method, orderId, recurringAgreementRef, accountId, invoiceKey, fiscalReceiptNumber, creditOnFile);
      em.persist(entity);
      return entity;
   }

   @Override
   public CreditCardTransaction create(CenterKey centerKey, String accountNumber, CreditCardType ccType, FederatedIntegerSubKey glTransactionKey,
         BigDecimal amount, String transactionId, ExpirationDate expirationDate, String authorisationCode, boolean cardSwiped,
         CreditCardPaymentMethod method, String orderId, InvoiceKey invoiceKey, Boolean creditOnFile) {
      // Resolves the center through the global scope. It passes null for the recurring agreement
      // reference, the account id and the fiscal receipt number.
      return create(ScopeProvider.getGlobal().getCenter(centerKey), accountNumber, ccType, glTransactionKey, amount, transactionId,
            expirationDate, authorisationCode, cardSwiped, method, orderId, null, null, invoiceKey, null, creditOnFile);
   }

   @Override
   public List<CreditCardTransaction> findByGLTransactionPK(int center, int year, int series) {
      // center, year and series bind in that order to the GL transaction's center, id and sub id
      // columns. The copy is needed because, in Java generics, a List of the entity class is not a
      // List of the interface.
      return new ArrayList<>(em.createNamedQuery(CreditCardTransactionEntity.FIND_BY_GL_TRANSACTION, CreditCardTransactionEntity.class)
            .setParameter(1, center)
            .setParameter(2, year)
            .setParameter(3, series)
            .getResultList());
   }

   @Override
   public List<CreditCardTransaction> findByTransactionState(int state) {
      // Returns every row whose stored state id equals state, ordered by center and then id.
      return new ArrayList<>(em.createNamedQuery(CreditCardTransactionEntity.FIND_BY_TRANSACTION_STATE, CreditCardTransactionEntity.class)
            .setParameter(1, state)
            .getResultList());
   }

   @Override
   public CreditCardTransaction findByOrderId(String orderId) throws ObjectNotFoundException {
      // Several rows may match; the first in center-then-id order is returned.
      List<CreditCardTransactionEntity> found = em.createNamedQuery(CreditCardTransactionEntity.FIND_BY_ORDER_ID, CreditCardTransactionEntity.class)
            .setParameter(1, orderId)
            .getResultList();
      // An empty result throws an ObjectNotFoundException instead of returning null.
      if (found.isEmpty()) {
         throw new ObjectNotFoundException("No card transaction with order id " + orderId);
      }
      return found.get(0);
   }

   @Override
   public CreditCardTransaction findByPrimaryKey(FederatedIntegerKey pk) throws ObjectNotFoundException {
      // A null key is never passed to em.find. It ends in the same ObjectNotFoundException, with
      // 'null' in the message.
      CreditCardTransactionEntity entity = pk == null ? null : em.find(CreditCardTransactionEntity.class, pk);
      if (entity == null) {
         throw new ObjectNotFoundException("No card transaction with key " + pk);
      }
      return entity;
   }

   @Override
   public Optional<CreditCardTransaction> findByInvoice(InvoiceKey invoiceKey) {
      // If an invoice has several card transactions, the one with the lowest center and then id is
      // returned; if it has none, the Optional is empty.
      return findEntitiesByInvoice(invoiceKey).stream().findFirst().map(CreditCardTransaction.class::cast);
   }

   @Override
   public List<CreditCardTransaction> findAll() {
      // FIND_ALL has no ORDER BY, so rows come back in whatever order the database returns them.
      return new ArrayList<>(em.createNamedQuery(CreditCardTransactionEntity.FIND_ALL, CreditCardTransactionEntity.class).getResultList());
   }

   @Override
   public List<CreditCardTransactionLinkable> findKeysByInvoice(InvoiceKey invoiceKey) {
      // Returns the same rows as findByInvoice, but all of them, typed by the interface that
      // exposes only the transaction key.
      return new ArrayList<>(findEntitiesByInvoice(invoiceKey));
   }

   private List<CreditCardTransactionEntity> findEntitiesByInvoice(InvoiceKey invoiceKey) {
      // invoiceKey must not be null, because its center and id are read directly.
      return em.createNamedQuery(CreditCardTransactionEntity.FIND_BY_INVOICE, CreditCardTransactionEntity.class)
            .setParameter(1, invoiceKey.getCenter())
            .setParameter(2, invoiceKey.getId())
            .getResultList();
   }
}
