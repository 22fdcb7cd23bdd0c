/*
 * Dialog shell for schedule editing that lays out no fields itself: it gives its main composite a
 * default grid layout and exposes it so the controller can place the schedule editor there. Its
 * buttons depend on the model's view mode, with a single default Close when viewing and a default
 * OK plus Cancel otherwise; each button calls the matching controller method.
 */
package com.dorviren.clublead.client.privilege.time;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeScheduleDialog extends BaseDialogView<TimeScheduleModel, TimeScheduleController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(TimeScheduleDialog.class);

	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().actionOk();
		}
	};

	private Composite mainComposite;

	public TimeScheduleDialog(Shell parent, TimeScheduleController controller) {
		super(parent, controller);
	}

	// //////////////////////////////////////////////////////////////////////
	// ///////////////////////
	// FILL
	// //////////////////////
	// //////////////////////////////////////////////////////////////////////

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());
		// Kept for getMainComposite, which returns null until this method has run.
		this.mainComposite = mainComposite;
	}

	public Composite getMainComposite() {
		return mainComposite;
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// In view mode only Close is offered, so edits cannot be confirmed; Close calls close,
		// while Cancel calls cancel.
		if (model.getViewMode().isViewing()) {
			buttonComposite.addRightAsDefault(actionClose);
		} else {
			buttonComposite.addRightAsDefault(actionOk);
			buttonComposite.addRight(actionCancel);
		}
	}

}
