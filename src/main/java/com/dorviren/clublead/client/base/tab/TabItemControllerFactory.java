/*
 * Creates a tab's item controller, given the tab page composite as its parent.
 */
package com.dorviren.clublead.client.base.tab;

import org.eclipse.swt.widgets.Composite;

public interface TabItemControllerFactory<T extends TabItemController> {

    T createController(Composite parent);

}
