/*
 * Callback with a single no-argument change notification; the deprecated listener directs callers
 * to this interface instead.
 */
package com.dorviren.clublead.client.base.comp.date;

public interface IDateIntervalCompositeListener {

	public void dateIntervalChanged();
}
