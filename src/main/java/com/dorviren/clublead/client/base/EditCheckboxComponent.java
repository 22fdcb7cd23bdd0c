/*
 * Base for a row that shows a flag as a checkbox next to a button which edits it in a small
 * dialog. Subclasses supply the texts, the BooleanField holding the flag, and setFlag, which
 * applies a new value and reports success. The button's action opens the inner controller and
 * dialog seeded with the field's value. OK calls setFlag and closes only if it returns true;
 * unless the dialog was cancelled, the field then receives the dialog's value.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public abstract class EditCheckboxComponent extends Composite {

	/**
	 * Returning false keeps the edit dialog open, so the user can change the value or cancel.
	 */
	public abstract boolean setFlag(boolean flag);

	public abstract BooleanField getFlagField();

	public abstract String getCheckboxText();

	public abstract String getEditButtonText();

	public abstract String getTitleText();

	private final ClubLeadButton checkboxButton;
	private final ClubLeadButton editButton;

	public EditCheckboxComponent(Composite parent) {
		super(parent, SWT.NONE);
		Layouts.applyGridData(this).horizontalSpan(2);
		Layouts.applyGridLayout(this).numColumns(3).margins(0, 0);

		// getCheckboxText runs from this superclass constructor, and getEditButtonText from the
		// actionCheckbox initializer before it, both before any subclass constructor body;
		// subclass implementations must not depend on subclass instance fields.
		this.checkboxButton = new ClubLeadButton(this, getCheckboxText(), SWT.CHECK | SWT.RIGHT_TO_LEFT);
		Layouts.applyGridData(checkboxButton).horizontalSpan(2);

		// actionCheckbox is declared further down, but field initializers run before this
		// constructor body, so it is already set here.
		this.editButton = new ClubLeadButton(this, actionCheckbox);
		Layouts.applyGridData(editButton).horizontalIndent(12);
	}

	public ClubLeadButton getCheckboxButton() {
		return checkboxButton;
	}

	public ClubLeadButton getEditButton() {
		return editButton;
	}

	private final ClubLeadAction actionCheckbox = new ClubLeadAction(getEditButtonText()) {
		@Override
		public void run() {
			EditCheckboxComponentController controller = new EditCheckboxComponentController(getShell(), getFlagField().get());
			controller.open();
			// On cancel the field keeps its old value, even though setFlag may already have been
			// called if OK returned false before.
			if (!controller.wasCancelled()) {
				// Set the selected value
				getFlagField().set(controller.getFlag());
			}
		}
	};

	@SuppressWarnings("nls")
	public static final class EditCheckboxComponentModel extends BaseModel {

		final BooleanField flag = new BooleanField();
	}

	public final class EditCheckboxComponentController extends BaseDialogController<EditCheckboxComponentModel> {

		@SuppressWarnings("synthetic-access")
		private final EditCheckboxComponentDialog dialog;

		@SuppressWarnings("synthetic-access")
		public EditCheckboxComponentController(Shell parent, boolean flag) {
			super(new EditCheckboxComponentModel());
			getModel().flag.set(flag);
			dialog = new EditCheckboxComponentDialog(parent, this);
			initController();
		}

		@Override
		public EditCheckboxComponentDialog getDialog() {
			return dialog;
		}

		@SuppressWarnings("synthetic-access")
		void ok() {
			if (setFlag()) {
				close();
			}
		}

		private boolean setFlag() {
			// Hands the dialog's current value to the subclass; its boolean result decides whether
			// ok() closes.
			return EditCheckboxComponent.this.setFlag(getModel().flag.get());
		}

		public boolean getFlag() {
			return getModel().flag.get();
		}
	}

	@SuppressWarnings("nls")
	public final class EditCheckboxComponentDialog extends BaseDialogView<EditCheckboxComponentModel, EditCheckboxComponentController> {

		private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {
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

		private ClubLeadButton checkbox;

		public EditCheckboxComponentDialog(Shell parent, EditCheckboxComponentController controller) {
			super(parent, controller);
		}

		@Override
		protected void fillMainComposite(Composite mainComposite) {
			mainComposite.setLayout(UITools.getGridLayout(2));

			// The empty label fills the first column of the two-column grid, so the checkbox sits
			// in the second.
			new ClubLeadLabel(mainComposite);
			this.checkbox = new ClubLeadButton(mainComposite, getCheckboxText(), SWT.CHECK);
		}

		@Override
		protected String getTitle() {
			return getTitleText();
		}

		@Override
		protected void fillButtonComposite(ButtonComposite buttonComposite) {
			buttonComposite.addRight(actionOK);
			buttonComposite.addRight(actionCancel);
		}

		@Override
		protected void bindModel(ModelBinder binder) {
			// Binds the checkbox to the model flag, which getFlag returns to the component after
			// the dialog closes.
			binder.bindCheck(checkbox, getModel().flag);
		}

	}
}
