/*
 * Builds the picture dialog's view. The main area uses a fill layout and is handed to the
 * controller, which puts the picture component in it. The button row has remove and upload on the
 * left and OK and cancel on the right, and each button's action calls a single controller method.
 * The remove button's state is driven from three places: its initial enablement from
 * controller.hasStoredPicture, a condition over the same call bound in bindConditions, and
 * setRemovePictureVisible for direct updates from the inner controller.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TakePictureDialog extends BaseDialogView<TakePictureModel, TakePictureController> {
	private static final Logger log = LoggerFactory.getLogger(TakePictureDialog.class);
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			controller.ok();
		}

	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			controller.cancel();
		}

	};

	private final ClubLeadAction actionUploadPicture = new ClubLeadAction(getGeneralText("_eClub_UPLOAD_PICTURE")) {

		@Override
		public void run() {
			controller.uploadPicture();
		}

	};

	private final ClubLeadAction actionRemovePicture = new ClubLeadAction(getGeneralText("_eClub_REMOVE")) {

		@Override
		public void run() {
			controller.removePicture();
		}

	};

	private final ICondition condHasPicture;
	private final TakePictureController controller;
	private ClubLeadButton removePictureButton;

	public TakePictureDialog(Shell parent, TakePictureController controller) {
		super(parent, controller);
		this.controller = controller;
		// Valid only while the controller reports a stored picture; it is bound to the remove
		// button's visibility.
		this.condHasPicture = new SimpleCondition("condHasNoPicture") {
			@Override
			protected boolean isValid() {
				return controller.hasStoredPicture();
			}
		};
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(new FillLayout());
		getController().createTakePictureComponent(mainComposite);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		removePictureButton = buttonComposite.addLeft(actionRemovePicture);
		// Sets the starting enablement from the current stored-picture state. Until the component
		// exists, that state reads as false.
		removePictureButton.setEnabled(controller.hasStoredPicture());
		buttonComposite.addLeft(actionUploadPicture);
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	/**
	 * Should only be called by internal controller
	 */
	void setRemovePictureVisible(boolean visible) {
		// The button is only assigned in fillButtonComposite and may already be disposed, so
		// updates are skipped in either case.
		if (removePictureButton != null && !removePictureButton.isDisposed()) {
			removePictureButton.setEnabled(visible);
			removePictureButton.getControl().setVisible(visible);
			// Relayouts the parent and all its descendants so the row takes up or gives back the
			// shown or hidden button's space.
			removePictureButton.getControl().getParent().layout(true, true);
		}
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Reads removePictureButton, which is only set in fillButtonComposite.
		binder.bindVisibility(removePictureButton, condHasPicture);
	}
}
