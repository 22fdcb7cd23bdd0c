/*
 * Lays out the extract group dialog: a role list under the inherited scope fields, plus an
 * override checkbox shown only in override mode. A scope listener keeps the chosen scope inside
 * every listed role's scope, and the checkbox and role list are bound to the model's override
 * flag.
 */
package com.dorviren.clublead.client.extract;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.components.RoleListComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.scope.ScopeStructureDialog;
import com.dorviren.clublead.server.extract.ExtractGroupCreateDTO;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.extract.ExtractGroupUpdateDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleDisplayHelper;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExtractGroupDialog
        extends ScopeStructureDialog<ExtractGroupModel, ExtractGroupController, ExtractGroupDTO, ExtractGroupCreateDTO, ExtractGroupUpdateDTO> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ExtractGroupDialog.class);

    private RoleListComposite roleListComposite;
    private ClubLeadButton chOverrideRoles;

    protected ExtractGroupDialog(final Shell parent, final ExtractGroupController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        super.fillMainComposite(mainComposite);

        roleListComposite = new RoleListComposite(mainComposite);
        // The role list starts with the model's current scope; after that, the scope listener
        // keeps it in sync.
        roleListComposite.scope.set(getModel().scope.get());

        chOverrideRoles = createOverrideCheckbox(mainComposite);

        // In override mode the checkbox sits on the role list row; otherwise the row holds only
        // the list and the checkbox is hidden, so the override flag cannot be changed.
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
        // When the model scope changes, each listed role whose scope does not contain the new
        // scope is collected. If any are found, a warning lists them and the model scope goes back
        // to the role list's scope, which still holds the last accepted value. Example: a role
        // "Trainer" in scope "North" with a new scope outside North adds "   Trainer: North" and
        // rejects the change. Otherwise the role list takes the new scope.
        getModel().scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(final Scope oldValue, final Scope newValue) {
                final StringBuffer roleList = new StringBuffer();
                for (final RoleDTO roleDTO : roleListComposite.roles.get()) {
                    if (!roleDTO.getScope().contains(newValue)) {
                        roleList.append("   " + RoleDisplayHelper.getName(roleDTO) + ": " + roleDTO.getScope().getName() + "\n");
                    }
                }
                if (roleList.length() > 0) {
                    DialogFactory.openWarningDialog("ExtractGroupScopeOutsideRoleScope", roleList);
                    getModel().scope.set(roleListComposite.scope.get());
                } else {
                    roleListComposite.scope.set(getModel().scope.get());
                }
            }
        });
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);
        // The role list is tied to the overrideRoles flag by the inherited override condition,
        // under the condRolesOverride key.
        addOverrideCondition(binder, roleListComposite, getModel().overrideRoles, "condRolesOverride");
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        super.bindModel(binder);
        binder.bindCheck(chOverrideRoles, getModel().overrideRoles);
    }

    /**
     * Package-private so the controller can read and set the chosen roles and their scope.
     */
    RoleListComposite getRoleListComposite() {
        return roleListComposite;
    }
}
