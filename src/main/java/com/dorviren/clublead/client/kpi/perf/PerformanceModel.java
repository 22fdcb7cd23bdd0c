/*
 * Empty model for the performance screen, holding only a logger.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PerformanceModel extends BaseModel
{
    private static final Logger log = LoggerFactory.getLogger(PerformanceModel.class);
}
