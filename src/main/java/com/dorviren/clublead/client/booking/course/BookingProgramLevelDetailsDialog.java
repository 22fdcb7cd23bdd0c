/*
 * Builds the form for one booking program level: labelled inputs for external id, name and
 * required show-up percent, bound to model fields, plus the buttons. Conditions built from model
 * fields decide what is enabled. The inputs can be edited only in EDIT or CREATE mode. OK needs a
 * name, an external id and the in-use gate to pass. The button actions hand off to the
 * controller's ok(), cancel() and close().
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class BookingProgramLevelDetailsDialog extends BaseDialogView<BookingProgramLevelDetailsModel, BookingProgramLevelDetailsController> {
	
	protected BookingProgramLevelDetailsDialog(Shell parent, BookingProgramLevelDetailsController controller) {
		super(parent, controller);
	}

	/**
	 * These initializers run right after super(parent, controller) returns, even though they sit
	 * below the constructor, so getModel() is already usable. This condition holds only while the
	 * view mode is EDIT or CREATE.
	 */
	private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"), ViewMode.EDIT, ViewMode.CREATE);
	private final ICondition condNameEntered = new FieldNotNullCondition(getModel().name, getCustomText("condNameEntered"));
	private final ICondition condExternalIdEntered = new FieldNotNullCondition(getModel().externalId, getCustomText("condExternalIdEntered"));
	/**
	 * Joins a check that the level's isInUse field is false with the permission for editing levels
	 * that are in use, through GateCondition.
	 */
	private final ICondition condCanEditInUse = new GateCondition(
		new FieldEqualsCondition(getModel().isInUse, getCustomText("condLevelInUse"), false),
		new ActionSecurityCondition(Actions.EDIT_BOOKING_PROGRAM_LEVELS_IN_USE)
	);
	
	/**
	 * The enablement conditions returned below decide when OK is enabled. Running it saves through
	 * the controller, which then closes the dialog.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNameEntered, condExternalIdEntered, condCanEditInUse);
		};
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
	
	private ClubLeadText txExternalId;
	private ClubLeadText txName;
	private ClubLeadNumberText txRequiredShowups;

	/**
	 * Two-column grid, so each label is followed by its control in the next column. Name and
	 * external id stretch across the free width, and name also has a width hint of 300. The
	 * percent field has a width hint of 50, is created with 0 and 100, and shows a " %" suffix.
	 */
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		
		new ClubLeadLabel(mainComposite, getCustomText("lbExternalId"));
		txExternalId = new ClubLeadText(mainComposite, 50);
		Layouts.applyGridData(txExternalId).grabExcessHorizontalSpace(true).fill();
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadText(mainComposite, 50);
		Layouts.applyGridData(txName).grabExcessHorizontalSpace(true).widthHint(300).fill();
		
		new ClubLeadLabel(mainComposite, getCustomText("lbRequiredShowups"));
		txRequiredShowups = new ClubLeadNumberText(mainComposite, 0, 100);
		txRequiredShowups.setSuffix(" %");
		Layouts.applyGridData(txRequiredShowups).widthHint(50);
	}

	/**
	 * VIEW mode offers only Close, added as the default button. The other modes get OK as the
	 * default plus Cancel.
	 */
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		if (getModel().getViewMode() == ViewMode.VIEW) {
			buttonComposite.addRightAsDefault(actionClose);
		} else {
			buttonComposite.addRightAsDefault(actionOk);
			buttonComposite.addRight(actionCancel);
		}
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		
		// Links each input to its model field. The percent binds as an integer field, and if it is
		// still null ok() sends 0.
		binder.bindText(txExternalId, getModel().externalId);
		binder.bindText(txName, getModel().name);
		binder.bindInteger(txRequiredShowups, getModel().requiredShowupsPercent);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// In VIEW mode all three inputs are disabled, so values loaded through init() can be read
		// but not changed.
		binder.bindEnablement(txExternalId, condNotViewing);
		binder.bindEnablement(txName, condNotViewing);
		binder.bindEnablement(txRequiredShowups, condNotViewing);
	}

}
