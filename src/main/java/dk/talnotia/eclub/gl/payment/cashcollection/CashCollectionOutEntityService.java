/*
 * Local EJB contract for creating outgoing cash collection files and finding them by service.
 * Lookups can be narrowed by a state id and a date range, or made by key.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface CashCollectionOutEntityService {

    /**
     * Takes the service id, unlike the incoming create, which takes a CashCollectionService. The
     * total and request count are passed in rather than derived here.
     */
    public CashCollectionOut create(Integer cashCollectionServiceId, byte[] content, BigDecimal totalAmount, int numberOfRequests);

    /**
     * state is the numeric id of the file's out-state.
     */
    public Collection<? extends CashCollectionOut> findByCashCollectionServiceAndState(Integer cashCollectionServiceId, int state);

    public Collection<? extends CashCollectionOut> findByCashCollectionService(Integer cashCollectionServiceId);

    public Collection<? extends CashCollectionOut> findByCashCollectionServiceAndDateAndState(Integer cashCollectionServiceId, Date fromDate, Date toDate, int state);

    public Collection<? extends CashCollectionOut> findByCashCollectionServiceAndDate(Integer cashCollectionServiceId, Date fromDate, Date toDate);

    /**
     * Declared to throw ObjectNotFoundException when no file has the key.
     */
    public CashCollectionOut findByPrimaryKey(Integer key)
            throws ObjectNotFoundException;

    public Collection<? extends CashCollectionOut> findAll();
}
