/*
 * Lays out the skill details form as a two-column grid of captions and widgets, binds each widget
 * to a model field, and ties enablement to conditions on that model. The buttons depend on the
 * view mode: VIEW gets a single default Close action, and other modes get OK as default plus
 * Cancel, with OK routed to the controller's ok. Name and level are editable only outside VIEW
 * mode and only while the state is not ACTIVE. Creation time, update time, updating employee and
 * state are shown as plain labels.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.LocalizableToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateTimeToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.base.CommonState;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class BookingProgramSkillDetailsDialog extends BaseDialogView<BookingProgramSkillDetailsModel, BookingProgramSkillDetailsController> {

	protected BookingProgramSkillDetailsDialog(final Shell parent, final BookingProgramSkillDetailsController controller) {
		super(parent, controller);
	}

	/**
	 * Holds while the view mode field differs from VIEW. The condViewing text is the message shown
	 * when it fails.
	 */
	private final ICondition condNotViewing = new NegateCondition(new FieldViewModeCondition(getModel().viewModeNew, "", ViewMode.VIEW), getCustomText("condViewing"));
	/**
	 * This is a negated equality, so it holds for every state except ACTIVE. An active skill keeps
	 * its name and level locked even in EDIT mode.
	 */
	private final ICondition condNotActive = new NegateCondition(new FieldEqualsCondition<CommonState>(getModel().state, "", CommonState.ACTIVE), getCustomText("condNotActive"));
	private final ICondition condNameEntered = new FieldNotNullCondition(getModel().name, getCustomText("condNameEntered"));

	/**
	 * OK stays disabled until the name field is non-null; the level is not part of this check.
	 */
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
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};

	private ClubLeadText txName;		// editable / not null / max length 50
	private ComboViewer cvLevels;
	private ClubLeadLabel txCreateTime; // read only
	private ClubLeadLabel txUpdateTime;
	private ClubLeadLabel txUpdateEmployee;
	private ClubLeadLabel txState;


	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		// Each row adds its caption label first and then its widget, so the order of the pairs
		// below is the order on screen.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_LEVEL"));
		cvLevels = ComponentFactory.getNameCombo(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadText(mainComposite, 50);
		Layouts.applyGridData(txName).grabExcessHorizontalSpace(true).fill();

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CREATED"));
		txCreateTime = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getCustomText("lbUpdatedTime"));
		txUpdateTime = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_UPDATED_BY"));
		txUpdateEmployee = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_STATE"));
		txState = new ClubLeadLabel(mainComposite);
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		// The view mode is set on the model before the controller creates this dialog.
		if (getModel().getViewMode() == ViewMode.VIEW) {
			buttonComposite.addRightAsDefault(actionClose);
		} else {
			buttonComposite.addRightAsDefault(actionOk);
			buttonComposite.addRight(actionCancel);
		}
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		super.bindModel(binder);
		binder.bindText(txName, getModel().name);
		// The combo takes its items from availableBookingProgramLevel and writes the chosen one to
		// bookingProgramLevel, which ok reads for the update.
		binder.bindInputAndSingleSelection(cvLevels, getModel().availableBookingProgramLevel, getModel().bookingProgramLevel);

		// Read-only values go through converters: the two times become SimpleDateTime text and the
		// state its localizable text.
		binder.bindLabel(txCreateTime, getModel().createTime, new SimpleDateTimeToStringConverter());
		binder.bindLabel(txUpdateTime, getModel().updateTime, new SimpleDateTimeToStringConverter());
		binder.bindLabel(txUpdateEmployee, getModel().updateEmployee);
		binder.bindLabel(txState, getModel().state, new LocalizableToStringConverter());
	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);
		// Both conditions must hold for the control to be enabled. For example, EDIT mode with
		// state ACTIVE leaves name and level disabled.
		binder.bindEnablement(txName, condNotViewing, condNotActive);
		binder.bindEnablement(cvLevels.getControl(), condNotViewing, condNotActive);
	}
}
