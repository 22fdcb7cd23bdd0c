/*
 * A dialog with an empty main area and no bindings, showing only OK and Cancel buttons. OK calls
 * back into EmptyController.ok, and ClubLeadAction.cancel builds Cancel from the same controller.
 */
package com.dorviren.clublead.client.example.emptydialog;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EmptyDialog extends BaseDialogView<EmptyModel, EmptyController> {

	private static final Logger log = LoggerFactory.getLogger(EmptyDialog.class);

	/**
	 * The label comes from the general text key, and getController is called only when the action
	 * runs, not when the field is initialized.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
	};

	public EmptyDialog(Shell parent, EmptyController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Nothing here
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK becomes the default button on the right, and Cancel is added to the right-hand group
		// after it.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(ClubLeadAction.cancel((BaseDialogController) getController()));
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Nothing here
	}

}
