package dk.talnotia.eclub.ext.booking;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Plugin for handling cancellations of participations.<br>
 * Such plugin is used by a server job that cancels participations.
 */
public interface IParticipationsCancellationsPlugin
{
	/**
	 * 
	 * @param scope  the scope that the cancellation is going to happen in.
	 * @return A set of Participation keys
	 */
	Set<FederatedIntegerKey> getBookingsToCancel(CenterInfo scope);
	
	/**
	 * Ask the plugin if the cancellations should be performed only after
	 * confirmation by user.
	 * @return true if the user needs to confirm the participation cancellations
	 */
	boolean cancelByUser();

	/**
	 * Acknowledge which participations scheduled for cancellation were invalid
	 * @param participations the invalid participations
	 */
	void acknowledgeInvalidParticipations(Collection<FederatedIntegerKey> participations);
	
	/**
	 * Acknowledge which cancellations succeeded
	 * @param participations Collection of the participation keys
	 */
	void acknowledgeCanceledParticipations(Collection<FederatedIntegerKey> participations);
	
	/**
	 * Acknowledge which cancellations were rejected because it was too late cancel
	 * @param participations the participations that were too late to cancel
	 */
	void acknowledgeTooLateToCancelParticipations(Map<FederatedIntegerKey, Exception> participations);
	
	/**
	 * Acknowledge which participations failed to be cancelled because of some error
	 * @param participations participations to the errors
	 */
	void acknowledgeCancellationErrors(Map<FederatedIntegerKey, Exception> participations);
}
