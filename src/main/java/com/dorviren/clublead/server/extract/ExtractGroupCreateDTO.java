package com.dorviren.clublead.server.extract;

/**
 * ExtractGroupCreateDTO
 */
public class ExtractGroupCreateDTO extends com.dorviren.clublead.server.base.ScopeStructureCreateDTO
{
	private static final long serialVersionUID = 1L;
}
