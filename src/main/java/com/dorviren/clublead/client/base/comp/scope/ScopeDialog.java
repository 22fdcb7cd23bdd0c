/*
 * View for ScopeController. The main area holds one ScopeComponent built from the model's root
 * scope and tree type. The button row holds OK and cancel actions that delegate to the controller.
 * bindModel ties the component's selection to the model's selectedScope, which the controller
 * returns as the result.
 */
package com.dorviren.clublead.client.base.comp.scope;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScopeDialog extends BaseDialogView<ScopeModel, ScopeController> {

	//#/init logger
	private final static Logger log = LoggerFactory.getLogger(ScopeDialog.class);//$NON-NLS-1$

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	//components
	private ScopeComponent scSelection;

	public ScopeDialog(Shell parent, ScopeController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(UITools.getFormLayout(5));

		// bindModel uses the component stored here.
		scSelection = new ScopeComponent(mainComposite, getModel().rootScope.get(), getModel().treeType.get());
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// This binding is what makes the component's current choice available through
		// ScopeController.getSelectedScope.
		binder.bindScope(scSelection, getModel().selectedScope);
	}
}
