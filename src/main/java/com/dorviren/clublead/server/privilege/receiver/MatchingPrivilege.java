/*
 * Pairs a resolved privilege with the validity periods in which it applies to what was matched.
 */
package com.dorviren.clublead.server.privilege.receiver;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import java.util.Collection;

/**
 * A privilege that matches what is asked for (a booking, a product, ...), with the periods in which it is valid for it.
 */
public class MatchingPrivilege implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final ResolvedPrivilege resolvedPrivilege;
	private final Collection<LimitedValidity> validities;

	public MatchingPrivilege(ResolvedPrivilege resolvedPrivilege, Collection<LimitedValidity> validities)
	{
		this.resolvedPrivilege = resolvedPrivilege;
		// The collection is kept as passed, without a copy, so later changes by the caller show
		// through getValidities.
		this.validities = validities;
	}

	public ResolvedPrivilege getResolvedPrivilege()
	{
		return resolvedPrivilege;
	}

	public Collection<LimitedValidity> getValidities()
	{
		return validities;
	}

	@Override
	public String toString()
	{
		return "[MatchingPrivilege: " + resolvedPrivilege + " " + validities + "]";
	}
}
