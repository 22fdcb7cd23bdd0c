package com.dorviren.clublead.server.base;

/**
 * Values shared by the scope structures.
 */
public interface IScopeStructureConstants
{
	/** Stands for "not set" where an integer setting (e.g. a role key) cannot be null. */
	Integer UNDEFINED_INT = -1;
}
