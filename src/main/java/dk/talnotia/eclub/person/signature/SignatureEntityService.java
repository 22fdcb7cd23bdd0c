/*
 * Local EJB interface for signature entities. It creates one under a center from SignatureData,
 * looks one up by federated key and lists all of them. A lookup for a missing key throws
 * ObjectNotFoundException.
 */
package dk.talnotia.eclub.person.signature;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface SignatureEntityService {
	public Signature create(CenterInfo centerInfo, SignatureData data);

	public Signature findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException;

	public Collection<? extends Signature> findAll();
}
