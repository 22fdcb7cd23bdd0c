/*
 * Creates or renames an inventory through InventoryFacade behind InventoryDetailDialog. A caller
 * first fills the model with initCreate or initEdit; ok then reads that model to choose the facade
 * call and closes the dialog. The view mode set by the init method chooses between add and update.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.inventory.InventoryFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

/**
 * Controller for {@link InventoryDetailDialog}
 */
public final class InventoryDetailController
        extends BaseDialogController<InventoryDetailModel>
{
    /**
     * The Dialog
     */
    private final InventoryDetailDialog dialog;

    public InventoryDetailController(Shell parent)
    {
        // A fresh model is made for each controller, and the dialog is built before initController
        // so it exists during setup.
        super(new InventoryDetailModel());

        dialog = new InventoryDetailDialog(parent, this);
        initController();
    }

    /**
     * @param center
     *            The target center
     */
    public void initCreate(CenterInfo center)
    {
        getModel().center.set(center);
        getModel().viewModeNew.set(ViewMode.CREATE);
        resetModelStatus();
    }

    /**
     * @param id
     *            The inventory to edit id.
     * @param center
     *            The target center
     * @param name
     *            The name of the inventory
     */
    public void initEdit(int id, CenterInfo center, String name)
    {
        getModel().id.set(id);
        getModel().center.set(center);
        getModel().name.set(name);
        getModel().viewModeNew.set(ViewMode.EDIT);
        resetModelStatus();
    }

    @Override
    public InventoryDetailDialog getDialog()
    {
        return dialog;
    }

    /**
     * Add or update inventory
     */
    public void ok()
    {
        // Any mode other than CREATE, including no mode set, takes the update branch, which needs
        // the id stored by initEdit.
        if ( getModel().viewModeNew.get() == ViewMode.CREATE )
        {
            FacadeCaller.callFacade(InventoryFacade.class, "Adding inventory", new IFacadeCaller<InventoryFacade>()
            {
                @Override
                public void callFacade(InventoryFacade facade) throws EJBException
                {
                    // Create sends the center's scope id and the name; no id exists yet.
                    facade.addInventory(getModel().center.get().getScopeId(), getModel().name.get());
                }
            });
        }
        else
        {
            FacadeCaller.callFacade(InventoryFacade.class, "Updating inventory", new IFacadeCaller<InventoryFacade>()
            {
                @Override
                public void callFacade(InventoryFacade facade) throws EJBException
                {
                    // Update sends only the id and the name, so the center cannot change on edit.
                    facade.updateInventory(getModel().id.get(), getModel().name.get());
                }
            });
        }
        // The dialog closes after either branch.
        close();
    }

    /***
     * @return The inventory id being edited
     */
    public Integer getId()
    {
        return getModel().id.get();
    }
}
