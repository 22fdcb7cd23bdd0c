/*
 * Builds the vending machine screen: a center picker and an include-blocked checkbox in a top row,
 * a table of machines, and buttons split into a left and a right group. bindModel ties each widget
 * to a VendingMachinesModel field, so picking a center or ticking the checkbox changes the model,
 * and the controller reloads in response. Each button is a ClubLeadAction that forwards to a
 * controller method and lists the conditions that enable it. These conditions combine the
 * selection, the selected machine's state, whether the center is local, cashier checks and
 * per-center security permissions. The edit and refill permissions sit in DelegateCondition fields
 * that are swapped whenever the center changes.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LocalCenterCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineState;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.LicenseScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cr.CashierCondition;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class VendingMachinesView extends BaseView<VendingMachinesModel, VendingMachinesController> {

    // Conditions

    private final ICondition condCenterSelected = new FieldNotNullCondition<CenterInfo>(
            getModel().center,
            getCustomText("condCenterSelected"));

    /**
     * Used by refill, print, register-sales and reset, which act only on a local center.
     */
    private final ICondition condLocalCenter = new LocalCenterCondition(
            getModel().center);

    private final ICondition condVendingMachineSelected = new FieldNotNullCondition<VendingMachineDTO>(
            getModel().selectedVendingMachine,
            getCustomText("condVendingMachineSelected"));

    /**
     * isValid dereferences the DTO without a null check, so it is paired with
     * condVendingMachineSelected as the GateCondition's first argument.
     */
    private final ICondition condVendingMachineBlocked = new GateCondition(
            condVendingMachineSelected,
            new FieldCondition<VendingMachineDTO>(
                    getModel().selectedVendingMachine,
                    getCustomText("condVendingMachineBlocked")) {
                @Override
                protected boolean isValid(VendingMachineDTO value) {
                    return value.getState() == VendingMachineState.BLOCKED;
                }
            });

    /**
     * This is the opposite of condVendingMachineBlocked, so a selected machine can offer Activate
     * or Block depending on its state.
     */
    private final ICondition condVendingMachineActive = new GateCondition(
            condVendingMachineSelected,
            new FieldCondition<VendingMachineDTO>(
                    getModel().selectedVendingMachine,
                    getCustomText("condVendingMachineActive")) {
                @Override
                protected boolean isValid(VendingMachineDTO value) {
                    return value.getState() == VendingMachineState.ACTIVE;
                }
            });

    // Replaced with a security condition for the selected center whenever the center changes
    private final DelegateCondition condEditVendingMachines = new DelegateCondition();

    /**
     * Refill uses this condition and is offered only when the machine reports unique inventory.
     */
    private final ICondition condVendingMachineHasUniqueInventory = new GateCondition(
            condVendingMachineSelected,
            new FieldCondition<VendingMachineDTO>(
                    getModel().selectedVendingMachine,
                    getCustomText("condVendingMachineHasUniqueInventory")) {
                @Override
                protected boolean isValid(VendingMachineDTO value) {
                    return value.hasUniqueInventory();
                }
            });

    /**
     * Replaced with a security condition for the selected center whenever the center changes.
     */
    private final ICondition condCanRefillVendingMachines = new DelegateCondition();

    // Actions

    private final ClubLeadAction actionCreate = new ClubLeadAction(
            getGeneralText("_eClub_CREATE"),
            ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().actionCreate();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Needs a center and edit permission for that center, but no selected machine.
            return Arrays.asList(
                    condCenterSelected,
                    condEditVendingMachines);
        }
    };
    private final ClubLeadAction actionEdit = new ClubLeadAction(
            getGeneralText("_eClub_EDIT"),
            ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(
                    condVendingMachineSelected,
                    condEditVendingMachines);
        }
    };
    private final ClubLeadAction actionActivate = new ClubLeadAction(
            getGeneralText("_eClub_ACTIVATE"),
            ShockIconsImageDescriptor.LOCK_OPEN_16) {
        @Override
        public void run() {
            getController().actionActivate();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Activate is offered only for a selected machine whose state is BLOCKED.
            return Arrays.asList(
                    condVendingMachineSelected,
                    condVendingMachineBlocked,
                    condEditVendingMachines);
        }
    };
    private final ClubLeadAction actionBlock = new ClubLeadAction(
            getGeneralText("_eClub_BLOCK"),
            ShockIconsImageDescriptor.LOCK_CLOSED_16) {
        @Override
        public void run() {
            getController().actionBlock();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Block is offered only for a selected machine whose state is ACTIVE.
            return Arrays.asList(
                    condVendingMachineSelected,
                    condVendingMachineActive,
                    condEditVendingMachines);
        }
    };
    private final ClubLeadAction actionDelete = new ClubLeadAction(
            getGeneralText("_eClub_DELETE"),
            ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            getController().actionDelete();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(
                    condVendingMachineSelected,
                    condEditVendingMachines);
        }
    };
    private final ClubLeadAction actionRefill = new ClubLeadAction(
            getCustomText("refill")) {
        @Override
        public void run() {
            getController().actionRefill();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Needs a local center, unique inventory and the refill permission, which is swapped
            // per center in initListeners.
            return Arrays.asList(
                    condVendingMachineSelected,
                    condLocalCenter,
                    condVendingMachineHasUniqueInventory,
                    condCanRefillVendingMachines);
        }
    };
    private final ClubLeadAction actionPrintForSalesRegistration = new ClubLeadAction(
            getCustomText("printForSalesRegistration")) {
        @Override
        public void run() {
            getController().actionPrintForSalesRegistration();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // The cashier check is inside a GateCondition with condLocalCenter as its first
            // argument, and condLocalCenter is also listed on its own.
            return Arrays.asList(
                    condVendingMachineSelected,
                    condLocalCenter,
                    new GateCondition(
                            condLocalCenter,
                            new CashierCondition()));
        }
    };
    private final ClubLeadAction actionRegisterSales = new ClubLeadAction(
            getCustomText("registerSales")) {
        @Override
        public void run() {
            getController().actionRegisterSales();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Uses the same condition set as printing for sales registration.
            return Arrays.asList(
                    condVendingMachineSelected,
                    condLocalCenter,
                    new GateCondition(
                            condLocalCenter,
                            new CashierCondition()));
        }
    };
    private final ClubLeadAction actionReset = new ClubLeadAction(
            getCustomText("reset")) {
        @Override
        public void run() {
            getController().actionReset();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // In addition to the cashier check, reset needs the ADJUST_CASH_REGISTER_BALANCE
            // permission, added to the same gate.
            return Arrays.asList(
                    condVendingMachineSelected,
                    condLocalCenter,
                    new GateCondition(
                            condLocalCenter,
                            new CashierCondition(),
                            new ActionSecurityCondition(Actions.ADJUST_CASH_REGISTER_BALANCE)));
        }
    };
    private final ClubLeadAction actionCopySlides = new ClubLeadAction(
            getCustomText("copySlides")) {
        @Override
        public void run() {
            getController().actionCopySlides();
        }

        // Returns a raw List instead of Collection<ICondition>, so the rawtypes warning is
        // suppressed.
        @SuppressWarnings({"rawtypes"})
        @Override
        public List getEnablementConditions() {
            return Arrays.asList(
                    condVendingMachineSelected,
                    condEditVendingMachines);
        }
    };

    // Controls

    private ScopeComponent scCenter;

    /**
     * Bound to includeBlocked in bindModel, so ticking it shows blocked machines.
     */
    private ClubLeadButton chIncludeInactive;

    private TableComposite<VendingMachineDTO> tcVendingMachines;

    // Constructors

    public VendingMachinesView(Composite parent, VendingMachinesController controller) {
        super(parent, controller);
    }

    // Overrides

    @Override
    protected void create() {
        // Init

        setLayout(GridLayoutFactory.swtDefaults()
                .numColumns(1)
                .create());

        { // Top

            Composite cmTop = new Composite(this, SWT.NONE);
            {
                // Init

                cmTop.setLayout(GridLayoutFactory.fillDefaults()
                        .numColumns(3)
                        .create());
                // Three columns keep the center label, the scope picker and the checkbox on one
                // row.
                cmTop.setLayoutData(GridDataFactory.fillDefaults()
                        .grab(true, false)
                        .create());
            }

            { // Center
                { // Label

                    new ClubLeadLabel(cmTop, getGeneralText("_eClub_CENTER"));
                }
                { // Scope

                    // The view filter shows only parts of the product tree licensed for vending
                    // machines, and the select filter lets only a center be picked.
                    scCenter = new ScopeComponent(cmTop, TreeType.PRODUCTS);

                    {
                        // Init

                        scCenter.addViewFilter(new LicenseScopeFilter(LicenseType.VENDING_MACHINES, DataCache.getFeatureResolver()));
                        scCenter.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
                    }
                }
            }

            { // Include blocked

                chIncludeInactive = new ClubLeadButton(cmTop, getGeneralText("_eClub_INCLUDE_BLOCKED"), SWT.CHECK);
                // Grabbing spare width and aligning to END pushes the checkbox to the right edge
                // of the top row.
                chIncludeInactive.setLayoutData(GridDataFactory.fillDefaults()
                        .grab(true, false)
                        .align(SWT.END, SWT.CENTER)
                        .create());
            }
        }

        { // Vending machines

            tcVendingMachines = new TableComposite<VendingMachineDTO>(this);
            tcVendingMachines.setLayoutData(GridDataFactory.fillDefaults()
                    .grab(true, true)
                    .create());

            {
                // Columns

                TableViewerColumnFactory.addFieldColumn(tcVendingMachines.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
                // Columns take a property name as a string, so each name should match a property
                // that VendingMachineDTO exposes.
                TableViewerColumnFactory.addFieldColumn(tcVendingMachines.getTableViewer(), getGeneralText("_eClub_STATE"), "state");
                TableViewerColumnFactory.addFieldColumn(tcVendingMachines.getTableViewer(), getGeneralText("_eClub_CASH_REGISTER"), "cashRegisterName");
            }
        }

        { // Buttons

            ButtonComposite buttonComposite = new ButtonComposite(this);
            {
                // Init

                buttonComposite.setLayoutData(GridDataFactory.fillDefaults()
                        .grab(true, false)
                        .create());
            }

            { // Left buttons

                // The left group holds the actions that maintain machines and are gated by
                // condEditVendingMachines.
                buttonComposite.addLeft(actionCreate);
                buttonComposite.addLeft(actionEdit);
                buttonComposite.addLeft(actionActivate);
                buttonComposite.addLeft(actionBlock);
                buttonComposite.addLeft(actionDelete);
            }

            { // Right buttons

                // The right group holds the day-to-day operations on the selected machine.
                buttonComposite.addRight(actionRefill);
                buttonComposite.addRight(actionPrintForSalesRegistration);
                buttonComposite.addRight(actionRegisterSales);
                buttonComposite.addRight(actionReset);
                buttonComposite.addRight(actionCopySlides);
            }
        }
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        // Picking a center in the scope component writes model.center, which fires the
        // controller's reload and the permission swap in initListeners.
        binder.bindScope(scCenter, getModel().center);
        binder.bindCheck(chIncludeInactive, getModel().includeBlocked);
        // Selecting a row sets selectedVendingMachine, and that field drives every selection and
        // state condition above.
        binder.bindInputAndSingleSelection(tcVendingMachines.getTableViewer(), getModel().vendingMachines, getModel().selectedVendingMachine);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Edit and refill permissions depend on the chosen center, so the delegates are swapped for
        // new security conditions each time the center changes.
        ((DelegateCondition) condCanRefillVendingMachines).setCondition(new ActionSecurityCondition(Actions.REFILL_VENDING_MACHINES, getModel().center.get()));
        // The refill delegate is filled above from the center that is current right now, while the
        // edit delegate is set only by this listener when the center changes.
        getModel().center.addListener(new IFieldListener<CenterInfo>() {
            @Override
            public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
                condEditVendingMachines.setCondition(new ActionSecurityCondition(Actions.EDIT_VENDING_MACHINES, newValue));
                ((DelegateCondition) condCanRefillVendingMachines).setCondition(new ActionSecurityCondition(Actions.REFILL_VENDING_MACHINES, newValue));
            }
        });

        { // Vending machines

            // Double-clicking a row runs the same action as the Edit button.
            tcVendingMachines.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
        }
    }
}
