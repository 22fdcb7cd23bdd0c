package com.dorviren.clublead.server.extract;

/**
 * ExtractGroupUpdateDTO
 */
public class ExtractGroupUpdateDTO extends com.dorviren.clublead.server.base.ScopeStructureUpdateDTO
{
	private static final long serialVersionUID = 1L;
}
