/*
 * Configuration list view for the inventory section. Its package-private constructor means only
 * classes in this package, such as InventoryConfigurationController, can create it, and all layout
 * comes from the base view.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseConfigurationListView;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InventoryConfigurationView
        extends BaseConfigurationListView<InventoryConfigurationModel, InventoryConfigurationController>
{
    private static final Logger log = LoggerFactory.getLogger( InventoryConfigurationView.class );

    InventoryConfigurationView(Composite parent, InventoryConfigurationController controller)
    {
        super(parent, controller);
    }

}
