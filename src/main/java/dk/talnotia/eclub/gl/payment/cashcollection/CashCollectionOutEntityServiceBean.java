package dk.talnotia.eclub.gl.payment.cashcollection;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link CashCollectionOutEntityService}, so that the beans that inject it deploy. Not written yet:
 * every member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules behind
 * them could not be worked out this session). The members nothing calls return the plainest value of their type, and
 * the finders that declare ObjectNotFoundException find nothing.
 */
@Stateless
public class CashCollectionOutEntityServiceBean implements CashCollectionOutEntityService {

	@Override
	public CashCollectionOut create(Integer cashCollectionServiceId, byte[] content, BigDecimal totalAmount, int numberOfRequests) {
		throw new EJBException("CashCollectionOutEntityService.create is not written yet");
	}

	@Override
	public Collection<? extends CashCollectionOut> findByCashCollectionServiceAndState(Integer cashCollectionServiceId, int state) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionOut> findByCashCollectionService(Integer cashCollectionServiceId) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionOut> findByCashCollectionServiceAndDateAndState(Integer cashCollectionServiceId, Date fromDate, Date toDate, int state) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionOut> findByCashCollectionServiceAndDate(Integer cashCollectionServiceId, Date fromDate, Date toDate) {
		return new ArrayList<>();
	}

	@Override
	public CashCollectionOut findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No CashCollectionOut for " + key);
	}

	@Override
	public Collection<? extends CashCollectionOut> findAll() {
		throw new EJBException("CashCollectionOutEntityService.findAll is not written yet");
	}
}
