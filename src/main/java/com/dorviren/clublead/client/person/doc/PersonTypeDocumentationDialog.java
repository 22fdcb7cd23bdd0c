/*
 * Lays out the documentation dialog: one wrapping checkbox bound to the model's shown flag, plus
 * OK, Later and Cancel buttons that call the controller. OK is enabled only while the checkbox is
 * ticked. The same condition decorates the checkbox and feeds the dialog header. The checkbox text
 * carries the person's full name, the logged-in user's full name and the company name.
 */
package com.dorviren.clublead.client.person.doc;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonTypeDocumentationDialog extends BaseDialogView<PersonTypeDocumentationModel, PersonTypeDocumentationController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(PersonTypeDocumentationDialog.class);

	/**
	 * Holds only when shown equals Boolean.TRUE, so an unticked box fails it and shows the
	 * condNotShown custom text.
	 */
	private final ICondition condShown = new FieldEqualsCondition(getModel().shown, getCustomText("condNotShown"),
			Boolean.TRUE);

	private final ClubLeadAction actionLater = new ClubLeadAction(getCustomText("actionLater")) {
		@Override
		public void run() {
			getController().later();
		}
	};
	/**
	 * Default button; Later and Cancel carry no conditions and stay usable whatever the checkbox
	 * state.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condShown);
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private ClubLeadButton chShown;

	public PersonTypeDocumentationDialog(Shell parent, PersonTypeDocumentationController controller) {
		super(parent, controller);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindDecoration(chShown, condShown);
	}

	/**
	 * Reuses OK's conditions, so the header reports exactly what keeps OK disabled.
	 */
	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return actionOk.getEnablementConditions();
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		FillLayout layout = new FillLayout();
		// A 15-pixel horizontal margin around the single checkbox, which FillLayout stretches over
		// the area.
		layout.marginWidth = 15;
		mainComposite.setLayout(layout);
		chShown = new ClubLeadButton(mainComposite, SWT.CHECK | SWT.WRAP);
		// The second argument is the logged-in person, looked up through the security handler each
		// time the composite is filled.
		chShown.setText(getGeneralText("_eClub_DOCUMENTATION_SHOWN_TEXT", getModel().personName.get().getFull(),
				SecurityHandlerManager.getInstance().getCurrent().getPerson().getFullName(), getModel().comapnyName.get()));
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionLater);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindCheck(chShown, getModel().shown);
	}

}
