/*
 * Builds the view for the client dialog: a tab folder filling the main area, and OK and Cancel
 * buttons on the right. The folder starts empty; ViewClientTabCTR reaches it through the
 * controller and getTabFolder and fills it. OK asks the controller to close, while Cancel calls
 * the controller's cancel. bindModel binds nothing, as the client data is shown inside the tabs.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ViewClientDialog extends BaseDialogView<ViewClientModel, ViewClientController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ViewClientDialog.class);

	/**
	 * Action to trigger ok action
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(
			getGeneralText("_eClub_OK")) {

		public void run() {
			getController().ok();
		}
	};

	/**
	 * Action to trigger cancel action
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(
			getGeneralText("_eClub_CANCEL")) {

		public void run() {
			getController().cancel();
		}
	};

	private DorvirenTabFolder tfAll;

	
	/**
	 * Constructs the dialog for viewing a client.
	 * 
	 * @param parent
	 *            Parent shell of the view
	 * @param controller
	 *            Controller which controlled this view
	 */
	public ViewClientDialog(final Shell parent,	final ViewClientController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(new FillLayout());

		// Stays null until fillMainComposite runs, so getTabFolder returns null before that.
		tfAll = new DorvirenTabFolder(mainComposite, SWT.NULL);
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {

		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);

	}

	@Override
	protected void bindModel(ModelBinder binder) {
	}


	public DorvirenTabFolder getTabFolder() {
		return tfAll;
	}
	
}
