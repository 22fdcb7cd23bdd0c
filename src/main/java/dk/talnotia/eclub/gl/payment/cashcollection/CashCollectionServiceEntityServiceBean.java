package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.jdom.Element;

/**
 * Session bean of {@link CashCollectionServiceEntityService}, so that the beans that inject it deploy. Not written
 * yet: every member refuses; the rules are not in the tree: the entities and rules behind them could not be worked out
 * this session (the finders that declare ObjectNotFoundException find nothing).
 */
@Stateless
public class CashCollectionServiceEntityServiceBean implements CashCollectionServiceEntityService {

	@Override
	public void importXml(Element element) {
		throw new EJBException("CashCollectionServiceEntityService.importXml is not written yet");
	}

	@Override
	public CashCollectionService create(String name, CashCollectionServiceType type, String clientIdentification, String datasupplier, FederatedIntegerKey account, FederatedIntegerKey interestAccount, FederatedIntegerKey invoiceFeeAccount, FederatedIntegerKey reminderFeeAccount, Scope newScope, boolean excludeSubscriptionByMinimumAge, Integer ledgerNumber) {
		throw new EJBException("CashCollectionServiceEntityService.create is not written yet");
	}

	@Override
	public CashCollectionService findByName(String name) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No CashCollectionService for " + name);
	}

	@Override
	public Collection<? extends CashCollectionService> findByType(int type) {
		throw new EJBException("CashCollectionServiceEntityService.findByType is not written yet");
	}

	@Override
	public CashCollectionService findByPrimaryKey(Integer id) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No CashCollectionService for " + id);
	}

	@Override
	public Collection<? extends CashCollectionService> findAll() {
		throw new EJBException("CashCollectionServiceEntityService.findAll is not written yet");
	}
}
