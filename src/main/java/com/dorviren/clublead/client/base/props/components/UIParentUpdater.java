/*
 * Callback that is handed a parent Composite to update.
 */
package com.dorviren.clublead.client.base.props.components;

import org.eclipse.swt.widgets.Composite;

public interface UIParentUpdater {
    void update(Composite parent);
}
