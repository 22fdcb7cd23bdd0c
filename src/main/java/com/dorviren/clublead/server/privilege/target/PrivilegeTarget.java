package com.dorviren.clublead.server.privilege.target;

import com.dorviren.clublead.server.privilege.receiver.PrivilegeMatcher;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilegeSelector;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import java.io.Serializable;

/**
 * Serializable target that a privilege is used against. R is the reference type that
 * getService().load(R) accepts; ReferencedTarget is the specialized entity, if any.
 */
public interface PrivilegeTarget<R, ReferencedTarget> extends Serializable {

	PrivilegeReceiver getReceiver();

	/**
	 * Key of person that receives this privilege
	 */
	PersonKey getRecipientKey();

	/**
	 * The scope of this target.
	 */
	CenterInfo getCenter();

	/**
	 * NoAlternativePrivilegeException matches targets by equals() on this value, so two target
	 * objects with equal references count as the same target.
	 */
	R getReference();

	boolean hasReferencedTarget();

	/**
	 * May return null (if this target is not for a specialized entity (lesson, activity, etc.) 
	 * May not return null if #hasReferencedTarget() returns true
	 */
	ReferencedTarget getReferencedTarget();

	String getName();

	/**
	 * How many units of the target
	 */
	int getQuantity();

	/**
	 * Return the service for this privilege target
	 */
	PrivilegeTargetService<R, ReferencedTarget> getService();

	/**
	 * For enter you can, for instance use 1 enter xx times within a time line.
	 */
	TimeInterval getTimeInterval();

	boolean wasMisused();

	boolean cancel() throws ClientException;

	PrivilegeMatcher getMatcher();

	/**
	 * Returns the non-tentative matcher. Default is to return the matcher of the same name. Subclasses may override
	 * if tentative matchers can be created.  
	 */
	default PrivilegeMatcher getMatcherNonTentative() {
		return getMatcher();
	}

	/**
	 * @return Get the privilege selector that was found for this target, or null if no privilege could be resolved.
	 */
	ResolvedPrivilegeSelector getSelector();

	void cancelPrivilegeTarget() throws ClientException;

	boolean canBeCancelled();

	void confirm();
}
