/*
 * Dialog for entering a time interval as two hh:mm strings, From and To, each bound to a string
 * field of TimeIntervalModel. Three conditions check the input through the model: each field on
 * its own (not blank and accepted by SimpleTime) and the two together (accepted by
 * SimpleTimeInterval). All three appear in the dialog header and gate the OK action, while only
 * the single-field ones decorate their text widgets. OK and Cancel pass control to the
 * controller's actionOk and cancel.
 */
package com.dorviren.clublead.client.privilege.time;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class TimeIntervalDialogView extends BaseDialogView<TimeIntervalModel, TimeIntervalController> {

	// states

	// indicate if 'fromTime' is valid, i.e. the format hh:mm is accepted
	private final ICondition condFromTimeValid = new FieldCondition<String>(model.fromTime,
			getCustomText("condFromTimeInvalid")) {
		@Override
		protected boolean isValid(String value) {
			// The value argument is ignored; the check rereads the model, so it fails for blank
			// input or for any string whose SimpleTime constructor throws
			// IllegalArgumentException.
			return model.isFromTimeValid();
		}
	};

	// indicate if 'toTime' is valid, i.e. the format hh:mm is accepted
	private final ICondition condToTimeValid = new FieldCondition<String>(model.toTime,
			getCustomText("condToTimeInvalid")) {
		@Override
		protected boolean isValid(String value) {
			return model.isToTimeValid();
		}
	};

	// indicate if both times are valid according to 'fromTime' and 'toTime'
	private final ICondition condTimeValid = new BaseFieldObserverCondition(getCustomText("condTimeInvalid"),
			new AbstractField[] { model.fromTime, model.toTime }) {
		@Override
		protected boolean isValid() {
			// Fails unless both single-field checks pass and SimpleTimeInterval accepts the pair
			// without throwing IllegalArgumentException; it is given both fields because a change
			// to either can alter the result.
			return model.isTimeValid();
		}
	};

	// actions

	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			controller.cancel();
		}
	};

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// OK stays disabled until all three conditions hold, the same set the header reports.
			return Arrays.asList(condFromTimeValid, condToTimeValid, condTimeValid);
		}

		@Override
		public void run() {
			controller.actionOk();
		}
	};

	// Main components

	private ClubLeadText txFromTime;
	private ClubLeadText txToTime;

	// c'stuctors

	TimeIntervalDialogView(Shell parent, TimeIntervalController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		{ // Schedule
			FormBuilder formBuilder = new FormBuilder(mainComposite);
			{ // From
				txFromTime = new ClubLeadText(mainComposite, 5);
				formBuilder.addFixedRow(getGeneralText("_eClub_FROM"), txFromTime.getControl(), 50);
			}

			{ // To
				txToTime = new ClubLeadText(mainComposite, 5);
				formBuilder.addFixedRow(getGeneralText("_eClub_TO"), txToTime.getControl(), 50);
			}
		}
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		ClubLeadButton btClose = buttonComposite.addRight(actionClose);
		// The Close (cancel) button, not OK, becomes the shell's default button, so pressing Enter
		// cancels rather than confirms.
		getShell().setDefaultButton(btClose.getButtonDEPRECATED());
	}

	// events

	@Override
	protected void initListeners() {
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Links each text widget to its model field; the conditions above read these fields, so
		// typed input is what they check.
		binder.bindText(txFromTime, model.fromTime);
		binder.bindText(txToTime, model.toTime);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// Only the single-field checks decorate a widget; the combined check has no single widget
		// and shows only in the header.
		binder.bindDecoration(txFromTime.getControl(), condFromTimeValid);
		binder.bindDecoration(txToTime.getControl(), condToTimeValid);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return Arrays.asList(condFromTimeValid, condToTimeValid, condTimeValid);
	}

}
