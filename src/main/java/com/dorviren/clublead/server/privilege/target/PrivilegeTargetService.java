package com.dorviren.clublead.server.privilege.target;

import com.dorviren.clublead.server.base.RefType;

import dk.talnotia.eclub.base.Localizable;

import java.io.Serializable;

/**
 * PrivilegeTargetServiceFactory finds implementations through ServiceLoader and looks them up by
 * getName(). The first match wins, so names should be unique.
 */
public interface PrivilegeTargetService<R, ReferencedTarget> extends Localizable, Serializable {

	/**
	 * The name of the privilege target
	 */
	String getName();

	RefType<R> getRefType();

	/**
	 * Return a privilege target for the supplied reference or null if it cannot be loaded
	 */
	PrivilegeTarget<R, ReferencedTarget> load(R reference);

	/**
	 * Return true if privileges for this service can be used retroactively i.e. be used in the past
	 */
	boolean canBeMisused();

	/**
	 * If this method returns true, null may be passed to {@link #load(Object)}
	 * 
	 * @return true if the target can be planned
	 */
	boolean canBePlanned();

	PrivilegeTargetSQLService getSQLService();

}
