/*
 * Provides the window for PrepaySinglePeriodController: an empty composite that fills the dialog,
 * where the controller places its sub-view, plus OK and Cancel buttons. The buttons call back into
 * the controller, which does all validation and closing. There are no model fields to bind.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.common.client.swt.Layouts;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class PrepaySinglePeriodDialog extends BaseDialogView<PrepaySinglePeriodModel, PrepaySinglePeriodController> {

	/**
	 * This action declares no enablement conditions of its own. Validation happens in the
	 * controller's ok(), which reports errors itself.
	 */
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

	private Composite cmController;

	public PrepaySinglePeriodDialog(Shell _parent, PrepaySinglePeriodController _controller) {
		super(_parent, _controller);
	}

	@Override
	protected void fillMainComposite(Composite _mainComposite) {
		_mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());
		// Left empty here and filled by the controller's sub-controller. It grabs space in both
		// directions so the sub-view can use the whole dialog.
		cmController = new Composite(_mainComposite, SWT.NONE);
		cmController.setLayout(GridLayoutFactory.swtDefaults().create());
		Layouts.applyGridData(cmController).grab(true, true).fill();
	}

	/**
	 * Returns null until fillMainComposite has run.
	 */
	Composite getControllerComposite() {
		return cmController;
	}

	@Override
	protected void fillButtonComposite(ButtonComposite _buttonComposite) {
		// OK is the default button, so it receives the default selection.
		_buttonComposite.addRightAsDefault(actionOk);
		_buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder _binder) {
		// Nothing to bind here.
	}

}
