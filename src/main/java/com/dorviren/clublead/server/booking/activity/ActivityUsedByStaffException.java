/*
 * Client runtime exception that keeps the given Integer key; rollback = true makes the container
 * roll back the current transaction.
 */
package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(inherited = false, rollback = true)
public class ActivityUsedByStaffException extends ClientRuntimeException {
	private Integer key;

	public ActivityUsedByStaffException(Integer key) {
		super();
		this.key = key;
	}

}
