package dk.talnotia.eclub.gl.payment;

import java.sql.Date;
import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/** The home for ClearingIn */
@Local
public interface ClearingInEntityService {

  /** Creates and sets everything correct on this ClearingIn */
  public ClearingIn create(ClearingHouseDTO clearingHouseDTO, byte[] delivery, String quality);

  /** Find all clearingins with the input clearinghouse and status */
  public Collection<? extends ClearingIn> findByClearingHouseAndState(Integer clearingHouse, int state);

  /** Find all clearingins with the input clearinghouse */
  public Collection<? extends ClearingIn> findByClearingHouse(Integer clearingHouse);

  /** Find all clearingins with the input clearinghouse, dates and state */
  public Collection<? extends ClearingIn> findByClearingHouseAndDateAndState(Integer clearingHouse, Date fromDate, Date toDate, int state);

  /** Find all clearingins with the input clearinghouse and dates */
  public Collection<? extends ClearingIn> findByClearingHouseAndDate(Integer clearingHouse, Date fromDate, Date toDate);

  /**
   * Returns whole ClearingIn entities, not file names, matching the clearing house key and the
   * given file name.
   */
  public Collection<? extends ClearingIn> findFilenameByClearingHouse(Integer key, String filename);

  /**
   * Returns a collection, so callers must handle zero or several clearing ins sharing one checksum
   * value from ClearingIn.getChecksum.
   */
  public Collection<? extends ClearingIn> findByChecksum(String checksum);
  /**
   * Counterpart of findByChecksum for rows with no checksum stored; ClearingIn.setChecksum() fills
   * it.
   */
  public Collection<? extends ClearingIn> findByNullChecksum();


  /** Find all clearingins that are not handled */
  public Collection<? extends ClearingIn> findUnhandled();


  /** Find the ClearingIn with the key */
  public ClearingIn findByPrimaryKey(Integer pk) throws ObjectNotFoundException;

  /** Get all ClearingIns */
  public Collection<? extends ClearingIn> findAll();

  /**
   * Find the keys of the unhandled clearing ins with the given exchanged file key.
   */
   List<Integer> findUnhandledByExchangedFile(Integer key);

  /**
   * Find the associated clearing in with the given exchanged file key.
   */
  Collection<ClearingIn> findByExchangedFile(Integer key);

}
