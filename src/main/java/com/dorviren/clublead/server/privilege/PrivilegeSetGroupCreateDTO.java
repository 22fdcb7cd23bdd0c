package com.dorviren.clublead.server.privilege;

/**
 * PrivilegeSetGroupCreateDTO
 */
public class PrivilegeSetGroupCreateDTO extends com.dorviren.clublead.server.base.ScopeStructureCreateDTO
{
	private static final long serialVersionUID = 1L;
}
