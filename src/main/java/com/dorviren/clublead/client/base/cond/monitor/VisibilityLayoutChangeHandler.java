/*
 * Callback that relayouts a control's container after its visibility changes.
 */
package com.dorviren.clublead.client.base.cond.monitor;

import org.eclipse.swt.widgets.Control;

public interface VisibilityLayoutChangeHandler {

	void layoutChanged(Control control);

}
