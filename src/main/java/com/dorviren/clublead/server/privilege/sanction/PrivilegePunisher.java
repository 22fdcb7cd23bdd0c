package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.util.ClientException;

/**
 * Interface for a service that warns and punishes misuses of a privilege.
 */
public interface PrivilegePunisher
{
	/**
	 * Sends warning notifications for a misused privilege.
	 * 
	 * @param usage - The privilege that was misused.
	 * @param sanction - The sanction that was breached.
	 * @param numberOfMisuses - The number of times the privilege was misused within the period in the sanction.
	 */
	public void warn(PrivilegeUsageDTO usage, PrivilegeSanctionDTO sanction, int numberOfMisuses);

	/**
	 * Sends warning notifications for a misused privilege, gives the usage or product a negative status and applies a block.  
	 * 
	 * @param usage - The privilege that was misused.
	 * @param sanction - The sanction that was breached.
	 * @param numberOfMisuses - The number of times the privilege was misused within the period in the sanction.
	 * @return a description of the punishment.
	 * @throws ClientException
	 */
	public String punish(PrivilegeUsageDTO usage, PrivilegeSanctionDTO sanction, int numberOfMisuses) throws ClientException;

	/**
	 * If this method is invoked, that means that the warnings that have been issued are now obsolete. The warnings will be sent when the 
	 * warning schedule reaches the specific point in time. Therefore each warning service must keep track of it's part of the warning since
	 * each warnings may be handled completely or partially. If there is no more in a specific warning that needs to be cancelled, 
	 * the method can do nothing and return.
	 * 
	 * @param usage	Responsible for punishment.
	 */
	public void cancelWarning(PrivilegeUsageDTO usage); 
	
	/**
	 * Cancels the negative status of a sold Product and then remove the restriction that has been made, and sends a notification message 
	 * that the product is no longer blocked
	 * 
	 * @param usage The privilege that was punished.
	 * @param cancelReason The reason why the cancel has been executed.
	 * @throws ClientException
	 * @return {@code true} if the punishment has been cancelled successfully, otherwise {@code false}.  
	 */
	public boolean cancelPunishment(PrivilegeUsageDTO usage, String cancelReason) throws ClientException;
}
