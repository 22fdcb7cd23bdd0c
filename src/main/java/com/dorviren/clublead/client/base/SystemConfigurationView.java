/*
 * Ties SystemConfigurationModel and SystemConfigurationController to the generic configuration
 * list view; only classes in this package can construct it.
 */
package com.dorviren.clublead.client.base;

import org.eclipse.swt.widgets.Composite;

public class SystemConfigurationView
        extends BaseConfigurationListView<SystemConfigurationModel, SystemConfigurationController> {

    SystemConfigurationView(Composite parent, SystemConfigurationController controller) {
        super(parent, controller);
    }

}
