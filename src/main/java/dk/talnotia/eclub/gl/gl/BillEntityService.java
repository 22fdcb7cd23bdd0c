/*
 * Local EJB interface for bill entities: create one from a center, employee key, bill number,
 * transaction time, text and total amount, or find bills by primary key or all at once.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;
import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface BillEntityService {
	public IBillEntity create(CenterInfo center,
				FederatedIntegerKey employeeKey, 
				String billNo,
				long transTime,
				String text, 	
				BigDecimal totalAmount);

	public IBillEntity findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException;

	public Collection<? extends IBillEntity> findAll();
	
}
