/*
 * Shows a single date row for a clipcard's new valid-until date. OK is enabled only while two
 * conditions hold: the chosen date differs from the original, and a non-null date lies after
 * today. The same two conditions are also returned as header conditions.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EditClipcardExpiryDateDialog
		extends
			BaseDialogView<EditClipcardExpiryDateModel, EditClipcardExpiryDateController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(EditClipcardExpiryDateDialog.class);

	private DateComboBox cbValidUntilDate;

	/**
	 * A null date passes, so the date may be cleared. "Today" is taken for the model's center,
	 * which the controller sets before building the dialog.
	 */
	private final ICondition condDateAfterToday = new BaseFieldCondition<SimpleDate>(
			getModel().selectedValidUntilDate, getCustomText("condDateNotAfterToday")) {
		@Override
		protected boolean isValid(SimpleDate fieldValue) {
			return fieldValue == null || fieldValue.after(SimpleDate.getToday(getModel().center.get()));
		}
	};

	/**
	 * The original date is read once, while this field is initialised, so validUntilDate must
	 * already be set when the dialog is constructed. A later change to that field would not move
	 * the comparison value.
	 */
	private final ICondition condDateChanged = new GateCondition( //
			new FieldNotNullCondition(getModel().validUntilDate, ""), new FieldNotEqualsCondition(
					getModel().selectedValidUntilDate, getCustomText("condDateNotChanged"),
					getModel().validUntilDate.get()));

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condDateChanged, condDateAfterToday);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	public EditClipcardExpiryDateDialog(Shell parent, EditClipcardExpiryDateController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		FormBuilder formBuilder = new FormBuilder(mainComposite);

		cbValidUntilDate = new DateComboBox(mainComposite);
		formBuilder.addDynamicRow(getCustomText("lbNewValidUntilDate"), cbValidUntilDate);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// These are the same conditions that gate OK, also supplied to the header.
		return Arrays.asList(condDateChanged, condDateAfterToday);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Only the edited date is bound to the widget; validUntilDate keeps the original date.
		binder.bindDate(cbValidUntilDate, getModel().selectedValidUntilDate);
	}
}
