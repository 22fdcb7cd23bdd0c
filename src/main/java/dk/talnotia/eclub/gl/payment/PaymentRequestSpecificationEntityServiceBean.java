/*
 * Reads and writes payment request specification entities through the JPA entity manager. Every
 * finder goes through the private find, which runs either a JPQL text starting with SELECT or a
 * named query declared on the entity, binding its arguments to ?1, ?2 and on in order. For the
 * card lookup, paidBy walks each specification's requests from the end. It asks the card
 * transaction service for the transaction whose order id is a request's clearing house payment
 * reference.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.cr.CardPaymentInformationDTO;
import dk.talnotia.eclub.gl.cr.CreditCardTransaction;
import dk.talnotia.eclub.gl.cr.CreditCardTransactionEntityService;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardPaymentInfoDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Stores and finds the payment request specifications ({@link PaymentRequestSpecificationEntity}) of a payment
 * account receivable: all of them, those made in an interval of entry times (both ends included), those neither
 * cancelled nor CLOSED, by center and by reference; the card that paid a specification is the card transaction of the
 * card provider's payment reference of its latest request.
 */
@Stateless
public class PaymentRequestSpecificationEntityServiceBean implements PaymentRequestSpecificationEntityService {

	/**
	 * Text queries start with this SELECT, so find runs them as JPQL. The account is the pair
	 * center (?1) and id (?2), and callers append further conditions from ?3 on before ORDER.
	 */
	private static final String BY_ACCOUNT = "SELECT OBJECT(s) FROM PaymentRequestSpecification AS s WHERE s.cmpCenter = ?1 AND s.cmpId = ?2";
	/**
	 * Appended last, so the account finders built on BY_ACCOUNT return specifications in sub id
	 * order, e.g. 1, 2, 3 of one account.
	 */
	private static final String ORDER = " ORDER BY s.cmpSubId";

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * Used only by paidBy, to turn a payment reference into a card transaction.
	 */
	@EJB
	private CreditCardTransactionEntityService creditCardTransactionEntityService;

	@Override
	public PaymentRequestSpecification create(AccountReceivable ar, TimeInterval specificationPeriod, BigDecimal amount, BigDecimal specificationCollectionFee, SimpleDate dueDate, BigDecimal specificationRejectionFee) {
		PaymentRequestSpecificationEntity entity = new PaymentRequestSpecificationEntity();
		// ejbCreate fills the new entity from the receivable's key and the given values before
		// persist, so the insert carries all of them.
		entity.ejbCreate(ar.getKey(), specificationPeriod, amount, specificationCollectionFee, dueDate, specificationRejectionFee);
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends PaymentRequestSpecification> findByPaymentAccount(int cmpCenter, int paymentAgree, long fromDate, long toDate) {
		// Both bounds are inclusive: with fromDate 1000 and toDate 2000, an entry time of exactly
		// 2000 is still returned. The longs are boxed to bind at ?3 and ?4.
		return find(BY_ACCOUNT + " AND s.cmpEntryTime >= ?3 AND s.cmpEntryTime <= ?4" + ORDER, Integer.valueOf(cmpCenter), Integer.valueOf(paymentAgree),
				Long.valueOf(fromDate), Long.valueOf(toDate));
	}

	@Override
	public Collection<? extends PaymentRequestSpecification> findByPaymentAccount(int cmpCenter, int paymentAgree) {
		return find(PaymentRequestSpecificationEntity.FIND_BY_ACCOUNT, Integer.valueOf(cmpCenter), Integer.valueOf(paymentAgree));
	}

	@Override
	public Collection<? extends PaymentRequestSpecification> findByPaymentAccountNotClosedAndNotCancelled(int cmpCenter, int paymentAgree) {
		// The IS NULL branch is needed because a comparison with NULL is never true in SQL, so
		// specifications with no paid state yet would otherwise drop out. The column holds enum
		// names, hence CLOSED.name().
		return find(BY_ACCOUNT + " AND s.cmpCancelled = false AND (s.cmpPaidState IS NULL OR s.cmpPaidState <> ?3)" + ORDER, Integer.valueOf(cmpCenter),
				Integer.valueOf(paymentAgree), PaidState.CLOSED.name());
	}

	@Override
	public Collection<? extends PaymentRequestSpecification> findByCenter(int cmp_center) {
		return find(PaymentRequestSpecificationEntity.FIND_BY_CENTER, Integer.valueOf(cmp_center));
	}

	@Override
	public PaymentRequestSpecification findByReference(String reference) throws ObjectNotFoundException {
		// With several matches, the first in the named query's result order is returned; with
		// none, the finder throws rather than returning null.
		Collection<PaymentRequestSpecification> found = find(PaymentRequestSpecificationEntity.FIND_BY_REFERENCE, reference);
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No PaymentRequestSpecification for " + reference);
		}
		return found.iterator().next();
	}

	@Override
	public PaymentRequestSpecification findByPrimaryKey(FederatedIntegerSubKey specificationKey) throws ObjectNotFoundException {
		// A null key is turned into not found here, because EntityManager.find rejects a null
		// primary key with IllegalArgumentException.
		PaymentRequestSpecificationEntity entity = specificationKey == null ? null : em.find(PaymentRequestSpecificationEntity.class, specificationKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No PaymentRequestSpecification for " + specificationKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends PaymentRequestSpecification> findAll() {
		return find(PaymentRequestSpecificationEntity.FIND_ALL);
	}

	/**
	 * For each specification key given, the card that paid it: the card transaction whose order id is the card
	 * provider's payment reference of its latest request that has one (its type, masked number and the acquirer's
	 * transaction id). Keys of no specification, or of one no card transaction paid, are left out.
	 */
	@Override
	public HashMap<FederatedIntegerSubKey,CreditCardPaymentInfoDTO> findCreditCardInfoOfPRs(Set<FederatedIntegerSubKey> pRKeySet) {
		HashMap<FederatedIntegerSubKey, CreditCardPaymentInfoDTO> result = new HashMap<>();
		for (FederatedIntegerSubKey key : pRKeySet) {
			// em.find gives null for a key with no row, and such a key is then left out of the
			// result.
			PaymentRequestSpecificationEntity specification = em.find(PaymentRequestSpecificationEntity.class, key);
			// The requests are copied into a list so paidBy can index them from the end; the last
			// one in the collection's order counts as the latest.
			CreditCardTransaction card = specification == null ? null : paidBy(new ArrayList<>(specification.getPaymentRequests()));
			if (card != null) {
				CardPaymentInformationDTO info = card.getCardPaymentInformationDTO();
				// A card with no type gives a null type name; the card number and transaction id
				// are passed on as the card transaction holds them.
				result.put(key, new CreditCardPaymentInfoDTO(card.getCreditCardTransactionKey(),
						info.getCardType() == null ? null : info.getCardType().getExternalName(), info.getCardNumber(), card.getTransactionID()));
			}
		}
		return result;
	}

	/** The card transaction of the payment reference of the latest request that has one, null when there is none. */
	private CreditCardTransaction paidBy(List<PaymentRequest> requests) {
		// Stops at the first reference met going backwards: if the card service has no transaction
		// for that order id, the result is null and earlier requests are not tried. Example:
		// requests A (ref r1), B (no ref), C (ref r3) look up only r3.
		for (int i = requests.size() - 1; i >= 0; i--) {
			String reference = requests.get(i).getClearinghousePaymentReference();
			if (reference != null) {
				try {
					return creditCardTransactionEntityService.findByOrderId(reference);
				} catch (ObjectNotFoundException e) {
					return null;
				}
			}
		}
		return null;
	}

	/** Runs a named query, or a query text, with its positional parameters. */
	private Collection<PaymentRequestSpecification> find(String query, Object... parameters) {
		// Anything not starting with the exact uppercase SELECT is taken as a named query name, so
		// a lowercase JPQL text would be looked up as a name.
		TypedQuery<PaymentRequestSpecificationEntity> typed = query.startsWith("SELECT") ? em.createQuery(query, PaymentRequestSpecificationEntity.class)
				: em.createNamedQuery(query, PaymentRequestSpecificationEntity.class);
		for (int i = 0; i < parameters.length; i++) {
			// JPA positional parameters count from 1, hence i + 1.
			typed.setParameter(i + 1, parameters[i]);
		}
		// Copied into an ArrayList so callers get a plain list they can change without touching
		// the query's result.
		return new ArrayList<>(typed.getResultList());
	}
}
