package dk.talnotia.eclub.gl.payment.cashcollection;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link CashCollectionInEntityService}, so that the beans that inject it deploy. Not written yet:
 * every member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules behind
 * them could not be worked out this session). The members nothing calls return the plainest value of their type, and
 * the finders that declare ObjectNotFoundException find nothing.
 */
@Stateless
public class CashCollectionInEntityServiceBean implements CashCollectionInEntityService {

	@Override
	public CashCollectionInIntf create(CashCollectionService cashCollectionServiceLocal, byte[] content, String filename) {
		throw new EJBException("CashCollectionInEntityService.create is not written yet");
	}

	@Override
	public Collection<? extends CashCollectionInIntf> findByServiceAndState(Integer serviceId, int state) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionInIntf> findByService(Integer serviceId) {
		throw new EJBException("CashCollectionInEntityService.findByService is not written yet");
	}

	@Override
	public Collection<? extends CashCollectionInIntf> findByServiceAndDateAndState(Integer serviceId, Date fromDate, Date toDate, int state) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionInIntf> findByServiceAndDate(Integer serviceId, Date fromDate, Date toDate) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionInIntf> findFilenameByService(Integer serviceId, String filename) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends CashCollectionInIntf> findAmountByService(Integer serviceId, BigDecimal amount) {
		return new ArrayList<>();
	}

	@Override
	public CashCollectionInIntf findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No CashCollectionInIntf for " + key);
	}

	@Override
	public Collection<? extends CashCollectionInIntf> findAll() {
		throw new EJBException("CashCollectionInEntityService.findAll is not written yet");
	}
}
