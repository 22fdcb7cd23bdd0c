/*
 * Registers the inventory module with inventory icons and no license type. It builds an
 * InventoryConfigurationController on the parent composite for the InventoryConfigurationModel it
 * is given.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.inventory.InventoryConfigurationController;
import com.dorviren.clublead.client.inventory.InventoryConfigurationModel;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import org.eclipse.swt.widgets.Composite;

public class InventoryApp extends App<InventoryConfigurationModel> {

    public InventoryApp() {
        super(AppName.INVENTORY, CustomImageDescriptor.ICON_INVENTORY_GREY, CustomImageDescriptor.ICON_INVENTORY_COLOR, false);
    }

    @Override
    public Class<InventoryConfigurationModel> getPersistedModelClass() {
        return InventoryConfigurationModel.class;
    }

    @Override
    public InventoryConfigurationController createController(Composite parent, InventoryConfigurationModel model) {
        return new InventoryConfigurationController(parent, model);
    }

}
