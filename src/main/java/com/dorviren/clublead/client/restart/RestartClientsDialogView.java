/*
 * Builds the dialog used to restart client applications: the user picks which applications to
 * restart, whether to wait for a server restart first, and a delay type with its minutes.
 * fillMainComposite creates the widgets and grid layouts. bindModel ties each widget to a field of
 * the shared model, and bindConditions ties group visibility and field decorations to condition
 * objects declared as fields. The same four validation conditions decide whether the OK action is
 * enabled and are also handed to the header, while OK and Cancel pass control to the controller's
 * ok() and cancel().
 */
package com.dorviren.clublead.client.restart;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.ComparisonOperator;
import com.dorviren.clublead.client.base.cond.field.FieldComparisonCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldsComparisonCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.restart.RestartDelayType;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.control.server.RestartApplicationSelection;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class RestartClientsDialogView
		extends
		BaseDialogView<RestartClientsDialogModel, RestartClientsDialogController>
{
	/**
	 * Widget fields stay null until fillMainComposite assigns them, so the binding methods below
	 * depend on it having run first.
	 */
	private ClubLeadRadioGroup rgRestartApplicationSelection;
	private ClubLeadLabel lbRestartDelayType;
	private ClubLeadCombo cbRestartDelayType;
	private ClubLeadButton cbAwaitServerRestartFirst;

	private Group gpRandomRestartConfiguration;
	private ClubLeadNumberText txRandomRestartDelayToMinutes;
	private ClubLeadNumberText txRandomRestartDelayFromMinutes;

	private Group gpFixedRestartConfiguration;
	private ClubLeadNumberText txFixedRestartDelayMinutes;

	/**
	 * Instance field initializers run after super(parent, controller) returns, so these getModel()
	 * calls see whatever model the base constructor set up.
	 */
	private final ICondition condRandomRestartDelaySelected = new FieldEqualsCondition(
			getModel().restartDelayType, null, RestartDelayType.RANDOM);

	private final ICondition condFixedRestartDelaySelected = new FieldEqualsCondition(
			getModel().restartDelayType, null, RestartDelayType.FIXED);

	/**
	 * Despite its name, this compares the random from-minutes field with GREATER_THAN_OR_EQUAL 0,
	 * so a value of 0 satisfies it; it is wrapped in a GateCondition together with the
	 * random-selected condition.
	 */
	private final ICondition condRandomRestartDelayFromSecondsGreaterThanZero = new GateCondition(
			condRandomRestartDelaySelected,
			new FieldComparisonCondition(
					getCustomText(
							"condRandomRestartDelayFromMinutesGreaterThanOrEqual",
							0), getModel().randomRestartDelayFromMinutes,
					ComparisonOperator.GREATER_THAN_OR_EQUAL, 0, false));

	/**
	 * Same check as the from-field condition, applied to the to-minutes field: it passes when the
	 * value is at least 0.
	 */
	private final ICondition condRandomRestartDelayToSecondsGreaterThanZero = new GateCondition(
			condRandomRestartDelaySelected, new FieldComparisonCondition(
					getCustomText("condRandomRestartDelayToMinutesGreaterThanOrEqual"),
					getModel().randomRestartDelayToMinutes,
					ComparisonOperator.GREATER_THAN_OR_EQUAL, 0, false));

	/**
	 * Nested GateConditions place the random-selected condition and both non-negative checks
	 * around the to-versus-from comparison, which uses strict GREATER_THAN. With from 5 and to 5
	 * the inner comparison fails, while from 5 and to 6 passes.
	 */
	private final ICondition condRandomRestartDelayToSecondsGreaterThanFromSeconds = new GateCondition(
			condRandomRestartDelaySelected,
			new GateCondition(
					condRandomRestartDelayFromSecondsGreaterThanZero,
					new GateCondition(
							condRandomRestartDelayToSecondsGreaterThanZero,
							new FieldsComparisonCondition(
									getCustomText("condRandomRestartDelayToMinutesGreaterThanFromSeconds"),
									getModel().randomRestartDelayToMinutes,
									ComparisonOperator.GREATER_THAN,
									getModel().randomRestartDelayFromMinutes))));

	/**
	 * Unlike the random checks, the fixed delay comparison is strict GREATER_THAN 0, so a fixed
	 * delay of 0 minutes fails it.
	 */
	private final ICondition condFixedRestartDelaySecondsGreaterThanZero = new GateCondition(
			condFixedRestartDelaySelected, new FieldComparisonCondition(
					getCustomText("condFixedRestartDelayMinutesGreaterThan", 0),
					getModel().fixedRestartDelayMinutes,
					ComparisonOperator.GREATER_THAN, 0, false));

	private final ClubLeadAction shutdownAction = new ClubLeadAction(
			getGeneralText("_eClub_OK"))
	{
		@Override
		public void run()
		{
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			// This must list the same conditions as getValidityConditions; if one is added only
			// there, OK stays enabled even though the header reports a problem.
			return Arrays
					.asList(condRandomRestartDelayFromSecondsGreaterThanZero,
							condRandomRestartDelayToSecondsGreaterThanZero,
							condRandomRestartDelayToSecondsGreaterThanFromSeconds,
							condFixedRestartDelaySecondsGreaterThanZero);
		}
	};

	private final ClubLeadAction cancelAction = new ClubLeadAction(
			getGeneralText("_eClub_CANCEL"))
	{
		@Override
		public void run()
		{
			getController().cancel();
		}
	};

	public RestartClientsDialogView(Shell parent,
			RestartClientsDialogController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		// The super call is made first so that any bindings from the base class are registered
		// before this dialog's own.
		super.bindModel(binder);
		binder.bindRadio(rgRestartApplicationSelection,
				getModel().restartApplicationSelection);
		binder.bindCheck(cbAwaitServerRestartFirst,
				getModel().awaitServerRestartFirst);
		// The combo is bound by enum class, and its entries are the three values that
		// fillMainComposite adds.
		binder.bindComboBox(cbRestartDelayType, RestartDelayType.class,
				getModel().restartDelayType);
		binder.bindInteger(txRandomRestartDelayFromMinutes,
				getModel().randomRestartDelayFromMinutes);
		binder.bindInteger(txRandomRestartDelayToMinutes,
				getModel().randomRestartDelayToMinutes);
		binder.bindInteger(txFixedRestartDelayMinutes,
				getModel().fixedRestartDelayMinutes);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);

		// Each configuration group's visibility follows its delay-type condition, so only the
		// group for the selected type is shown.
		binder.bindVisibility(gpRandomRestartConfiguration, this,
				condRandomRestartDelaySelected);
		// Each number field carries its own non-negative check plus the shared ordering check, so
		// an ordering error decorates both the from field and the to field.
		binder.bindDecoration(txRandomRestartDelayFromMinutes,
				condRandomRestartDelayFromSecondsGreaterThanZero,
				condRandomRestartDelayToSecondsGreaterThanFromSeconds);
		binder.bindDecoration(txRandomRestartDelayToMinutes,
				condRandomRestartDelayToSecondsGreaterThanZero,
				condRandomRestartDelayToSecondsGreaterThanFromSeconds);

		binder.bindVisibility(gpFixedRestartConfiguration, this,
				condFixedRestartDelaySelected);
		binder.bindDecoration(txFixedRestartDelayMinutes,
				condFixedRestartDelaySecondsGreaterThanZero);
	}

	public Collection<ICondition> getValidityConditions()
	{
		return Arrays.asList(condRandomRestartDelayFromSecondsGreaterThanZero,
				condRandomRestartDelayToSecondsGreaterThanZero,
				condRandomRestartDelayToSecondsGreaterThanFromSeconds,
				condFixedRestartDelaySecondsGreaterThanZero);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions()
	{
		// The header shows the same conditions that enable the OK action.
		return getValidityConditions();
	}

	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		Composite panel = new Composite(mainComposite, SWT.NONE);

		ClubLeadLabel lbRestartApplicationSelection = new ClubLeadLabel(panel,
				getCustomText("lbRestartApplicationSelection"));

		// One radio button is created for each RestartApplicationSelection value and registered
		// with the group under that value, which is what lets bindRadio map a button back to a
		// model value.
		rgRestartApplicationSelection = new ClubLeadRadioGroup();
		List<ClubLeadButton> restartApplicationSelectionButtons = Lists
				.newArrayList();
		for (RestartApplicationSelection s : RestartApplicationSelection
				.values())
		{
			ClubLeadButton b = new ClubLeadButton(panel,
					getGeneralText(s), SWT.RADIO);
			rgRestartApplicationSelection.add(b, s);
			restartApplicationSelectionButtons.add(b);
		}

		ClubLeadLabel lbAwaitServerRestartFirst = new ClubLeadLabel(panel,
				getCustomText("lbAwaitServerRestartFirst"));
		cbAwaitServerRestartFirst = new ClubLeadButton(panel, SWT.CHECK);

		lbRestartDelayType = new ClubLeadLabel(panel);
		lbRestartDelayType.setText(getCustomText("lbRestartDelayType"));
		// The entries are added in the order NONE, FIXED, RANDOM, each paired with its enum value
		// for the combo binding.
		cbRestartDelayType = new ClubLeadCombo(panel);
		cbRestartDelayType.add(
				getGeneralText(RestartDelayType.NONE),
				RestartDelayType.NONE);
		cbRestartDelayType.add(
				getGeneralText(RestartDelayType.FIXED),
				RestartDelayType.FIXED);
		cbRestartDelayType.add(
				getGeneralText(RestartDelayType.RANDOM),
				RestartDelayType.RANDOM);

		// Holds five widgets in this order: label, from field, "and" label, to field, minutes
		// label. Together they form the single five-column row set later in this method.
		gpRandomRestartConfiguration = new Group(panel, SWT.NONE);
		gpRandomRestartConfiguration.setText(getCustomText("gpRandomRestartConfiguration"));

		ClubLeadLabel randomDelayRestartAfterLabel = new ClubLeadLabel(
				gpRandomRestartConfiguration);
		randomDelayRestartAfterLabel.setText(getCustomText("lbRandomDelayRestartAfter"));

		txRandomRestartDelayFromMinutes = new ClubLeadNumberText(
				gpRandomRestartConfiguration, 1, 999);

		ClubLeadLabel randomDelayAndLabel = new ClubLeadLabel(
				gpRandomRestartConfiguration);
		randomDelayAndLabel.setText(getCustomText("lbRandomDelayAnd"));

		txRandomRestartDelayToMinutes = new ClubLeadNumberText(
				gpRandomRestartConfiguration, 1, 999);

		ClubLeadLabel randomDelayMinutesLabel = new ClubLeadLabel(
				gpRandomRestartConfiguration);
		randomDelayMinutesLabel.setText(getCustomText("lbRandomDelayMinutes"));

		// Holds three widgets: label, minutes field, unit label. These match the three columns set
		// later in this method.
		gpFixedRestartConfiguration = new Group(panel, SWT.NONE);
		gpFixedRestartConfiguration.setText(getCustomText("gpFixedRestartConfiguration"));

		ClubLeadLabel fixedDelayRestartAfterLabel = new ClubLeadLabel(
				gpFixedRestartConfiguration);
		fixedDelayRestartAfterLabel.setText(getCustomText("lbFixedDelayRestartAfter"));

		txFixedRestartDelayMinutes = new ClubLeadNumberText(
				gpFixedRestartConfiguration, 1, 999);

		ClubLeadLabel fixedDelayMinutesLabel = new ClubLeadLabel(
				gpFixedRestartConfiguration);
		fixedDelayMinutesLabel.setText(getCustomText("lbFixedDelayMinutes"));

		// Layout is applied only after every widget exists, because the grid data calls below need
		// the widget references.
		Layouts.applyGridLayout(mainComposite);
		Layouts.applyGridData(panel).widthHint(400).heightHint(200);
		// The panel has two columns, so a label and its control share a row, while the heading,
		// the radio buttons and the groups span both columns.
		Layouts.applyGridLayout(panel).numColumns(2).noMargins();

		Layouts.applyGridData(lbRestartApplicationSelection).horizontalSpan(2);
		for (ClubLeadButton b : restartApplicationSelectionButtons)
		{
			Layouts.applyGridData(b).horizontalSpan(2).horizontalIndent(20);
		}

		// The checkbox row and its label share the same vertical indent so that they stay aligned.
		Layouts.applyGridData(lbAwaitServerRestartFirst).verticalIndent(15);
		Layouts.applyGridData(cbAwaitServerRestartFirst).verticalIndent(15);
		Layouts.applyGridData(lbRestartDelayType);
		Layouts.applyGridData(cbRestartDelayType);

		Layouts.applyGridData(gpRandomRestartConfiguration).horizontalSpan(2)
				.grabExcessHorizontalSpace(true).fill();
		Layouts.applyGridData(gpFixedRestartConfiguration).horizontalSpan(2)
				.grabExcessHorizontalSpace(true).fill();

		Layouts.applyGridData(txRandomRestartDelayFromMinutes).widthHint(18);
		Layouts.applyGridData(txRandomRestartDelayToMinutes).widthHint(18);
		Layouts.applyGridData(txFixedRestartDelayMinutes).widthHint(18);

		// Each group's column count must match the number of child widgets created for it above,
		// or the row wraps.
		Layouts.applyGridLayout(gpRandomRestartConfiguration).numColumns(5)
				.horizontalSpacing(12);
		Layouts.applyGridLayout(gpFixedRestartConfiguration).numColumns(3)
				.horizontalSpacing(12);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// Cancel is added before OK, and OK is registered as the default button.
		buttonComposite.addRight(cancelAction);
		buttonComposite.addRightAsDefault(shutdownAction);

	}
}
