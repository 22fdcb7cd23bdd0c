/*
 * Builds purchase actions for a product found either by scanned barcode or by product key. The
 * barcode path looks the product up and takes the quantity from the matching barcode. The key path
 * loads the product and, for clipcards, first runs a clipcard configuration action to choose clips
 * and info. Both paths end in the private get, which picks an anonymous
 * IncrementItemShoppingAction by product type. Subscription periods open a guest or subscription
 * sale wizard. Service, clipcard and other products ask for an installment plan when one is
 * required, then add an item to the shopping session. The factory is a lazily created singleton
 * holding no other state.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.gl.payment.installmentplan.ProductInstallmentPlanController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.wizard.CreateGuestAction;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.InstallmentPlanSingleBookingDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.clublead.util.BarcodeMatcher;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.GoodsProductInfoTO;
import dk.talnotia.eclub.gl.ic.OverridePriceAndDescriptionProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ServiceProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemToAddDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.ConfigureClipcardAction;
import dk.talnotia.eclub.subscription.WizardSubscriptionSaleAction;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

public class IncrementItemShoppingActionFactory {

	/**
	 * Created on the first call to get() and reused afterwards.
	 */
	private static IncrementItemShoppingActionFactory	instance;

	/**
	 * private constructor for singleton
	 */
	private IncrementItemShoppingActionFactory() {}

	public static IncrementItemShoppingActionFactory get() {
		if (instance == null) {
			instance = new IncrementItemShoppingActionFactory();
		}
		return instance;
	}

	public IncrementItemShoppingAction get(final Shell shell,
										   final String barcode,
										   ShoppingSessionClient shoppingSession,
										   FederatedIntegerKey customerKey) {
		LocalProductInterface preProduct = null;
		//find product by barcode
		ProductFacade facade = FacadeFactory.getFacade(ProductFacade.class);
		try {
			preProduct = facade.getProductByBarcode(DataCache.getCenter().getId(), barcode);
		} catch (EJBException e) {
			// just log/report this as an error
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (ClientException e) {
			// A ClientException is reported and null is returned, so callers of this overload must
			// handle a null action.
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			// The facade is released whether the lookup succeeded or threw.
			FacadeFactory.releaseFacade(facade);
		}
		// Null when none of the product's barcodes matches the scanned one; Optional.fromNullable
		// then turns that into an absent quantity.
		Integer quantity = getQuantityFromScannedBarcode(preProduct, barcode);
		// Goes straight to the type-based builder with no extra info, no campaign code, an empty
		// completion task list and no item price, so a clipcard scanned by barcode skips the
		// clipcard configuration step.
		return get(shell,
				   preProduct,
				   null,
				   shoppingSession,
				   customerKey,
				   null,
				   Optional.fromNullable(quantity),
				   new ArrayList<ShoppingBasketPaymentCompletionTask>(),
				   null);
	}

	private Integer getQuantityFromScannedBarcode(LocalProductInterface product, String barcodeReference) {
		Optional<Barcode> match = BarcodeMatcher.match(barcodeReference, product.getBarcodes());
		// The quantity comes from the product's own barcode entry that BarcodeMatcher matched
		// against the scanned text.
		return match.isPresent() ? match.get().getQuantity() : null;
	}

	public IncrementItemShoppingAction get(
			final Shell shell,
			FederatedIntegerKey productKey,
			ProductInfoTO extraInfo,
			ShoppingSessionClient shoppingSession,
			FederatedIntegerKey customerKey,
			Optional<Integer> quantity,
			final List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks
			) {

		LocalProductInterface preProduct = FacadeClient.blocking(ProductFacade.class).getProduct(productKey);

		// A null product or a null product type counts as non-clipcard and is passed on to the
		// type-based builder unchanged.
		final boolean isClipcardProduct =  preProduct != null &&
								   preProduct.getProductType() != null &&
								   preProduct.getProductType().equals(ProductType.CLIPCARD);

		if (isClipcardProduct) {
			return processClipCardInfo(shell, extraInfo, shoppingSession, customerKey, quantity, paymentCompletionTasks,
								preProduct);
		}
		else {
			return get(shell,
					   preProduct,
						   extraInfo,
						   shoppingSession,
						   customerKey,
						   null,
						   quantity,
						   paymentCompletionTasks,
						   null);
		}
	}

	private IncrementItemShoppingAction processClipCardInfo(final Shell shell, ProductInfoTO extraInfo,
			ShoppingSessionClient shoppingSession, FederatedIntegerKey customerKey, Optional<Integer> quantity,
			final List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks, LocalProductInterface preProduct) {
		// Reuses the caller's info when it is already clipcard info; otherwise it starts from a
		// new ClipCardInfoTO built with null.
		ClipCardInfoTO clipcardInfo = extraInfo instanceof ClipCardInfoTO ? (ClipCardInfoTO) extraInfo
				: new ClipCardInfoTO(null);
		ConfigureClipcardAction configureClipcardAction = new ConfigureClipcardAction(shell,
													  PersonKey.orNull(customerKey),
													  (LocalClipcardProductInterface) preProduct,
													  clipcardInfo,
													  quantity.orNull());
		// After run, the configured clipcard info and the selected clips are read back from this
		// same action instance.
		configureClipcardAction.run();
		return get(shell,
				preProduct,
				configureClipcardAction.getClipcardInfo(),
				shoppingSession,
				customerKey,
				null,
				configureClipcardAction.getSelectedClipsAndPrice().getSelectedClips().or(quantity),
				paymentCompletionTasks,
				configureClipcardAction.getFixedItemPrice());
	}

	private IncrementItemShoppingAction get(
			final Shell shell,
			final LocalProductInterface product,
			final ProductInfoTO extraInfo,
			ShoppingSessionClient shoppingSession,
			final @Nullable FederatedIntegerKey customerKey,
			final String campaignCode,
			final Optional<Integer> quantity,
			final List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks,
			ShoppingBasketItemPrice itemPrice) {

		// Computed once when the action is built, not when it runs, and captured by every
		// anonymous action below.
		boolean commissionable = CommissionableUtil
				.handleCommissionableProducts(product.getCommissionable(),
		                                      product.getName());

		if (product.getProductType() == ProductType.SUBSCRIPTION_PERIOD) {
			return new IncrementItemShoppingAction(shoppingSession, customerKey, product) {

				@Override
				public void run() {
					PersonDTO customer = PersonDataCache.getInstance().getPersonDTO(getCustomerKey());
					// Guests and children are routed to CreateGuestAction on the main window's
					// shell, and everyone else to the subscription sale wizard; nothing is added
					// to the basket directly in this branch.
					if (customer.getPersonType() == PersonType.GUEST || customer.getPersonType() == PersonType.CHILD) {
						new CreateGuestAction(Main.getInstance().getMainWindow().getShell(),
								                customer,
								                null,
								                null,
								                false,
								                null).runIfValid();
					} else {
						WizardSubscriptionSaleAction subscriptionAction = new WizardSubscriptionSaleAction(shell, customer);
						subscriptionAction.runIfValid();
					}
				}

				@Override
				public boolean preValidation() {
					// Subscription actions are enabled whenever the product is non-null.
					return true;
				}
			};
		} else if (product.getProductType() == ProductType.SERVICE) {
			return new IncrementItemShoppingAction(shoppingSession, customerKey, product) {
				@Override
				public void run() {

					final String overrideRoleName = product.getOverridePriceAndTextRoleName();

					// The override dialog is offered only when the product names a role and the
					// current user holds that role in the current center's scope.
					boolean override = overrideRoleName != null &&
							 SecurityHandlerManager.getInstance().getCurrent()
							 						.hasRoleInScope(overrideRoleName, DataCache.getCenter());

					ProductInfoTO productInfo = extraInfo;
					// Services default to quantity 1; this local shadows the builder's quantity
					// argument, which this branch never reads.
					int quantity = 1;

					if (override) {
						OverridePriceAndTextDialogController overrideController =
								new OverridePriceAndTextDialogController(
									shell,
									product,
									productInfo);
						overrideController.open();
						// Cancelling the override dialog ends run with nothing added to the
						// basket.
						if(overrideController.wasCancelled()) {
							return;
						} else {
							OverridePriceAndTextConfiguration overrideConfiguration =
									overrideController.getConfiguration();
							OverridePriceAndDescriptionProductInfoTO overridePriceAndDescriptionProductInfoTO
								= overrideConfiguration.getProductInfo();
							// The overridden info replaces the caller's info, and any installment
							// plan already on the caller's info is copied onto it so that plan is
							// kept.
							productInfo = overridePriceAndDescriptionProductInfoTO;
							quantity = overrideConfiguration.getQuantity();
							//product price with instalment selected
							java.util.Optional.ofNullable(extraInfo)
												  .ifPresent(info -> overridePriceAndDescriptionProductInfoTO
														  				.setInstallmentPlanConfigDTO(
														  				info.getInstallmentPlan()));
						}
					}
					// An effectively final copy is needed because the lambda below cannot capture
					// productInfo, which is reassigned above.
					final ProductInfoTO infoForPlan = productInfo;

					// When a plan is chosen, it is attached to the existing service info, which
					// the cast assumes is a ServiceProductInfoTO, or to a new ServiceProductInfoTO
					// when there is no info.
					Function<InstallmentPlanConfigDTO, ProductInfoTO> installmentplanAdder =
									(InstallmentPlanConfigDTO installmentPlan) ->

							java.util.Optional.ofNullable(infoForPlan)
										   .map(p -> ((ServiceProductInfoTO)p).withInstallmentPlan(installmentPlan))
										   .orElse(new ServiceProductInfoTO(installmentPlan)) ;

					InstallmentSelectionResult result = selectInstallmentPlanIfNeeded(shell, PersonKey.orNull(customerKey),
					                   product, infoForPlan, installmentplanAdder);

					// A cancelled plan selection sets the flag and leaves the basket untouched.
					if (result.isCancelled()) {
						setCancelled(true);
					}
					else {
						// Uses the DTO form of addItem so the locally decided quantity, 1 or the
						// overridden value, is sent instead of the builder's Optional quantity.
						getShoppingSession().addItem(new ShoppingBasketItemToAddDTO(
														getProduct().getProductKey(),
														quantity,
														result.getProductInfo(),
														getCustomerKey(),
														paymentCompletionTasks,
														commissionable
													),
													campaignCode);
						// After a successful add, the PARQ filler gets the product type and
						// customer key.
						final FillInMissingPARQ parqFiller = new FillInMissingPARQ(shell);
						parqFiller.afterProductAddedToShoppingBasket(product.getProductType(), customerKey);
					}
				}

				@Override
				public boolean preValidation() {
					return true;
				}

			};
		} else if (product.getProductType() == ProductType.CLIPCARD) {
			return new IncrementItemShoppingAction(shoppingSession, customerKey, product) {
				@Override
				public void run() {
					// Chosen plans are attached to the caller's clipcard info, or to a new
					// ClipCardInfoTO when none was given.
					Function<InstallmentPlanConfigDTO, ProductInfoTO> installmentplanAdder =
							(InstallmentPlanConfigDTO installmentPlan) ->

					java.util.Optional.ofNullable(extraInfo)
										   .map(p -> ((ClipCardInfoTO)p).withInstallmentPlan(installmentPlan))
										   .orElse(new ClipCardInfoTO(installmentPlan)) ;

					InstallmentSelectionResult result = selectInstallmentPlanIfNeeded(shell, PersonKey.orNull(customerKey),
					                   product, extraInfo, installmentplanAdder);

					if (result.isCancelled()) {
						setCancelled(true);
					}
					else {
						// Here the builder's Optional quantity is passed through as is, which for
						// clipcards is the selected clip count when one was chosen.
						getShoppingSession().addItem(
									getProduct().getProductKey(),
									result.getProductInfo(),
									getCustomerKey(),
									campaignCode,
									quantity,
									paymentCompletionTasks,
									commissionable
									);
						final FillInMissingPARQ parqFiller = new FillInMissingPARQ(shell);
						parqFiller.afterProductAddedToShoppingBasket(product.getProductType(), customerKey);
					}
				}

				@Override
				public boolean preValidation() {
					// Products not shown in sale open an error dialog and disable the action.
					if (!getProduct().isShownInSale()) {
						SimpleDialogFactory.openErrorDialog("ProductIsNotValidForShop", new Object[0]);
						return false;
					}
					// The cast relies on this action being built only in the CLIPCARD branch.
					LocalClipcardProductInterface clipcard = (LocalClipcardProductInterface) getProduct();
					// With a pack size, the quantity must be present and accepted by
					// isSizeAllowed. Without one, any present quantity passes, so an unmatched
					// barcode (absent quantity) disables the action.
					if (clipcard.getClipsPackSize().isPresent()) {
						return
							quantity.isPresent() &&
							clipcard.getClipsPackSize().get().isSizeAllowed(quantity.get());
					}
					return quantity.isPresent();
				}

			};
		} else {
			return new IncrementItemShoppingAction(shoppingSession, customerKey, product) {

				@Override
				public void run() {
					// Only goods products get the chosen plan attached through GoodsProductInfoTO;
					// for other types the plan is dropped and the caller's info is returned
					// unchanged.
					Function<InstallmentPlanConfigDTO, ProductInfoTO> installmentplanAdder =
							(InstallmentPlanConfigDTO installmentPlan) ->
								getProduct().getProductType().isGoods()	?

							java.util.Optional.ofNullable(extraInfo)
										   .map(p -> ((GoodsProductInfoTO)(Object)p).withInstallmentPlan(installmentPlan))
										   .orElse(new GoodsProductInfoTO(installmentPlan)) : extraInfo;

					InstallmentSelectionResult result = selectInstallmentPlanIfNeeded(shell, PersonKey.orNull(customerKey),
							           product, extraInfo, installmentplanAdder);

					if (result.isCancelled()) {
						setCancelled(true);
					}
					else {
						// Unlike the service and clipcard branches, no PARQ step follows the add
						// here.
						getShoppingSession().addItem(
									getProduct().getProductKey(),
									result.getProductInfo(),
									getCustomerKey(),
									campaignCode,
									quantity,
									paymentCompletionTasks,
									commissionable
									);
					}
				}

				@Override
				public boolean preValidation() {
					// Any type not in this list, including a null product type, opens an error
					// dialog and disables the action.
					if (getProduct().getProductType() != ProductType.GOOD &&
	            		getProduct().getProductType() != ProductType.SERVICE &&
	            		getProduct().getProductType() != ProductType.ACCESS &&
	            		getProduct().getProductType() != ProductType.TRANSFER &&
	            		getProduct().getProductType() != ProductType.RECURRING_SERVICE ) {
							SimpleDialogFactory.openErrorDialog("ProductIsNotValidType", new Object[0]);
							return false;
					}
					// The shown-in-sale check runs only after the type check has passed.
					if (!getProduct().isShownInSale()) {
						SimpleDialogFactory.openErrorDialog("ProductIsNotValidForShop", new Object[0]);
						return false;
					}
					return true;
				}
			};
		}
	}
/**
 * If product has installement plans, check who are eligible to select an installement plan.
 * This operation is performed before the shopping basket item is added
 */
	private
	InstallmentSelectionResult selectInstallmentPlanIfNeeded(Shell shell, @Nullable PersonKey customerKey,
			@Nullable LocalProductInterface product,
			@Nullable ProductInfoTO extraInfo,
			Function<InstallmentPlanConfigDTO, ProductInfoTO> installmentplanAdder) {

		// The adder must be non-null even when no selection turns out to be needed.
		Preconditions.checkNotNull(installmentplanAdder);

		// When no selection is required, no dialog opens and the caller's info comes back
		// unchanged and not cancelled.
		if (!InstallmentPlanSelectChecker.isSelectionRequired(customerKey, product)) {
			return new InstallmentSelectionResult(extraInfo, false);
		}
		// A single booking is passed to the plan target only when the info carries single access
		// info with a booking for installment plans; otherwise it is null.
		InstallmentPlanSingleBookingDTO singleBooking =	extraInfo != null && extraInfo.getSingleAccessInfo().isPresent() ?
				extraInfo.getSingleAccessInfo().get().getSingleBookingForInstallmentPlans().orNull()
				: null;
		InstallmentPlanTarget installmentPlanTarget = new LocalInstallmentPlanProductAdapter(product, singleBooking);
		ProductInstallmentPlanController installmentPlanController =
				new ProductInstallmentPlanController(shell, installmentPlanTarget, customerKey,
				                                     DataCache.getCenter());

		installmentPlanController.open();
		// Read only after open, which is when the controller's selection is available.
		InstallmentPlanConfigDTO selectedInstallmentPlan = installmentPlanController.getResolvedSelectedInstallmentPlan();

		ProductInfoTO newProductInfoTO = extraInfo;
		// With no plan chosen, the caller's info is kept. The cancelled flag is reported
		// separately, whether or not a plan was chosen.
		if (selectedInstallmentPlan != null) {
			newProductInfoTO = installmentplanAdder.apply(selectedInstallmentPlan);
		}
		return new InstallmentSelectionResult(newProductInfoTO, installmentPlanController.wasCancelled());
	}
	/**
	 * Container to return product with installement information and if action was cancelled by the user
	 */
	private final class InstallmentSelectionResult {

		private final ProductInfoTO productInfo;
		private final boolean cancelled;

		public InstallmentSelectionResult(ProductInfoTO productInfo, boolean cancelled) {
			super();
			this.productInfo = productInfo;
			this.cancelled = cancelled;
		}

		/**
		 * @return the productInfo
		 */
		public ProductInfoTO getProductInfo() {
			return productInfo;
		}

		/**
		 * @return the cancelled
		 */
		public boolean isCancelled() {
			return cancelled;
		}

	}

}
