/*
 * Local EJB interface for creating and finding unplaced automated payment entities. One create
 * method records a payment together with a receivable to place it on, while the other takes a text
 * and no account. Finders filter by clearing house id and numeric state, optionally within a
 * java.sql.Date range. Payments can also be fetched by primary key, which declares the checked
 * ObjectNotFoundException, or all at once.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface UnplacedAutomatedPaymentEntityService {

    public UnplacedAutomatedPayment createLenientlyMatched(ClearingIn delivery, int id, SimpleDate date,
                                                           BigDecimal amount, String info, AccountReceivable placedAccount
            , String debtorId, ClearingHouseCreditorPK clearingHouseCreditorKey);

    public UnplacedAutomatedPayment createNew(ClearingIn delivery, int id, SimpleDate date, BigDecimal amount,
                                              String info, String text, String debtorId, ClearingHouseCreditorPK clearingHouseCreditorKey)
            ;

    public Collection<? extends UnplacedAutomatedPayment> findByClearingHouseAndState(Integer clearingHouseId, int state);

    public Collection<? extends UnplacedAutomatedPayment> findByClearingHouseAndState(Integer clearingHouseId, int state,
                                                                                      Date fromDate, Date toDate);

    public UnplacedAutomatedPayment findByPrimaryKey(Integer id) throws ObjectNotFoundException;

    public Collection<? extends UnplacedAutomatedPayment> findAll();

}
