/*
 * Declares the local EJB contract for creating an SMS tied to a Message and for finding SMS
 * records by message, reference id or primary key.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface SMSEntityService {

	public abstract SMS create(Message message);

	public abstract Collection<? extends SMS> findByMessage(int cmp2, int cmp3, int cmp4);

	/**
	 * Throws ObjectNotFoundException when no SMS has the given reference id.
	 */
	public abstract SMS findByReferenceID(Integer referenceID) throws ObjectNotFoundException;

	public abstract SMS findByPrimaryKey(FederatedIntegerKey sMSPK) throws ObjectNotFoundException;

	public abstract Collection<? extends SMS> findAll();
}
