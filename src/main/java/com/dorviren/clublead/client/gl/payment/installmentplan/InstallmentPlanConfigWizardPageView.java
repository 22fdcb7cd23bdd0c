/*
 * Builds the page's SWT content: one toggle button per available installment plan configuration,
 * grouped so that the pressed button is bound to selectedInstallmentPlanConfig. createInstallments
 * runs from create and again from the controller whenever the available list changes. Each run
 * disposes the previous buttons and adds new ones to the same toggle group. The wizard may move on
 * only when a configuration is selected.
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ToggleGroup;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Creates SWT widgets for a list of all possible InstallmentPlnConfigs for the user to select.
 * 
 */
public class InstallmentPlanConfigWizardPageView
		extends BaseWizardPageView<ChangeInstallmentPlanWizardModel, InstallmentPlanConfigWizardPageController> {
	
	/**
	 * Holds only while a configuration is selected; otherwise its text, looked up under the key
	 * condInstallmentPlanSelected, is shown and Next stays blocked.
	 */
	private final Condition condInstallmentPlanSelected =
			Conditions.condition(getModel().selectedInstallmentPlanConfig, (installmentPlan) -> installmentPlan != null)
					.withMessage(getCustomText("condInstallmentPlanSelected"));
			
	private ToggleGroup toggleGroup;
	
	private Composite mainComposite;
	
	/**
	 * Constructs a new wizard page view.
	 * 
	 * @param parent
	 *            the parent SWT composite
	 * @param controller
	 *            the page controller
	 */
	protected InstallmentPlanConfigWizardPageView(Composite parent,
			InstallmentPlanConfigWizardPageController controller) {
			
		super(parent, controller);
	}
		
	@Override
	protected void create() {
		
		mainComposite = new Composite(this, SWT.NONE);
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
		
		// Created once and kept across rebuilds, so the binding made in bindModel stays attached
		// while buttons come and go.
		toggleGroup = new ToggleGroup(true, false);
		
		createInstallments();
	}
	
	@Override
	protected Collection<ICondition> getNextConditions() {
		
		return Lists.newArrayList(condInstallmentPlanSelected);
	}
	
	public void createInstallments() {
		
		// Nothing is drawn while the list is null. An empty list still clears the old buttons and
		// draws none.
		if (getModel().availableInstallmentPlanConfigs.get() == null) {
			return;
		}
		
		// Remove all buttons
		Arrays.stream(mainComposite.getChildren()).forEach(x -> x.dispose());
		
		// A fresh inner composite per rebuild; the dispose step above removes the previous one
		// together with its buttons.
		Composite cmInstallmentPlanButtons = new Composite(mainComposite, SWT.NONE);
		cmInstallmentPlanButtons.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
		
		List<InstallmentPlanConfigDTO> availableInstallmentPlans =
				getModel().availableInstallmentPlanConfigs.get();
				
		//Create the different installment plan structures
		for (InstallmentPlanConfigDTO installmentPlan : availableInstallmentPlans) {
			ClubLeadButton bt = new ClubLeadButton(cmInstallmentPlanButtons, installmentPlan.getName(),
					SWT.TOGGLE | SWT.NO_FOCUS);
					
			bt.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).create());
			
			// Each button is registered with its DTO as value, so pressing it stores that DTO in
			// the bound model field.
			this.toggleGroup.add(bt, installmentPlan);
		}
		
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		
		super.bindModel(binder);
		
		// Links the toggle group to the selected configuration field, which the Next condition
		// above observes.
		binder.bindToggle(this.toggleGroup, getModel().selectedInstallmentPlanConfig);
	}
	
}
