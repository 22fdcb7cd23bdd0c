/*
 * Extends the scope-structure dialog for a privilege set group with a role search field and an
 * override checkbox. fillMainComposite creates both widgets, bindModel ties them to the model's
 * role and overrideRole fields, and bindConditions links the search field's enablement to the
 * override flag. Both bind methods use the widgets made in fillMainComposite, so they need it to
 * have run first. The checkbox appears in the form only when the model's override flag is set.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.scope.ScopeStructureDialog;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupCreateDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupUpdateDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog with fields for creating or updating privilege set group.
 */
public class PrivilegeSetGroupDialog extends ScopeStructureDialog<PrivilegeSetGroupModel, PrivilegeSetGroupController, PrivilegeSetGroupDTO, PrivilegeSetGroupCreateDTO, PrivilegeSetGroupUpdateDTO> {

	private SearchComponent<RoleDTO> scRole;
	private ClubLeadButton chOverrideRole;
	/**
	 * Holds when overrideRole equals Boolean.TRUE; as a field initializer it runs after the
	 * superclass constructor returns, so it relies on getModel() already returning the model then.
	 */
	private ICondition condNoRoleOverride = new FieldEqualsCondition(this.getModel().overrideRole, "condNoRoleOverride", Boolean.TRUE);

	protected PrivilegeSetGroupDialog(Shell parent, PrivilegeSetGroupController privilegeSetGroupController) {
		super(parent, privilegeSetGroupController);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		super.fillMainComposite(mainComposite);

		// The provider reads the model's scope on every call rather than capturing it, so role
		// searches follow any later scope change.
		this.scRole = ExtendedComponentFactory.getRoleSearchComponent(mainComposite, new IScopeProvider() {
			@Override
			public Scope getScope() {
				return PrivilegeSetGroupDialog.this.getModel().scope.get();
			}

		}, RoleOrActionType.ROLES);

		this.chOverrideRole = new ClubLeadButton(mainComposite, SWT.CHECK);
		this.chOverrideRole.setText(this.getGeneralText("_eClub_OVERRIDE"));

		// In override mode the checkbox shares the role row; otherwise it is still created, so
		// bindModel has a widget to bind, but is hidden.
		if (this.getModel().override.get()) {
			this.getFormBuilder().addDynamicRow(this.getGeneralText("_eClub_ROLE"), this.scRole, this.chOverrideRole.getControl());
		} else {
			this.getFormBuilder().addDynamicRow(this.getGeneralText("_eClub_ROLE"), this.scRole);
			this.chOverrideRole.setVisible(false);
		}
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Two-way bindings: checkbox state to overrideRole, search selection to role.
		binder.bindCheck(this.chOverrideRole, this.getModel().overrideRole);
		binder.bindSearchSelection(this.scRole, this.getModel().role);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// The enablement rule is added only in override mode; otherwise the role search gets no
		// rule from this method.
		if (this.getModel().override.get()) {
			binder.bindEnablement(this.scRole, this.condNoRoleOverride);
		}
	}
}
