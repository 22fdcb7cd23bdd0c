/*
 * Serializable field setup that reports its display type and can turn itself into bytes.
 */
package com.dorviren.clublead.server.kpi;

import java.io.Serializable;

public interface FieldConfiguration extends Serializable
{
	FieldDisplayType getDisplayType();

	byte[] toByteArray();
}
