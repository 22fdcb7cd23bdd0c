/*
 * Extends the scope structure dialog for KPI groups with a role list and a role-override checkbox.
 * The checkbox shares the role row only in override mode and is hidden otherwise. Its value is
 * bound to the model's override flag, which also gates the role list through an override
 * condition. A scope listener keeps the role list's scope in step with the group scope, and
 * reverts a scope change when selected roles fall outside it.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.components.RoleListComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.scope.ScopeStructureDialog;
import com.dorviren.clublead.server.kpi.KPIGroupCreateDTO;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;
import com.dorviren.clublead.server.kpi.KPIGroupUpdateDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleDisplayHelper;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KPIGroupDialog extends ScopeStructureDialog<KPIGroupModel, KPIGroupController, KPIGroupDTO, KPIGroupCreateDTO, KPIGroupUpdateDTO> {

    private static final Logger log = LoggerFactory.getLogger(KPIGroupDialog.class);

    private RoleListComposite roleListComposite;
    private ClubLeadButton chOverrideRoles;

    protected KPIGroupDialog(Shell parent, KPIGroupController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        super.fillMainComposite(mainComposite);
        roleListComposite = new RoleListComposite(mainComposite);
        // The role list starts with whatever scope the model holds when the dialog contents are
        // built.
        roleListComposite.scope.set(getModel().scope.get());

        chOverrideRoles = createOverrideCheckbox(mainComposite);
        if (isOverride()) {
            getFormBuilder().addFullRow(getCustomText("roleListComposite"), roleListComposite, chOverrideRoles.getButton(), 200);
        } else {
            getFormBuilder().addFullRow(getCustomText("roleListComposite"), roleListComposite, 200);
            chOverrideRoles.setVisible(false);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // A scope change is accepted only if every selected role's scope contains the new scope.
        // Otherwise the offending roles' names and scopes are shown in a warning, and the model
        // scope is set back to the role list's scope, which still holds the last accepted value.
        getModel().scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                StringBuffer roleList = new StringBuffer();
                for (RoleDTO roleDTO : roleListComposite.roles.get()) {
                    if (!roleDTO.getScope().contains(newValue)) {
                        roleList.append("   " + RoleDisplayHelper.getName(roleDTO) + ": " + roleDTO.getScope().getName() + "\n");
                    }
                }
                if (roleList.length() > 0) {
                    DialogFactory.openWarningDialog("KPIGroupScopeOutsideRoleScope", roleList);
                    getModel().scope.set(roleListComposite.scope.get());
                } else {
                    roleListComposite.scope.set(getModel().scope.get());
                }
            }
        });
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        addOverrideCondition(binder, roleListComposite, getModel().overrideRoles, "condRolesOverride");
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        // Binding the checkbox to overrideRoles means that toggling it changes the flag sent by
        // both DTO builders.
        binder.bindCheck(chOverrideRoles, getModel().overrideRoles);
    }

    RoleListComposite getRoleListComposite() {
        return roleListComposite;
    }
}
