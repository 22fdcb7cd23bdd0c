/*
 * Backs the supplier tab of a company window. It loads the company's supplier record from the
 * inventory facade into the model fields, and saves edits back by creating the record when none
 * exists or updating it otherwise. initTab takes the company from the parent controller and
 * reloads. The edit, save and cancel actions switch the model's editing flag, and leavingTab
 * refuses to leave the tab while that flag is true. The finance account is stored on the server as
 * a global id and is resolved to an account through the general ledger facade when loading.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.inventory.CreateSupplierDTO;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.SupplierDTO;
import com.dorviren.clublead.server.inventory.UpdateSupplierDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.MainCompanyWindowCTR;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for editing supplier information for a company.
 * 
 */
@SuppressWarnings("synthetic-access")
public final class CompanySupplierController
    extends BaseController<CompanySupplierModel>
    implements DorvirenTabCTR
{
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(CompanySupplierController.class);
    /**
     * Supplies the company DTO, both at construction and again on every initTab.
     */
    private MainCompanyWindowCTR parentController;
    /**
     * Stays null until create runs, so getView returns null before the tab is built.
     */
    private CompanySupplierView view;

    /**
     * Constructs a new controller instance.
     * 
     * @param parentController the used parent controller.
     */
    public CompanySupplierController(MainCompanyWindowCTR parentController)
    {
        super(new CompanySupplierModel());
        this.parentController = parentController;
        // Sets the company now so the model's getCenter and getScope resolve to the company's
        // center before the tab is first initialised.
        getModel().company.set(parentController.getCompanyDTO());
    }

    @Override
    public CompanySupplierView getView()
    {
        return view;
    }

    @Override
    public void create(Composite parent)
    {
        view = new CompanySupplierView(parent, this);
        // Runs after the view field is assigned, so anything the base class does here through
        // getView sees the new view.
        initController();
    }

    @Override
    public String getTabKey()
    {
        // Also serves as the resource bundle key that getTabText looks up.
        return "Supplier";
    }

    @Override
    public String getTabText()
    {
        return ClientBundleHandleFactory.getCustom(getClass()).getText(getTabKey());
    }

    @Override
    public void initTab()
    {
        // Takes the company again so the supplier lookup below uses whatever company the parent
        // currently holds.
        getModel().company.set(parentController.getCompanyDTO());
        resetSupplier();
    }

    /**
     * Can be called to reinitialize the info for the shown supplier.
     */
    private void resetSupplier()
    {
        // Looks up the supplier by the company's primary key; a null result is treated as "no
        // supplier record yet".
        SupplierDTO dto = FacadeCaller.callFacade(InventoryFacade.class,
            "Getting supplier info",
            new IFacadeCallerProvider<InventoryFacade, SupplierDTO>()
            {

                @Override
                public SupplierDTO callFacade(InventoryFacade facade) throws EJBException
                {
                    return facade.getSupplier(getModel().company.get().getPk());
                }
            });
        // Stored even when null, because actionSave decides between create and update by testing
        // this field.
        getModel().supplier.set(dto);

        if (dto == null)
        {
            // set visible default values.
            getModel().active.set(false);
            getModel().externalID.set(null);
            // Defaults the supply scope to the company's center, or to the cached center when the
            // model has no company.
            getModel().supplyScope.set(getModel().getCenter());
            getModel().deliveryTime.set(null);
            getModel().financeAccount.set(null);
        }
        else
        {
            getModel().active.set(dto.getActive());
            getModel().externalID.set(dto.getExternalID());
            getModel().supplyScope.set(dto.getSupplyScope());
            getModel().deliveryTime.set(dto.getDeliveryTime());
            // Needs a second facade call: the supplier holds only the account's global id, which
            // is resolved here against the company's center.
            getModel().financeAccount.set(getAccount(dto.getFinanceAccountGlobalId(), getModel().getCenter()));
        }
    }

    @Override
    public boolean leavingTab()
    {
        // Can go to other tabs only when not editing.
        return !Boolean.TRUE.equals(getModel().editing.get());
    }

    @Override
    public boolean selectingTab()
    {
        // Entering the tab is never blocked.
        return true;
    }

    /**
     * triggered by the 'edit' button.
     */
    protected void actionEdit()
    {
        getModel().editing.set(true);
    }

    /**
     * 'save' button action.
     */
    protected void actionSave()
    {
        // A null supplier means loading found no record, so the server must create one rather than
        // update it.
        if (getModel().supplier.get() == null)
        {
            // must create the information first
            final CreateSupplierDTO dto = new CreateSupplierDTO(getModel().externalID.get(), getModel().supplyScope.get(),
                getModel().deliveryTime.get(), getModel().financeAccount.get() == null ? null
                    : getModel().financeAccount.get().getGlobalId());
            // call server to create the supplier information
            if (FacadeCaller.callFacade(InventoryFacade.class,
                "Saving supplier info",
                new IFacadeCaller<InventoryFacade>()
                {
                    @Override
                    public void callFacade(InventoryFacade facade) throws EJBException
                    {
                        // Keeps the created supplier, so a later save in the same session takes
                        // the update branch.
                        getModel().supplier.set(facade.createSupplier(getModel().company.get().getPk(), dto));
                    }
                }))
            {
                // Editing ends only when callFacade returns true; otherwise the form stays
                // editable with the user's values intact.
                getModel().editing.set(false);
            }
        }
        else
        {
            final UpdateSupplierDTO dto = new UpdateSupplierDTO(getModel().active.get(), getModel().externalID.get(),
                getModel().supplyScope.get(), getModel().deliveryTime.get(), getModel().financeAccount.get() == null
                    ? null : getModel().financeAccount.get().getGlobalId());
            // call server to update the supplier information
            if (FacadeCaller.callFacade(InventoryFacade.class,
                "Saving supplier info",
                new IFacadeCaller<InventoryFacade>()
                {
                    @Override
                    public void callFacade(InventoryFacade facade) throws EJBException
                    {
                        // Updates by the key of the supplier loaded or created earlier.
                        facade.updateSupplier(getModel().supplier.get().getKey(), dto);
                    }
                }))
            {
                getModel().editing.set(false);
            }
        }
    }

    /**
     * 'cancel' button action.
     */
    protected void actionCancel()
    {
        getModel().editing.set(false);
        // Discards unsaved edits by reloading every field from the server.
        resetSupplier();
    }

    /**
     * @param accountGlobalID the global account id
     * @param center the scope
     * @return the account or <code>null</code>
     */
    private MasterAccountDTO getAccount(final String accountGlobalID, final Scope center)
    {
        // Returns the facade's result directly; a null account id or lookup result leaves the
        // finance account field empty.
        return FacadeCaller.callFacade(GeneralLedgerFacade.class, "Getting account",
            new IFacadeCallerProvider<GeneralLedgerFacade, MasterAccountDTO>()
            {
                @Override
                public MasterAccountDTO callFacade(GeneralLedgerFacade facade) throws EJBException
                {
                    return facade.getMasterAccount(accountGlobalID, center);
                }
            });
    }

    @Override
    public IHelpContext getHelpContext()
    {
        // The controller offers no help context; the view's getHelpContext returns the supplier
        // help page.
        return null;
    }

}
