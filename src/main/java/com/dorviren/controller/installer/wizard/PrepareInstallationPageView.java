/*
 * Runs the installation-preparation page of the installer wizard, showing a waiting, done or
 * failed message, a 0–100 progress bar and a wrapping progress description. What is shown depends
 * on conditions over the model's prepareInstallationDone and prepareInstallationFailed fields. The
 * bar and the description track the model's progress fields through the model binder. The binding
 * methods use widgets that create assigns, so they rely on create having run first.
 */
package com.dorviren.controller.installer.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.ProgressBarSelectionObservableValue;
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

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ProgressBar;

final class PrepareInstallationPageView extends BaseWizardPageView<InstallationWizardModel, PrepareInstallationPageController> {

	/**
	 * True once the model's prepareInstallationDone field equals Boolean.TRUE; it drives the done
	 * label and is the only condition for moving on.
	 */
	private final ICondition condPrepareInstallationDone = new FieldEqualsCondition<>(
			getModel().prepareInstallationDone, getCustomText("condPrepareInstallationDone"), 1, Boolean.TRUE);

	/**
	 * Same field and text key as condPrepareInstallationFailed, but expects Boolean.FALSE, so the
	 * header condition holds until a failure is recorded.
	 */
	private final ICondition condPrepareInstallationMustNotFail = new FieldEqualsCondition<>(getModel().prepareInstallationFailed, 
			getCustomText("condPrepareInstallationFailed"), 4, Boolean.FALSE);
	
	private final ICondition condPrepareInstallationFailed = new FieldEqualsCondition<>(getModel().prepareInstallationFailed, 
			getCustomText("condPrepareInstallationFailed"), 4, Boolean.TRUE);
	
	/**
	 * Merges the negations of the done and failed conditions; the wait label, the progress text
	 * and the bar's enablement all hang on this one condition.
	 */
	private final ICondition condPrepareInstallationInProgress = new MergeCondition(new NegateCondition(condPrepareInstallationDone, null),
			new NegateCondition(condPrepareInstallationFailed, null));
	
	private ProgressBar progressBar;
	private ClubLeadLabel lbPreparingInstallationWait;
	private ClubLeadLabel lbPreparingInstallationDone;
	private ClubLeadLabel lbPreparingInstallationProgressText;
	private ClubLeadLabel lbPreparingInstallationFailed;

	PrepareInstallationPageView(Composite parent, PrepareInstallationPageController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		
		lbPreparingInstallationWait = new ClubLeadLabel(this);
		lbPreparingInstallationWait.setText(getCustomText("lbPreparingInstallation.wait"));
		
		lbPreparingInstallationDone = new ClubLeadLabel(this);
		lbPreparingInstallationDone.setText(getCustomText("lbPreparingInstallation.done"));
		
		// The failed label is the only one set in bold, so it stands out from the waiting and done
		// messages.
		lbPreparingInstallationFailed = new ClubLeadLabel(this, 1);
		lbPreparingInstallationFailed.setText(getCustomText("lbPreparingInstallation.failed"));
		lbPreparingInstallationFailed.setFont(Fonts.bodyTextBold());
		
		// The range 0–100 is what the bound model progress is shown against; a model value of 50
		// fills half the bar.
		progressBar = new ProgressBar(this, SWT.HORIZONTAL);
		progressBar.setMinimum(0);
		progressBar.setMaximum(100);
		
		lbPreparingInstallationProgressText = new ClubLeadLabel(this, SWT.WRAP);

		// The grid layout is applied after every child exists, so each widget below can get its
		// own grid data.
		Layouts.applyGridLayout(this);

		Layouts.applyGridData(lbPreparingInstallationWait);
		Layouts.applyGridData(lbPreparingInstallationDone);
		Layouts.applyGridData(lbPreparingInstallationFailed);
		Layouts.applyGridData(progressBar).grabExcessHorizontalSpace(true).horizontalAlignment(SWT.FILL);
		// The description also grabs vertical space and aligns to the top, so long wrapped text
		// grows downward under the bar.
		Layouts.applyGridData(lbPreparingInstallationProgressText).grabExcessHorizontalSpace(true).grabExcessVerticalSpace(true).horizontalAlignment(SWT.FILL).verticalAlignment(SWT.TOP);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The wait label and the progress text share the in-progress condition, so they appear and
		// vanish together.
		binder.bindVisibility(lbPreparingInstallationWait, this, condPrepareInstallationInProgress);
		binder.bindVisibility(lbPreparingInstallationDone, this, condPrepareInstallationDone);
		binder.bindVisibility(lbPreparingInstallationFailed, this, condPrepareInstallationFailed);
		binder.bindVisibility(lbPreparingInstallationProgressText, this, condPrepareInstallationInProgress);
		// The bar is only disabled, not hidden, so it stays in view after preparation ends or
		// fails.
		binder.bindEnablement(progressBar, condPrepareInstallationInProgress);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Binds the bar's selection to the model progress, so progress updates in the model move
		// the bar.
		binder.bindCustom(new ProgressBarSelectionObservableValue(progressBar), getModel().prepareInstallationProgress);
		binder.bindLabel(lbPreparingInstallationProgressText, getModel().prepareInstallationProgressDescription);
	}
	
	@Override
	protected Collection<ICondition> getNextConditions() {
		return Collections.singleton(condPrepareInstallationDone);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// The page header is checked against not-failed, separate from the done condition that
		// gates moving on.
		return Collections.singleton(condPrepareInstallationMustNotFail);
	}
}
