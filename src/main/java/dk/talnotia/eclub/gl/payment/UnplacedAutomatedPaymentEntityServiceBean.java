package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link UnplacedAutomatedPaymentEntityService}, so that the beans that inject it deploy. Not written
 * yet: every member refuses; the rules are not in the tree: the entities and rules behind them could not be worked out
 * this session (the finders that declare ObjectNotFoundException find nothing).
 */
@Stateless
public class UnplacedAutomatedPaymentEntityServiceBean implements UnplacedAutomatedPaymentEntityService {

	@Override
	public UnplacedAutomatedPayment createLenientlyMatched(ClearingIn delivery, int id, SimpleDate date, BigDecimal amount, String info, AccountReceivable placedAccount, String debtorId, ClearingHouseCreditorPK clearingHouseCreditorKey) {
		throw new EJBException("UnplacedAutomatedPaymentEntityService.createLenientlyMatched is not written yet");
	}

	@Override
	public UnplacedAutomatedPayment createNew(ClearingIn delivery, int id, SimpleDate date, BigDecimal amount, String info, String text, String debtorId, ClearingHouseCreditorPK clearingHouseCreditorKey) {
		throw new EJBException("UnplacedAutomatedPaymentEntityService.createNew is not written yet");
	}

	@Override
	public Collection<? extends UnplacedAutomatedPayment> findByClearingHouseAndState(Integer clearingHouseId, int state) {
		throw new EJBException("UnplacedAutomatedPaymentEntityService.findByClearingHouseAndState is not written yet");
	}

	@Override
	public Collection<? extends UnplacedAutomatedPayment> findByClearingHouseAndState(Integer clearingHouseId, int state, Date fromDate, Date toDate) {
		throw new EJBException("UnplacedAutomatedPaymentEntityService.findByClearingHouseAndState is not written yet");
	}

	@Override
	public UnplacedAutomatedPayment findByPrimaryKey(Integer id) throws ObjectNotFoundException {
		throw new ObjectNotFoundException("No UnplacedAutomatedPayment for " + id);
	}

	@Override
	public Collection<? extends UnplacedAutomatedPayment> findAll() {
		throw new EJBException("UnplacedAutomatedPaymentEntityService.findAll is not written yet");
	}
}
