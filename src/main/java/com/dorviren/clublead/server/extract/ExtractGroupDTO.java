package com.dorviren.clublead.server.extract;

/**
 * ExtractGroupDTO
 */
public class ExtractGroupDTO extends ExtractGroupCreateDTO implements com.dorviren.clublead.server.base.IScopeStructureDTO<ExtractGroupDTO>
{
	private static final long serialVersionUID = 1L;
}
