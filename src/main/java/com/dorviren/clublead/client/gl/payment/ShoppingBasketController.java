/*
 * Runs the front-desk shop screen: it builds and keeps a ShoppingBasketModel, drives a
 * ShoppingBasketView, and turns basket status, ID-reader scans and user actions into calls on a
 * ShoppingSessionClient and a PaymentSessionClient. When a new model is built, frequent products
 * and top-level product groups are loaded, and the casual menu and check-in list are loaded in the
 * background. Each basket status pushed by the session client goes through updateStatus and
 * setStatus into the model and the payment amount model, and then the payment session is told that
 * amounts and accounts changed. Sales run over payment or cash accounts, cash, credit card,
 * subscription change or auto-commit, and every completed, failed or cancelled payment comes back
 * through the inner payment listener to reset the basket. preInitController must run before
 * initListeners and before any status update, because both dereference the payment session it
 * creates.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.QuickPickController;
import com.dorviren.clublead.client.base.action.DelegateAction;
import com.dorviren.clublead.client.base.action.StoreActionResultListener;
import com.dorviren.clublead.client.base.quick.QuickMenuItem;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.client.booking.course.TentativeBookingsPaymentListener;
import com.dorviren.clublead.client.gl.cr.AbstractPaymentListener;
import com.dorviren.clublead.client.gl.cr.CreateSessionResult;
import com.dorviren.clublead.client.gl.cr.FiscalPreFlight;
import com.dorviren.clublead.client.gl.cr.IPaymentListener;
import com.dorviren.clublead.client.gl.cr.IPaymentRequestController;
import com.dorviren.clublead.client.gl.cr.ParkedBasketController;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.client.gl.cr.SalesDoneListener;
import com.dorviren.clublead.client.gl.cr.SalesListAction;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.client.inventory.CreateDeliveryAction;
import com.dorviren.clublead.client.inventory.InternalUseAction;
import com.dorviren.clublead.client.inventory.vendingmachine.RefillVendingMachineAction;
import com.dorviren.clublead.client.inventory.vendingmachine.ResetVendingMachineAction;
import com.dorviren.clublead.client.main.CreditCardMenuAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.membership.sale.CampaignCodeSelectController;
import com.dorviren.clublead.client.membership.sale.SubProductGroupsController;
import com.dorviren.clublead.client.system.receipt.PrintLastReceiptAction;
import com.dorviren.clublead.client.system.receipt.ReceiptsAction;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.dorviren.clublead.gl.ic.FrequentProductsItemDTO;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.PrintContractPolicy;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.usage.CasualMenuDTO;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;
import com.dorviren.clublead.server.checkin.CheckInDTO;
import com.dorviren.clublead.server.checkin.CheckInFacade;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.gl.cr.PaymentFacade;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineFacade;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.common.util.Lambdas;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.CenterCapacityInfoDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.base.status.IClientStatusProvider;
import dk.talnotia.eclub.federation.CenterFacade;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.BasketItem;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.cr.RegisteredPayment;
import dk.talnotia.eclub.gl.cr.ShoppingBasketActionData;
import dk.talnotia.eclub.gl.cr.ShoppingBasketRefFrontDeskActionData;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.ic.BundleCampaignMissingProductDTO;
import dk.talnotia.eclub.gl.ic.BundleCampaignPromptDTO;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.PayIntoAccountProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemToAddDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;
import dk.talnotia.eclub.gl.ic.ShoppingBasketStatusVO;
import dk.talnotia.eclub.gl.ic.SubscriptionNewInfoTO;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.main.GiftCardSaleAction;
import dk.talnotia.eclub.main.LogoutAction;
import dk.talnotia.eclub.main.LogoutAndOpenLoginAction;
import dk.talnotia.eclub.main.OpenDrawerAction;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonDashBoardDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonWithAccountReceivableDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.DialogRelatedAction;
import dk.talnotia.eclub.subscription.ExecuteSubscriptionChangeAction;
import dk.talnotia.eclub.subscription.SignClipCardContractAction;
import dk.talnotia.eclub.subscription.SignSubscriptionContractAction;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.CouldNotDetermineShoppingBasketStatusException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.IShoppingListener;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;
import dk.talnotia.eclub.util.appframework.server.control.CenterCapacityInfoHandler;
import dk.talnotia.eclub.util.appframework.server.control.CenterCapacityInfoListener;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.central.CheckInList;
import dk.talnotia.eclub.util.swt.central.UsageResultList;
import dk.talnotia.eclub.util.swt.central.WarningList;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.ejb.EJBException;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generic over ShoppingBasketModel, so getModel() here always returns the model type whose
 * properties the listeners below observe and write.
 */
public final class ShoppingBasketController extends BaseController<ShoppingBasketModel> {
	/**
	 * In milliseconds: 5 * 60 * 1000 = 300000. The constructor reloads a cached casual menu once
	 * the server time minus its create time exceeds this value.
	 */
	static final int FIVE_MINUTES = 5 * 60 * 1000;

	/**
	 * Shared by the device listener, unpark, credit card checks and sale validation for debug and
	 * error output.
	 */
	private static final Logger log = LoggerFactory.getLogger(ShoppingBasketController.class);

	/** Product types that can be sold directly in a shopping session. */
	private static final ImmutableSet<ProductType> PRODUCT_TYPES_VALID_FOR_SHOP = ImmutableSet.of(ProductType.GOOD,
			ProductType.SERVICE, ProductType.CLIPCARD, ProductType.ACCESS, ProductType.TRANSFER);

	/**
	 * Set once in the constructor before initController runs; the payment listener and the reset
	 * methods use it directly, and some calls check isDisposed first.
	 */
	private final ShoppingBasketView view;

	/**
	 * Holds the most recent sub-group selection dialog opened by the selectedProductGroup
	 * listener; a new instance replaces it on each group change that has sub-groups.
	 */
	private SubProductGroupsController showSubGroupsController;

	/**
	 * True by default. removePaymentSession clears it while it cancels, so the sessionCancelled
	 * callback then skips the reset and refill, and sets it back to true afterwards.
	 */
	private boolean resetSession = true;

	/**
	 * The method reference evaluates getModel().centerCapacityInfo once when the field is
	 * initialised, so every update from CenterCapacityInfoHandler is written into that same
	 * property object; it is registered in initListeners and removed by
	 * removeCenterCapacityInfoListener.
	 */
	private final CenterCapacityInfoListener centerCapacityInfoListener = getModel().centerCapacityInfo::set;

	/**
	 * Supplies the requested amount and the payment session key to every PaymentSessionClient
	 * built in preInitController and cleanup.
	 */
	private final IPaymentRequestController paymentRequestController = new IPaymentRequestController() {
		@Override
		public PaymentAmounts getRequestedAmount() {
			// The amount is the customer amount stored from the last basket status in setStatus,
			// so it is stale until the next status update.
			return getModel().customerAmount.get();
		}

		@Override
		public void addDynamicTransactionFeeToRequestedAmount(BigDecimal transactionFee) {
			// Do nothing
		}

		@Override
		public CreateSessionResult createSession(BigDecimal amount) {
			// A started payment session is reused, so a repeated request returns the same key and
			// never opens a second session for one basket.
			try {
				if (getModel().shoppingSessionClient.get().isPaymentSessionStarted()) {
					return CreateSessionResult.fromSession(getModel().shoppingSessionClient.get().getPaymentSessionKey());
				}

				return getModel().shoppingSessionClient.get().createPaymentSession();
			} catch (Exception e) {
				resetSessionAndRefillProducts();
				return CreateSessionResult.fromDefaultFailure();
			}
		}

		@Override
		public void sessionRefused() {
			// A refused session is cancelled only on the shopping session client; the model and
			// view are left as they are.
			getModel().shoppingSessionClient.get().cancelPaymentSession();
		}

		@Override
		public boolean isOnelineCashSale() {
			// True only for one basket line paid by exactly one registered payment of type CASH.
			// Example: one item paid partly by card and partly in cash gives two payments and
			// returns false; two items with one cash payment also return false.
			PaymentSessionKey session = getModel().shoppingSessionClient.get().getPaymentSessionKey();
			List<ShoppingBasketItemDTO> shoppingItems = getModel().items.get();

			PaymentFacade facade = FacadeFactory.getFacade(PaymentFacade.class);
			try {
				Collection<RegisteredPayment> payments = facade.getRegisteredPayments(session);
				return shoppingItems.size() == 1 && payments.size() == 1
						&& payments.iterator().next().getType() == PaymentType.CASH;
			} finally {
				// The facade is released in finally, so it is returned on both the normal path and
				// when getRegisteredPayments throws.
				FacadeFactory.releaseFacade(facade);
			}
		}
	};

	/**
	 * Callbacks from the payment session: a failure or cancel resets the basket and refills
	 * products, a completed or background payment runs resetAfterSale, and the pre/post register
	 * calls bracket layout.
	 */
	private final IPaymentListener paymentListener = new IPaymentListener() {
		@Override
		public void sessionStarted() {}

		@Override
		public void sessionFailed() {
			resetSessionAndRefillProducts();
		}

		@Override
		public void sessionCompleted() {
			resetAfterSale();
		}

		@Override
		public void sessionWaitingForPaymentInBackground() {
			// After the normal post-sale reset, the basket is refreshed from the session client,
			// the basket component is emptied and the parked-basket key cache is refreshed.
			resetAfterSale();
			getModel().shoppingSessionClient.get().refreshShoppingBasket();
			view.updateBasketComponent(Collections.emptyList());
			DataCache.refreshParkedBasketKeyCache();

		}

		@Override
		public void sessionReset() {
			// Cancels the client payment session and resets the payment session through
			// resetPaymentSession, then stores the current client in the property again through
			// forceSet.
			resetPaymentSession();
			getModel().shoppingSessionClient.forceSet(getModel().shoppingSessionClient.get());
		}

		@Override
		public boolean handleSoldItem(SalesInfoTO itemDTO) {
			return false;
		}

		@Override
		public void handleBeforeSellingItem(List<ShoppingBasketItemDTO> shoppingBasketItemDTOs) {}

		@Override
		public void sessionCancelled() {
			ShoppingSessionClient sessionClient = getModel().shoppingSessionClient.get();
			// Every shopping listener is told of the cancel with the current status before any
			// reset, so they still see the cancelled basket's status.
			sessionClient.getListeners().forEach(l -> l.cancelled(sessionClient.getStatus()));
			// False only while removePaymentSession runs, so a cancel started from there does not
			// also clear the basket.
			if (resetSession) {
				resetSessionAndRefillProducts();
			}
		}

		@Override
		public void remainingAmountChanged(PaymentAmounts remainingAmount, boolean flush) {
			// Stored on the main model and mirrored, with the current customer key, into the
			// payment amount model when one exists; that model is replaced by the controller's
			// model in postInitController.
			getModel().remainingAmount.set(remainingAmount);

			if (getModel().paymentAmountModel != null) {
				getModel().paymentAmountModel.remainingAmount.set(remainingAmount);
				getModel().paymentAmountModel.customerKey.set(getModel().getSelectedPersonKey());
			}
		}

		@Override
		public boolean isPersistentListener() {
			return true;
		}

		@Override
		public void customerChanged(FederatedIntegerKey newPerson) {}

		@Override
		public void preHandleSoldItems() {}

		@Override
		public void postHandleSoldItems() {}

		@Override
		public void preRegisterPayment() {
			// Layout is deferred while a payment is registered and released in
			// postRegisterPayment; a disposed view is skipped in both calls.
			if(!view.isDisposed()) {
				view.setLayoutDeferred(true);
			}
		}

		@Override
		public void postRegisterPayment() {
			if(!view.isDisposed()) {
				view.setLayoutDeferred(false);
			}
		}
	};

	/**
	 * Receives basket status from the shopping session client and forwards it to updateStatus.
	 */
	private final IShoppingListener shoppingListener = new IShoppingListener() {
		@Override
		public void statusUpdated(ShoppingBasketStatusVO status) {
			// A null or empty item list counts as an empty basket. Example: with nothing in the
			// basket the first scanned item refreshes the cash register state; the second item
			// does not.
			boolean noItems = getModel().items.isNull() || getModel().items.get().isEmpty();
			if (noItems && !status.getItems().isEmpty()) {
				updateCashRegisterState();
			}
			updateStatus(status);
		}

		@Override
		public void basketCreated() {}

		@Override
		public void cancelled(ShoppingBasketStatusVO status) {}

		@Override
		public void itemRemoved(ShoppingBasketStatusVO status, ShoppingBasketItemKey shoppingBasketItemKey) {}

		@Override
		public void itemNotAdded(ProductInfoTO productInfo) {}

		@Override
		public Optional<ClientException> startPaymentSession(ShoppingSessionClient client) {
			// Returning absent means no exception is reported, so this listener never stops a
			// payment session from starting.
			return Optional.absent();
		}
	};

	/**
	 * Handles ID-reader events. initListeners adds it unless the payment amount view is shown,
	 * removes and re-adds it as amount entry is switched on and off, and removes it when the view
	 * is disposed.
	 */
	private final UIControlIDDeviceListener deviceListener = new UIControlIDDeviceListener() {
		@Override
		public Control getControl() {
			return null;
		}

		@Override
		public IDReadEventResult eventOccurred(final IDReadEvent event) {
			// syncExec runs the body on the SWT UI thread and waits for it, so the model and shell
			// are read on that thread; HANDLED is returned even when the event was ignored.
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					// Scans are ignored while a credit card payment runs, so a card or product
					// swipe cannot change the basket mid-payment.
					if (getModel().creditCardPaymentStarted.get()) {
						log.debug("Credit card payment is started");
						return;
					}
					// Member cards run CardSwippedAction; product codes build an increment action
					// from the factory, which may return null; any other event kind is ignored.
					if (IDReadEventUtil.isMemberCard(event)) {
						new CardSwippedAction(getView().getShell(), event, getModel().shoppingSessionClient.get()).runIfValid();
					} else if(IDReadEventUtil.isProduct(event)) {
						IncrementItemShoppingAction action = IncrementItemShoppingActionFactory.get().get(getView().getShell(),
								event.getId(), getModel().shoppingSessionClient.get(),
								getModel().getSelectedPersonKey());
						if (action != null) {
							action.runIfValid();
						}
					}
				}
			});
			return IDReadEventResult.HANDLED;
		}
	};

	/**
	 * Passed to PaymentAmountController when it is created in postInitController.
	 */
	private final DelegateAction actionCreditCardPayment = new DelegateAction("");
	/**
	 * Assigned only in postInitController when a cash register id is configured, so it stays null
	 * otherwise; quickPayCreditCard and changeSubscriptionCreditCard call it without a null check.
	 */
	private PaymentAmountController paymentAmountController;

	/**
	 * Comparator used to sort the items
	 */
	private static Comparator<LocalProductInterface> shopItemsComparator = new Comparator<LocalProductInterface>() {
		// Orders products with no primary product group first, then by product group key, then by
		// lower-cased name. Example: Zeta with no group, Apple in group 3 and Milk in group 2 sort
		// as Zeta, Milk, Apple.
		@Override
		public int compare(final LocalProductInterface shopItem1, final LocalProductInterface shopItem2) {

			// If both has the same group, we use Alphabetically order
			if (shopItem1.getPrimaryProductGroupKey() == null && shopItem2.getPrimaryProductGroupKey() != null) {
				return -1;
			} else if (shopItem1.getPrimaryProductGroupKey() != null && shopItem2.getPrimaryProductGroupKey() == null) {
				return 1;
			} else if (shopItem1.getPrimaryProductGroupKey() != null && shopItem2.getPrimaryProductGroupKey() != null) {
				// Compare Product Group
				int compareProductGroup = shopItem1.getPrimaryProductGroupKey().compareTo(shopItem2.getPrimaryProductGroupKey());
				if (compareProductGroup != 0) {
					return compareProductGroup;
				}
			}

			// Reached when both groups are null or both keys compare equal; lower-casing makes the
			// name order ignore case, so "apple" and "Apple" tie.
			return shopItem1.getName().toLowerCase().compareTo(shopItem2.getName().toLowerCase());

		}
	};

	/**
	 * Order matters: capacity info is fetched, a session client is ensured, a stale casual menu is
	 * reloaded and default weights are stored before the view exists, and initController runs last
	 * with the view field set.
	 */
	public ShoppingBasketController(Composite parent, ShoppingBasketModel model) {
		super(model);
		refreshCenterCapacityInfo();
		// A model without a session client gets a new ShoppingSessionClient, so later calls that
		// dereference it do not fail.
		if (getModel().shoppingSessionClient.get() == null) {
			getModel().shoppingSessionClient.set(new ShoppingSessionClient());
		}
		// Reload only when a menu is cached and older than five minutes. Example: a menu created
		// 400000 ms ago is reloaded in the background; one created 200000 ms ago is kept. A model
		// without a menu is left alone here.
		if (model != null && model.casualMenu.get() != null &&
				(ServerTimeSource.getMillis() - model.casualMenu.get().getCreateTime() > FIVE_MINUTES)) {
			loadCasualMenu(getModel());
		}
		// A null first weight means weights were never stored: the three basket controls get
		// 100/0/0 unscaled, and the central and shopping areas get 36/64.
		if (getModel().firstControlWeight.get() == null) {
			storeBasketWeights(new int[]{100, 0, 0}, false);
			storeCompleteBasketWeights(new int[]{36, 64});
		}
		view = new ShoppingBasketView(parent, this);
		initController();
	}

	/**
	 * Blocking server call made on every construction; later capacity changes reach the model
	 * through centerCapacityInfoListener instead.
	 */
	private void refreshCenterCapacityInfo() {
		CenterCapacityInfoDTO centerCapacityInfo = FacadeClient
				.blocking(CenterFacade.class, "Getting center capacity info")
				.getCenterCapacityInfo(DataCache.getCenter().getKey());
		getModel().centerCapacityInfo.set(centerCapacityInfo);
	}

	@Override
	protected void preInitController() {
		// Created before the status update below because updateStatus calls requestedAmountChanged
		// and paymentAccountsChanged on this session.
		getModel().paymentSession.set(new PaymentSessionClient(paymentRequestController, paymentListener));
		updateCashRegisterState();
		updateToCurrentShoppingBasketStatus();
	}

	/**
	 * Updates the view with the current shopping basket, whether that be the in-session basket or an existing shopping
	 * basket for the current customer
	 */
	private void updateToCurrentShoppingBasketStatus() {
		// In the default session the customer's existing basket status is used, otherwise the
		// in-session status; a null status leaves the model as it was.
		final boolean defaultSession = SessionHandler.getInstance().getActiveSession().isDefaultSession();
		final ShoppingSessionClient shoppingSessionClient = getModel().shoppingSessionClient.get();
		final ShoppingBasketStatusVO currentShoppingBasketStatus =
				defaultSession ? shoppingSessionClient.getExistingStatus() : shoppingSessionClient.getStatus();
		if (currentShoppingBasketStatus != null) {
			updateStatus(currentShoppingBasketStatus);
		}
	}

	@Override
	protected ShoppingBasketModel createNewModel() {
		// Builds a fresh model with two blocking facade calls for frequent products and product
		// groups, one background call for the casual menu, and a check-in load when the shared
		// list is empty.
		final ShoppingBasketModel model = new ShoppingBasketModel();

		// Captured once and used by both filters below; a null profile id keeps every entry.
		final Integer clientProfileId = DataCache.getConfiguration().getSystemConf().getClientProfileConfiguration().getProfileId();

		// Hent options til front deske
		FacadeCaller.callFacade(ProductFacade.class, "Loading frequent products", new IFacadeCaller<ProductFacade>() {
			@Override
			public void callFacade(ProductFacade facade) throws EJBException {
				final List<FrequentProductsItemDTO> result = facade.getPreferentFrequentProducts(DataCache.getCenter(),
						DataCache.getConfiguration().getSystemConf().getClientProfileConfiguration().getProfileId());

				// An item is dropped only when both it and the client have a profile id and they
				// differ. Example: client profile 4 keeps items with profile null or 4 and drops
				// one with profile 7.
				CollectionUtils.filter(result, new Predicate<FrequentProductsItemDTO>() {
					@Override
					public boolean evaluate(FrequentProductsItemDTO item) {
						boolean isInProfile = true;

						if (clientProfileId != null && item.getClientProfileId() != null) {
							if (!clientProfileId.equals(item.getClientProfileId())) {
								isInProfile = false;
							}
						}

						return isInProfile;
					}
				});

				model.frequentProductItemDtos.set(result);
			}
		});

		// Hent options til left
		FacadeCaller.callFacade(ProductGroupFacade.class, "Loading product groups", new IFacadeCaller<ProductGroupFacade>() {
			@Override
			public void callFacade(ProductGroupFacade facade) throws EJBException {
				// Asks for groups holding any product type; a null result is stored as an empty
				// list, so productGroups is non-null after this method.
				List<ProductGroupDTO> result = facade.getProductGroupsContainingProductTypes(DataCache.getCenter().getScopeKey(),
						new HashSet<ProductType>(Arrays.asList(ProductType.getAll())), null, true, null);

				if (result != null) {

					// Sorted before filtering; the filter removes in place, so the kept groups
					// stay in sorted order.
					Collections.sort(result);

					// Keep only top level groups that belong to the client profile
					CollectionUtils.filter(result, new Predicate<ProductGroupDTO>() {
						@Override
						public boolean evaluate(ProductGroupDTO obj) {

							boolean isInProfile = true;

							if (clientProfileId != null && obj.getClientProfileId() != null) {
								if (!clientProfileId.equals(obj.getClientProfileId())) {
									isInProfile = false;
								}
							}

							// Keeps only groups without a parent, applying the same profile rule
							// as the frequent products.
							return (obj.getParentProductGroupKey() == null) && isInProfile;
						}
					});

					model.productGroups.set(result);
				} else {
					model.productGroups.set(new ArrayList<ProductGroupDTO>());
				}
			}
		});


		// Called with the new local model, since the callback stores the menu into the object it
		// was given.
		loadCasualMenu(model);

		// The check-in list is a shared singleton, so it is loaded only while it is still empty;
		// later models reuse what is already there.
		if (CheckInList.getInstance().getAll().isEmpty()) {
			initCheckInList();
		}

		return model;
	}

	/**
	 * Reads the front-desk member limit from the system property and loads not-checked-out
	 * check-ins in the background; a null result adds nothing.
	 */
	private void initCheckInList() {
		final Integer limit = DataCache.getSystemPropertyValue(SystemPropertyKey.MAX_NO_OF_MEMBERS_IN_FRONT_DESK, DataCache.getCenter());
		FacadeCaller.callFacadeAsync(CheckInFacade.class,
				new IASyncFacadeCallerProvider<CheckInFacade, List<CheckInDTO>>() {
			@Override
			public void callCompleted(List<CheckInDTO> result) {
				if (result == null) {
					return;
				}
				CheckInList.getInstance().addAll(result, true);
			}

			@Override
			public List<CheckInDTO> callFacade(CheckInFacade facade) throws EJBException {
				return facade.getNotCheckedOutCheckIns(DataCache.getCenter(), limit);
			}
		});
	}

	@Override
	protected void postInitController() {
		// The three shared lists are added first so the stored list name and person can be
		// reselected in them.
		super.postInitController();

		// Add the lists to the cmp
		getView().getCmPageCentral().addList(UsageResultList.getInstance());
		getView().getCmPageCentral().addList(CheckInList.getInstance());
		getView().getCmPageCentral().addList(WarningList.getInstance());

		// Reselect the previously selected list and person in the front desk central control
		if (!Strings.isNullOrEmpty(getModel().selectedCentralList.get())) {
			// Reselects by the stored list name, and the person only if one is selected, so the
			// central control shows the state from before.
			getView().getCmPageCentral().selectList(getModel().selectedCentralList.get());
			if(getModel().getSelectedPersonKey() != null) {
				getView().getCmPageCentral().getSelectedList().selectItem(getModel().getSelectedPersonKey());
			}
		}
		// Only a configured cash register gets a payment amount controller; it shares the payment
		// session, session client, card-payment flag, credit card action and completion tasks with
		// this controller.
		if (DataCache.getShopConfiguration().getCashRegisterId() != null) {
			paymentAmountController = new PaymentAmountController(getView().getCmPaymentAmount(), getModel().paymentSession.get(),
					getModel().shoppingSessionClient.get(), getModel().paymentAmountModel, getModel().creditCardPaymentStarted,
					actionCreditCardPayment, getModel().paymentCompletionTasks.get());

			// From here on this class writes into the controller's own payment amount model, for
			// example in setStatus and resetSession.
			getModel().paymentAmountModel = paymentAmountController.getModel();
		}
		getView().postInit();
	}

	@Override
	public void initListeners() {
		// Depends on preInitController having created the payment session and on
		// postInitController's payment amount model.
		super.initListeners();
		addCenterCapacityInfoListener();

		// Hands the model's external sales-done process to the current payment session; a session
		// created later in cleanup does not get it here.
		getModel().paymentSession.get().setSalesDoneExternalProcess(getModel().salesDoneExternalProcess.get());


		// Add listener for handling Logout after sale completed
		getModel().paymentSession.get().addListener(new AbstractPaymentListener() {
			// Extra payment listener that, after a completed sale, logs out and opens the login
			// screen when the shop configuration asks for it.
			private static final long serialVersionUID = 1L;

			@Override
			public boolean handleSoldItem(SalesInfoTO item) {
				return false;
			}

			@Override
			public void sessionCompleted() {

				if (DataCache.getShopConfiguration().getLogoutAfterSale()) {
					new LogoutAndOpenLoginAction(LogoutAction.Type.NORMAL, null).runIfValid();
				}
			}

		});

		// Shopping listener and tentative bookings listener are attached to the session client
		// held at this time.
		getModel().shoppingSessionClient.get().addListener(shoppingListener);
		getModel().shoppingSessionClient.get().addListener(new TentativeBookingsPaymentListener());

		// Removes the device listener when the view is disposed, so scans no longer run against a
		// disposed shell.
		getView().addDisposeListener(event -> {
				DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(deviceListener);
		});

		// register the idDevice Listener
		if (! getModel().paymentAmountModel.isViewDisplayed.get()) {
			// Added only when the payment amount view is not shown.
			DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(deviceListener);
		}
		// Entering an amount removes the device listener so scans cannot change the basket while
		// typing; leaving amount entry adds it back, and resetSession switches entry off, which
		// re-adds it.
		getModel().enableSetPaymentAmount.addListener((oldValue, newValue) -> {
				Boolean isSet = newValue;
				if (isSet) {
					// we are tring to enter amount so remove the listener
					DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(deviceListener);
				} else {
					// we have left no need of removing the listener
					DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(deviceListener);

				}
		});
		getModel().selectedCentralList.addListener((oldValue, newValue) -> {
				getView().getCmPageCentral().selectList(newValue);
		});


		// Acts only when switching from one person to another: both values must be non-null.
		// Selecting the first person or clearing the selection does not update the key or open a
		// parked basket here.
		getModel().selectedPerson.addListener((oldValue, newValue) -> {
				final PersonBasedDTO oldPerson = oldValue;
				final PersonBasedDTO newPerson = newValue;
				if (newPerson != null && oldPerson != null) {
					FederatedIntegerKey personKey = newPerson.getFederatedIntegerKey();
					getModel().setSelectedPersonKey(personKey);
					getModel().shoppingSessionClient.get().openParkedBasket(personKey);
				}
		});


		// Each group change reloads sub-groups. With neither child nor dimension groups, both
		// sub-selections are cleared; otherwise a modal dialog opens and its choices, which may be
		// null, are stored.
		getModel().selectedProductGroup.addListener((oldValue, newValue) -> {
				final ProductGroupDTO mainProductGroup = newValue;
				// Reload all subgroups
				loadSubProductGroups();
				// If we have child groups and/or dimensions groups open the select dialog
				List<ProductGroupDTO> childGroups = getModel().childProductGroups.get();
				List<ProductGroupDTO> dimensionGroups = getModel().dimensionProductGroups.get();
				if ((childGroups == null || childGroups.size() == 0) && (dimensionGroups == null || dimensionGroups.size() == 0)) {
					getModel().selectedChildProductGroup.set(null);
					getModel().selectedDimensionProductGroup.set(null);
				} else {
					boolean showParentGroup = true;
					showSubGroupsController = new SubProductGroupsController(getView().getShell(), mainProductGroup, childGroups,
							dimensionGroups, showParentGroup);

					showSubGroupsController.open();

					ProductGroupDTO childGroup = showSubGroupsController.getSelectedChildGroup();
					getModel().selectedChildProductGroup.set(childGroup);

					ProductGroupDTO dimensionGroup = showSubGroupsController.getSelectedDimensionGroup();
					getModel().selectedDimensionProductGroup.set(dimensionGroup);
				}
		});

		// Runs on every items change, including the null step in setStatus, so completion tasks
		// are recomputed and copied to the payment amount controller when it exists.
		getModel().items.addListener((oldValue, newValue) -> {
				getModel().updatePaymentCompletionTasks();
				if (paymentAmountController != null) {
					List<ShoppingBasketPaymentCompletionTask> tasks = getModel().paymentCompletionTasks.get();
					paymentAmountController.getModel().paymentCompletionTasks.set(tasks);
				}
		});

		getModel().campaignCode.addListener((oldValue, newValue) -> {
				String campaignCode = newValue;
				// A null code, as set by cleanup, is not passed to the session client.
				if(campaignCode != null) {
					getModel().shoppingSessionClient.get().setCampaignCode(campaignCode);
				}
		});

	}

	private void addCenterCapacityInfoListener() {
		CenterCapacityInfoHandler.INSTANCE.addListener(centerCapacityInfoListener);
	}

	/**
	 * Package-private counterpart to addCenterCapacityInfoListener; after this call capacity
	 * updates no longer reach the model.
	 */
	void removeCenterCapacityInfoListener() {
		CenterCapacityInfoHandler.INSTANCE.removeListener(centerCapacityInfoListener);
	}

	/**
	 * Cleans up the model after each sale
	 */
	synchronized private void cleanup() {
		// Replaces the payment session after each reset and points the payment amount model at the
		// same new instance, so both read one session; campaign code and sell-on-behalf staff are
		// cleared.
		getModel().paymentSession.set(new PaymentSessionClient(paymentRequestController, paymentListener));
		getModel().paymentAmountModel.sessionClient.set(getModel().paymentSession.get());
		getModel().campaignCode.set(null);
		getModel().staffSellOnBehalf.set(Optional.absent());

	}

	/**
	 * With isSashScale the weights are divided by 10 in integer arithmetic. Example: {700, 250,
	 * 55} is stored as 70, 25 and 5. The array needs at least three entries.
	 */
	protected void storeBasketWeights(int[] weights, boolean isSashScale) {
		getModel().firstControlWeight.set(isSashScale ? weights[0]/10 : weights[0]);
		getModel().secondControlWeight.set(isSashScale ? weights[1]/10 : weights[1]);
		getModel().thirdControlWeight.set(isSashScale ? weights[2]/10 : weights[2]);
	}

	/**
	 * The three weights are unboxed, so each must be set first; the constructor stores defaults
	 * when the first one is null.
	 */
	int[] getBasketWeights() {
		int[] weights = new int[]{
				getModel().firstControlWeight.get(), getModel().secondControlWeight.get(), getModel().thirdControlWeight.get()};
		return weights;
	}

	/**
	 * Stores the split between the central list area and the shopping area from a two-entry array.
	 */
	protected void storeCompleteBasketWeights(int[] weights) {
		getModel().centralControlWeight.set(weights[0]);
		getModel().shoppingControlWeight.set(weights[1]);
	}

	/**
	 * Adds one product for the selected person with no extra info, the default quantity and no
	 * completion tasks.
	 */
	protected void addProduct(FederatedIntegerKey productKey) {
		addProduct(productKey, getModel().getSelectedPersonKey(), null // extraInfo
				, Optional.absent(), // quantity
				new ArrayList<ShoppingBasketPaymentCompletionTask>());
	}

	protected void addProduct(FederatedIntegerKey productKey, FederatedIntegerKey personKeyToAddTo, ProductInfoTO extraInfo,
			Optional<Integer> quantity, final List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {

		final IncrementItemShoppingAction action = IncrementItemShoppingActionFactory.get().get(getView().getShell(),
				productKey, extraInfo, getModel().shoppingSessionClient.get(), personKeyToAddTo, quantity,
				paymentCompletionTasks);

		// A product counts as added only when the action ran and was not cancelled; otherwise each
		// shopping listener receives itemNotAdded with the action's extra info, or null when there
		// is none.
		boolean added = action.runIfValid() && !action.isCancelled();
		if (!added) {
			// The product was not added, perform callbacks
			getModel().shoppingSessionClient.get().getListeners()
			.forEach(l ->l.itemNotAdded(action.getExtraInfo().orNull()));
		}
	}

	/**
	 * Passes the grouped items to the session client in one call.
	 */
	protected void addProductsIntoSeparateTin(List<ShoppingBasketItemDTO> items) {
		getModel().shoppingSessionClient.get().addItemsInSeparateTin(items);
	}

	/** Adds the missing products of a bundle campaign to the shopping basket. */
	private void addMissingBundleCampaignProducts(List<BundleCampaignMissingProductDTO> missingBundleProducts,
			FederatedIntegerKey selectedPersonKey) {
		// Every product type is checked before anything is added, so one product outside the
		// allowed types throws IllegalArgumentException and leaves the basket unchanged.
		for (BundleCampaignMissingProductDTO missingBundleProduct : missingBundleProducts) {
			if (!PRODUCT_TYPES_VALID_FOR_SHOP.contains(missingBundleProduct.getProduct().getProductType())) {
				throw new IllegalArgumentException(
						"The product " + missingBundleProduct.getProduct() + " is not valid for sale in the shop.");
			}
		}
		// All missing products are added in one addItems call, each with its quantity, no extra
		// info and the given person.
		final List<ShoppingBasketItemToAddDTO> items = Lists.newArrayListWithExpectedSize(missingBundleProducts.size());
		for(BundleCampaignMissingProductDTO missingBundleProduct : missingBundleProducts) {
			items.add(new ShoppingBasketItemToAddDTO(missingBundleProduct.getProduct().getKey(),missingBundleProduct.getQuantity(),null,selectedPersonKey));
		}

		getModel().shoppingSessionClient.get().addItems(items);
		// After adding, the PARQ post-add step runs once per added product with its product type
		// and the person.
		FillInMissingPARQ parqPostAddAction = new FillInMissingPARQ(getView().getShell());
		for (BundleCampaignMissingProductDTO missingBundleProduct : missingBundleProducts) {
			parqPostAddAction.afterProductAddedToShoppingBasket(missingBundleProduct.getProduct().getProductType(), selectedPersonKey);
		}
	}

	/**
	 * Updates the cash register state used in the front desk navbar. Packs the basket to
	 * activate the navbar CashRegisterState update.
	 */
	private void updateCashRegisterState() {
		// Without a cash register nothing is fetched; otherwise the state comes from a blocking
		// call and the basket is repacked only when it differs from the cached state.
		FederatedIntegerKey cashRegisterId = DataCache.getShopConfiguration().getCashRegisterId();
		if (cashRegisterId != null) {
			CashRegisterState state = FacadeClient.blocking(CashRegisterFacade.class).getCashRegisterState(cashRegisterId);
			// A state update will occur if the cash register state is different from the state being cached
			if (state != DataCache.getCashRegisterState()) {
				DataCache.setCashRegisterState(state);
				getView().packBasket();
			}
		}
	}

	/**
	 * Layout is deferred while the status is applied and the payment session is told about the new
	 * amount and payment accounts; finally releases layout even if one of these throws.
	 */
	private void updateStatus(ShoppingBasketStatusVO statusVO) {
		view.setLayoutDeferred(true);
		try {
			setStatus(statusVO);
			getModel().paymentSession.get().requestedAmountChanged();
			getModel().paymentSession.get().paymentAccountsChanged(getModel().shoppingPersons.get()); 
		} finally {
			view.setLayoutDeferred(false);
		}
	}

	/**
	 * Loads the casual menu in the background; on completion it is stored into the given model and
	 * the quick menu details are reloaded without a full rebuild.
	 */
	protected void loadCasualMenu(final ShoppingBasketModel model) {
		FacadeCaller.callFacadeAsync(UsagePointFacade.class,
				new IASyncFacadeCallerProvider<UsagePointFacade, CasualMenuDTO>() {

			@Override
			public CasualMenuDTO callFacade(UsagePointFacade facade) throws EJBException {
				return facade.getCasualMenuDTO();
			}

			@Override
			public void callCompleted(CasualMenuDTO result) {
				model.casualMenu.set(result);
				getView().reloadQuickMenuDetails(false);
			}
		});
	}

	/**
	 * Builds the shop quick menu: fixed actions, one credit card action per started terminal, and
	 * vending machine actions only when the center has machines; then runs the picked item, if
	 * any.
	 */
	void openShoppingMenu() {
		List<QuickMenuItem> quickMenuItems = new ArrayList<>();

		quickMenuItems.add(new QuickMenuItem(new OpenDrawerAction(true)));
		quickMenuItems.add(new QuickMenuItem(new ReceiptsAction()));
		quickMenuItems.add(new QuickMenuItem(new PrintLastReceiptAction()));
		quickMenuItems.add(new QuickMenuItem(new GiftCardSaleAction(
				DataCache.getShopConfiguration().getCashRegisterId() != null, true, 
				this.getModel().selectedPerson.get())));
		quickMenuItems.add(new QuickMenuItem(new InternalUseAction()));
		quickMenuItems.add(new QuickMenuItem(new CreateDeliveryAction()));
		quickMenuItems.add(new QuickMenuItem(new SalesListAction(null, StandardDateInterval.TODAY)));


		// add action for every creditcardterminal
		List<CreditCardTerminalDevice> terminals = HardwareUtil.getCreditCardTerminals(DeviceState.STARTED);
		for (CreditCardTerminalDevice terminal : terminals) {
			quickMenuItems.add(new QuickMenuItem(new CreditCardMenuAction(terminal)));
		}

		// Loads vending machines on first use only; the result is kept in the model.
		loadVendingMachines();
		// Hvis denne centralet har maskiner i brug vis mulighederne.
		if (!getModel().vendingMachines.get().isEmpty()) {
			quickMenuItems.add(new QuickMenuItem(new RefillVendingMachineAction(null)));
			quickMenuItems.add(new QuickMenuItem(new ResetVendingMachineAction(null)));
		}

		QuickPickController<QuickMenuItem> controller = new QuickPickController<QuickMenuItem>(
				Main.getInstance().getMainWindow().getShell(), quickMenuItems);
		controller.open();

		// Closing the picker without a choice returns null, and nothing runs.
		QuickMenuItem selectedItem = controller.getSelectedItem();
		if (selectedItem != null) {
			selectedItem.getAction().runIfValid();
		}

	}

	/**
	 *  Resets the session, after a session failure, and refills the products.
	 */
	private void resetSessionAndRefillProducts() {
		// Used after a failed or cancelled payment: the basket and payment state are cleared
		// before the product list is refilled.
		resetSession();
		getView().refillProducts();
	}

	private void resetSession() {
		// onReset is true for the whole reset, so observers can tell these property changes come
		// from a reset; layout is deferred and released in finally.
		view.setLayoutDeferred(true);
		try {
			getModel().onReset.set(true);
			// Removes the basket on the session client, then clears amount entry and the
			// card-payment flag before cleanup replaces the payment session.
			getModel().shoppingSessionClient.get().removeWithStatus();
			getModel().paymentAmountModel.sAmount.set(null);
			// Switching amount entry off triggers the listener that re-adds the device listener.
			getModel().enableSetPaymentAmount.set(false);
			getModel().creditCardPaymentStarted.set(false);
			cleanup();
			getModel().onReset.set(false);
		} finally {
			view.setLayoutDeferred(false);
		}
	}

	/**
	 * Resets the session after a successful sale and fill new products and call back for frontdesk
	 */
	private void resetAfterSale() {
		// A system property decides whether the person is cleared after a sale or kept with a
		// reloaded quick menu and person status.
		getView().setLayoutDeferred(true);
		try {
			boolean removePerson = DataCache.getSystemPropertyValue(SystemPropertyKey.REMOVE_PERSON_FROM_FRONTDESK_AFTER_SALE, DataCache.getCenter());
				if (removePerson) {
				getModel().selectedPerson.set(null);
			} else {
				getView().reloadQuickMenuDetails(false);
				getView().fillPersonStatus();
			}
			// Set here and again in finally, so the frequent group is selected even if
			// resetSession throws.
			getModel().selectedProductGroup.set(getModel().frequentProductGroup.get());
			resetSession();

		} finally {
			getModel().selectedProductGroup.set(getModel().frequentProductGroup.get());
			// Products are refilled only while the view exists; the signature-step flag is always
			// cleared.
			if(!getView().isDisposed()) {
				getView().refillProducts();
			}
			getView().setLayoutDeferred(false);
			clearContractSignatureFields();
		}
	}

	@Override
	public ShoppingBasketView getView() {
		return view;
	}

	/**
	 * Displays a list of parked baskets for the user to choose from. Clears the existing shopping basket. Adds the
	 * chosen parked basket in its place.
	 */
	void unparkSession() {
		// Opens the parked-basket dialog; a cancel leaves everything unchanged.
		final ParkedBasketController basketController = new ParkedBasketController(getView().getShell(),
				getModel().shoppingSessionClient.get());
		basketController.open();

		if (basketController.wasCancelled()) {
			log.debug("Cancelled unpark shopping basket");
			return;
		}

		final ShoppingBasketStatusVO statusVO = getModel().shoppingSessionClient.get().getStatus();

		if (statusVO != null && statusVO.getPersons() != null && !statusVO.getPersons().isEmpty()) {
			// The last person in the status becomes the selected customer. Example: persons [A, B]
			// select B; no persons clears the selection and the payment customer key.
			PersonKey personKey = statusVO.getPersons().get(statusVO.getPersons().size() - 1).getPersonKey();
			PersonBasedDTO personBasedDTO = PersonDataCache.getInstance().getPersonBasedDTO(personKey);
			getModel().selectedPerson.set(personBasedDTO);
			getModel().paymentAmountModel.customerKey.set(personBasedDTO.getFederatedIntegerKey());
		} else {
			getModel().selectedPerson.set(null);
			getModel().paymentAmountModel.customerKey.set(null);
		}
		getView().refillProducts();
		// If waiting on payment then display special page
		if (statusVO != null && statusVO.getShoppingBasketStatus().isWaitingPayment()) {
			// A basket waiting for payment shows the waiting page instead of the normal basket.
			getView().waitForExternalPayment();
		}
	}

	/**
	 *  Stores the whole basket for the currently selected customer and resets the session.
	 */
	void parkSession() {
		// Parks the basket, resets the payment session, refills products and refreshes the
		// parked-basket cache; a ClientException shows a warning by its resource key and skips the
		// remaining steps.
		try {
			getModel().shoppingSessionClient.get().parkSession();
			getModel().paymentSession.get().resetSession();
			getView().refillProducts();
			DataCache.refreshParkedBasketKeyCache();
		} catch (ClientException e) {
			DialogFactory.openWarningDialog(e.getResourceKeyName());
		}
	}

	void setStatus(ShoppingBasketStatusVO status) {

		// Status items are copied into a new list; the old list is kept as
		// previousShoppingBasketItems and items is set to null before the new list, so listeners
		// fire even when the list is equal.
		List<ShoppingBasketItemDTO> itemsDTOs = new ArrayList<>();
		itemsDTOs.addAll(status.getItems());

		// uses rest temp field, previousShoppingBasketItems, to fix bindings between items and paymentCompletionTasks
		(getModel().previousShoppingBasketItems).set(getModel().items.get());
		getModel().items.set(null);
		// After nulling out the items field items and paymentCompletionTasks listeners will be invoked.
		getModel().items.set(itemsDTOs);
		
		getModel().customerAmount.set(status.getCustomerAmounts());
		getModel().customerSponsoredAmount.set(status.getSponsoredAmount());
		getModel().prompts.set(status.getPrompts());
		getModel().removablePersons.set(status.getRemovablePersons());
		getModel().shoppingPersons.set(status.getPersons());

		// The same null-then-list step forces a change event on the payment amount model's items.
		getModel().paymentAmountModel.items.set(null); // Fire value change always
		getModel().paymentAmountModel.items.set(itemsDTOs);
		getModel().paymentAmountModel.cashRegisterBalance.set(status.getCashRegisterBalance());
		getModel().paymentAmountModel.statusTotalAmount.set(status.getTotalAmount());
		getModel().paymentAmountModel.cashRegisterContainsCash.set(status.isContainsCash());
		getModel().personsWithValidPaymentAccounts.set(status.getPersonsWithValidPaymentAccounts());
		getModel().personsWithValidCashAccounts.set(status.getPersonsWithValidCashAccounts());
		// The sell-on-behalf employee shown is always the one from the server status, not a local
		// choice.
		getModel().staffSellOnBehalf.set(status.getOverridenSalesEmployee());
	}

	/**
	 * Sets the basket person on the session client only; the model picks it up from the next
	 * status.
	 */
	void assignPerson(FederatedIntegerKey person) {
		getModel().shoppingSessionClient.get().setPerson(person);
	}

	/**
	 * Adds the relevant sub groups to model.
	 */
	void loadSubProductGroups() {
		// For the frequent group both sub-group lists are cleared and nothing more is loaded.
		ProductGroupDTO mainProductGroup = getModel().selectedProductGroup.get();

		if (mainProductGroup.getKey() == getModel().frequentProductGroup.get().getKey()) {
			getModel().childProductGroups.set(null);
			getModel().dimensionProductGroups.set(null);
			return;
		}

		// Sub-groups come from the selected group's root group as found in the cache, not from the
		// selected group itself.
		mainProductGroup = DataCache.getProductGroup(getModel().selectedProductGroup.get().getRootKey(),
				DataCache.getCenter());
		getModel().childProductGroups.set(getChildProductGroups(mainProductGroup));

		Integer dimensionProductGroupKey = mainProductGroup.getDimensionProductGroupKey();
		getModel().dimensionProductGroups.set(null);

		// Dimension groups are the children of the root group's dimension group; without one the
		// list stays null.
		if (dimensionProductGroupKey != null) {
			ProductGroupDTO dimensionGroupDTO = DataCache.getProductGroup(dimensionProductGroupKey, DataCache.getCenter());
			List<ProductGroupDTO> allDimensionProductGroups = getChildProductGroups(dimensionGroupDTO);
			getModel().dimensionProductGroups.set(allDimensionProductGroups);
		}
	}

	/**
	 * Returns an empty list for a null group or one without child keys.
	 */
	private List<ProductGroupDTO> getChildProductGroups(ProductGroupDTO mainProductGroup) {
		List<ProductGroupDTO> childProductGroups = new ArrayList<ProductGroupDTO>();

		// Get child product groups
		if (mainProductGroup != null && mainProductGroup.getChildProductGroupKeys() != null) {
			for (Integer childProductGroupKey : mainProductGroup.getChildProductGroupKeys()) {
				// Skip the root group itself
				if (!childProductGroupKey.equals(mainProductGroup.getRootKey())) {
					ProductGroupDTO subGroupDTO = DataCache.getProductGroup(childProductGroupKey, DataCache.getCenter());
					if (subGroupDTO != null && subGroupDTO.getShowInShop() && subGroupDTO.getState() == DefinitionState.ACTIVE) {
						childProductGroups.add(subGroupDTO);
					}
				}
			}
		}

		Collections.sort(childProductGroups);
		return childProductGroups;
	}

	/**
	 * Loads the products into the avaliable options for the current selected group.
	 */
	void loadProductItems() {
		Collection<LocalProductInterface> localProducts = new ArrayList<LocalProductInterface>();
		ProductGroupDTO childProductGroup = getModel().selectedChildProductGroup.get();
		ProductGroupDTO dimensionProductGroup = getModel().selectedDimensionProductGroup.get();

		// With no child or dimension selection the whole selected group is listed; otherwise
		// products of the child and dimension selection are.
		if (childProductGroup == null && dimensionProductGroup == null) {
			ProductGroupDTO selectedProductGroup = getModel().selectedProductGroup.get();
			localProducts = DataCache.getProducts(selectedProductGroup);
		} else {
			localProducts = DataCache.getProducts(childProductGroup, dimensionProductGroup);
		}

		// Keeps products shown in sale whose required sales role is null or held by the current
		// user in the current center.
		CollectionUtils.filter(localProducts, new Predicate<LocalProductInterface>() {
			@Override
			public boolean evaluate(LocalProductInterface localProduct) {
				return localProduct.isShownInSale() &&
						(localProduct.getRequiredSalesRoleName() == null
								|| SecurityHandlerManager.getInstance().getCurrent()
								.hasRoleInScope(localProduct.getRequiredSalesRoleName(), DataCache.getCenter()));
			}
		});

		List<LocalProductInterface> productItems = new ArrayList<>(localProducts);
		Collections.sort(productItems, shopItemsComparator);


		// Setting null first forces a change event even when the new list equals the old one.
		getModel().localProductItems.set(null);
		getModel().localProductItems.set(productItems);
	}

	private void loadVendingMachines() {
		// Loaded only while the model value is null. A failed call yields an empty list, which is
		// stored, so later calls do not retry.
		if (getModel().vendingMachines.get() == null) {
			List<VendingMachineDTO> vendingMachines = FacadeCaller.callFacade(VendingMachineFacade.class, "Vending machines",
					new IFacadeCallerProvider<VendingMachineFacade, List<VendingMachineDTO>>() {
				@Override
				public List<VendingMachineDTO> callFacade(VendingMachineFacade facade) {
					try {
						return facade.getVendingMachines(DataCache.getCenter().getId(), false);
					} catch (Exception e) {
						return Collections.emptyList();
					}
				}
			});
			getModel().vendingMachines.set(vendingMachines);
		}
	}

	public PersonDTO getPerson() {
		// The selected customer may be a person or a company; each getter returns null for the
		// other kind.
		if (getModel().selectedPerson.get() instanceof PersonDTO) {
			return (PersonDTO) getModel().selectedPerson.get();
		}
		return null;
	}

	public CompanyDTO getCompany() {
		if (getModel().selectedPerson.get() instanceof CompanyDTO) {
			return (CompanyDTO) getModel().selectedPerson.get();
		}
		return null;
	}

	public String getComment() {
		// The person comment is used first, then the company comment, otherwise null.
		PersonDTO person = getPerson();
		if (person != null) {
			return person.getComment();
		}
		CompanyDTO company = getCompany();
		if (company != null) {
			return company.getComment();
		}
		return null;
	}


	/**
	 * Stops without selling when isSaleInvalid reports an invalid sale; otherwise the basket is
	 * sold on the payment account, post-sale handling runs with the completion tasks and the
	 * screen resets.
	 */
	public void sellOnPaymentAccount() {
		this.view.setLayoutDeferred(true);
		try {
			if (isSaleInvalid()) return;

			Collection<SalesInfoTO> infoTOs = getModel().shoppingSessionClient.get().sellOnPaymentAccount();
			getModel().paymentSession.get().afterSaleWithoutCashRegister(infoTOs, getModel().paymentCompletionTasks.get());
			resetAfterSale();
		} finally {
			view.setLayoutDeferred(false);
		}
	}

	
	/**
	 * Same as the no-argument variant, but sells on the given person's payment account.
	 */
	public void sellOnPaymentAccount(FederatedIntegerKey personKey) {
		this.view.setLayoutDeferred(true);
		try {
			if (isSaleInvalid()) return;

			Collection<SalesInfoTO> infoTOs = getModel().shoppingSessionClient.get().sellOnPaymentAccount(personKey);
			getModel().paymentSession.get().afterSaleWithoutCashRegister(infoTOs, getModel().paymentCompletionTasks.get());
			resetAfterSale();
		} finally {
			view.setLayoutDeferred(false);
		}
	}
	
	/**
	 * Sells on the cash account and resets after the sale; no isSaleInvalid check runs in this
	 * variant.
	 */
	public void sellOnCashAccount() {
		this.view.setLayoutDeferred(true);
		try {
			Collection<SalesInfoTO> infoTOs = getModel().shoppingSessionClient.get().sellOnCashAccount();
			getModel().paymentSession.get().afterSaleWithoutCashRegister(infoTOs, getModel().paymentCompletionTasks.get());
			resetAfterSale();
		} finally {
			view.setLayoutDeferred(false);
		}
	}

	/**
	 * Same as the no-argument cash variant, for the given person's cash account.
	 */
	public void sellOnCashAccount(FederatedIntegerKey personKey) {
		this.view.setLayoutDeferred(true);
		try {
			Collection<SalesInfoTO> infoTOs = getModel().shoppingSessionClient.get().sellOnCashAccount(personKey);
			getModel().paymentSession.get().afterSaleWithoutCashRegister(infoTOs, getModel().paymentCompletionTasks.get());
			resetAfterSale();
		} finally {
			view.setLayoutDeferred(false);
		}
	}

	/**
	 * Starts a credit card payment on the given terminal if the shopping session constraints are met.
	 */
	@SuppressWarnings("javadoc")
	void quickPayCreditCard(CreditCardTerminalDevice creditCardTerminal) {
		// Failing session constraints only log at debug level; otherwise the payment amount
		// controller, present only with a cash register, starts the card payment.
		if (!getModel().shoppingSessionClient.get().checkConstraints()) {
			if (log.isDebugEnabled()) {
				log.debug("Cannot start payment by credit card.");
			}
			return;
		}
		paymentAmountController.payWithCreditCard(creditCardTerminal, getModel().paymentCompletionTasks.get());
	}

	public void closePerson() {
		// Clearing the person does not trigger the person-switch listener, which acts only between
		// two non-null persons.
		getModel().selectedPerson.set(null);
	}
	

	public void selectCampaignCode() {
		// The current code, possibly null, is passed as a single-entry list; a cancel leaves the
		// code unchanged.
		final CampaignCodeSelectController controller = new CampaignCodeSelectController(getView().getShell(), Arrays.asList(getModel().campaignCode.get()), true);
		controller.open();
		if(!controller.wasCancelled()) {
			getModel().campaignCode.set(controller.getCampaignCode());
		}
	}

	public void selectBundleCampaign(BundleCampaignPromptDTO selected) {
		// Ambiguous missing products are never guessed, so nothing is added.
		if (selected.areMissingProductsAmbiguous()) {
			// Ambiguous missing products are not added
			return;
		}

		addMissingBundleCampaignProducts(selected.getMissingProducts(), getModel().getSelectedPersonKey());
	}

	void removePaymentSession() {
		// Clearing the flag makes the sessionCancelled callback skip its reset while both sessions
		// are cancelled and the entered amount is cleared.
		resetSession = false;
		getModel().shoppingSessionClient.get().cancelPaymentSession();
		getModel().paymentSession.get().cancel();
		getModel().paymentAmountModel.sAmount.set(null);
		resetSession = true;
	}

	@Override
	public boolean leavingApp() {
		// A confirmation is needed when a payment session has started, contract signing has
		// started or the sign step was passed.
		boolean showMessage = false;
		final boolean isSessionStarted = getModel().paymentSession.get().isSessionStarted();
		final boolean isConstractSigned = isContractSigningStarted();
		final boolean isPassedSignStep = getModel().passedSignStep.get();
		showMessage = isSessionStarted || isConstractSigned || isPassedSignStep;

		// if no need to show confirmation dialog
		if (!showMessage) {
			// but if client shopping session is started
			if (getModel().shoppingSessionClient.get().isPaymentSessionStarted()) {
				// cancel it
				removePaymentSession();
				getModel().enableSetPaymentAmount.set(false);
			}
			// Without a confirmation a started client payment session is cancelled silently and
			// amount entry is switched off before leaving.
			return true;
		}

		// Leaving is allowed only when the user confirms; then the payment session is cancelled
		// and the sign-step flag cleared.
		boolean okSelected = confirmCancelPaymentSession(isConstractSigned,isSessionStarted, isPassedSignStep);
		if (okSelected) {
			getModel().paymentSession.get().cancel();
			clearContractSignatureFields();
		}

		return okSelected;
	}

	/**
	 * The matching state enum supplies bundle keys for the title, text and extra comment; text and
	 * comment are joined by a space and trimmed, so an empty comment leaves no trailing space.
	 */
	public boolean confirmCancelPaymentSession(final boolean isContractSigned,
			final boolean isSessionStarted, final boolean passedSignedStep) {
		// Get the matching enum
		ShoppingBasketPaymentAndContractStateEnum state = getShoppingBasketState(isContractSigned, isSessionStarted, passedSignedStep);

		BundleHandle bundleHandle = FrontControl.getApplicationResources().getCustomBundleHandle(this.getClass());

		return MessageDialog.openQuestion(
				getView().getShell(),
				bundleHandle.getText(state.getTitle()),
				bundleHandle.getText(state.getText()).concat(" ").concat(bundleHandle.getText(state.getAdditionalComment())).trim());
	}

	public void selectActivities() {
		getView().selectActivities();
	}

	/**
	 * Clears the contract signature fields and cancels the payment session.
	 */
	void cancelPaymentSession() {

		// The sign-step flag is cleared first, then the client session is cancelled and a cancel
		// action runs on the payment session.
		clearContractSignatureFields();

		getModel().shoppingSessionClient.get().cancelPaymentSession();
		new CancelShoppingPaymentAction(getModel().paymentSession.get()).run();
	}

	/**
	 * Clears all signature related fields
	 */
	private void clearContractSignatureFields() {
		getModel().passedSignStep.set(Boolean.FALSE);
	}

	public void resetPaymentSession() {
		getModel().shoppingSessionClient.get().cancelPaymentSession();
		// The payment session is reset only when the property holds one.
		if (getModel().paymentSession.isPresent()) {
			getModel().paymentSession.get().resetSession();
		}
	}

	public void clearStaffSellOnBehalf() {
		// Clears both the model value and the employee on the session client.
		getModel().staffSellOnBehalf.clear();
		getModel().shoppingSessionClient.get().clearSellOnBehalfOfEmployee();
	}

	public void setStaffSellOnBehalf() {
		// A cancelled dialog leaves the sell-on-behalf employee unchanged.
		final SelectEmployeeController controller = new SelectEmployeeController(getView().getShell());
		controller.init(DataCache.getCenter(), getModel().staffSellOnBehalf.get());
		controller.open();

		if (!controller.wasCancelled()) {
			Optional<SimpleEmployeeDTO> selectedEmployee = controller.getSelectedEmployee();
			updateStaffSellOnBehalfOf(selectedEmployee);
		}
	}

	private void updateStaffSellOnBehalfOf(Optional<SimpleEmployeeDTO> selectedEmployee) {
		// An absent choice clears the employee on the client; the model value follows from the
		// next status in setStatus.
		if (selectedEmployee.isPresent()) {
			getModel().shoppingSessionClient.get().updateSellOnBehalfOfEmployee(selectedEmployee.get().getEmployeeKey());
		} else {
			getModel().shoppingSessionClient.get().clearSellOnBehalfOfEmployee();
		}
	}

	/**
	 * Warns about using a different account than the regular account
	 */
	boolean confirmUseOtherPayerAccount(PersonWithAccountReceivableDTO selectedPayer) {

		// Runs the warning action synchronously and returns the answer stored by its result
		// listener.
		WarnUseOtherPayerAccountAction warnUseOtherPayerAccountAction = new WarnUseOtherPayerAccountAction(
				getView().getShell(), PersonKey.orNull(getModel().getSelectedPersonKey()),
				selectedPayer.getAccountReceivable());

		StoreActionResultListener<Boolean> listener = new StoreActionResultListener<>();
		warnUseOtherPayerAccountAction.setActionResultListener(listener);

		warnUseOtherPayerAccountAction.run();

		return listener.getResult();

	}

	public void updateHealthCertificate() {
		FederatedIntegerKey selectedPersonKey = this.getModel().getSelectedPersonKey();
		// The cached person data is flushed before reloading, so the status is built from fresh
		// data.
		PersonDataCache.getInstance().flush(selectedPersonKey);
		updatePersonStatus();
	}

	/**
	 * Updates the picture, the children info and the status list of the selected person
	 */
	public void updatePersonStatus() {
		// Nothing loads without a selected person; each background callback checks that this
		// person is still selected, so data for a previous person is never shown.
		final FederatedIntegerKey selectedPersonKey = this.getModel().getSelectedPersonKey();
		if (selectedPersonKey != null) {

			PersonDataCache.getInstance().getPersonPictureAsync(selectedPersonKey,
					new PersonDataCache.PersonDataCacheCallBack<byte[]>() {
				@Override
				public void dataAvailable(byte[] result) {
					boolean isSameSelectedPerson = selectedPersonKey.equals(ShoppingBasketController.this.getModel().getSelectedPersonKey());
					if (isSameSelectedPerson) {
						getView().updatePersonPicture();
					}

				}
			});

			PersonDataCache.getInstance().getPersonDashBoardDTOAsync(selectedPersonKey,
					new PersonDataCache.PersonDataCacheCallBack<PersonDashBoardDTO>() {
				@Override
				public void dataAvailable(PersonDashBoardDTO personDashBoardDTO) {
					boolean isSameSelectedPerson = selectedPersonKey.equals(ShoppingBasketController.this.getModel().getSelectedPersonKey());
					if (isSameSelectedPerson && personDashBoardDTO != null && personDashBoardDTO.getChildren() != null) {
						getView().updateChildrenInfo(personDashBoardDTO.getChildren());
					}
				}

			});

			PersonDataCache.getInstance().getIClientStatusProviderAsync(selectedPersonKey,
					new PersonDataCache.PersonDataCacheCallBack<IClientStatusProvider>() {
				@Override
				public void dataAvailable(IClientStatusProvider result) {
					boolean isSameSelectedPerson = selectedPersonKey.equals(ShoppingBasketController.this.getModel().getSelectedPersonKey());
					boolean hasStatusList = result != null && result.getStatuses() != null;

					if (isSameSelectedPerson && hasStatusList) {

						List<IClientStatus> clientStates = new ArrayList<>(result.getStatuses());
						// Statuses are copied and sorted by severity in its natural ascending
						// order before the view shows them.
						Collections.sort(clientStates, new Comparator<IClientStatus>() {
							/**
							 * Sorts the list by severity
							 */
							@Override
							public int compare(IClientStatus o1, IClientStatus o2) {
								return o1.getSeverity().compareTo(o2.getSeverity());
							}
						});

						getView().updateStatusAndExtraInfo(clientStates);
					}

				}
			});
		}
	}

	/**
	 * Obtains digital signatures if needed, based on cart contents and policy.
	 * @param printContractPolicy Print contract policy
	 */
	public void signContracts(PrintContractPolicy printContractPolicy) {
		// Signs every required contract, not cancellable, and ignores the result.
		signContracts(printContractPolicy, false, false);
	}
	
	/**
	 * Returns false only when a dialog is cancelled or, without a signature device, when a
	 * required contract is unsigned; with onlyForAccess only clip cards used for access are kept.
	 */
	public boolean signContracts(PrintContractPolicy printContractPolicy, final boolean onlyForAccess, final boolean cancellable) {
		Stream<ShoppingBasketItemDTO> itemsRequiringSignature = getModel().items.get().stream()
				.filter(ShoppingBasketItemPredicate.isContractSignable(printContractPolicy));
		if (onlyForAccess) {
			itemsRequiringSignature = itemsRequiringSignature
					.filter(dto -> Lambdas.castTo(dto.getProductInfo(), ClipCardInfoTO.class).map(ClipCardInfoTO::isUsedForAccess).orElse(false));
		}
		final List<ShoppingBasketItemDTO> itemsToSign = itemsRequiringSignature.collect(Collectors.toList());
		
		// Without a signature device no dialog opens; the result only reports whether every
		// required contract is already signed.
		if (!HardwareUtil.isSignatureDeviceAvailable()) {
			return ShoppingBasketItemPredicate.isEveryRequiredContractSigned(itemsToSign, printContractPolicy);
		}

		for (int i = 0; i < itemsToSign.size(); i++) {
			ShoppingBasketItemDTO item = itemsToSign.get(i);
			final DialogRelatedAction<? extends ProductInfoTO> action;
			
			// Clip cards get a clip card signing action with price, quantity, customer and
			// product; new subscriptions get a subscription action; any other product info throws
			// IllegalArgumentException.
			if (item.getProductInfo() instanceof ClipCardInfoTO) {
				ClipCardInfoTO clipcardInfo = (ClipCardInfoTO) item.getProductInfo();
				BigDecimal price = item.getPrice().getPrice();
				PersonKey customerKey = PersonKey.orNull(item.getPersonKey());
				Integer quantity = item.getQuantity();
				ProductKey productKey = item.getProduct().getProductKey();
				String productName = item.getProduct().getName();
				action = new SignClipCardContractAction(getView().getShell(), customerKey, productKey, productName, clipcardInfo, price,
						quantity);

			}
			else if (item.getProductInfo() instanceof SubscriptionNewInfoTO) {
				SubscriptionNewInfoTO infoTO = (SubscriptionNewInfoTO) item.getProductInfo();
				action = new SignSubscriptionContractAction(getView().getShell(), infoTO);
			}
			else {
				throw new IllegalArgumentException(
						"Contract on product, which is neither a subscription nor a clip card. " + item.getProductInfo());
			}
			
			action.setCancellable(cancellable);
			action.runIfValid();
			
			// A cancel removes signatures from every item in the list, including those signed
			// earlier in this loop, and returns false.
			if(action.wasCancelled()) {
				removeSignatures(itemsToSign);
				return false;
			}
			
			// A non-null result is pushed to the session client for that basket line.
			ProductInfoTO updatedProductInfoTO = action.getActionResult();
			if(updatedProductInfoTO != null) {
				getModel().shoppingSessionClient.get().updateProductInfo(item.getKey(), updatedProductInfoTO);
			}
			// A skip stops the loop, so later items are not prompted. Example: with three items
			// and the second skipped, the third gets no dialog, yet payment still starts.
			if(action.wasSkipped()) {
				break;
			}
		}
		// Reached after all items or a skip; payment starts and the sign step is marked as passed.
		getView().startPayment();
		getModel().passedSignStep.set(Boolean.TRUE);
		return true;
	}
	
	private void removeSignatures(List<ShoppingBasketItemDTO> items) {
		for (ShoppingBasketItemDTO item : items) {
			ProductInfoTO productInfo = item.getProductInfo();
			if (productInfo instanceof ClipCardInfoTO) {
				// Clip card info is replaced by a copy without the signed contract; subscription
				// info has its signature data cleared in place.
				productInfo = ((ClipCardInfoTO) productInfo).withoutSignedContract();
				item.setProductInfo(productInfo);
			} else if (productInfo instanceof SubscriptionNewInfoTO) {
				((SubscriptionNewInfoTO) productInfo).setSignatureData(null);
			}
			// Each item with non-null product info is sent back to the session client, including
			// items that were never signed.
			if (productInfo != null) {
				getModel().shoppingSessionClient.get().updateProductInfo(item.getKey(), productInfo);
			}
		}
	}

	boolean isContractSigningStarted() {
		// An empty items property counts as not started.
		return getModel().items.map(ShoppingBasketItemPredicate::anyContractSigningStarted).orElse(false);
	}

	/** Returns the ShoppingBasketPaymentAndContractStateEnum that matches the input state */
	private ShoppingBasketPaymentAndContractStateEnum getShoppingBasketState(boolean isConstractSigned,
			boolean isSessionStarted, boolean isPassedSignStep) {

		// Branches are checked in order. Example: contract signed and sign step passed, but no
		// session, gives CONTRACT_SIGNED because that branch comes before PASSED_SIGN_STEP.
		ShoppingBasketPaymentAndContractStateEnum state;
		if (isConstractSigned && isSessionStarted) {
			state = ShoppingBasketPaymentAndContractStateEnum.PAYMENT_SESSION_STARTED_AND_CONTRACT_SIGNED;
		} else if (isSessionStarted && isPassedSignStep) {
			state = ShoppingBasketPaymentAndContractStateEnum.PAYMENT_SESSION_STARTED_AND_PASSED_SIGN_STEP;
		} else if (isConstractSigned) {
			state = ShoppingBasketPaymentAndContractStateEnum.CONTRACT_SIGNED;
		} else if (isPassedSignStep) {
			state = ShoppingBasketPaymentAndContractStateEnum.PASSED_SIGN_STEP;
		} else if (isSessionStarted) {
			state = ShoppingBasketPaymentAndContractStateEnum.PAYMENT_SESSION_STARTED;
		} else {
			state = ShoppingBasketPaymentAndContractStateEnum.OPEN_SHOPPING_BASKET;
		}
		return state;
	}

	/**
	 * Model data is updated from the action data before its items are added, and auto-commit is
	 * evaluated only when requested.
	 */
	public void handleShow(ShoppingBasketActionData actionData) {
		getModel().update(actionData);
		addItemsToShoppingSession(actionData);
		if (actionData.isAutoCommit()) {
			evaluateAutoCommit();
		}
	}

	public void handleShow(ShoppingBasketRefFrontDeskActionData actionData) {
		getModel().update(actionData);
		ParkedShoppingBasketDescriptor descriptor = actionData.getBasketReference();
		// The referenced parked basket is opened in place of the current one and the basket is
		// rendered again.
		getModel().shoppingSessionClient.get().unparkSession(descriptor);
		getView().rerenderShoppingBasketForSubscriptionChange();
		if (actionData.isAutoCommit()) {
			evaluateAutoCommit();
		}
	}

	private void evaluateAutoCommit() {
		if (shouldAttemptAutoCommit()) {
			PrintContractPolicy printContractPolicy = DataCache.getSystemPropertyValue(SystemPropertyKey.PRINT_CONTRACT_POLICY,
					DataCache.getCenter());
			
			ISecurityHandler securityHandler = FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent();
			// Without the override role every required contract must be signed; with it only
			// access clip cards are signed. Signing is not cancellable, and payment auto-commits
			// only when signing succeeds.
			boolean needToSignAllContracts = !securityHandler.hasRoleInAnyScope(Actions.ALLOW_OVERRIDE_SALE_WITHOUT_SIGNATURE);
			boolean requiredContractsSigned = signContracts(printContractPolicy, !needToSignAllContracts, false);
			if (requiredContractsSigned) {
				getModel().paymentSession.get().autoCommit(getModel().paymentCompletionTasks.get());
			}
		}
	}

	private boolean shouldAttemptAutoCommit() {
		final boolean hasItemsInShoppingBasket = getModel().shoppingSessionClient.get().hasItems();
		// Auto-commit needs items, a total whose sign is zero and a cash register. Example: a
		// total of 0.00 has signum 0 and qualifies; 150.00 has signum 1 and does not.
		final int priceToPay = getModel().shoppingSessionClient.get().getStatus().getTotalAmount().signum();
		final boolean cashRegisterIsPresent = DataCache.getShopConfiguration().getCashRegisterId() != null;
		return hasItemsInShoppingBasket && priceToPay == 0 && cashRegisterIsPresent;
	}

	private void addItemsToShoppingSession(ShoppingBasketActionData actionData) {
		List<BasketItem> itemsToAddToBasket = actionData.getBasketItems();
		if (itemsToAddToBasket != null) {
			for (BasketItem item : itemsToAddToBasket) {
				// A quantity of 0 becomes absent, so the product is added with its default
				// quantity; each item keeps its person, product info and completion tasks.
				Optional<Integer> quantity = item.getQuantity() == 0 ? Optional.absent() : Optional.of(item.getQuantity());
				addProduct(item.getProductKey(), item.getPersonKey(), item.getProductInfo(), quantity,
						item.getPaymentCompletionTasks());
			}
		}

		// Each group of items goes into its own separate tin.
		List<List<ShoppingBasketItemDTO>> itemsInBasket = actionData.getGroupedItems();
		if (itemsInBasket != null) {
			for (List<ShoppingBasketItemDTO> groupedItems : itemsInBasket) {
				addProductsIntoSeparateTin(groupedItems);
			}

		}
	}

	public void changeSubscriptionCash() {
		final PersonDTO personDTO = getPerson();
		final CreateSubscriptionPriceDTO changeDTO =
				getModel().shoppingSessionClient.get().getStatus().getSubscriptionChangeInfo().getChangeEFTSubscription();
		
		// The session is created for the unrounded remaining amount, while the cash payment
		// registers the rounded amount; a refused sale stops before any payment.
		if(!setSessionForChange(changeDTO, personDTO, getModel().remainingAmount.get().getAmount())) {
			return;
		}

		final PaymentSessionClient paidOn = getModel().paymentSession.get();
		paidOn.registerCashPayment(getModel().remainingAmount.get().getRoundedAmount(), getModel().paymentCompletionTasks.get());
		// The change runs with the committed session key of the session that took the payment.
		runTheChange(changeDTO, personDTO, paidOn.getCommittedSessionKey());
	}

	/**
	 * Runs the subscription change action on the main window shell with the current payment
	 * session and the key it was paid with, which may be null.
	 */
	void runTheChange(final CreateSubscriptionPriceDTO changeDTO, final PersonDTO personDTO, final @Nullable PaymentSessionKey paidWith) {
		new ExecuteSubscriptionChangeAction(Main.getInstance().getMainWindow().getShell(),
				changeDTO, personDTO, getModel().paymentSession.get(), paidWith).run();
	}

	public void changeSubscriptionCreditCard(CreditCardTerminalDevice device) {
		if(!getModel().shoppingSessionClient.get().checkConstraints()) {
			if(log.isDebugEnabled()) {
				log.debug("Cannot start payment by credit card.");
			}
			return;
		}

		// The remaining amount is read before the session is created and is the amount that
		// session is created for.
		final BigDecimal amount = getModel().remainingAmount.get().getAmount();
		// Create new session
		final PersonDTO personDTO = getPerson();
		final CreateSubscriptionPriceDTO changeDTO =
				getModel().shoppingSessionClient.get().getStatus().getSubscriptionChangeInfo().getChangeEFTSubscription();
		if(!setSessionForChange(changeDTO, personDTO, amount)) {
			return;
		}
		final PaymentSessionClient paidOn = getModel().paymentSession.get();
		// Start credit card payment
		paymentAmountController.payWithCreditCard(device, getModel().paymentCompletionTasks.get());
		
		// The change runs right after the card payment call, using the committed key of the
		// session held before that call.
		runTheChange(changeDTO, personDTO, paidOn.getCommittedSessionKey());
	}

	private boolean setSessionForChange(CreateSubscriptionPriceDTO changeDTO, final PersonDTO personDTO, final BigDecimal amount) {
		final PaymentSessionKey key = createSessionForChange(changeDTO, personDTO, amount);
		// The pre-flight check receives the key, which is null when creation failed; a refused
		// sale leaves the payment session key unchanged.
		if ( FiscalPreFlight.refusesTheSale(key) ) {
			return false;
		}
		getModel().paymentSession.get().setSessionKey(key);
		return true;
	}

	private PaymentSessionKey createSessionForChange(CreateSubscriptionPriceDTO changeDTO, final PersonDTO personDTO,
			final BigDecimal amount) {
		final PaymentFacade facade = FacadeFactory.getFacade(PaymentFacade.class);
		try {
			// Creates a payment-into-account session for the person and account receivable on the
			// configured cash register; a ClientException is handed to the system handler and null
			// returned, and the facade is released in finally.
			return facade.createPaymentIntoAccountPaymentSession(DataCache.getShopConfiguration().getCashRegisterId(),
					personDTO.getPersonKey().toFederatedIntegerKey(), amount, changeDTO.getAccountReceivableKey(), null, false);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	public void actionPayCash() {
		try {
			// Cash payments first pass sale validation; a basket with a subscription change pays
			// through the change flow, others register and commit the rounded remaining amount.
			if (isSaleInvalid())
				return;

			if(shoppingSessionContainsSubscriptionChange()) {
				changeSubscriptionCash();
			} else {
				getModel().paymentSession.get().registerCommitCashPayment(getModel().remainingAmount.get().getRoundedAmount(), getModel().paymentCompletionTasks.get());
			}

		} catch(CouldNotDetermineShoppingBasketStatusException ex) {
			// A basket whose status cannot be determined ends in the system handler without any
			// payment.
			SystemExceptionHandler.getSingleton().handleEx(ex);
		}
	}

	public void actionPayCreditCard(final CreditCardTerminalDevice device) {
		try {
			// Card payments take the subscription change path or the quick path; no isSaleInvalid
			// check runs here.
			if(shoppingSessionContainsSubscriptionChange()) {
				changeSubscriptionCreditCard(device);
			} else {
				quickPayCreditCard(device);
			}
		} catch(CouldNotDetermineShoppingBasketStatusException ex) {
			SystemExceptionHandler.getSingleton().handleEx(ex);
		}
	}

	private boolean shoppingSessionContainsSubscriptionChange() {
		// A null session client or a status without change info means no subscription change.
		return getModel().shoppingSessionClient.get() != null &&
				getModel().shoppingSessionClient.get().getStatusWithoutPriceUpdate().getSubscriptionChangeInfo() != null;
	}
	
	/**
	 * @return true if sale is not valid else false.
	 * 
	 */
	boolean isSaleInvalid() {
		// True blocks the sale. A null center, the property being off, an empty basket or any
		// exception returns false, so the sale goes ahead.
		try {
			CenterInfo center = DataCache.getCenter();
			if(center == null) return false;
			
			final Boolean saleValidationRequired = DataCache.getSystemPropertyValue(SystemPropertyKey.BLOCK_SALE_OF_COMMISSIONABLE_PRODUCTS, center);
			
			if(!saleValidationRequired || getModel().items.isNullOrEmpty()) return false;
			
			// The validation action may ask to clear the sell-on-behalf employee; the sale is
			// invalid when its result is false.
			final SaleValidationAction saleValidationAction = new SaleValidationAction(getModel().items.get(), getModel().shoppingSessionClient.get(), getView().getShell());
			saleValidationAction.run();
			
			if(saleValidationAction.clearSellOnBehalf()) {
				getModel().staffSellOnBehalf.clear();
				getModel().shoppingSessionClient.get().clearSellOnBehalfOfEmployee();
			}
			
			return !saleValidationAction.getResult();
			
		} catch(Exception exception) {
			// Only the message is logged; the exception itself is swallowed and the sale allowed.
			log.error("Exception while validating sale condition : {}", exception.getLocalizedMessage());
		}
		return false;
	}
	
	public boolean isAllowSellingOnBehalfOfOthersEnabled() {
		Boolean allowSellOnBehalfOfOthers = DataCache.getSystemPropertyValue(
				SystemPropertyKey.ALLOW_SELLING_ON_BEHALF_OF_OTHERS, DataCache
						.getCenter());

		// A null property counts as disabled.
		return Boolean.TRUE.equals(allowSellOnBehalfOfOthers);
	}
	
	public boolean isRequestSalesPinToCompleteSalesEnabled() {
		Integer maximumSalesPinAttempts = DataCache.getSystemPropertyValue(SystemPropertyKey.REQUEST_SALES_PIN_TO_COMPLETE_SALES,
				DataCache.getCenter());

		// Enabled only for a positive attempt limit; null or 0 disables it.
		return maximumSalesPinAttempts != null && maximumSalesPinAttempts > 0;
	}

	boolean isPaymentIntoAccountShoppingBasket() {
		List<ShoppingBasketItemDTO> items = getModel().items.get();
		// True only for a basket of exactly one line whose product info is a pay-into-account
		// product.
		if (items != null && items.size() == 1) {
			ProductInfoTO productInfo = items.get(0).getProductInfo();
			return productInfo instanceof PayIntoAccountProductInfoTO;
		}
		return false;
	}
}
