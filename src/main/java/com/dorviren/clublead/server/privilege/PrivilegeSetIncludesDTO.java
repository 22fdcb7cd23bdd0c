/*
 * Holds the two collections by the references the constructor receives, so later changes to them
 * by whoever built them show through the getters.
 */
package com.dorviren.clublead.server.privilege;

import java.util.Collection;

/**
 * The privilege sets a privilege set includes, and all the privileges it gets through them (at any depth).
 */
public class PrivilegeSetIncludesDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final Collection<PrivilegeSetDTO> includes;
	private final Collection<Privilege> includedPrivileges;

	public PrivilegeSetIncludesDTO(Collection<PrivilegeSetDTO> includes, Collection<Privilege> includedPrivileges)
	{
		this.includes = includes;
		this.includedPrivileges = includedPrivileges;
	}

	public Collection<PrivilegeSetDTO> getIncludes()
	{
		return includes;
	}

	public Collection<Privilege> getIncludedPrivileges()
	{
		return includedPrivileges;
	}
}
