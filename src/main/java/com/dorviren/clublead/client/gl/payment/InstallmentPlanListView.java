package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.MultiCardComposite;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;

/**
 * View for {@link InstallmentPlanListController} to offer a selection of installment plans.
 */
public final class InstallmentPlanListView extends BaseView<InstallmentPlanListModel, InstallmentPlanListController> {
	private static final Logger LOG = Logger.getLogger(InstallmentPlanListView.class);
	
	private MultiCardComposite<InstallmentPlanPresentationDTO> installmentPlans;
	/**
	 * Built during field initialization, after the BaseView constructor returns. It fails while no
	 * plan is selected, using the condInstallmentPlanNotSelected text.
	 */
	private final ICondition condInstallmentPlanSelected = new FieldNotNullCondition(getModel().selectedInstallmentPlan, getCustomText("condInstallmentPlanNotSelected"));
	
	/**
	 * Constructs the view with the given parameters.
	 * 
	 * @param parent Composite in which to hold the view.
	 * @param controller Controller for which to implement a view based on the model.
	 */
	public InstallmentPlanListView(Composite parent, InstallmentPlanListController controller) {
		super(parent, controller);
	}
	
	@Override
	protected void create() {
		Layouts.applyGridLayout(this);
		
		installmentPlans = new MultiCardComposite<InstallmentPlanPresentationDTO>(this, 0,
				true, 1) {
			@Override
			public CardComposite<InstallmentPlanPresentationDTO> getNewCardComposite(Composite parent,
					InstallmentPlanPresentationDTO value) {
				// Each plan is shown as a SettleInstallmentPlanPartiallyCardComposite.
				return new SettleInstallmentPlanPartiallyCardComposite(parent, value, this);
			}

		};
		// Grabs space in both directions so the card list fills the parent.
		GridDataFactory.swtDefaults().grab(true, true).applyTo(installmentPlans);		
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		
		// A single selection writes into the caller's field through the model.
		binder.bindInputAndSingleSelection(installmentPlans, getModel().installmentPlans,
				getModel().selectedInstallmentPlan);
	}

	/**
	 * Returns validity conditions.
	 * 
	 * @return See method description.
	 */
	public Collection<ICondition> getValidConditions() {
		// Returns a new list on each call. A selected plan is the only requirement.
		return Arrays.asList(condInstallmentPlanSelected);
	}
}
