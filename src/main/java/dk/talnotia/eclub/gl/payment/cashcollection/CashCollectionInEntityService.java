/*
 * Local EJB contract for creating incoming cash collection files and looking them up as
 * CashCollectionInIntf. Every finder except findByPrimaryKey and findAll is scoped to one service
 * id. Each can be narrowed further by a state, a date range, a file name or an amount.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface CashCollectionInEntityService {

    /**
     * Unlike the outgoing create, this takes the service object itself together with the raw file
     * bytes and the file name.
     */
    public CashCollectionInIntf create(CashCollectionService cashCollectionServiceLocal, byte[] content, String filename);

    /**
     * state is the numeric id of a CashCollectionInState, for example 2 for VERIFIED or 11 for
     * REVERESED.
     */
    public Collection<? extends CashCollectionInIntf> findByServiceAndState(Integer serviceId, int state);

    public Collection<? extends CashCollectionInIntf> findByService(Integer serviceId);

    public Collection<? extends CashCollectionInIntf> findByServiceAndDateAndState(Integer serviceId, Date fromDate, Date toDate, int state);

    public Collection<? extends CashCollectionInIntf> findByServiceAndDate(Integer serviceId, Date fromDate, Date toDate);

    public Collection<? extends CashCollectionInIntf> findFilenameByService(Integer serviceId, String filename);

    public Collection<? extends CashCollectionInIntf> findAmountByService(Integer serviceId, BigDecimal amount);

    /**
     * Declared to throw ObjectNotFoundException when no file has the key, instead of returning
     * null.
     */
    public CashCollectionInIntf findByPrimaryKey(Integer key)
            throws ObjectNotFoundException;

    public Collection<? extends CashCollectionInIntf> findAll();

}
