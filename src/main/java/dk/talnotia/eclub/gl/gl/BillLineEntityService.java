/*
 * Local EJB contract for creating and finding bill lines. Its create method takes the same
 * arguments as the entity's ejbCreate and ejbPostCreate, and its finders match the entity's named
 * queries.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.Collection;
import java.util.Set;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface BillLineEntityService {

	 IBillLineEntity create(IBillEntity billEntity, FederatedIntegerSubKey accountTransferableKey, Set<FederatedIntegerSubKey> vatAccountTransKeys, String text);

	/*
	 * Finders 
	 */
	public Collection<? extends IBillLineEntity> findByBillKey(int center,int id);

	 /**
	  * A caller gets ObjectNotFoundException when no line matches the given key.
	  */
	 IBillLineEntity findByFinancialTransaction(int accountTransCenter, int accountTransId, int accountTransSubId) throws ObjectNotFoundException;
    
	 IBillLineEntity findByPrimaryKey(FederatedIntegerSubKey primaryKey) throws ObjectNotFoundException;

	Collection<? extends IBillLineEntity> findAll();
}
