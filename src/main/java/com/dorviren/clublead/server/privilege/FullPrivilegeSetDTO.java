/*
 * Carries a privilege set with its privileges and include data, nesting a FullPrivilegeSetDTO for
 * each included set so that a whole include tree travels as one serializable object.
 */
package com.dorviren.clublead.server.privilege;

import java.util.List;

/**
 * A privilege set with its own privileges and, in full, the sets it includes; parentId is the set that includes it, when shown as an include.
 */
public class FullPrivilegeSetDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final PrivilegeSetDTO privilegeSet;
	private final List<Privilege> privileges;
	private final PrivilegeSetIncludesDTO includes;
	/**
	 * Each element repeats this shape one level down, its parentId naming the set that includes
	 * it.
	 */
	private final List<FullPrivilegeSetDTO> fullPrivilegeSetIncludes;
	private final Integer parentId;

	/**
	 * The lists are kept as passed, not copied, so later changes made by the caller show through.
	 */
	public FullPrivilegeSetDTO(PrivilegeSetDTO privilegeSet, List<Privilege> privileges, PrivilegeSetIncludesDTO includes, List<FullPrivilegeSetDTO> fullPrivilegeSetIncludes, Integer parentId)
	{
		this.privilegeSet = privilegeSet;
		this.privileges = privileges;
		this.includes = includes;
		this.fullPrivilegeSetIncludes = fullPrivilegeSetIncludes;
		this.parentId = parentId;
	}

	public PrivilegeSetDTO getPrivilegeSet()
	{
		return privilegeSet;
	}

	public List<Privilege> getPrivileges()
	{
		return privileges;
	}

	public PrivilegeSetIncludesDTO getIncludes()
	{
		return includes;
	}

	public List<FullPrivilegeSetDTO> getFullPrivilegeSetIncludes()
	{
		return fullPrivilegeSetIncludes;
	}

	public Integer getParentId()
	{
		return parentId;
	}
}
