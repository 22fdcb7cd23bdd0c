/*
 * A stateless service that creates cash register transactions and finds them, mostly through the
 * entity's named queries bound by position. It also runs one native join from an AR transaction's
 * GL reference back to register transactions. Lookups by key throw ObjectNotFoundException for a
 * null or unknown key. findCreditCardInfoOfCashRegisterTransactions reads each transaction's GL
 * key and asks the injected card transaction service for the cards of that posting.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardPaymentInfoDTO;
import dk.talnotia.eclub.gl.gl.AccountTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Cash register transactions, created through the ejbCreate method of
 * {@link CashRegisterTransactionEntity}.
 */
@Stateless
public class CashRegisterTransactionEntityServiceBean implements CashRegisterTransactionEntityService {

	/** The register transactions whose GL posting is the reference of an AR transaction. */
	private static final String BY_AR_TRANSACTION_REFERENCE = "SELECT CRT.CENTER, CRT.ID, CRT.SUBID FROM CASHREGISTERTRANSACTIONS CRT"
		+ " JOIN AR_TRANS ART ON CRT.GLTRANSCENTER = ART.REF_CENTER AND CRT.GLTRANSID = ART.REF_ID AND CRT.GLTRANSSUBID = ART.REF_SUBID"
		+ " WHERE ART.CENTER = ?1 AND ART.ID = ?2 AND ART.SUBID = ?3 AND ART.REF_TYPE = ?4";

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * Used only by findCreditCardInfoOfCashRegisterTransactions, to list the card transactions of
	 * a GL posting.
	 */
	@EJB
	private CreditCardTransactionEntityService creditCardTransactionEntityService;

	@Override
	public List<CashRegisterTransactionTO> getTransactionTypesByARTransaction(FederatedIntegerSubKey id) {
		// Delegates to a new CashRegisterTransactionDAO on each call; this bean adds nothing to
		// its result.
		return new CashRegisterTransactionDAO().getCashRegisterTransactionTypesByARTransaction(id);
	}

	/**
	 * The transactions linked to the AR transaction through its GL reference (an AR transaction
	 * that refers to the GL posting a register transaction made).
	 */
	@Override
	public List<CashRegisterTransaction> getCRTransaction(FederatedIntegerSubKey transactionId) {
		// transactionId is dereferenced and must not be null. The AR transaction's own key fills
		// ?1 to ?3, and ?4 limits the join to references of type ACCOUNT_TRANS, compared by its
		// enum name.
		List<?> rows = em.createNativeQuery(BY_AR_TRANSACTION_REFERENCE)
				.setParameter(1, transactionId.getCenter())
				.setParameter(2, transactionId.getId())
				.setParameter(3, transactionId.getSubId())
				.setParameter(4, ARTransactionRefType.ACCOUNT_TRANS.name())
				.getResultList();
		List<CashRegisterTransaction> result = new ArrayList<>();
		for (Object row : rows) {
			// Each row is an Object[] of center, id and sub id. They are read through Number
			// because the Java type of a native query's numeric column depends on the database
			// driver.
			Object[] columns = (Object[]) row;
			// Each key is loaded through the entity manager, so the result holds managed entities;
			// a key that finds no entity is skipped.
			CashRegisterTransactionEntity entity = em.find(CashRegisterTransactionEntity.class, new FederatedIntegerSubKey(
					((Number) columns[0]).intValue(), ((Number) columns[1]).intValue(), ((Number) columns[2]).intValue()));
			if (entity != null) {
				result.add(entity);
			}
		}
		return result;
	}

	/**
	 * The eighth argument is the key BillFacadeBean (the only caller) passes there: the voucher's
	 * bill.
	 */
	@Override
	public CashRegisterTransaction create(CashRegister cashRegister, CashRegisterTransactionType transactionType,
			ConfigurablePaymentMethodDTO paymentMethodDTO, FederatedIntegerKey employeeId, AccountTransaction accountTransaction,
			FederatedIntegerSubKey accountReceivableTransactionId, FederatedIntegerSubKey cashRegisterReportId, FederatedIntegerKey customerId,
			int paymentSessionId, BigDecimal amount, String comment, FederatedIntegerKey primaryProductId, CashRegisterAction action,
			CashRegisterTransactionMarker marker, InstallmentPlanKey installmentPlanKey) {
		CashRegisterTransactionEntity entity = new CashRegisterTransactionEntity();
		// ejbCreate sets the key and every column before persist, so the row is inserted with
		// them, and the returned entity is managed.
		entity.ejbCreate(cashRegister, transactionType, paymentMethodDTO, employeeId, accountTransaction, accountReceivableTransactionId,
				cashRegisterReportId, customerId, paymentSessionId, amount, comment, primaryProductId, action, marker, installmentPlanKey);
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends CashRegisterTransaction> findCashRegisterReportTransactions(int cashRegisterCenter, int cashRegisterId,
			int cashRegisterReportTransactionId) {
		// The register center and id fill both the transaction's key columns and the report's, as
		// FIND_BY_REPORT requires; the third value is the report's sub id.
		return em.createNamedQuery(CashRegisterTransactionEntity.FIND_BY_REPORT, CashRegisterTransactionEntity.class)
				.setParameter(1, cashRegisterCenter)
				.setParameter(2, cashRegisterId)
				.setParameter(3, cashRegisterReportTransactionId)
				.getResultList();
	}

	@Override
	public Collection<? extends CashRegisterTransaction> findByPaymentSessionId(int cashRegisterCenter, int cashRegisterId,
			int paymentSessionId) {
		// Payment session ids are matched only within the given register.
		return em.createNamedQuery(CashRegisterTransactionEntity.FIND_BY_PAYMENT_SESSION, CashRegisterTransactionEntity.class)
				.setParameter(1, cashRegisterCenter)
				.setParameter(2, cashRegisterId)
				.setParameter(3, paymentSessionId)
				.getResultList();
	}

	@Override
	public Collection<? extends CashRegisterTransaction> findByDate(int cashRegisterCenter, int cashRegisterId, long startTime,
			long endTime) {
		// Both bounds are inclusive milliseconds compared with TRANSTIME. For example, bounds of 0
		// and 999 include a transaction stamped at 999.
		return em.createNamedQuery(CashRegisterTransactionEntity.FIND_BY_DATE, CashRegisterTransactionEntity.class)
				.setParameter(1, cashRegisterCenter)
				.setParameter(2, cashRegisterId)
				.setParameter(3, startTime)
				.setParameter(4, endTime)
				.getResultList();
	}

	/**
	 * GeneralLedgerFacadeBean (the only caller) passes the AR transaction key's center, id and
	 * sub id; the transactions made for that AR transaction are returned.
	 */
	@Override
	public Collection<? extends CashRegisterTransaction> findByARTransaction(int cashRegisterCenter, int cashRegisterId,
			int arTransactionId) {
		// The three values are bound to the AR center, id and sub id columns; the register columns
		// are not filtered.
		return em.createNamedQuery(CashRegisterTransactionEntity.FIND_BY_AR_TRANSACTION, CashRegisterTransactionEntity.class)
				.setParameter(1, cashRegisterCenter)
				.setParameter(2, cashRegisterId)
				.setParameter(3, arTransactionId)
				.getResultList();
	}

	/**
	 * Selects nothing; running a query makes the pending rows visible to the SQL that follows.
	 */
	@Override
	public Collection<? extends CashRegisterTransaction> findFlush() {
		return em.createNamedQuery(CashRegisterTransactionEntity.FIND_FLUSH, CashRegisterTransactionEntity.class).getResultList();
	}

	@Override
	public CashRegisterTransaction findByPrimaryKey(FederatedIntegerSubKey id) throws ObjectNotFoundException {
		// A null key becomes ObjectNotFoundException without a call to find.
		CashRegisterTransactionEntity entity = id == null ? null : em.find(CashRegisterTransactionEntity.class, id);
		if (entity == null) {
			throw new ObjectNotFoundException("No cash register transaction with key " + id);
		}
		return entity;
	}

	@Override
	public Collection<? extends CashRegisterTransaction> findAll() {
		// Loads every row of the table into one list, with no paging.
		return em.createNamedQuery(CashRegisterTransactionEntity.FIND_ALL, CashRegisterTransactionEntity.class).getResultList();
	}

	/**
	 * For each transaction found, the card transactions of its GL posting (an empty list when it
	 * has none); keys of no transaction are left out.
	 */
	@Override
	public Map<FederatedIntegerSubKey, List<CreditCardPaymentInfoDTO>> findCreditCardInfoOfCashRegisterTransactions(
			Set<FederatedIntegerSubKey> transactionKeys) {
		// A HashMap, so the order of the input set is not kept.
		Map<FederatedIntegerSubKey, List<CreditCardPaymentInfoDTO>> result = new HashMap<>();
		for (FederatedIntegerSubKey transactionKey : transactionKeys) {
			// One find per key, each returning a managed entity or null.
			CashRegisterTransactionEntity transaction = em.find(CashRegisterTransactionEntity.class, transactionKey);
			if (transaction == null) {
				continue;
			}
			List<CreditCardPaymentInfoDTO> infos = new ArrayList<>();
			// A transaction without a full GL key gets an empty list rather than no entry.
			FederatedIntegerSubKey glKey = transaction.getGlTransactionKey();
			if (glKey != null) {
				for (CreditCardTransaction card : creditCardTransactionEntityService.findByGLTransactionPK(glKey.getCenter(), glKey.getId(),
						glKey.getSubId())) {
					CardPaymentInformationDTO info = card.getCardPaymentInformationDTO();
					// Each card's payment information is dereferenced and must be present. Its
					// card type may be null, and then the type name is null.
					infos.add(new CreditCardPaymentInfoDTO(card.getCreditCardTransactionKey(),
							info.getCardType() == null ? null : info.getCardType().getExternalName(), info.getCardNumber(),
							card.getTransactionID()));
				}
			}
			result.put(transactionKey, infos);
		}
		return result;
	}
}
