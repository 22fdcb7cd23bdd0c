/*
 * Builds the inventory section of the configuration menu. The constructor creates the view, then
 * runs controller setup, and createLists fills one titled list with six entries. Each entry pairs
 * a text key with a factory that builds a sub-controller for a given parent composite. Two of the
 * entries also carry an action security condition.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseConfigurationListController;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.inventory.vendingmachine.VendingMachinesController;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.swt.central.ConfigurationList;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InventoryConfigurationController
        extends BaseConfigurationListController<InventoryConfigurationModel>
{
    private static final Logger log = LoggerFactory.getLogger( InventoryConfigurationController.class );

    private final InventoryConfigurationView view;

    public InventoryConfigurationController(Composite parent, InventoryConfigurationModel model)
    {
        super(model, 220);

        // The view is assigned before initController, so getView already returns it during setup.
        view = new InventoryConfigurationView(parent, this);

        initController();
    }

    @Override
    public InventoryConfigurationModel createNewModel()
    {
        return new InventoryConfigurationModel();
    }

    @Override
    public InventoryConfigurationView getView()
    {
        return view;
    }

    @Override
    protected void createLists()
    {
        ConfigurationList inventoryGroupList = getNewConfigurationList("title");
        inventoryGroupList.append(getNewConfigurationEntry("actionInventories", InventoryListController::new,
                new ActionSecurityCondition(Actions.EDIT_INVENTORY)));

        // Deliveries uses a lambda rather than a constructor reference because its controller also
        // needs the persisted DeliveriesModel.
        inventoryGroupList.append(getNewConfigurationEntry("actionDeliveries",
                parent -> new DeliveriesController(parent, getPersistedModel(DeliveriesModel.class))));
        inventoryGroupList.append(getNewConfigurationEntry("actionWriteOffs", InventoryWriteOffsController::new,
                new ActionSecurityCondition(Actions.INVENTORY_WRITEOFF_VIEW)));
        // Transactions, status and vending machines carry no security condition here.
        inventoryGroupList.append(
                getNewConfigurationEntry("actionTransactions", InventoryTransactionsController::new));
        inventoryGroupList.append(getNewConfigurationEntry("actionStatus", InventoryStatusController::new));
        inventoryGroupList.append(getNewConfigurationEntry("actionVendingMachines", VendingMachinesController::new));

        addList(inventoryGroupList);
    }
}
