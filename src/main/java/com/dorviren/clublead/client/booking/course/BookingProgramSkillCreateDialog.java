/*
 * Lays out a two-column form with a level combo and a name field, bound to the create model, and
 * offers OK and Cancel that call into the controller. OK stays disabled until the name is
 * non-null.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.ProgramType;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class BookingProgramSkillCreateDialog extends BaseDialogView<BookingProgramSkillCreateModel, BookingProgramSkillCreateController> {

	protected BookingProgramSkillCreateDialog(Shell parent, BookingProgramSkillCreateController controller) {
		super(parent, controller);
	}

	private ClubLeadText txName;
	private ComboViewer cvLevels;

	/**
	 * Checks the model's name field, which the text binding writes to, and uses the custom text as
	 * its message.
	 */
	private final ICondition condNameEntered = new FieldNotNullCondition((AbstractField) getModel().name, getCustomText("condNameEntered"));

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNameEntered);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			getController().cancel();
		}

	};

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// The two columns pair each label with its control, giving one row for level and one for
		// name.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_LEVEL"));
		cvLevels = ComponentFactory.getNameCombo(mainComposite);
		cvLevels.setInput(ProgramType.values());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadText(mainComposite, 50);
		// The name field takes spare width, with a width hint of 300.
		Layouts.applyGridData(txName).grabExcessHorizontalSpace().widthHint(300).fillDefaults();
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK is added as the default button, on the right beside Cancel.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Text typed into the name field is written to the model's name, which the OK condition
		// reads.
		binder.bindText(txName, getModel().name);
		// The combo's input and selection are tied to the available levels and the chosen level
		// that init fills.
		binder.bindInputAndSingleSelection(cvLevels, getModel().availableBookingProgramLevel, getModel().bookingProgramLevel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
	}
}
