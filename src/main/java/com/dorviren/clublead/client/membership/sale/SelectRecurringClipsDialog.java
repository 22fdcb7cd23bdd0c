/*
 * Provides the window for SelectRecurringClipsController: a composite that fills the dialog for
 * the clip-selection sub-view, plus OK and Cancel buttons. OK's enablement follows a
 * DelegateCondition that starts empty. The controller later points it at the sub-controller's
 * validity through setDelegateCondition.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class SelectRecurringClipsDialog extends BaseDialogView<SelectRecurringClipsModel, SelectRecurringClipsController> {

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		// Arrays.asList with a generic interface type needs the unchecked suppression. condOk is
		// read when this method is called, not when the action is built, so declaring it after
		// actionOk causes no trouble.
		@SuppressWarnings("unchecked")
		@Override
		public List<ICondition> getEnablementConditions() {
			return Arrays.asList(condOk);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	/**
	 * The delegate lets the OK action exist before the sub-controller's condition does. The real
	 * condition is plugged in later.
	 */
	private final DelegateCondition condOk = new DelegateCondition();
	private Composite cmController;

	public SelectRecurringClipsDialog(Shell _parent, SelectRecurringClipsController _controller) {
		super(_parent, _controller);
	}

	@Override
	protected void fillMainComposite(Composite _mainComposite) {
		_mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());
		// Left empty here and filled by the controller's sub-controller. It grabs both directions
		// so the sub-view can use the whole dialog.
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
		// OK is the default button but is still gated by condOk.
		_buttonComposite.addRightAsDefault(actionOk);
		_buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder _binder) {
		// Nothing to bind here.
	}

	/**
	 * Called from the controller's postInitController once the sub-controller exists.
	 */
	void setDelegateCondition(ICondition cond) {
		condOk.setCondition(cond);
	}

}
