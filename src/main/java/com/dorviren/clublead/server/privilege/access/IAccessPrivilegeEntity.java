/*
 * Declares what the privilege code needs from a stored access privilege with an integer key: its
 * DTO, its privilege set and access group, and a way to stop it and ask whether it is stopped.
 */
package com.dorviren.clublead.server.privilege.access;

import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;

import dk.talnotia.eclub.base.KeyedEntity;

public interface IAccessPrivilegeEntity extends KeyedEntity<Integer> {
	public AccessPrivilegeDTO getDTO();

	public IPrivilegeSetEntity getPrivilegeSet();

	public long stop();

	public AccessGroupKey getAccessGroupKey();

	public boolean isStopped();

}
