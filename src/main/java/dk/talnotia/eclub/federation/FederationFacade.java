/*
 * Remote EJB interface for adjusting integer sequences by name, by table or per center, each with
 * a flag allowing decrease.
 */
package dk.talnotia.eclub.federation;

import javax.ejb.Remote;

@Remote
public interface FederationFacade {

	public abstract void updateIntegerSequences(String sequenceName, boolean canDecreaseSequence);

	public abstract void updateIntegerTableSequences(String tableName, boolean canDecreaseSequence);

	public abstract void updateFederatedSequences(Integer center, String sequenceName, boolean canDecreaseSequence);

}
