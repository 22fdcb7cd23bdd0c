/*
 * Extends the general privilege with what booking an access group needs: the group as a key and as
 * a raw id, a cap on open bookings, a time-span configuration and an advance-booking threshold.
 */
package com.dorviren.clublead.server.privilege.access;

import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.Privilege;

/**
 * A privilege to book activities of an access group.
 */
public interface AccessPrivilege extends Privilege
{
	AccessGroupKey getAccessGroupKey();

	/**
	 * @return the most bookings that may be open at a time, or null for no limit
	 */
	Integer getMaxOpen();

	int getGroupId();

	/**
	 * @return how far in advance the privilege may be used, per user interface
	 */
	com.dorviren.clublead.server.privilege.PrivilegeTimeSpanConfig getTimeConfig();

	/**
	 * @return the percentage of the capacity that may be booked in advance with the privilege, or null
	 */
	Integer getInAdvanceThreshold();
}
