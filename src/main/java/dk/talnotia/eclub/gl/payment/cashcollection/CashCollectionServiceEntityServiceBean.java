package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.jdom.Element;

/**
 * The cash collection services ({@link CashCollectionServiceEntity}): created with their accounts (each given account
 * must exist), found by key, name and type. Not written yet (refusing): the XML import of the master data; no caller
 * reaches it (the master import refuses before it, at the sales tax configuration), and the tree holds no XML form of a
 * service (nothing exports one).
 */
@Stateless
public class CashCollectionServiceEntityServiceBean implements CashCollectionServiceEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private AccountEntityService accountEntityService;

	@Override
	public void importXml(Element element) {
		throw new EJBException("CashCollectionServiceEntityService.importXml is not written yet");
	}

	@Override
	public CashCollectionService create(String name, CashCollectionServiceType type, String clientIdentification, String datasupplier, FederatedIntegerKey account, FederatedIntegerKey interestAccount, FederatedIntegerKey invoiceFeeAccount, FederatedIntegerKey reminderFeeAccount, Scope newScope, boolean excludeSubscriptionByMinimumAge, Integer ledgerNumber) {
		CashCollectionServiceEntity service = new CashCollectionServiceEntity(name, type, newScope);
		service.setClientIdentification(clientIdentification);
		service.setDataSupplierId(datasupplier);
		service.setAccount(findAccount(account));
		service.setInterestAccount(findAccount(interestAccount));
		service.setInvoiceFeeAccount(findAccount(invoiceFeeAccount));
		service.setReminderFeeAccount(findAccount(reminderFeeAccount));
		service.setExcludeSubscriptionByMinimumAge(excludeSubscriptionByMinimumAge);
		service.setLedgerNumber(ledgerNumber);
		em.persist(service);
		return service;
	}

	@Override
	public CashCollectionService findByName(String name) throws ObjectNotFoundException {
		List<CashCollectionServiceEntity> found = em.createNamedQuery(CashCollectionServiceEntity.FIND_BY_NAME, CashCollectionServiceEntity.class)
				.setParameter("name", name).getResultList();
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No CashCollectionService for " + name);
		}
		return found.get(0);
	}

	@Override
	public Collection<? extends CashCollectionService> findByType(int type) {
		return em.createNamedQuery(CashCollectionServiceEntity.FIND_BY_TYPE, CashCollectionServiceEntity.class).setParameter("type", type).getResultList();
	}

	@Override
	public CashCollectionService findByPrimaryKey(Integer id) throws ObjectNotFoundException {
		CashCollectionServiceEntity service = id == null ? null : em.find(CashCollectionServiceEntity.class, id);
		if (service == null) {
			throw new ObjectNotFoundException("No CashCollectionService for " + id);
		}
		return service;
	}

	@Override
	public Collection<? extends CashCollectionService> findAll() {
		return em.createNamedQuery(CashCollectionServiceEntity.FIND_ALL, CashCollectionServiceEntity.class).getResultList();
	}

	/** The account of the key (none for no key). @throws EJBException when there is no such account */
	Account findAccount(FederatedIntegerKey key) {
		if (key == null) {
			return null;
		}
		try {
			return accountEntityService.findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
