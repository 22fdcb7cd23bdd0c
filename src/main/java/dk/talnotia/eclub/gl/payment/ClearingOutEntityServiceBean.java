package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;

import java.sql.Date;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link ClearingOutEntityService}, so that the beans that inject it deploy. Not written yet: every
 * member refuses; the rules are not in the tree: the entities and rules behind them could not be worked out this
 * session (the finders that declare ObjectNotFoundException find nothing).
 */
@Stateless
public class ClearingOutEntityServiceBean implements ClearingOutEntityService {

	@Override
	public ClearingOut create(ClearingHouseDTO clhdto, PaymentRequestDeliveryType deliveryType) {
		throw new EJBException("ClearingOutEntityService.create is not written yet");
	}

	@Override
	public Collection<? extends ClearingOut> findByClearingHouseAndState(Integer clearingHouse, int state) {
		throw new EJBException("ClearingOutEntityService.findByClearingHouseAndState is not written yet");
	}

	@Override
	public Collection<? extends ClearingOut> findByClearingHouse(Integer clearingHouse) {
		throw new EJBException("ClearingOutEntityService.findByClearingHouse is not written yet");
	}

	@Override
	public Collection<? extends ClearingOut> findByClearingHouseAndDateAndState(Integer clearingHouse, Date fromDate, Date toDate, int state) {
		throw new EJBException("ClearingOutEntityService.findByClearingHouseAndDateAndState is not written yet");
	}

	@Override
	public Collection<? extends ClearingOut> findByClearingHouseAndDate(Integer clearingHouse, Date fromDate, Date toDate) {
		throw new EJBException("ClearingOutEntityService.findByClearingHouseAndDate is not written yet");
	}

	@Override
	public ClearingOut findByPrimaryKey(Integer pk) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No ClearingOut for " + pk);
	}

	@Override
	public Collection<? extends ClearingOut> findAll() {
		throw new EJBException("ClearingOutEntityService.findAll is not written yet");
	}

	@Override
	public Collection<ClearingOut> findByExchangedFile(Integer key) {
		throw new EJBException("ClearingOutEntityService.findByExchangedFile is not written yet");
	}
}
