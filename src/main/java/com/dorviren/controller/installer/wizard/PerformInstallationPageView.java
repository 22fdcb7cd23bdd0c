/*
 * Shows the state of the installation launch: a wait label while it runs, then either a done label
 * or a bold failure label, plus a line that gives the system's architecture bit count. The
 * visibility of the three status labels, the Next step and a header condition all depend on the
 * performInstallationDone and performInstallationFailed model fields, which the background task
 * reports set.
 */
package com.dorviren.controller.installer.wizard;

import com.dorviren.clublead.client.SystemArchitecture;
import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

final class PerformInstallationPageView extends BaseWizardPageView<InstallationWizardModel, PerformInstallationPageController>
{
	//-------------------------------------------------------------------------
	// Conditions
	//-------------------------------------------------------------------------

	private final ICondition condPerformInstallationDone = new FieldEqualsCondition(
			getModel().performInstallationDone,
			getCustomText("condPerformInstallationDone"),
			1,
			new Boolean[] { true });

	/**
	 * Holds while the failed flag is false; it is the header condition, so the header reacts once
	 * a failure is reported. It shares its message key with the failed condition below.
	 */
	private final ICondition condPerformInstallationMustNotFail = new FieldEqualsCondition(
			getModel().performInstallationFailed,
			getCustomText("condPerformInstallationFailed"),
			4,
			new Boolean[] { false });

	private final ICondition condPerformInstallationFailed = new FieldEqualsCondition(
			getModel().performInstallationFailed,
			getCustomText("condPerformInstallationFailed"),
			4,
			new Boolean[] { true });

	/**
	 * Combines not done with not failed; it drives the wait label during the launch.
	 */
	private final ICondition condPerformInstallationInProgress = new MergeCondition(new ICondition[] {
			new NegateCondition(condPerformInstallationDone, null), new NegateCondition(condPerformInstallationFailed, null) });

	//-------------------------------------------------------------------------
	// Controls
	//-------------------------------------------------------------------------

	private ClubLeadLabel lbPerformingInstallationWait;
	private ClubLeadLabel lbPerformingInstallationDone;
	private ClubLeadLabel lbPerformingInstallationFailed;
	private ClubLeadLabel lbArchitectureInformation;

	//-------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------

	PerformInstallationPageView(Composite parent, PerformInstallationPageController controller)
	{ super(parent, controller); }

	//-------------------------------------------------------------------------
	// Abstract overrides
	//-------------------------------------------------------------------------

	@Override
	protected void create()
	{
		// Create the controls.
		lbPerformingInstallationWait = new ClubLeadLabel(this);
		lbPerformingInstallationWait.setText(getCustomText("lbPerformingInstallation.wait"));

		lbPerformingInstallationDone = new ClubLeadLabel(this);
		lbPerformingInstallationDone.setText(getCustomText("lbPerformingInstallation.done"));

		// The bold font set below sets the failure text apart from the other labels.
		lbPerformingInstallationFailed = new ClubLeadLabel(this, 1);
		lbPerformingInstallationFailed.setText(getCustomText("lbPerformingInstallation.failed"));
		lbPerformingInstallationFailed.setFont(Fonts.bodyTextBold());

		lbArchitectureInformation = new ClubLeadLabel(this);
		// The architecture's bit count from SystemArchitecture.current().bits() is passed as a
		// parameter to the localized text.
		lbArchitectureInformation.setText(getCustomText("lbArchitectureInformation", SystemArchitecture.current().bits()));

		// Layout the content.
		Layouts.applyGridLayout(this);
		Layouts.applyGridData(lbArchitectureInformation);
		Layouts.applyGridData(lbPerformingInstallationWait);
		Layouts.applyGridData(lbPerformingInstallationDone);
		Layouts.applyGridData(lbPerformingInstallationFailed);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		// A run reports either done or failed, never both, so the conditions are set up for one of
		// the three status labels to be shown at a time.
		binder.bindVisibility(lbPerformingInstallationWait, this, condPerformInstallationInProgress);
		binder.bindVisibility(lbPerformingInstallationDone, this, condPerformInstallationDone);
		binder.bindVisibility(lbPerformingInstallationFailed, this, condPerformInstallationFailed);
	}

	/**
	 * Next stays blocked until the launch has reported done; a failed run never sets done.
	 */
	@Override
	protected Collection<ICondition> getNextConditions()
	{ return Collections.singleton(condPerformInstallationDone); }

	/**
	 * Gives the page header a condition that stays satisfied unless the launch reports failure.
	 */
	@Override
	protected Collection<ICondition> getHeaderConditions()
	{ return Collections.singleton(condPerformInstallationMustNotFail); }
}
