/*
 * Sets up the sale wizard to reactivate an ended subscription. The product step is hidden and
 * reuses the first main product already in the model. Add-ons are fetched from the server, and an
 * add-on step is built only when some are returned. A fresh summary gets a zero joining fee, the
 * product's customer price, and a range of start dates taken from the old subscription's end date
 * and its type's renewal window. The summary refreshes subscriptions every time it is entered from
 * the previous page.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.google.common.base.Optional;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionSalesFacade;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;

import org.eclipse.swt.widgets.Composite;

public class MembershipReactivationWizardController extends MembershipSaleWizardController {

	public MembershipReactivationWizardController(Composite parent, MembershipSaleWizardModel model) {
		super(parent, model);
	}
	
	/**
	 * This reads the first main subscription product, so the selection must hold at least one
	 * product or get(0) fails.
	 */
	private void prepareSummaryModel(MembershipSaleWizardModel model, MembershipSaleSummaryModel summaryModel, ProductKey productKey) {
		SelectedSubscriptionProduct selectedSubscription = model.mainSubscriptionProductsAndAddOnsToPurchase.get()
				.getAllMainSubscriptionProducts().get(0);
		AvailableSubscriptionProductDTO availableSubscription = selectedSubscription.getSubscriptionProduct();

		HashMap<ProductKey, BigDecimal> joiningFee = Maps.newHashMap();
		BigDecimal joiningFeeValue = BigDecimal.ZERO;
		// The joining fee for the reactivated product key is fixed at zero.
		joiningFee.put(productKey, joiningFeeValue);
		summaryModel.joiningFees.set(joiningFee);

		HashMap<ProductKey, BigDecimal> normalPrices = Maps.newHashMap();
		// The product's customer display price overrides its normal price.
		BigDecimal normalPricesValue = availableSubscription.getDisplayPrice().getCustomerPrice();
		normalPrices.put(productKey, normalPricesValue);
		summaryModel.overridenNormalPrices.set(normalPrices);
		
		summaryModel.reactivatedSubscriptionKey.set(Optional.of(model.reactivatedSubscription.getSubscriptionKey().toFederatedIntegerKey()));
		
		SimpleDate today = SimpleDate.getToday((CenterScope) getModel().center.get());
		// The earliest start is the day after the old end date. If the latest start computed from
		// the renewal window falls before it, the latest start is raised to match, so the range is
		// never inverted. Example: end date the 10th with window 0 gives latest the 10th and
		// earliest the 11th, so latest becomes the 11th.
		SimpleDate earliestStartDate = model.reactivatedSubscription.getEndDate().getNextDay();
		SimpleDate latestStartDate = getLatestStartDate(model);
		
		if (latestStartDate.before(earliestStartDate))
			latestStartDate = earliestStartDate;
		
		// Example: latest the 11th and today the 5th sets the earliest offered date to the 5th. If
		// today is the 20th, it is set to the 11th.
		if (latestStartDate.after(today))
			summaryModel.reactivationEarliestStartDate.set(today);
		else
			summaryModel.reactivationEarliestStartDate.set(latestStartDate);
		summaryModel.reactivationLatestStartDate.set(latestStartDate);
		// The change range gets earliest and latest without the today adjustment.
		summaryModel.reactivationChangeEarliestStartDate.set(earliestStartDate);
		summaryModel.reactivationChangeLatestStartDate.set(latestStartDate);
		
		summaryModel.reactivation.set(true);
		
	}
	
	@Override
	protected MembershipSaleSummaryController createSummaryController(Composite composite, MembershipSaleWizardModel model) {
		// The product key is read before the controller is built, and get(0) fails if no main
		// product is selected.
		ProductKey subscriptionProductKey = model.mainSubscriptionProductsAndAddOnsToPurchase.get().getAllMainSubscriptionProducts().get(0).getKey();
		
		MembershipSaleSummaryController membershipSaleSummaryController = 
			new MembershipSaleSummaryController(MembershipReactivationWizardController.this, composite,
				model.summaryModel, model.getSummaryFields()) {
				@Override
				protected boolean enteringPageFromPrevious() {
					boolean result = super.enteringPageFromPrevious();

					// The subscription refresh runs on every entry from the previous page, while
					// the super call's result is still returned.
					refreshSubscriptions(false, true);
					return result;
				}
			};
		// Only a newly created summary is reset and filled. An existing one keeps its values. In
		// both cases the controller's model is stored back so later builds reuse it.
		if (model.summaryModel == null) {
			membershipSaleSummaryController.resetTotalAmount();
			
			prepareSummaryModel(model, membershipSaleSummaryController.getModel(), subscriptionProductKey);
		}
		model.summaryModel = membershipSaleSummaryController.getModel();
		
		return membershipSaleSummaryController;
	}
	
	@Override
	protected MembershipSaleSelectProductController createSelectProductController(Composite composite, MembershipSaleWizardModel model) {
		MembershipSaleSelectProductController membershipSaleSelectProductController = new MembershipSaleSelectProductController(
			MembershipReactivationWizardController.this, model.selectProductModel, model.getSelectProductFields(), composite) {

				@Override
				void refreshAllMainSubscriptionProducts() {
					getModel().allMainSubscriptionProducts.set(Collections.emptyList());
				}
				
				@Override
				void refreshCroppedMainSubscriptionProducts() {
					getModel().croppedMainSubscriptionProducts.set(Collections.emptyList());
				}
				
			};
		model.selectProductModel = membershipSaleSelectProductController.getModel();
		
		((Field) model.selectProductModel.mainSubscriptionProductsAndAddOnsToPurchase).set(model.mainSubscriptionProductsAndAddOnsToPurchase.get());
		model.selectProductModel.visible.set(false);
		
        return membershipSaleSelectProductController;
	}
	
	@Override
	protected MembershipSaleSelectAddOnController createAddonController(Composite composite, MembershipSaleWizardModel model) {
		Multimap<AvailableAddOnProduct, SelectedSubscriptionProduct> addonsFromFacade =
			getAddonsFromFacade(FacadeClient.blocking(SubscriptionSalesFacade.class, "Loading add-ons..."));
		if (addonsFromFacade != null && addonsFromFacade.size() > 0) {
		MembershipSaleSelectAddOnController membershipSaleSelectAddOnController = new MembershipSaleSelectAddOnController(
				MembershipReactivationWizardController.this, model.selectAddOnModel, model.getSelectAddOnFields(), composite) {
			@Override
			protected void postInitController() {
				super.postInitController();
				// After the base initialisation, the loaded add-ons are placed on the product step
				// model's available add-ons field, reached through the parent controller.
				getParentController().getModel().selectProductModel.availableAddOnSubscriptionProducts.set(addonsFromFacade);
			}
		};
		model.selectAddOnModel = membershipSaleSelectAddOnController.getModel();
		((Field) model.selectAddOnModel.mainSubscriptionProductsAndAddOnsToPurchase).set(model.mainSubscriptionProductsAndAddOnsToPurchase.get());
        return membershipSaleSelectAddOnController;
		}
		return null;
	}
	
	@Override
	protected MembershipSalePersonalDetailsController createPersonDetailsController(Composite composite, MembershipSaleWizardModel model) {
	    MembershipSalePersonalDetailsController createPersonDetailsController = super.createPersonDetailsController(composite, model);
	    
	    model.mainSubscriptionProductsAndAddOnsToPurchase.notifyListeners();
	    
	    return createPersonDetailsController;
	}
	
	/**
	 * Example: an end date of the 1st with a 14-day window gives the 15th. A window of zero or
	 * less leaves the end date unchanged.
	 */
	private SimpleDate getLatestStartDate(MembershipSaleWizardModel model) {
		SubscriptionFacade facade = FacadeClient.blocking(SubscriptionFacade.class);
		LocalSubscriptionProductInterface subscriptionType = facade.getSubscriptionType(model.reactivatedSubscription.getSubscriptionTypeKey());
		
		int renewalWindow = subscriptionType.getRenewWindow();
		SimpleDate latestStartDate = model.reactivatedSubscription.getEndDate();
		
		if (renewalWindow > 0)
			latestStartDate = latestStartDate.add(TimeUnit.DAY, renewalWindow);
		
		return latestStartDate;
	}
}
