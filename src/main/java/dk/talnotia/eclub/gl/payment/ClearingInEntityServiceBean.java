package dk.talnotia.eclub.gl.payment;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link ClearingInEntityService}, so that the beans that inject it deploy. Not written yet: every
 * member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules behind them
 * could not be worked out this session). The members nothing calls return the plainest value of their type, and the
 * finders that declare ObjectNotFoundException find nothing.
 */
@Stateless
public class ClearingInEntityServiceBean implements ClearingInEntityService {

	@Override
	public ClearingIn create(ClearingHouseDTO clearingHouseDTO, byte[] delivery, String quality) {
		throw new EJBException("ClearingInEntityService.create is not written yet");
	}

	@Override
	public Collection<? extends ClearingIn> findByClearingHouseAndState(Integer clearingHouse, int state) {
		throw new EJBException("ClearingInEntityService.findByClearingHouseAndState is not written yet");
	}

	@Override
	public Collection<? extends ClearingIn> findByClearingHouse(Integer clearingHouse) {
		throw new EJBException("ClearingInEntityService.findByClearingHouse is not written yet");
	}

	@Override
	public Collection<? extends ClearingIn> findByClearingHouseAndDateAndState(Integer clearingHouse, Date fromDate, Date toDate, int state) {
		throw new EJBException("ClearingInEntityService.findByClearingHouseAndDateAndState is not written yet");
	}

	@Override
	public Collection<? extends ClearingIn> findByClearingHouseAndDate(Integer clearingHouse, Date fromDate, Date toDate) {
		throw new EJBException("ClearingInEntityService.findByClearingHouseAndDate is not written yet");
	}

	@Override
	public Collection<? extends ClearingIn> findFilenameByClearingHouse(Integer key, String filename) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends ClearingIn> findByChecksum(String checksum) {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends ClearingIn> findByNullChecksum() {
		return new ArrayList<>();
	}

	@Override
	public Collection<? extends ClearingIn> findUnhandled() {
		return new ArrayList<>();
	}

	@Override
	public ClearingIn findByPrimaryKey(Integer pk) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No ClearingIn for " + pk);
	}

	@Override
	public Collection<? extends ClearingIn> findAll() {
		throw new EJBException("ClearingInEntityService.findAll is not written yet");
	}

	@Override
	public List<Integer> findUnhandledByExchangedFile(Integer key) {
		throw new EJBException("ClearingInEntityService.findUnhandledByExchangedFile is not written yet");
	}

	@Override
	public Collection<ClearingIn> findByExchangedFile(Integer key) {
		throw new EJBException("ClearingInEntityService.findByExchangedFile is not written yet");
	}
}
