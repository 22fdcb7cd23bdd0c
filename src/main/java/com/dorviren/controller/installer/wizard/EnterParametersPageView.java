/*
 * Shows a label and a multi-line text box for the client id, binds the box to the model's clientId
 * field, and allows the wizard's Next step only once that field is filled. Once preparation has
 * started, the box is disabled, so the id handed to the preparation task can no longer be edited
 * on this page.
 */
package com.dorviren.controller.installer.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

final class EnterParametersPageView extends BaseWizardPageView<InstallationWizardModel, EnterParametersPageController>
{
	//-------------------------------------------------------------------------
	// Conditions
	//-------------------------------------------------------------------------

	private final ICondition condEnterClientId = new FieldNotEqualsCondition(
			getModel().clientId,
			getCustomText("condEnterClientId"),
			new String[] { null, "" });

	/**
	 * Holds while prepareInstallationStarted is still false; it drives the enablement of the
	 * client id box.
	 */
	private final ICondition condPrepareInstallationNotStarted = new FieldEqualsCondition(
			getModel().prepareInstallationStarted,
			getCustomText("condPrepareInstallationNotStarted"),
			new Boolean[] { false });

	//-------------------------------------------------------------------------
	// Controls
	//-------------------------------------------------------------------------

	private ClubLeadText txClientId;

	//-------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------

	EnterParametersPageView(Composite parent, EnterParametersPageController controller)
	{ super(parent, controller); }

	//-------------------------------------------------------------------------
	// Abstract overrides
	//-------------------------------------------------------------------------

	@Override
	protected void create()
	{
		ClubLeadLabel lbClientId = new ClubLeadLabel(this);
		lbClientId.setText(getCustomText("lbClientId"));
		// A wrapping multi-line box; with the one-column layout below, the label sits above it.
		txClientId = new ClubLeadText(this, Integer.MAX_VALUE, SWT.MULTI | SWT.WRAP | SWT.BORDER);

		// Layout the content.
		Layouts.applyGridLayout(this).defaultDialogMargins().defaultDialogSpacing().numColumns(1).horizontalSpacing(15);
		Layouts.applyGridData(lbClientId);
		// The box fills the page width and gets a height of 60 pixels passed through
		// ScalingTools.scalePixel.
		Layouts.applyGridData(txClientId).grabExcessHorizontalSpace(true).horizontalAlignment(SWT.FILL).heightHint(ScalingTools.scalePixel(60));
	}

	/**
	 * Next is allowed only when clientId is neither null nor the empty string, so a blank box
	 * blocks the step to the preparation page.
	 */
	@Override
	protected Collection<ICondition> getNextConditions()
	{ return Collections.singleton(condEnterClientId); }

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		// The decoration uses the same condition that gates Next, so the box carries the
		// condEnterClientId message while the id is missing.
		binder.bindDecoration(txClientId, condEnterClientId);
		binder.bindEnablement(txClientId, condPrepareInstallationNotStarted);
	}

	/**
	 * Connects the box text to the model's clientId, which the preparation page controller reads
	 * when it builds its task.
	 */
	@Override
	protected void bindModel(ModelBinder binder)
	{ binder.bindText(txClientId, getModel().clientId); }
}
