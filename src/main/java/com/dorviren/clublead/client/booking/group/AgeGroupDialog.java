/*
 * Builds the SWT form for one age group and ties it to AgeGroupModel. fillMainComposite creates
 * the widgets, bindModel links each one to a model field, and bindConditions enables or disables
 * the inputs by view mode. The buttons also depend on the mode. OK and Cancel hand off to the
 * controller, and Close is offered only when viewing. OK is enabled only while every condition it
 * lists holds.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.AgeTimeUnit;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Stream;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class AgeGroupDialog extends BaseDialogView<AgeGroupModel, AgeGroupController> {

	private ScopeComponent scopeComponent;
	private ClubLeadText txName;
	private ClubLeadText txExternalId;
	private ClubLeadNumberText txMinAge;
	private ClubLeadNumberText txMaxAge;
	private ClubLeadButton chExactMinAge;
	private ClubLeadCombo<AgeTimeUnit> ccMinAgeUnit;
	private ClubLeadCombo<AgeTimeUnit> ccMaxAgeUnit;

	protected AgeGroupDialog(Shell parent, AgeGroupController controller) {
		super(parent, controller);
	}

	/**
	 * Instance initializers like this run once the superclass constructor has returned. The
	 * condition is true while the view mode is EDIT or CREATE, so in VIEW mode every input bound
	 * to it is disabled.
	 */
	private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew,
			getCustomText("condViewing"), ViewMode.EDIT, ViewMode.CREATE);
	/**
	 * Holds only while the name field is non-null; the conditions for external id, min age and max
	 * age below follow the same pattern.
	 */
	private final ICondition condNameEntered = new FieldNotNullCondition(getModel().name,
			getCustomText("condNameEntered"));
	private final ICondition condExternalIdEntered = new FieldNotNullCondition(getModel().externalId,
			getCustomText("condExternalIdEntered"));
	private final ICondition condMinAgeEntered = new FieldNotNullCondition(getModel().minAge,
			getCustomText("condMinAgeEntered"));
	private final ICondition condMaxAgeEntered = new FieldNotNullCondition(getModel().maxAge,
			getCustomText("condMaxAgeEntered"));

	/**
	 * Calls ok() on the controller, which saves and then closes the dialog.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// All three must hold: name entered, external id entered, and at least one of min or
			// max age. A group with only a lower or only an upper limit can therefore be saved.
			return Arrays.asList(condNameEntered, condExternalIdEntered, new OrCondition(condMinAgeEntered, condMaxAgeEntered));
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

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Five columns. Each single-field row is a label plus a widget spanning four cells, and
		// the min-age row uses all five for label, number, unit combo, check box and the check
		// box's label.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(5).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(mainComposite, TreeType.BOOKING);
		Layouts.applyGridData(scopeComponent).horizontalSpan(4).grabExcessHorizontalSpace(true).fill();

		new ClubLeadLabel(mainComposite, getCustomText("lbExternalId"));
		txExternalId = new ClubLeadText(mainComposite);
		Layouts.applyGridData(txExternalId).horizontalSpan(4).grabExcessHorizontalSpace(true).fill();

		new ClubLeadLabel(mainComposite, getCustomText("lbName"));
		txName = new ClubLeadText(mainComposite);
		Layouts.applyGridData(txName).horizontalSpan(4).grabExcessHorizontalSpace(true).fill();

		new ClubLeadLabel(mainComposite, getCustomText("lbMinAge"));
		txMinAge = new ClubLeadNumberText(mainComposite, 0, null);
		Layouts.applyGridData(txMinAge).widthHint(30);
		ccMinAgeUnit = new ClubLeadCombo<AgeTimeUnit>(mainComposite);
		Layouts.applyGridData(ccMinAgeUnit).widthHint(80);

		chExactMinAge = new ClubLeadButton(mainComposite, SWT.CHECK);
		new ClubLeadLabel(mainComposite, getCustomText("lbExactMinAge"));

		// The max-age row fills only three of the five cells; the rest of that grid row stays
		// empty.
		new ClubLeadLabel(mainComposite, getCustomText("lbMaxAge"));
		txMaxAge = new ClubLeadNumberText(mainComposite, 0, null);
		Layouts.applyGridData(txMaxAge).widthHint(30);
		ccMaxAgeUnit = new ClubLeadCombo<AgeTimeUnit>(mainComposite);
		Layouts.applyGridData(ccMaxAgeUnit).widthHint(80);

		// Both combos receive every AgeTimeUnit in the same order, each shown with its localized
		// text and carrying the enum value that bindComboBox works with.
		Stream.of(AgeTimeUnit.values()).forEach(
				timeUnit -> ccMinAgeUnit.add(getGeneralText(timeUnit), timeUnit));
		Stream.of(AgeTimeUnit.values()).forEach(
				timeUnit -> ccMaxAgeUnit.add(getGeneralText(timeUnit), timeUnit));

	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Viewing offers only Close; the other modes offer OK as the default button plus Cancel.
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
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindText(txExternalId, getModel().externalId);
		binder.bindText(txName, getModel().name);
		binder.bindInteger(txMinAge, getModel().minAge);
		binder.bindInteger(txMaxAge, getModel().maxAge);
		binder.bindCheck(chExactMinAge, getModel().exactMinAge);
		binder.bindComboBox(ccMinAgeUnit, AgeTimeUnit.class, getModel().minAgeTimeUnit);
		binder.bindComboBox(ccMaxAgeUnit, AgeTimeUnit.class, getModel().maxAgeTimeUnit);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// Every input follows condNotViewing; the scope component is not in this list.
		binder.bindEnablement(txExternalId, condNotViewing);
		binder.bindEnablement(txName, condNotViewing);
		binder.bindEnablement(txMinAge, condNotViewing);
		binder.bindEnablement(chExactMinAge, condNotViewing);
		binder.bindEnablement(txMaxAge, condNotViewing);
		binder.bindEnablement(ccMinAgeUnit, condNotViewing);
		binder.bindEnablement(ccMaxAgeUnit, condNotViewing);
	}
}
