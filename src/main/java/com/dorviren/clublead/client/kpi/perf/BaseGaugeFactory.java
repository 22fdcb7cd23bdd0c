/*
 * Specializes the Swing-in-SWT graph factory for gauges fed by a KpiGaugeValueWrapper.
 */
package com.dorviren.clublead.client.kpi.perf;

public abstract class BaseGaugeFactory extends AWTGraphFactory<KpiGaugeValueWrapper> {

}
