/*
 * Builds the inventory list screen: a top row with a center picker and an include-deleted
 * checkbox, a table of inventories, and a row of six action buttons. bindModel ties the picker and
 * checkbox to model fields that the controller listens to for reloads. It also ties the table to
 * the inventories list and to the single selected inventory. Each action's enablement comes from
 * conditions on the selected inventory. The state checks read the DTO without a null check, and
 * each one is gated by condInventorySelected. Button clicks and double-clicks only call the
 * matching controller method.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.InventoryState;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view for inventory list view.
 */
public final class InventoryListView extends BaseView<InventoryListModel, InventoryListController> {
    private static final Logger log = LoggerFactory.getLogger(InventoryListView.class);
    // Conditions
    private final ICondition condInventorySelected = new FieldNotNullCondition(
            getModel().selectedInventory, getCustomText("condNoInventorySelected"));
    /**
     * Holds only when the selected inventory is LOCKED; it enables Open, so a locked inventory can
     * be opened again.
     */
    private final ICondition condInventoryLocked = new GateCondition(condInventorySelected,
            new BaseFieldCondition<InventoryDTO>(getModel().selectedInventory,
                    getCustomText("condInventoryNotLocked")) {
                @Override
                protected boolean isValid(InventoryDTO value) {
                    return value.getState() == InventoryState.LOCKED;
                }
            });
    /**
     * Holds only when the selected inventory is OPEN; it enables Lock.
     */
    private final ICondition condInventoryOpen = new GateCondition(condInventorySelected,
            new BaseFieldCondition<InventoryDTO>(getModel().selectedInventory,
                    getCustomText("condInventoryNotOpen")) {
                @Override
                protected boolean isValid(InventoryDTO value) {
                    return value.getState() == InventoryState.OPEN;
                }
            });
    /**
     * Shared by Edit, Delete and Make default, so none of them is offered for a DELETED inventory.
     */
    private final ICondition condInventoryNotDeleted = new GateCondition(condInventorySelected,
            new BaseFieldCondition<InventoryDTO>(getModel().selectedInventory,
                    getCustomText("condInventoryDeleted")) {
                @Override
                protected boolean isValid(InventoryDTO value) {
                    return value.getState() != InventoryState.DELETED;
                }
            });
    /**
     * Reads the DTO's default flag, so Make default is disabled for the inventory that is already
     * the default.
     */
    private final ICondition condInventoryNotDefault = new GateCondition(condInventorySelected,
            new BaseFieldCondition<InventoryDTO>(getModel().selectedInventory,
                    getCustomText("condInventoryAlreadyDefault")) {
                @Override
                protected boolean isValid(InventoryDTO value) {
                    return !value.isDefault();
                }
            });
    // Actions
    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"),
            ShockIconsImageDescriptor.ADD_16) {
        // Add does not override getEnablementConditions, so unlike the other actions it adds no
        // selection requirement.
        public void run() {
            getController().actionAdd();
        }
    };
    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"),
            ShockIconsImageDescriptor.GEAR_16) {
        public void run() {
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Edit needs a selected, non-deleted inventory, which also gives the controller's
            // actionEdit a non-null selection to read.
            return Arrays.asList(condInventorySelected, condInventoryNotDeleted);
        }
    };
    private final ClubLeadAction actionOpen = new ClubLeadAction(getCustomText("actionOpen"),
            ShockIconsImageDescriptor.LOCK_OPEN_16) {
        public void run() {
            getController().actionOpen();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Open needs a selected inventory in the LOCKED state.
            return Arrays.asList(condInventorySelected, condInventoryLocked);
        }
    };
    private final ClubLeadAction actionLock = new ClubLeadAction(getCustomText("actionLock"),
            ShockIconsImageDescriptor.LOCK_CLOSED_16) {
        public void run() {
            getController().actionLock();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Lock needs a selected inventory in the OPEN state, so Open and Lock are never both
            // enabled for the same inventory.
            return Arrays.asList(condInventorySelected, condInventoryOpen);
        }
    };
    private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"),
            ShockIconsImageDescriptor.TRASH_CAN_16) {
        public void run() {
            getController().actionDelete();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Delete uses the same conditions as Edit.
            return Arrays.asList(condInventorySelected, condInventoryNotDeleted);
        }
    };
    private final ClubLeadAction actionMakeDefault = new ClubLeadAction(
            getCustomText("actionMakeDefault")) {
        public void run() {
            getController().actionMakeDefault();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Make default adds the not-default check to Edit's conditions.
            return Arrays.asList(condInventorySelected, condInventoryNotDeleted,
                    condInventoryNotDefault);
        }
    };
    // Widgets
    private ScopeComponent scCenter;
    private ClubLeadButton chIncludeDeleted;
    private TableComposite<InventoryDTO> tcInventories;

    /**
     * Constructs a new <code>InventoryListView</code>
     * 
     * @param parent The parent composite
     * @param controller The controller
     */
    public InventoryListView(Composite parent, InventoryListController controller) {
        super(parent, controller);
    }

    protected void create() {
        // A single column stacks the top row, the table and the button row vertically.
        setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
        // Top composite
        Composite cmTop = new Composite(this, SWT.NONE);
        // Three columns hold the center label, the picker and the checkbox; the checkbox takes the
        // spare width and is aligned to the right end.
        cmTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());
        cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // Center
        new ClubLeadLabel(cmTop, getGeneralText("_eClub_CENTER"));
        scCenter = new ScopeComponent(cmTop, TreeType.PRODUCTS);
        scCenter.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        // These are the same filters as in the detail dialog: only center-type scopes where the
        // user may edit inventories can be chosen.
        scCenter.addSelectFilter(new SecurityScopeFilter(Actions.EDIT_INVENTORY,
                SecurityHandlerManager.getInstance().getSecurityResolver()));
        // Include deleted
        chIncludeDeleted = new ClubLeadButton(cmTop, getGeneralText("_eClub_INCLUDE_DELETED"),
                SWT.CHECK);
        chIncludeDeleted.setLayoutData(GridDataFactory.fillDefaults().grab(true, false)
                .align(GridData.END, GridData.CENTER).create());
        // Table
        tcInventories = new TableComposite<InventoryDTO>(this);
        // The table takes all remaining space in both directions, while the button row below keeps
        // its natural size.
        tcInventories.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        // Name, state and default columns
        TableViewerColumnFactory.addFieldColumn(tcInventories.getTableViewer(),
                getGeneralText("_eClub_NAME"), "name");
        TableViewerColumnFactory.addFieldColumn(tcInventories.getTableViewer(),
                getGeneralText("_eClub_STATE"), "state");
        // Each column gets a translated title and, as a string, the name of the InventoryDTO value
        // it displays.
        TableViewerColumnFactory.addFieldColumn(tcInventories.getTableViewer(),
                getGeneralText("_eClub_DEFAULT"), "def");
        // Button composite
        ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.setLayoutData(GridDataFactory.swtDefaults().create());
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addLeft(actionOpen);
        buttonComposite.addLeft(actionLock);
        buttonComposite.addLeft(actionDelete);
        buttonComposite.addLeft(actionMakeDefault);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScope(scCenter, (AbstractField) getModel().center);
        // Checking the box writes includeDeleted, whose listener in the controller reloads the
        // list. The table takes its rows from inventories and writes the chosen row to
        // selectedInventory.
        binder.bindCheck(chIncludeDeleted, getModel().includeDeleted);
        // Bind inventories look up table
        binder.bindInputAndSingleSelection(tcInventories.getTableViewer(), getModel().inventories,
                getModel().selectedInventory, null);
    }

    /**
     * Double-clicking a row runs the Edit action, the same one behind the Edit button.
     */
    @Override
    protected void initListeners() {
        // Adds double-click listener that executes the action of action edit
        tcInventories.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    /**
     * Links this screen to the inventories page of the help.
     */
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.INVENTORY_INVENTORIES;
    }
}
