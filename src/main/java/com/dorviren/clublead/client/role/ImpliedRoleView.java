/*
 * Lays out a two-column form. The left column holds a tree of implied roles with add and remove
 * buttons. The right column holds an override checkbox, a scope selection component and a
 * read-only description of the selected role. bindModel ties the tree input and single selection,
 * the checkbox and the scope component to the model fields. bindConditions enables the checkbox
 * only when an entry is selected, and the scope component also depends on the override being
 * checked. The two button actions forward to the controller's action methods.
 */
package com.dorviren.clublead.client.role;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeSelectionComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.person.ImpliedRoleDTO;
import dk.talnotia.eclub.person.RoleDisplayHelper;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ImpliedRoleView extends BaseView<ImpliedRoleModel, ImpliedRoleController> {

	private static final Logger log = LoggerFactory.getLogger(ImpliedRoleView.class);
	
	/* Conditions */
	
	private final ICondition condRoleSelected = new FieldNotNullCondition(getModel().selectedRole, getCustomText("condRoleNotSelected"));
	/**
	 * Holds when overrideScope equals true, and it is used together with condRoleSelected to gate
	 * the scope component.
	 */
	private final ICondition condOverrideScope = new FieldEqualsCondition(getModel().overrideScope, getCustomText("condScopeNotOverriden"), true);
	
	/* Actions */
	
	@SuppressWarnings("serial")
	private final ClubLeadAction actionAddRole = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().actionAddRole();
		}
	};
	/**
	 * Unlike the add action, this action lists an enablement condition, so it depends on an entry
	 * being selected.
	 */
	@SuppressWarnings("serial")
	private final ClubLeadAction actionRemoveRole = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			getController().actionRemoveRole();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condRoleSelected);
		}
	};
	
	
	/* Controls */
	
	private TreeViewer tvRoles;
	
	private ClubLeadButton chOverrideScope;
	private ScopeSelectionComponent ssOverrideScope;
	
	private ClubLeadText txRoleDescription;
	
	/**
	 * Constructor.
	 */
	public ImpliedRoleView(Composite parent, ImpliedRoleController controller) {
		super(parent, controller);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void create() {
		// The two columns are of equal width, and children fill the cells in creation order.
		setLayout(new GridLayout(2, true));
		
		Composite cmRoles = new Composite(this, SWT.NONE);
		cmRoles.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).create());
		cmRoles.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
		this.tvRoles = RoleTreeFactory.getImpliedRole(cmRoles);
		this.tvRoles.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
		ButtonComposite buttonComposite = new ButtonComposite(cmRoles);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		buttonComposite.addLeft(actionAddRole);
		buttonComposite.addLeft(actionRemoveRole);
		
		this.chOverrideScope = new ClubLeadButton(this, SWT.CHECK);
		
		chOverrideScope.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_OVERRIDE"));
		
		this.ssOverrideScope = new ScopeSelectionComponent(this, SWT.BORDER, null);
		ssOverrideScope.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		// This replaces the layout data set above so the role panel spans three rows. The
		// checkbox, the scope component and the description then stack in the second column's
		// three rows.
		cmRoles.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(1, 3).create());

		// Read-only; its text comes only from the selection binding in bindModel.
		txRoleDescription = new ClubLeadText(this, 10000, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		txRoleDescription.setEditable(false);
		txRoleDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		
		binder.bindEnablement(chOverrideScope, condRoleSelected);
		// With an entry selected but override unchecked, the checkbox is enabled while the scope
		// component is not.
		binder.bindEnablement(ssOverrideScope, condRoleSelected, condOverrideScope);
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		// A tree selection updates selectedRole, which triggers the controller listener that
		// refreshes the override fields.
		binder.bindInputAndSingleSelection(tvRoles, getModel().roles, getModel().selectedRole);
		binder.bindCheck(chOverrideScope, getModel().overrideScope);
		binder.bindScopeSelection(ssOverrideScope, getModel().overrideScopeSelection);
		
		// Turns the selected entry into the description of its underlying role, and no selection
		// gives null text.
		binder.bindText(txRoleDescription, getModel().selectedRole, new ObjectToStringConverter(ImpliedRoleDTO.class) {
			@Override
			public Object convert(Object input) {
				if (input == null) {
					return null;
				}
				ImpliedRoleDTO impliedRole = (ImpliedRoleDTO) input;
				return RoleDisplayHelper.getDescription(impliedRole.getRole());
			}
		});
	}
}
