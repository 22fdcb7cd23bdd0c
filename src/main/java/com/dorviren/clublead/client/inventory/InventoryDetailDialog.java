/*
 * Shows a small dialog for creating or editing an inventory: the user picks a center and enters a
 * name, and OK stays enabled only while both are set. The widgets are built in fillMainComposite.
 * Then bindModel ties them to the center and name fields of the controller's InventoryDetailModel,
 * and bindConditions adds the warning decorations, so both binding methods need the widgets to
 * exist first. The center picker's enablement comes from a view-mode condition tied to CREATE, so
 * the center can only be changed while creating. OK and Cancel only hand control back to the
 * controller.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for inventory details.
 */
public final class InventoryDetailDialog extends
        BaseDialogView<InventoryDetailModel, InventoryDetailController> {
    private static final Logger log = LoggerFactory.getLogger(InventoryDetailDialog.class);
    // Conditions
    private final ICondition condCreating = new FieldViewModeCondition(getModel().viewModeNew,
            getCustomText("condNotCreating"), ViewMode.CREATE);
    /**
     * The name and center fields are cast to the raw AbstractField type that FieldNotNullCondition
     * takes; each message key describes the case where the condition fails.
     */
    private final ICondition condNameEntered = new FieldNotNullCondition((AbstractField) getModel().name,
            getCustomText("condNameNotEntered"));
    private final ICondition condCenterSelected = new FieldNotNullCondition((AbstractField) getModel().center,
            getCustomText("condCenterNotSelected"));
    // Actions
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        public void run() {
            getController().ok();
        }

        // OK is enabled only when both name and center are non-null; getHeaderConditions returns
        // this same list, so the header and the button report the same problems.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNameEntered, condCenterSelected);
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(
            getGeneralText("_eClub_CANCEL")) {
        public void run() {
            getController().cancel();
        }
    };
    // Widgets
    private ScopeComponent scCenter;
    private ClubLeadText txName;

    /**
     * Creates a new <code>InventoryDetailDialog</code>
     * 
     * @param parent The parent shell
     * @param controller The controller
     */
    public InventoryDetailDialog(Shell parent, InventoryDetailController controller) {
        super(parent, controller);
    }

    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5)
                .create());
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CENTER"));
        // The picker browses the products tree, and the two filters limit selection to center-type
        // scopes for which the security resolver grants EDIT_INVENTORY.
        scCenter = new ScopeComponent(mainComposite, TreeType.PRODUCTS);
        scCenter.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        scCenter.addSelectFilter(new SecurityScopeFilter(Actions.EDIT_INVENTORY,
                SecurityHandlerManager.getInstance().getSecurityResolver()));
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(mainComposite, 80);
        txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // Focus goes to the name field rather than the center picker, which is disabled outside
        // CREATE mode.
        txName.setFocus();
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    protected Collection<ICondition> getHeaderConditions() {
        return actionOk.getEnablementConditions();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.dorviren.clublead.client.base.BaseDialogView#bindConditions(com.dorviren.clublead.client.base
     * .cond.ConditionBinder)
     */
    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The base bindings run first; scCenter and txName must already have been created by
        // fillMainComposite, or these calls receive null widgets.
        super.bindConditions(binder);
        binder.bindDecoration(scCenter, condCenterSelected);
        binder.bindDecoration(txName, condNameEntered);
        // Unlike the two decorations, this binding switches the picker's enablement and tooltip
        // from condCreating, so the tooltip can explain why the picker is disabled.
        binder.bindEnablementAndTooltip(scCenter, condCreating);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScope(scCenter, (AbstractField) getModel().center);
        binder.bindText(txName, getModel().name);
    }
}
