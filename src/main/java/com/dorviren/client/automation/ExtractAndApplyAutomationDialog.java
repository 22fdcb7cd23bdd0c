/*
 * Builds the automation dialog: editable name and description, plus read-only labels for scope,
 * extract, apply step, schedule, next schedule date and status. Each label is computed from the
 * one DTO held in the model. Save is visible only in edit mode and enabled only when a name is
 * present, and it calls the controller's save. The second button calls cancel, and its text
 * switches between Cancel and Close by view mode. The name and description fields are enabled only
 * in edit mode, and the title key is built from the view mode.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.scheduling.ScheduleEvaluatorProviderFactory;
import com.dorviren.server.automation.ExtractAndApplyAutomationDTO;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class ExtractAndApplyAutomationDialog
		extends BaseDialogView<ExtractAndApplyAutomationModel, ExtractAndApplyAutomationController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ExtractAndApplyAutomationDialog.class);

	/**
	 * True when viewModeNew is EDIT; it both shows the Save action and enables the name and
	 * description fields.
	 */
	private final ICondition condEditMode = new FieldViewModeCondition(getModel().viewModeNew,
			"", ViewMode.EDIT);

	/**
	 * Checks only that the name is not null; it gates whether Save is enabled, not whether it is
	 * shown.
	 */
	private final ICondition condNameEntered = new FieldNotNullCondition(getModel().name, getCustomText("condNameEntered"));

	private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condEditMode);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNameEntered);
		}

		@Override
		public void run() {
			getController().save();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction() {

		@Override
		public String getText() {
			// Evaluated each time the text is asked for, so the label follows the current view
			// mode: editing gives the cancel text, any other mode gives the close text.
			return getGeneralText(getModel().getViewMode().isEditing() ? "_eClub_CANCEL" : "_eClub_CLOSE");
		}

		@Override
		public void run() {
			getController().cancel();
		}
	};

	private ClubLeadLabel lbScope;
	private ClubLeadText txName;
	private ClubLeadText txDescription;
	private ClubLeadLabel lbExtract;
	private ClubLeadLabel lbApplyStep;
	private ClubLeadLabel lbSchedule;
	private ClubLeadLabel lbNextScheduleDate;
	private ClubLeadLabel lbRunCounter;
	private ClubLeadLabel lbStatus;

	ExtractAndApplyAutomationDialog(Shell parentShell,
			ExtractAndApplyAutomationController controller) {
		super(parentShell, controller);
	}

	@Override
	protected String getTitleKey() {
		// The view mode's enum name in lower case is appended, so a mode of EDIT gives the key
		// "title.edit".
		return "title." + getModel().viewModeNew.get().name().toLowerCase();
	}

	protected void fillMainComposite(Composite mainComposite) {
		// Two columns: a caption label on the left and its value or input on the right, in the
		// order created below.
		mainComposite.setLayout(UITools.getGridLayout(2, 0, 0, 10,
				10));

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
		lbScope = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
		txName = new ClubLeadText(mainComposite, Integer.valueOf(60));
		txName.setLayoutData(GridDataFactory.swtDefaults().hint(250, SWT.DEFAULT).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_DESCRIPTION"));
		txDescription = new ClubLeadText(mainComposite, Integer.valueOf(200), SWT.MULTI | SWT.BORDER);
		txDescription
				.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 60).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_EXTRACT"));
		lbExtract = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_APPLY_STEP"));
		lbApplyStep = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCHEDULE"));
		lbSchedule = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getCustomText("lbNextScheduleDate"));
		lbNextScheduleDate = new ClubLeadLabel(mainComposite);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_STATUS"));
		lbStatus = new ClubLeadLabel(mainComposite);
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionSave);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// Only the two text fields depend on edit mode; the value labels are always read-only.
		binder.bindEnablement(condEditMode, txName, txDescription);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Each read-only label is bound to the same extractAndApplyAutomation field through a
		// mapping function, so these values have no model fields of their own.
		binder.bindLabel(lbScope, getModel().extractAndApplyAutomation, eaa -> eaa.getScope().getName());
		binder.bindText(txName, getModel().name);
		binder.bindText(txDescription, getModel().description);
		binder.bindLabel(lbExtract, getModel().extractAndApplyAutomation, ExtractAndApplyAutomationDTO::getExtractName);
		binder.bindLabel(lbApplyStep, getModel().extractAndApplyAutomation, eaa -> eaa.getApplyStepDescriptor().getName());
		// Looks up the schedule evaluator by the configuration's type and asks it to describe the
		// stored configuration using the general text bundle.
		binder.bindLabel(lbSchedule, getModel().extractAndApplyAutomation, eaa -> ScheduleEvaluatorProviderFactory.INSTANCE.getByKey(eaa.getScheduleConfigurationDTO().getType()).getDescription(eaa.getScheduleConfigurationDTO().getConfiguration(), CommonBundleHandleFactory.getGeneral()));
		binder.bindLabel(lbNextScheduleDate, getModel().extractAndApplyAutomation, eaa -> {
			// Only an active automation shows a date, built as a SimpleDate for the center from
			// DataCache and formatted by DateTools; any other status shows the notActive text.
			if (eaa.getStatus() == DefinitionState.ACTIVE) {
				SimpleDate date = new SimpleDate(eaa.getNextScheduleDate(), DataCache.getCenter());
				return DateTools.dateToString(date);
			}
			return getCustomText("notActive");
		});
		// The status value itself is passed to getGeneralText to get its display text.
		binder.bindLabel(lbStatus, getModel().extractAndApplyAutomation, eaa -> getGeneralText(eaa.getStatus()));
	}

}
