/*
 * The two kinds of flush; TaskCacheFlush's factories fix which key each one carries.
 */
package com.dorviren.clublead.server.prospecting;

/**
 * The task cache flush type values. Stored by name.
 */
public enum TaskCacheFlushType
{
	CONFIGURATION,
	TASKS;
}
