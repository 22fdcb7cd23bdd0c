/*
 * Local EJB contract for importing, creating and finding cash collection service entities, reached
 * through CashCollectionServiceUtil.getLocalHome.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.jdom.Element;

@Local
public interface CashCollectionServiceEntityService {
	void importXml(Element element);

	CashCollectionService create(String name, CashCollectionServiceType type, String clientIdentification,
			String datasupplier, FederatedIntegerKey account, FederatedIntegerKey interestAccount,
			FederatedIntegerKey invoiceFeeAccount, FederatedIntegerKey reminderFeeAccount, Scope newScope,
			boolean excludeSubscriptionByMinimumAge, Integer ledgerNumber);

	/**
	 * findByName and findByPrimaryKey report a missing entity with ObjectNotFoundException, while
	 * the collection finders declare no such exception.
	 */
	CashCollectionService findByName(String name) throws ObjectNotFoundException;

	/**
	 * Takes a raw int rather than a CashCollectionServiceType.
	 */
	Collection<? extends CashCollectionService> findByType(int type);

	CashCollectionService findByPrimaryKey(final Integer id) throws ObjectNotFoundException;

	Collection<? extends CashCollectionService> findAll();
}
