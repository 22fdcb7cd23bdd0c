/*
 * Runs one dialog that collects prepaid initial-period amounts for several new subscriptions at
 * once, keyed by product key. The constructor loads the caller's maps into the model and builds
 * the dialog. postInitController then recomputes the totals and creates one
 * PrepayInitialPeriodController per subscription inside the dialog. ok validates every
 * sub-controller and either lists the failures or closes. getRoundPrepaidInitialPeriodUp and
 * getPrepaidAmounts then read the final values back from the sub-controllers.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public final class PrepayMultiplePeriodsController extends BaseDialogController<PrepayMultiplePeriodsModel> {

	private final PrepayMultiplePeriodsDialog dialog;

	public PrepayMultiplePeriodsController(final Shell parent, final CenterInfo center, final List<NewSubscriptionDTO> subscriptions,
			final Map<ProductKey, BigDecimal> prepaidAmounts, final Map<ProductKey, Boolean> roundUp, final Map<ProductKey, BigDecimal> totalAmounts) {
		
		super(new PrepayMultiplePeriodsModel());
		
		// The model is filled before the dialog is built and initialized, because
		// postInitController reads these fields.
		getModel().center.set(center);
		getModel().subscriptions.set(subscriptions);
		getModel().prepaidAmount.set(prepaidAmounts);
		getModel().roundPrepaidInitialPeriodUp.set(roundUp);
		getModel().totalAmounts.set(totalAmounts);
		
		// The dialog is assigned before initController because postInitController uses getDialog()
		// to place each sub-view.
		dialog = new PrepayMultiplePeriodsDialog(parent, this);
		
		initController();
		
	}
	
	@Override
	protected void postInitController() {
		super.postInitController();
		
		// Runs before the sub-controllers are built, since each one receives its total from
		// totalAmounts. It replaces the totals map given to the constructor.
		calculateTotalAmounts();
		
		final CenterInfo center = getModel().center.get();
		
		for(NewSubscriptionDTO subscription : getModel().subscriptions.get()){
			ProductKey key = subscription.getSubscriptionTypeKey().toProductKey();
			// Round-up defaults to false when the caller's map has no entry for this key. A key
			// missing from totalAmounts or prepaidAmount instead passes null to the
			// sub-controller.
			boolean roundup = false;
			if(getModel().roundPrepaidInitialPeriodUp.get().containsKey(key))
				roundup = getModel().roundPrepaidInitialPeriodUp.get().get(key);
			
			PrepayInitialPeriodController controller = new PrepayInitialPeriodController(this.getDialog().getControllersComposite(), subscription, center,
					getModel().totalAmounts.get().get(key), getModel().prepaidAmount.get().get(key), roundup);
			// The sub-controllers keep the order of the subscription list.
			subControllers.add(controller);
			
		}
		
	}
	
	/**
	 * Each total is the sum of the parts that are present, and null parts are skipped. With
	 * creation 50, admin fee 25, initial period 300 and no prorata or prepaid month, the total is
	 * 375. The prepaid month adds its non-overridden price. When two subscriptions share a product
	 * key, the later one overwrites the earlier total.
	 */
	private void calculateTotalAmounts(){
		Map<ProductKey, BigDecimal> totalPrepaid = Maps.newHashMap();
		
		for(NewSubscriptionDTO subscription : getModel().subscriptions.get()){
			
			BigDecimal subscriptionTotal = BigDecimal.ZERO;
			
			if(subscription.getCreationProduct() != null)
				subscriptionTotal = subscriptionTotal.add(subscription.getCreationProduct().getResolvedCustomerPrice());
			if(subscription.getAdminFeeProduct() != null)
				subscriptionTotal = subscriptionTotal.add(subscription.getAdminFeeProduct().getResolvedCustomerPrice());
			if(subscription.getProrataPeriod() != null)
				subscriptionTotal = subscriptionTotal.add(subscription.getProrataPeriod().getCustomerPrice());
			if(subscription.getInitialPeriod() != null)
				subscriptionTotal = subscriptionTotal.add(subscription.getInitialPeriod().getCustomerPrice());
			if(subscription.getPrepaidMonth() != null)
				subscriptionTotal = subscriptionTotal.add(subscription.getPrepaidMonth().getResolvedNonOverriddenCustomerPrice());
			
			totalPrepaid.put(subscription.getSubscriptionTypeKey().toProductKey(), subscriptionTotal);
		}
		
		getModel().totalAmounts.set(totalPrepaid);
		
	}
	
	@Override
	public PrepayMultiplePeriodsDialog getDialog() {
		return dialog;
	}
	
	/**
	 * Every failing sub-controller adds its message on its own line. With two failures, one error
	 * box shows both lines and the dialog stays open. The dialog closes only when all
	 * sub-controllers pass.
	 */
	public void ok() {
		StringBuilder sbMessage = new StringBuilder();
		
		for(PrepayInitialPeriodController controller : subControllers){
			IStatus validate = controller.getOkCondition().validate();
			if(!validate.isOK()){
				sbMessage.append(validate.getMessage());
				sbMessage.append("\n");
			}
		}

		if (sbMessage.length() > 0) {
			// The error box has an empty title.
			MessageDialog.openError(getDialog().getShell(), "", sbMessage.toString());
		} else {
			close();
		}
	}
	
	/**
	 * Filled in postInitController, one entry per subscription.
	 */
	private List<PrepayInitialPeriodController> subControllers = Lists.newArrayList(); 
	
	/**
	 * Every sub-controller contributes one entry. When product keys repeat, the later
	 * sub-controller wins.
	 */
	public Map<ProductKey, Boolean> getRoundPrepaidInitialPeriodUp(){
		Map<ProductKey, Boolean> result = Maps.newHashMap();
		for(PrepayInitialPeriodController subController : subControllers){
			result.put(subController.getSubscriptionProductKey(), subController.getRoundPrepaidInitialPeriodUp());
		}
		return result;
	}
	
	/**
	 * Sub-controllers whose Optional is absent are left out, so the map can hold fewer entries
	 * than there are subscriptions.
	 */
	public Map<ProductKey, BigDecimal> getPrepaidAmounts(){
		Map<ProductKey, BigDecimal> result = Maps.newHashMap();
		for(PrepayInitialPeriodController subController : subControllers){
			Optional<BigDecimal> prepaidAmount = subController.getPrepaidAmount();
			if(prepaidAmount.isPresent()){
				result.put(subController.getSubscriptionProductKey(), prepaidAmount.get());
			}
		}
		return result;
	}
}
