package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;

import java.sql.Date;
import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * A local EJB interface is callable only within the same application, and arguments are passed by
 * reference, not copied.
 */
@Local
public interface ClearingOutEntityService {

  /**
   * Unlike ClearingInEntityService.create, this takes a delivery type instead of file bytes and a
   * quality string.
   */
  public ClearingOut create(ClearingHouseDTO clhdto, PaymentRequestDeliveryType deliveryType);

  /** Find all clearingouts with the input clearinghouse and status */
  public Collection<? extends ClearingOut> findByClearingHouseAndState(Integer clearingHouse, int state);

  /** Find all clearingouts with the input clearinghouse */
  public Collection<? extends ClearingOut> findByClearingHouse(Integer clearingHouse);

  /** Find all clearingouts with the input clearinghouse, dates and state */
  public Collection<? extends ClearingOut> findByClearingHouseAndDateAndState(Integer clearingHouse, Date fromDate, Date toDate, int state);

  /** Find all clearingouts with the input clearinghouse and dates */
  public Collection<? extends ClearingOut> findByClearingHouseAndDate(Integer clearingHouse, Date fromDate, Date toDate);

  /** Find the clearingout with the key */
  public ClearingOut findByPrimaryKey(Integer pk) throws ObjectNotFoundException;

  /** Get all ClearingOuts */
  public Collection<? extends ClearingOut> findAll();

  /**
   * Find the associated clearing out with the given exchanged file key.
   */
  Collection<ClearingOut> findByExchangedFile(Integer key);
}
