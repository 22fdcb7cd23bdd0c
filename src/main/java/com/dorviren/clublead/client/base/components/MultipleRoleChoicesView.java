/*
 * Builds a table of roles with Add and Remove buttons, plus a row that holds a role search, an
 * add-role button and a Close button. Conditions built from model fields decide what is enabled or
 * shown. The extra row is visible only while onRoleAddition is true, and the table is disabled
 * during that time. Typical flow: Add sets the flag and opens the row, and picking a role in the
 * search fills newRole through bindModel. The add-role button then calls the controller, which
 * appends newRole and closes the row. Close hides the row and does not change the list. After each
 * flag change the parent is laid out again, because the row's visibility changes the space the
 * view needs.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MultipleRoleChoicesView extends BaseView<MultipleRoleChoicesModel, MultipleRoleChoicesController> {

    private static final Logger log = LoggerFactory.getLogger(MultipleRoleChoicesView.class);

    /**
     * Holds when viewModeNew is EDIT or CREATE; the controller sets EDIT.
     */
    private final ICondition condEditMode = new FieldEqualsCondition<ViewMode>(getModel().viewModeNew, getCustomText("condNotEditMode"), ViewMode.EDIT, ViewMode.CREATE);

    private final ICondition condEnableAddingRole = new FieldEqualsCondition<Boolean>(getModel().onRoleAddition, getCustomText("condNotEnableAddingRole"), true);

    private final ICondition condSelectedRole = new FieldNotNullCondition<RoleDTO>(getModel().selectedRole, getCustomText("condSelectedNoRole"));

    /**
     * True while the add row is closed; it gates Add, Remove and the table, so the list can't be
     * edited elsewhere while a role is being picked.
     */
    private final ICondition condNotEnableAddingRole = new NegateCondition(condEnableAddingRole, getCustomText("condEnableAddingRole"));

    /**
     * Valid only when a role is picked and no role of the same name is in allRoles. For example,
     * picking a second role named like one already listed keeps the add-role button disabled.
     */
    private final ICondition condNotRoleAlreadyInList = new FieldCondition<RoleDTO>(getModel().newRole, getCustomText("condRoleAlreadyInList")) {
        @Override
        protected boolean isValid(RoleDTO value) {
            return value != null && !getController().hasRoleInList(value.getName());
        }
    };

    private final ClubLeadAction actionOpenRoleAddition = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getModel().onRoleAddition.set(true);
            // Relays out the parent with all descendants so the newly visible add row gets space.
            getParent().layout(true, true);
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNotEnableAddingRole, condEditMode);
        }
    };

    private final ClubLeadAction actionRemoveRole = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            getController().removeRole();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Remove needs the add row closed, a table selection, and edit mode.
            return Arrays.asList(condNotEnableAddingRole, condSelectedRole, condEditMode);
        }
    };

    private final ClubLeadAction actionAddRole = new ClubLeadAction(getCustomText("addRole")) {

        @Override
        public void run() {
            // The controller appends newRole, clears it and resets the flag; the relayout below
            // then collapses the add row.
            getController().addRole();
            getModel().onRoleAddition.set(false);
            getParent().layout(true, true);
        }

        @Override
        public List getEnablementConditions() {
            // Has no edit-mode check of its own; the row that holds this button can only be opened
            // through actionOpenRoleAddition, which requires edit mode.
            return Arrays.asList(condNotRoleAlreadyInList);
        }
    };

    private final ClubLeadAction actionCloseRole = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {

        @Override
        public void run() {
            // Hides the row without touching allRoles; newRole keeps whatever was picked.
            getModel().onRoleAddition.set(false);
            getParent().layout(true, true);
        }
    };

    private Composite cmRoles;
    private TableComposite tcRoles;
    private SearchComponent<RoleDTO> scRole;

    public MultipleRoleChoicesView(Composite parent, MultipleRoleChoicesController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        Layouts.applyGridData(this).grab(true, true).fillDefaults();
        setLayout(GridLayoutFactory.fillDefaults().spacing(15, 5).create());
        createSelection(this);
    }

    private void createSelection(Composite mainComposite) {
        tcRoles = new TableComposite<RoleDTO>(mainComposite);
        TableViewerColumnFactory.addFieldColumn(tcRoles.getTableViewer(), getGeneralText("_eClub_ROLE"), "name");
        ButtonComposite buttonComposite = new ButtonComposite(mainComposite);
        buttonComposite.addRight(actionOpenRoleAddition);
        buttonComposite.addRight(actionRemoveRole);
        tcRoles.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).create());
        buttonComposite.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.END).grab(false, false).create());

        /* open role part **/
        cmRoles = new Composite(mainComposite, SWT.NONE);
        // Three columns, one each for the role search, the add-role button and the Close button.
        Layouts.applyGridLayout(cmRoles).numColumns(3).marginWidth(1);
        cmRoles.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.END).grab(true, false).create());
        scRole = ExtendedComponentFactory.getRoleSearchComponent(cmRoles, new IScopeProvider() {
            @Override
            public Scope getScope() {
                // Converted to the SYSTEM tree type on every call, using the model's current
                // scope.
                return ScopeUtil.autoConvert(getModel().scope.get(), TreeType.SYSTEM);
            }
        }, RoleOrActionType.ROLES);
        scRole.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        new ClubLeadButton(cmRoles, actionAddRole);
        new ClubLeadButton(cmRoles, actionCloseRole);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindVisibility(cmRoles, this, condEnableAddingRole);
        // Disabling the table while the add row is open stops selectedRole from changing during an
        // addition.
        binder.bindEnablement(tcRoles.getTableViewer().getControl(), condNotEnableAddingRole);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindSearchSelection(scRole, getModel().newRole);
        // Table rows come from allRoles, and the single selected row is written to selectedRole,
        // which condSelectedRole watches.
        binder.bindInputAndSingleSelection(tcRoles.getTableViewer(), getModel().allRoles, getModel().selectedRole);
    }

}
