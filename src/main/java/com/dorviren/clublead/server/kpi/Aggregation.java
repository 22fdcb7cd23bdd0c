/*
 * Contract for wrapping a decimal-valued projection query in an aggregation step.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.util.jdbc.projection.Projection;

import java.math.BigDecimal;

public interface Aggregation
{
	Projection<BigDecimal> project(Projection<BigDecimal> query);
}
