/*
 * Returns layout data adjusted for a control's new visibility.
 */
package com.dorviren.clublead.client.base.cond.monitor;

public interface VisibilityLayoutDataHandler<D> {

	D getLayoutData(D oldLayoutData, boolean visible);

}
