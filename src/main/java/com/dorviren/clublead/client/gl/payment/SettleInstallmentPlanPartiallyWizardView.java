/*
 * Builds a wizard page that lists installment plans for the account's person and ties the chosen
 * plan to the payment amount. Choosing a plan writes that plan's open amount into the amount
 * field. The page may only advance when the superclass conditions, the list's own conditions and
 * an amount check all hold. The list sub-controller is created in createContent and must exist
 * before getNextConditions reads its conditions.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;

public class SettleInstallmentPlanPartiallyWizardView extends
		AbstractAmountPagePaymentWizardView<SettleInstallmentPlanPartiallyWizardModel, SettleInstallmentPlanPartiallyWizardController> {

	/**
	 * Built during construction, so the model's selected-plan field must already be assigned when
	 * this view is created, because this condition watches that field.
	 */
	private final ICondition condAmountMatchingInstallmentPlan = new BaseFieldCondition<InstallmentPlanPresentationDTO>(getModel().selectedInstallmentPlanPresentation,
			getCustomText("condAmountNotMatchingInstallmentPlan")){

				@Override
				protected boolean isValid(InstallmentPlanPresentationDTO value) {
					// Valid when no plan is selected, or when an amount is set and does not exceed
					// the plan's open amount. With an open amount of 500, an amount of 300 passes
					// and 600 fails.
					return value == null ||
							(getModel().amount.isPresent() && value.getOpenAmount().compareTo(getModel().amount.get()) > -1);
				}
		
	};
	
	private InstallmentPlanListController subController;
	
	protected SettleInstallmentPlanPartiallyWizardView(Composite parent, SettleInstallmentPlanPartiallyWizardController controller) {
		super(parent, controller);
	}

	@Override
	protected void createContent(Composite mainComp) {		
		// The list reads the account's person key and the preselected key, and it writes the
		// user's choice into the shared selected-plan field.
		subController = new InstallmentPlanListController(mainComp, 
				getModel().account.get().getPersonKey(), 
				getModel().preselectedInstallmentPlanKey.get(), 
				getModel().selectedInstallmentPlanPresentation); 
		Layouts.applyGridData(subController.getView().getControl()).fillDefaults().widthHint(ScalingTools.scalePixel(540));
	}


	@Override
	protected void initListeners() {
		super.initListeners();
		
		getModel().selectedInstallmentPlanPresentation.addListener(new IFieldListener<InstallmentPlanPresentationDTO>() {

			@Override
			public void valueChanged(InstallmentPlanPresentationDTO oldValue, InstallmentPlanPresentationDTO newValue) {
				// Every new selection resets the amount to the plan's full open amount,
				// overwriting any amount entered for the previous plan.
				getModel().amount.set(newValue.getOpenAmount());
				
			}
			
		});
	}
	
	@Override
	protected Collection<ICondition> getNextConditions(){
		Collection<ICondition> nextConditions = new ArrayList<ICondition>();
		nextConditions.addAll(super.getNextConditions());
		nextConditions.addAll(subController.getValidConditions());
		nextConditions.add(condAmountMatchingInstallmentPlan);
		return nextConditions;
		
	}
	
	@Override
	protected void createContentHeader(Composite composite) {
		ClubLeadLabel contentHeader = new ClubLeadLabel(composite, getCustomText("selectInstallmentPlan"));
		contentHeader.setFont(Fonts.header());
		contentHeader.setForeground(Colors.prices());
		contentHeader.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).indent(0, ScalingTools.scalePixel(10)).create());
	}

}
