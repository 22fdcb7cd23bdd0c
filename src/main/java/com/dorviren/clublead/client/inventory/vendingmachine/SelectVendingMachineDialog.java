/*
 * Renders the machine chooser as a labelled combo that lists machine names and is bound to the
 * model's machine list and its single selected machine. Select is enabled only while a machine is
 * selected and hands off to the controller's actionSelect. Cancel calls actionCancel, which clears
 * the choice. Both buttons are added on the right of the button bar, Select first.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;

import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SelectVendingMachineDialog extends BaseDialogView<SelectVendingMachineModel, SelectVendingMachineController> {

	/**
	 * The condition fails while selectedVendingMachine is null, and it carries the custom text
	 * condVendingMachineSelected as its message.
	 */
	private final ICondition condVendingMachineSelected = new FieldNotNullCondition(getModel().selectedVendingMachine,
			getCustomText("condVendingMachineSelected"));

	private final ClubLeadAction actionSelect = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condVendingMachineSelected);
		}

		@Override
		public void run() {
			getController().actionSelect();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().actionCancel();
		}
	};

	private ComboViewer cvVendingMachine;

	protected SelectVendingMachineDialog(Shell parent, SelectVendingMachineController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		cvVendingMachine = ComponentFactory.getCombo(mainComposite);
		cvVendingMachine.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// The combo's elements come from the bound vendingMachines list, and only each
				// machine's name is shown.
				VendingMachineDTO vendingMachine = (VendingMachineDTO) element;
				return vendingMachine.getName();
			}
		});

		FormBuilder formBuilder = new FormBuilder(mainComposite);
		// FormBuilder puts the label and the combo control into one row of the main composite.
		formBuilder.addDynamicRow(getCustomText("lbVendingMachine"), cvVendingMachine.getControl());
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionSelect);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// super.bindModel runs first, so the base dialog's bindings are made before the combo's.
		super.bindModel(binder);

		// One call sets the combo's items from vendingMachines and ties its single selection to
		// selectedVendingMachine, so the controller's preselected first machine shows when the
		// dialog opens.
		binder.bindInputAndSingleSelection(cvVendingMachine, getModel().vendingMachines, getModel().selectedVendingMachine);
	}
}
