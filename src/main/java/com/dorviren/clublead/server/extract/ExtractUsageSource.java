/*
 * One value only; renaming CLIENT would orphan rows stored by name.
 */
package com.dorviren.clublead.server.extract;

/**
 * The extract usage source values. Stored by name.
 */
public enum ExtractUsageSource
{
	CLIENT;
}
