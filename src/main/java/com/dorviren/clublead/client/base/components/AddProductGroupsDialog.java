/*
 * Lays out the product-group picker: a table of groups, an Add button as the default and a Cancel
 * button. Double-clicking a row also triggers Add. Add closes the dialog through the controller
 * and Cancel cancels it. Add is enabled only while the table's selection list is non-empty,
 * through a delegate condition that is filled in once the table exists.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;

import dk.talnotia.eclub.util.general.UITools;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class AddProductGroupsDialog extends BaseDialogView<AddProductGroupsModel,AddProductGroupsController> {

	/**
	 * Lets actionAdd name its enablement condition at construction, when the table may not exist
	 * yet. bindConditions later supplies the real check, which needs tcProductGroups.
	 */
	private final DelegateCondition condAddDelegate = new DelegateCondition();

	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD")) {
		// Add only closes the dialog. The chosen groups are read afterwards through the
		// controller, not passed here.
		@Override public void run() { getController().close(); }
		@Override public Collection<ICondition> getEnablementConditions() { return Arrays.<ICondition>asList(condAddDelegate); }
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override public void run() { getController().cancel(); }
	};

	private ProductGroupsTableComposite tcProductGroups;

	protected AddProductGroupsDialog(Shell parent,AddProductGroupsController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		tcProductGroups = new ProductGroupsTableComposite(mainComposite);
		tcProductGroups.setLayoutData(UITools.getFormData());
		// Double-clicking a row runs the same action as the Add button.
		tcProductGroups.getTableComposite().addDoubleClickAction(actionAdd);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionAdd);
		buttonComposite.addRight(actionCancel);
	}

	/**
	 * Nothing to bind, because the group list and selection live in the table composite's own
	 * fields.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The base bindings come first. The Add condition then reads tcProductGroups, so
		// fillMainComposite must have run before this.
		super.bindConditions(binder);

		condAddDelegate.setCondition(new FieldListNotEmptyCondition(
				tcProductGroups.selectedProductGroups, getCustomText("condProductGroupSelected")));
	}

	/**
	 * Package-private so the controller in this package can fill the table and read its selection.
	 */
	ProductGroupsTableComposite getProductGroupsTableComposite() {
		return tcProductGroups;
	}
}
