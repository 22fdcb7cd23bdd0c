/*
 * Interface for objects that hand out an array of SWT controls through one getter.
 */
package com.dorviren.clublead.client.base.bind;

import org.eclipse.swt.widgets.Control;

public interface BinderControlsProvider {

    Control[] getBinderControls();
}
