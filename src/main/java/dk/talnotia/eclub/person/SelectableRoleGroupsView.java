/*
 * Builds the role-group screen: a list of purposes on the left and a role list composite on the
 * right, under two bold headings. The list is bound to the model's purposes and selected purpose.
 * A change of selection calls the controller's updateGroupPurpose, and a change to the composite's
 * roles calls updateGroupRoles with the old and new collections. The composite is enabled only
 * while a purpose is selected.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.RoleListComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SelectableRoleGroupsView extends BaseView<SelectableRoleGroupsModel, SelectableRoleGroupsController> {
	private final SelectableRoleGroupsController controller;

	private ClubLeadLabel lbGroupPurpose;
	private ClubLeadLabel lbSelectedRoles;
	private ListViewer ltGroupPurpose;
	private RoleListComposite roleListComposite;

	public SelectableRoleGroupsView(Composite parent, SelectableRoleGroupsController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	/**
	 * Holds while selectedGroupPurpose is non-null; bindConditions ties the role composite's
	 * enablement to it, so roles can't be edited before a purpose is chosen.
	 */
	private final ICondition condGroupSelected = new FieldNotNullCondition(getModel().selectedGroupPurpose, "");

	@Override
	protected void create() {
		Layouts.applyGridLayout(this).fillDefaults();

		Composite mainComposite = new Composite(this, SWT.NONE);
		// Two columns of unequal width: the headings fill the first row, and the purpose list and
		// role composite fill the second.
		Layouts.applyGridLayout(mainComposite)
				.numColumns(2)
				.makeColumnsEqualWidth(false)
				.marginTop(10)
				.marginBottom(10)
				.marginLeft(10)
				.marginRight(10)
				.fillDefaults();
		Layouts.applyGridData(mainComposite)
				.grab(true, true)
				.fill();

		lbGroupPurpose = new ClubLeadLabel(mainComposite, getCustomText("groupPurpose"));
		Layouts.applyGridData(lbGroupPurpose)
				.fill();
		FontFactory.changeFontStyle(lbGroupPurpose.getLabel(), SWT.BOLD);

		lbSelectedRoles = new ClubLeadLabel(mainComposite, getCustomText("selectedRoles"));
		Layouts.applyGridData(lbSelectedRoles)
				.fill();
		FontFactory.changeFontStyle(lbSelectedRoles.getLabel(), SWT.BOLD);

		// Purposes are Localizable and get localized text; any other element is cast to RoleDTO
		// and shown by name, so the provider expects only these two kinds.
		LabelProvider labelProvider = new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof Localizable) {
					return CommonBundleHandleFactory.getGeneral().getText((Localizable) element);
				} else {
					return ((RoleDTO) element).getName();
				}
			}
		};

		ltGroupPurpose = ComponentFactory.getList(mainComposite);
		ltGroupPurpose.setLabelProvider(labelProvider);
		Layouts.applyGridData(ltGroupPurpose.getControl())
				.fill()
				.grabExcessVerticalSpace(true);

		roleListComposite = new RoleListComposite(mainComposite);
		Layouts.applyGridData(roleListComposite)
				.verticalAlignment(SWT.TOP)
				.grabExcessVerticalSpace(true);

		// The scope is the system tree; the controller sets it again whenever a purpose is loaded.
		roleListComposite.scope.set(ScopeProvider.getGlobal().getTree(TreeType.SYSTEM));
	}

	@Override
	protected void initListeners() {
		getModel().selectedGroupPurpose.addListener(new IFieldListener<SelectableRoleGroupPurpose>() {
			@Override
			public void valueChanged(SelectableRoleGroupPurpose oldValue, SelectableRoleGroupPurpose newValue) {
				// A null newValue makes the controller set the roles to null.
				controller.updateGroupPurpose(newValue);
			}
		});

		roleListComposite.roles.addListener(new IFieldListener<Collection<RoleDTO>>() {
			@Override
			public void valueChanged(Collection<RoleDTO> oldValue, Collection<RoleDTO> newValue) {
				controller.updateGroupRoles(oldValue, newValue);
			}
		});
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Single-selection binding: the list shows groupPurposeList and writes the picked element
		// to selectedGroupPurpose, which the listener in initListeners watches.
		binder.bindInputAndSingleSelection(ltGroupPurpose, getModel().groupPurposeList, getModel().selectedGroupPurpose);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		binder.bindEnablement(roleListComposite, condGroupSelected);
	}

	/**
	 * Package-private so the controller can read and replace the composite's roles and scope.
	 */
	RoleListComposite getRoleListComposite() {
		return roleListComposite;
	}

}
