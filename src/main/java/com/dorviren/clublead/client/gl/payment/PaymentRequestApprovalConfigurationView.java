/*
 * Lays out and binds the widgets that edit the approval configuration held in
 * PaymentRequestApprovalConfigurationModel. When defaultSelectionAllowed is set, approval is
 * chosen with a three-way combo box, and a grey label shows the controller's current default
 * setting. Otherwise a plain checkbox is used, and every later step branches the same way. Below
 * it sit an automatic approval checkbox and a lower and an upper percentage text. Four conditions
 * built from the model fields drive enablement and decorations in bindConditions, and the two
 * required-bound conditions are also handed out through getValidityConditions.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.TrueFalseDefaultComboBox;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class PaymentRequestApprovalConfigurationView
		extends
		BaseView<PaymentRequestApprovalConfigurationModel, PaymentRequestApprovalConfigurationController> {
	private final boolean defaultSelectionAllowed;

	private TrueFalseDefaultComboBox cbApprovalEnabled;
	private ClubLeadButton chApprovalEnabled;
	private ClubLeadLabel lbCurrentDefaultApprovalSettings;
	private ClubLeadLabel lbAutomaticApprovalEnabled;
	private ClubLeadButton chAutomaticApprovalEnabled;
	private ClubLeadLabel lbPercentageRange;
	private ClubLeadNumberText txAutomaticApprovalWhenPercentageOfPreviousAmountLowerBound;
	private ClubLeadLabel lbPercentageAnd;
	private ClubLeadNumberText txAutomaticApprovalWhenPercentageOfPreviousAmountUpperBound;
	private ClubLeadLabel lbPercentage;

	/**
	 * Compares approvalEnabled with true; it enables the automatic approval row, and the other
	 * three conditions are built on it.
	 */
	private ICondition condApprovalEnabled = new FieldEqualsCondition(
			getModel().approvalEnabled,
			"", new Boolean[] { true });
	/**
	 * Combines condApprovalEnabled with a check that automaticApprovalEnabled equals true; it
	 * drives the percentage range widgets and gates both bound checks.
	 */
	private ICondition condAutomaticApprovalEnabled = new MergeCondition(
			new ICondition[] {
					condApprovalEnabled,
					new FieldEqualsCondition(getModel()
							.automaticApprovalEnabled, "", new Boolean[] {
							true }) });
	/**
	 * Requires a lower bound through a not-null check on the field, gated by
	 * condAutomaticApprovalEnabled; the message text comes from getCustomText.
	 */
	private ICondition condLowerBoundRequired = new GateCondition(
			condAutomaticApprovalEnabled,
			new FieldNotNullCondition(
					getModel().automaticApprovalWhenPercentageOfPreviousAmountLowerBound,
					getCustomText("condLowerBoundRequired")));
	/**
	 * Same gated not-null check, applied to the upper bound field.
	 */
	private ICondition condUpperBoundRequired = new GateCondition(
			condAutomaticApprovalEnabled,
			new FieldNotNullCondition(
					getModel().automaticApprovalWhenPercentageOfPreviousAmountUpperBound,
					getCustomText("condUpperBoundRequired")));

	public PaymentRequestApprovalConfigurationView(final Composite parent,
			final PaymentRequestApprovalConfigurationController controller,
			final int style, final boolean defaultSelectionAllowed) {
		super(parent, controller, style);
		this.defaultSelectionAllowed = defaultSelectionAllowed;
	}

	@Override
	protected void create() {
		// SWT GridLayout places children in creation order, so this sequence sets the rows: each
		// label is followed by its control in the two-column grid set up below.
		ClubLeadLabel lbApprovalEnabled = new ClubLeadLabel(this,
				getCustomText("lbApprovalEnabled"));
		// Only one of cbApprovalEnabled and chApprovalEnabled is created and the other stays null,
		// so bindModel and the layout code test defaultSelectionAllowed the same way.
		if (defaultSelectionAllowed) {
			cbApprovalEnabled = new TrueFalseDefaultComboBox(this);
			lbCurrentDefaultApprovalSettings = new ClubLeadLabel(
					this,
					getCustomText("lbCurrentDefaultApprovalSettings",
							getController().getSystemPropertyName(), getController()
									.getCurrentDefaultSetting()));
			lbCurrentDefaultApprovalSettings.setForeground(ColorMap
					.getInstance().getDarkGrey());
		} else {
			chApprovalEnabled = new ClubLeadButton(this, SWT.CHECK);
		}
		lbAutomaticApprovalEnabled = new ClubLeadLabel(this,
				getCustomText("lbAutomaticApprovalEnabled"));
		chAutomaticApprovalEnabled = new ClubLeadButton(this, SWT.CHECK);
		lbPercentageRange = new ClubLeadLabel(this,
				getCustomText("lbPercentageRange"));
		// Nests the lower bound text, the joining label, the upper bound text and the percent
		// label in one composite so they share a single cell beside lbPercentageRange.
		Composite cmPercentageRange = new Composite(this, SWT.NONE);
		txAutomaticApprovalWhenPercentageOfPreviousAmountLowerBound = new ClubLeadNumberText(
				cmPercentageRange, BigDecimal.ZERO, new BigDecimal("999"),
				0);
		lbPercentageAnd = new ClubLeadLabel(cmPercentageRange,
				getCustomText("lbPercentageAnd"));
		txAutomaticApprovalWhenPercentageOfPreviousAmountUpperBound = new ClubLeadNumberText(
				cmPercentageRange, BigDecimal.ZERO, new BigDecimal("999"),
				0);
		lbPercentage = new ClubLeadLabel(cmPercentageRange,
				getCustomText("lbPercentage"));

		Layouts.applyGridLayout(this).numColumns(2).noMargins();
		Layouts.applyGridData(lbApprovalEnabled);
		if (defaultSelectionAllowed) {
			Layouts.applyGridData(cbApprovalEnabled);
			// Spans both columns so the default-settings label takes a row of its own under the
			// combo.
			Layouts.applyGridData(lbCurrentDefaultApprovalSettings)
					.horizontalSpan(2);
		} else {
			Layouts.applyGridData(chApprovalEnabled);
		}
		Layouts.applyGridData(lbAutomaticApprovalEnabled).grabExcessHorizontalSpace(
				true);
		Layouts.applyGridData(chAutomaticApprovalEnabled);
		Layouts.applyGridData(lbPercentageRange).grabExcessHorizontalSpace(
				true);
		Layouts.applyGridData(cmPercentageRange);
		Layouts.applyGridLayout(cmPercentageRange).numColumns(4).noMargins()
				.horizontalSpacing(4);
		// Width hint of 20 pixels passed through ScalingTools.scalePixel.
		Layouts.applyGridData(txAutomaticApprovalWhenPercentageOfPreviousAmountLowerBound)
				.widthHint(ScalingTools.scalePixel(20));
		Layouts.applyGridData(lbPercentageAnd);
		Layouts.applyGridData(txAutomaticApprovalWhenPercentageOfPreviousAmountUpperBound)
				.widthHint(ScalingTools.scalePixel(20));
		Layouts.applyGridData(lbPercentage);

	}

	public boolean isDefaultSelectionAllowed() {
		return defaultSelectionAllowed;
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		super.bindModel(binder);

		getShell().redraw();
		// Must match the branch in create(), since the widget for the other branch was never
		// built.
		if (defaultSelectionAllowed) {
			// Bound as Boolean; a null approvalEnabled makes model.getConfiguration() return null,
			// so the system default applies.
			binder.bindComboBox(cbApprovalEnabled,
					Boolean.class,
					getModel().approvalEnabled);
		} else {
			binder.bindCheck(chApprovalEnabled,
					getModel().approvalEnabled);
		}
		binder.bindCheck(chAutomaticApprovalEnabled,
				getModel().automaticApprovalEnabled);
		binder.bindInteger(
				txAutomaticApprovalWhenPercentageOfPreviousAmountLowerBound,
				getModel().automaticApprovalWhenPercentageOfPreviousAmountLowerBound);
		binder.bindInteger(
				txAutomaticApprovalWhenPercentageOfPreviousAmountUpperBound,
				getModel().automaticApprovalWhenPercentageOfPreviousAmountUpperBound);
	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);

		// The automatic approval label and checkbox follow condApprovalEnabled alone; the
		// percentage range widgets below also need automatic approval to be on.
		binder.bindEnablement(lbAutomaticApprovalEnabled, condApprovalEnabled);
		binder.bindEnablement(chAutomaticApprovalEnabled, condApprovalEnabled);
		binder.bindEnablement(lbPercentageRange,
				condAutomaticApprovalEnabled);
		binder.bindEnablement(
				txAutomaticApprovalWhenPercentageOfPreviousAmountLowerBound,
				condAutomaticApprovalEnabled);
		binder.bindEnablement(
				txAutomaticApprovalWhenPercentageOfPreviousAmountLowerBound,
				condAutomaticApprovalEnabled);
		binder.bindEnablement(lbPercentageAnd, condAutomaticApprovalEnabled);
		binder.bindEnablement(
				txAutomaticApprovalWhenPercentageOfPreviousAmountUpperBound,
				condAutomaticApprovalEnabled);
		binder.bindEnablement(lbPercentage,
				condAutomaticApprovalEnabled);
		// Decorations show the gated required-bound conditions on the two percentage texts.
		binder.bindDecoration(
				txAutomaticApprovalWhenPercentageOfPreviousAmountLowerBound,
				condLowerBoundRequired);
		binder.bindDecoration(
				txAutomaticApprovalWhenPercentageOfPreviousAmountUpperBound,
				condUpperBoundRequired);
	}

	/**
	 * Gives callers the two required-bound conditions as a fixed-size list from Arrays.asList.
	 */
	public Collection<ICondition> getValidityConditions() {
		return Arrays.asList(condLowerBoundRequired, condUpperBoundRequired);
	}
}
