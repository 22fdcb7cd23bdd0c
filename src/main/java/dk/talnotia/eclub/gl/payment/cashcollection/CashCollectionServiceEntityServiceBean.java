/*
 * Stateless session bean that stores cash collection services through one EntityManager and
 * resolves their accounts through AccountEntityService. create turns account keys into accounts
 * with findAccount, while importXml turns each account element's global id and center into an
 * account with importedAccount, reusing create for names it has not seen. On both paths a missing
 * account ends the call with an unchecked EJBException.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import com.dorviren.clublead.server.xmlimport.XmlImportHelper;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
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
 * must exist), found by key, name and type, and imported from the cashCollectionServices element of a master data file
 * ({@link #importXml(Element)}, which the master data import of MasterImporterFacadeBean calls).
 */
@Stateless
public class CashCollectionServiceEntityServiceBean implements CashCollectionServiceEntityService {

	/**
	 * The container injects this for the named persistence unit. Entities it persists or finds
	 * stay managed until the transaction ends, so later setter calls on them are saved without
	 * another persist.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private AccountEntityService accountEntityService;

	/**
	 * Stores each cashCollectionService element of the cashCollectionServices element of a master data file (none
	 * without one): its name, type (the external name of a {@link CashCollectionServiceType}), clientIdentification,
	 * dataSupplierId, account, interestAccount, invoiceFeeAccount and reminderFeeAccount (each the global id of an
	 * account of the center its center attribute names, else of the service's scope when that is a center),
	 * excludeSubscriptionByMinimumAge and blocked (false when left out), ledgerNumber and scope (in the cash collection
	 * tree, global when left out). A service of the name is updated to these values; another is created.
	 * @throws IllegalArgumentException when there is no such type
	 * @throws EJBException when an account is not found, or its center is not named
	 */
	@Override
	public void importXml(Element element) {
		Element services = element.getChild("cashCollectionServices");
		if (services == null) {
			return;
		}
		// A runtime exception, such as an unknown type or a missing account, ends the loop part
		// way. Under the bean's container-managed transaction, the services already handled in
		// this call are then rolled back with it.
		for (Object child : services.getChildren("cashCollectionService")) {
			Element service = (Element) child;
			String name = service.getChildTextTrim("name");
			CashCollectionServiceType type = CashCollectionServiceType.get(service.getChildTextTrim("type"));
			// The scope is read before the accounts, because importedAccount falls back to it when
			// an account element names no center.
			Scope scope = XmlImportHelper.readScope(service, TreeType.CASHCOLLECTION);
			String ledgerNumber = service.getChildTextTrim("ledgerNumber");
			CashCollectionService stored;
			try {
				// An existing service keeps its entity and id. Only its type and scope are
				// replaced here; the remaining fields are set below.
				stored = findByName(name);
				stored.setType(type);
				stored.setNewScope(scope);
			} catch (ObjectNotFoundException e) {
				// Null keys make create skip every account lookup. The accounts, flags and ledger
				// number are then set below on the entity it has just persisted, the same as for
				// an updated one.
				stored = create(name, type, null, null, null, null, null, null, scope, false, null);
			}
			stored.setClientIdentification(service.getChildTextTrim("clientIdentification"));
			stored.setDataSupplierId(service.getChildTextTrim("dataSupplierId"));
			// An element that is left out sets that account to null, so an update also clears any
			// account the file no longer names.
			stored.setAccount(importedAccount(service.getChild("account"), scope));
			stored.setInterestAccount(importedAccount(service.getChild("interestAccount"), scope));
			stored.setInvoiceFeeAccount(importedAccount(service.getChild("invoiceFeeAccount"), scope));
			stored.setReminderFeeAccount(importedAccount(service.getChild("reminderFeeAccount"), scope));
			stored.setExcludeSubscriptionByMinimumAge(XmlImportHelper.readFlag(service, "excludeSubscriptionByMinimumAge", false));
			// Integer.valueOf throws NumberFormatException for text that is not a whole number. A
			// missing element clears the ledger number.
			stored.setLedgerNumber(ledgerNumber == null ? null : Integer.valueOf(ledgerNumber));
			stored.setBlocked(XmlImportHelper.readFlag(service, "blocked", false));
		}
	}

	/** The account of the global id the element holds, in its center attribute's center or the scope's; none without the element. */
	private Account importedAccount(Element element, Scope scope) {
		if (element == null) {
			return null;
		}
		String center = element.getAttributeValue("center");
		// Without a center attribute, the scope must itself be a center scope, and its id then
		// serves as the center. For example, scope center 12 with no attribute looks the account
		// up in center 12, while center="7" looks in center 7 whatever the scope; parseInt throws
		// NumberFormatException for a non-numeric attribute.
		if (center == null && scope.getScopeType() != ScopeType.CENTER) {
			throw new EJBException("The account " + element.getTextTrim() + " names no center");
		}
		try {
			return accountEntityService.findByCenterAndGlobalId(center == null ? scope.getScopeId() : Integer.parseInt(center.trim()), element.getTextTrim());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public CashCollectionService create(String name, CashCollectionServiceType type, String clientIdentification, String datasupplier, FederatedIntegerKey account, FederatedIntegerKey interestAccount, FederatedIntegerKey invoiceFeeAccount, FederatedIntegerKey reminderFeeAccount, Scope newScope, boolean excludeSubscriptionByMinimumAge, Integer ledgerNumber) {
		// Each account key is resolved before persist, so an unknown key throws before anything is
		// stored.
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
		// When several services share the name, only the first result is returned. An empty result
		// becomes the checked ObjectNotFoundException that importXml uses to choose between update
		// and create.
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
		// A null id is treated as not found, because EntityManager.find rejects a null primary key
		// with IllegalArgumentException.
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
			// The checked exception is wrapped in an EJBException, which the container treats as a
			// system exception, so the transaction is rolled back.
			return accountEntityService.findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
