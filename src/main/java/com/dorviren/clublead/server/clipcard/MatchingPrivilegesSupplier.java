/*
 * Looks up privileges matching a given query; the caller's expected list type fixes T.
 */
package com.dorviren.clublead.server.clipcard;

import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;

import java.util.List;

public interface MatchingPrivilegesSupplier {
	public <T extends MatchingPrivilege> List<T> getMatchingPrivilegesFor(MatchingPrivilegeForInfo matchingPrivilegeForInfo);
}
