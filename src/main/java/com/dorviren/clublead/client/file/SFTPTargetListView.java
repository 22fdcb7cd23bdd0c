/*
 * Shows the SFTP targets of a chosen scope in a table, with buttons to add, edit, activate,
 * inactivate and delete them. The scope selector, the include-inactive checkbox and the table's
 * rows and single selection are bound to the model, and each button hands off to a controller
 * method. Whether each action is enabled comes from conditions over the model's scope and selected
 * target: is something selected, is it active, and is EDIT_SFTP_TARGET permitted on its scope. The
 * conditions and actions are fields built from getModel() and shared by create, initListeners and
 * bindModel.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.file.SFTPTargetListDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SFTPTargetListView extends BaseView<SFTPTargetListModel, SFTPTargetListController> {
    private static final Logger log = LoggerFactory.getLogger(SFTPTargetListView.class);

    /**
     * Holds while a scope is chosen, which the add action needs before a new target can be placed
     * in it.
     */
    private final ICondition condScopeIsSelected = new FieldNotNullCondition((AbstractField) getModel().scope, getCustomText("condScopeIsNotSelected"));
    private final ICondition condIsSelected = new FieldNotNullCondition(getModel().selectedSFTPTarget, getCustomText("condNoSFTPTargetSelected"));
    /**
     * Passes on a null selection, so that condIsSelected alone reports a missing selection. When
     * something is selected, it passes only if the target's status is ACTIVE.
     */
    private final ICondition condIsActive = new FieldCondition<SFTPTargetListDTO>(getModel().selectedSFTPTarget, getCustomText("condIsNotActive")) {
        @Override
        protected boolean isValid(SFTPTargetListDTO value) {
            return value == null || value.getStatus() == CommonState.ACTIVE;
        }
    };
    /**
     * Mirror of condIsActive: null passes, otherwise the selected target must not be ACTIVE. This
     * lets activate and inactivate never be enabled together for the same target.
     */
    private final ICondition condIsNotActive = new FieldCondition<SFTPTargetListDTO>(getModel().selectedSFTPTarget, getCustomText("condIsActive")) {
        @Override
        protected boolean isValid(SFTPTargetListDTO value) {
            return value == null || value.getStatus() != CommonState.ACTIVE;
        }
    };

    /**
     * Checks EDIT_SFTP_TARGET against the selected target's own scope, not the scope picked in the
     * selector. It does this by turning the DTO's scope key into a Scope through the global
     * provider.
     */
    private final ICondition condEditAllowedOnSelected = new FieldSecurityCondition<SFTPTargetListDTO>(getModel().selectedSFTPTarget, Actions.EDIT_SFTP_TARGET) {
        @Override
        protected Scope getScope(SFTPTargetListDTO value) {
            return ScopeProvider.getGlobal().getScope(value.getScopeKey());
        }
    };

    /**
     * Checks EDIT_SFTP_TARGET directly on the scope picked in the selector, because a new target
     * is created there.
     */
    private final ICondition condAddingAllowed = new FieldSecurityCondition<Scope>((AbstractField) getModel().scope, Actions.EDIT_SFTP_TARGET) {
        @Override
        protected Scope getScope(Scope value) {
            return value;
        }
    };

    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().actionAdd();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condScopeIsSelected, condAddingAllowed);
        }
    };
    /**
     * Enabled only for a selected, inactive target in a scope where editing is allowed.
     * actionInactivate below uses the same rule with condIsActive.
     */
    private final ClubLeadAction actionActivate = new ClubLeadAction(getGeneralText("_eClub_ACTIVATE"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {
        @Override
        public void run() {
            getController().actionActivate();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condIsSelected, condIsNotActive, condEditAllowedOnSelected);
        }
    };
    private final ClubLeadAction actionInactivate = new ClubLeadAction(getGeneralText("_eClub_INACTIVATE"), ShockIconsImageDescriptor.LOCK_OPEN_16) {
        @Override
        public void run() {
            getController().actionInactivate();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condIsSelected, condIsActive, condEditAllowedOnSelected);
        }
    };
    private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            // Reads the name from the selection to fill the confirm text. This relies on
            // condIsSelected keeping the action disabled when nothing is selected. The controller
            // is called only if the user confirms.
            if (DialogFactory.openConfirmDialog("dialogDeleteSFTPTarget", new Object[]{getModel().selectedSFTPTarget.get().getName()})) {
                getController().actionDelete();
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condIsSelected, condEditAllowedOnSelected);
        }
    };
    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condIsSelected, condEditAllowedOnSelected);
        }
    };

    private ScopeComponent scScope;
    private ClubLeadButton chIncludeInactive;

    private TableComposite<SFTPTargetListDTO> tcSFTPTargets;

    /**
     * Constructor.
     *
     * @param parent the parent component.
     * @param controller the controller.
     */
    public SFTPTargetListView(Composite parent, SFTPTargetListController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // The top row holds the scope label, the scope selector and the include-inactive checkbox.
        // It is attached to the top and both sides of the view, with no bottom attachment, so it
        // takes its natural height.
        Composite cmTop = new Composite(this, SWT.NONE);
        setLayout(UITools.getFormLayout(5));
        cmTop.setLayout(GridLayoutFactory.fillDefaults().margins(0, 5).numColumns(4).equalWidth(false).create());
        cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));
        // The button row is built before the table because the table's form data attaches its
        // bottom edge to this composite.
        ButtonComposite buttonComposite = fillButtonComposite();
        new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
        scScope = new ScopeComponent(cmTop, TreeType.SYSTEM);
        // Filters what the scope selector offers by the same EDIT_SFTP_TARGET action that the add
        // and edit conditions check.
        scScope.addViewFilter(Actions.EDIT_SFTP_TARGET);
        chIncludeInactive = new ClubLeadButton(cmTop, getGeneralText("_eClub_INCLUDE_INACTIVATE"), SWT.CHECK);
        // Right-aligning the checkbox and letting it grab the spare width pushes it to the far
        // side of the top row.
        chIncludeInactive.setLayoutData(GridDataFactory.fillDefaults()
            .align(SWT.RIGHT, SWT.CENTER)
            .grab(true, false)
            .create());
        tcSFTPTargets = new TableComposite<>(this);
        // The table fills the space between the bottom of the top row and a point 5 pixels above
        // the button row.
        tcSFTPTargets.setLayoutData(UITools.getFormData(new FormAttachment(cmTop), new FormAttachment(buttonComposite, -5)));
        TableViewerColumnFactory.addStringColumn(tcSFTPTargets, getGeneralText("_eClub_NAME"), SFTPTargetListDTO::getName);
        TableViewerColumnFactory.addStringColumn(tcSFTPTargets, getGeneralText("_eClub_HOST"), SFTPTargetListDTO::getHost);
        // The DTO carries only a scope key, so the column looks the scope up in the global
        // provider each time it renders a name.
        TableViewerColumnFactory.addStringColumn(tcSFTPTargets, getGeneralText("_eClub_SCOPE"), (element) -> ScopeProvider.getGlobal().getScope(element.getScopeKey()).getName());
        // The status value is used as a text key, so the column shows translated status text
        // rather than the raw value.
        TableViewerColumnFactory.addStringColumn(tcSFTPTargets, getGeneralText("_eClub_STATUS"), (element) -> getGeneralText(element.getStatus()));
    }

    protected ButtonComposite fillButtonComposite() {
        ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addLeft(actionActivate);
        buttonComposite.addLeft(actionInactivate);
        // The buttons appear left to right in the order they are added: add, edit, activate,
        // inactivate, delete.
        buttonComposite.addLeft(actionDelete);
        return buttonComposite;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Double-clicking a row goes through actionEdit, the same path as the edit button.
        tcSFTPTargets.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScope(scScope, (AbstractField) getModel().scope);
        binder.bindCheck(chIncludeInactive, getModel().includeInactive);
        // The table's rows come from sftpTargets, and its single selection is written back to
        // selectedSFTPTarget. That field is the one every selection-based condition observes, so
        // selecting a row updates button enablement.
        binder.bindInputAndSingleSelection(tcSFTPTargets.getTableViewer(),
            getModel().sftpTargets, getModel().selectedSFTPTarget);
    }
}
