package com.dorviren.clublead.server.extract;

/**
 * ExtractSpecification
 */
public class ExtractSpecification implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
