/*
 * Deprecated callback that DateTimeIntervalComponent calls after each selection event in its date
 * or time controls.
 */
package com.dorviren.clublead.client.base.comp.date;

/**
 * @deprecated Use {@link IDateIntervalCompositeListener}
 * 
 */
@Deprecated
public interface IDateIntervalComponentListener {

	public void dateIntervalChanged();
}
