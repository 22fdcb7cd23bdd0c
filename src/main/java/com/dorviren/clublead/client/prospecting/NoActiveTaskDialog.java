/*
 * Builds the dialog that tells the user a person has no active task and asks how to continue. It
 * shows an info line and a question icon with text, then two buttons grouped as a toggle: one
 * chooses creating a new task, the other viewing that person's closed tasks. The toggle is bound
 * to the model's createNew flag, and the OK and Cancel actions hand control back to the
 * controller.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ToggleGroup;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class NoActiveTaskDialog extends BaseDialogView<NoActiveTaskModel, NoActiveTaskController> {
	private ToggleGroup tgChoice;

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

	protected NoActiveTaskDialog(Shell parent, NoActiveTaskController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		Layouts.applyGridLayout(mainComposite).numColumns(1);

		// personField must be set before this runs; both this label and the second button call
		// getFullName on it.
		new ClubLeadLabel(mainComposite, getCustomText("lbInfo", getModel().personField.get().getFullName()));
		Composite cpQuestion = new Composite(mainComposite, getStyle());
		Layouts.applyGridLayout(cpQuestion).numColumns(2);
		Label lbQuestionImage = new Label(cpQuestion, SWT.NONE);
		lbQuestionImage.setImage(getDisplay().getSystemImage(SWT.ICON_QUESTION));
		lbQuestionImage.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		new ClubLeadLabel(cpQuestion, getCustomText("lbQuestion"));

		ClubLeadButton btCreateNew = new ClubLeadButton(mainComposite, getCustomText("btCreateNew"), 540688);
		ClubLeadButton btViewClosed = new ClubLeadButton(mainComposite, getCustomText("btViewClosed", getModel().personField.get().getFullName()), 540688);

		tgChoice = new ToggleGroup();
		// The toggle maps the create button to true and the view-closed button to false, matching
		// the createNew field it is bound to below.
		tgChoice.add(btCreateNew, Boolean.TRUE);
		tgChoice.add(btViewClosed, Boolean.FALSE);
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		// Cancel is given focus, so pressing Enter straight away does not confirm.
		buttonComposite.addRight(actionCancel).setFocus();
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// The superclass bindings run first, then the toggle is linked to createNew.
		binder.bindToggle(tgChoice, (AbstractField) getModel().createNew);
	}

}
