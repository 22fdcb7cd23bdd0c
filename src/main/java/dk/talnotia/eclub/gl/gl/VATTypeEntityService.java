/*
 * Local EJB for creating VAT types and finding them by center and global id, by primary key or all
 * at once. Only the two single-result finders declare ObjectNotFoundException.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;
import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface VATTypeEntityService  {

    VATType create(CenterInfo centerInfo, String vatTypeGlobalId, Account account, BigDecimal normalRate, BigDecimal specialRate);

	VATType findByCenterAndGlobalId(int centerId, String vatTypeGlobalId) throws ObjectNotFoundException;

    VATType findByPrimaryKey(FederatedIntegerKey primaryKey) throws ObjectNotFoundException;

	Collection<? extends VATType> findAll();

}
