package dk.talnotia.eclub.util.appframework.server;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.gl.cr.CreateSessionResult;
import com.dorviren.clublead.gl.cr.ParkedShoppingBasketDescriptor;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.AccessPointBlockedException;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.error.ErrorReportGenerator;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.payment.CreatedPaymentSessionReference;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.NoSuchShoppingBasketException;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemToAddDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.gl.ic.ShoppingBasketStatusVO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketVersionMismatchException;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.util.ClientArgumentsFormatter;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Type to describe a "session" or transaction a client makes against
 * the eClub server. An example of a session is where an employee puts
 * goods to sales and charges a customer for them (on cash or the
 * primary members payment account)<br>
 * <br>
 * Type specifies the outcalls to the eClub server which performs the
 * actual sales.<br>
 * <br>
 * Type needs a two-step setup for an employee client to place goods
 * for sales:
 * <ol>
 * <li>First, the employee has to fill his shopping session eClub
 * provided shopping basket with the goods she wants to sell.
 * <li>Secondly, the employee traditionally requests an eClub provided
 * payment session for payment for the goods on the shopping basket. If
 * the payment session is completed successfully, she then has a sales
 * association between the customer that is to be debited and the
 * current shopping basket. If the customer needs to
 * cancel/abort/backout.
 * </ol>
 * Goods can also be placed and charged directly on a cash or payment account.<br>
 * <br>
 * From the dorviren/eclub view we consider a shopping basket as part of a
 * shopping session. The reason for this structure (the session +
 * optional basket) is that this is a very flexible way to build
 * actions against the FeS.
 * <p>
 * IMPORTANT: This version is capable of having multiple shopping baskets behind the scenes.<br>
 * A shopping basket may be thrown away on the server and is then transparently replaced<br>
 * by a new one (not at all related to a particular use case).<br>
 */
public class ShoppingSessionClient implements Serializable {

	private static final Logger log = LoggerFactory.getLogger(ShoppingSessionClient.class);
	/**
	 * Listeners are not serialized. Field initializers do not run on deserialization, which is why
	 * readObject recreates the list.
	 */
	private transient List<IShoppingListener> listeners = new ArrayList<IShoppingListener>();

	/**
	 * Field which can be non-null if we have a current shopping basket.
	 */
	private ShoppingBasketReference shoppingBasketReference;
	private PaymentSessionKey paymentSessionKey;
	private ShoppingBasketStatusVO cachedStatus;

	/**
	 * execute is final, so every status returned by a subclass goes through updateStatus. That
	 * call sets cachedStatus and shoppingBasketReference and notifies the listeners. A null status
	 * clears both fields and is still sent to the listeners.
	 */
	private abstract class StatusUpdatingShoppingBasketFacadeCaller implements ShoppingBasketFacadeCaller<ShoppingBasketStatusVO> {
		@Override
		public final ShoppingBasketStatusVO execute() throws EJBException, ClientException {
			ShoppingBasketStatusVO newStatus = executeWithStatusUpdate();
			// The below statement will make ShoppingSessionClient fire events to all listeners. The
			// events might e.g. update gui elements. Due to the recursive semantics of
			// ShoppingSessionClient.updateStatus(newStatus) and this observer pattern, the recursion
			// may end with any user interaction being executed twice. This is e.g. the case if the GUI
			// has a POS displaying the shopping basket, and the event provoked when a new start rental
			// is added to the basket shop, causes a dialog to open, asking the user to set the start date for
			// the rental. In such a case it is important to catch the NoSuchShoppingBasketException thrown
			// by updateStatus(newStatus), so that your event handler can take appropriate actions.
			// If you do not do that, your event handler may prompt the user for input, and then when returning and
			// re-executing the failed statement, prompt the user for input again.

			updateStatus(newStatus);
			return newStatus;
		}

		/**
		 * Return the basket status after the call. Returning null clears the cached status and the
		 * reference, and the call counts as failed.
		 */
		protected abstract ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException;
	}

	/**
	 * Wraps a single call to the shopping basket facade.
	 */
	private interface ShoppingBasketFacadeCaller<R> {
		/**
		 * A plain caller's result is returned as is and never passed to updateStatus.
		 */
		R execute() throws EJBException, ClientException;
	}

	/**
	 * Calls a facade method with different exception handling than for
	 * ejbCall. The ShoppingSessionClient exception handling is a bit
	 * weird since we have states on the server which can be expired,
	 * and this is concealed to the client. This kind of works in
	 * practise since we're only dealing with users and not 'machines'
	 * of kind web-service, etc.<br>
	 * <br>
	 * If the shopping basket server state has expired, it will be
	 * transparently renewed unto the client and the call will be
	 * retried. There is no need to have the client know the shopping
	 * basket data structures have expired.<br>
	 * <br>
	 * If e.g. the client reports a network error (EJBException), this
	 * will propagate up to the user, but the client state is flushed,
	 * because we cannot never be certain that the shopping state has
	 * been persisted or not in this case.<br>
	 * <br>
	 * The exception handling implements the thought that such an exception was
	 * either caused by a coding error, the network or something similar. In either
	 * case we have no way of knowing. Therefore, next time the user
	 * here (employee in facilities) tries to make an action we start over
	 * from the server state.
	 * 
	 * @param caller
	 *            - an anonymous class representing a shopping facade method to execute
	 * @return the result of the call<br>
	 *         null if the method call yielded an exception, which has then been handled
	 */
	private <R> R callShoppingBasketFacade(ShoppingBasketFacadeCaller<R> caller) {
		try {
			log.debug("callShoppingBasketFacade shoppingBasketReference {}", shoppingBasketReference);

			// The reference is fetched lazily. It is also fetched again after flushCache or a null
			// status has cleared it.
			if (shoppingBasketReference == null) {
				shoppingBasketReference = FacadeClient.blocking(ShoppingBasketFacade.class).getShoppingBasketReferenceForFrontDesk();
			}

			try {
				R result = caller.execute();
				// Returning here skips both recovery branches below.
				return result;
			} catch (NoSuchShoppingBasketException e) {
				// New shopping basket scenario: Announce new basket key and 
				// refresh.
				// This scenario will occur some time in the night and 
				// first thing in the morning where we keep the
				// shopping session between days. In most gym scenarios, we have the workflow 
				// that one sells something on a shopping
				// session before noon, and perhaps keeps the session open until
				// another customer must be helped after one 
				// or more hours of inactivity. 
				// It happens that start of day occurs in-between such
				// an operation. 
				
				// We accept this can happen when/if employee returns from lunch pause - we do
				// not consider it an error.
				
				log.debug(
                    "callShoppingBasketFacade NoSuchShoppingBasketException, get new shopping basket...");

				shoppingBasketReference = FacadeClient.blocking(ShoppingBasketFacade.class).getShoppingBasketReferenceForFrontDesk();
				log.info("Shopping basket key changed to {}",
                    shoppingBasketReference);

				// Only in this case, we will try to repeat the call.
				// This is because ShoppingSessionClient relies on
				// client state having the shoppingBasketReference.
				ShoppingBasketStatusVO oldStatus = cachedStatus;
				// The retry reaches the new basket because every caller reads the
				// shoppingBasketReference field when it executes instead of capturing it. The
				// retry happens only once. Anything it throws leaves this catch block and goes to
				// the outer catches if one matches.
				R result = caller.execute();
				// Normally, getStatus updates cachedStatus, but in this case, the
				// NoSuchShoppingBasketException was thrown before that, so we have to update 
				// the cached status. 
				// If the retry succeeded, we know the value of caller.execute
				// has updated cachedStatus because of the recursive call. In that case
				// we need not update cached status. 
				if (oldStatus == cachedStatus) {
					// This branch is reached by callers that are not a
					// StatusUpdatingShoppingBasketFacadeCaller, such as the sell, hasItems and
					// createPaymentSession lambdas. Their retry leaves cachedStatus as it was, so
					// the status is fetched and published here.
					ShoppingBasketStatusVO newStatus = FacadeClient.blocking(ShoppingBasketFacade.class).getStatus(shoppingBasketReference);
					updateStatus(newStatus);
				}
				return result;
			} catch (ShoppingBasketVersionMismatchException e) {
				// A version mismatch occurs when the content of the shopping
				// basket has been changed by another client in another session.
				// This is a sign that your client might not be fully optimized
				// by applying version stamps but can also happen because FeS has
				// deliberately updated your shopping basket after unexpected 
				// events (payment */transactions rollback , etc). So what to 
				// do then? We as a client simply do not know at this point. 
				// So as clients we will just assume the latest status that 
				// client and server hold in sync is the correct one. 
				shoppingBasketReference = FacadeClient.blocking(ShoppingBasketFacade.class).getShoppingBasketReferenceForFrontDesk();

				ShoppingBasketStatusVO newStatus = FacadeClient.blocking(ShoppingBasketFacade.class).getStatus(shoppingBasketReference);

				updateStatus(newStatus);
				log.error("Client and server state mismatch. This is most likely due to an error that occurred just before this.", e);

				CenterInfo centerInfo = DataCache.getCenter();
				// A report is sent only when the property value equals Boolean.TRUE. A null or
				// non-Boolean value sends nothing.
				if (Boolean.TRUE.equals(SystemPropertyProviderUtil.getValue(SystemPropertyKey.ENABLE_AUTOMATED_REPORTS, centerInfo))) {
					ErrorReportGenerator reportGenerator = new ErrorReportGenerator(e, false);
					reportGenerator.setTitle("Client and server out of sync");
					reportGenerator.setDescription(
						"Client and server state mismatch. This is most likely due to an error that occured just before this.");
					reportGenerator.buildErrorReport();
					reportGenerator.sendReport();
				}

				// handle the exception as well, so that the client can get immediate feedback.
				SystemExceptionHandler.getSingleton().handleEx(e);

				// The local state has been resynchronised, but the call still reports failure to
				// its caller.
				return null;
			}

		} catch (AccessPointBlockedException e) {
			flushCache();
			SimpleDialogFactory.openErrorDialog(e.getLocalizedMessage(), e.getResourceKeyArguments(ClientArgumentsFormatter.getInstance()));
			return null;
		} catch (EJBException e) {
			flushCache();
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
	}

	/**
	 * Returns true only for a non-null status. A handled exception and a null status from the
	 * server both give false.
	 */
	private boolean callShoppingBasketFacadeAndUpdateStatus(StatusUpdatingShoppingBasketFacadeCaller caller) {
		return callShoppingBasketFacade(caller) != null;
	}

	/**
	 * Create an online payment session for the current basket.<br>
	 * If an EJB exception occurred during the process, the client state
	 * is flushed and it is our hope that the user can get it correct the
	 * next try.
	 * 
	 * @return a result object containing the new payment session's
	 *         unique key if the payment session could be created
	 *         successfully
	 * @throws IllegalStateException
	 *             if payment session already created
	 */
	public CreateSessionResult createPaymentSession() {
		// Only one payment session is allowed at a time. The key is cleared by a successful cancel
		// or by flushCache.
		if (paymentSessionKey != null) {
			throw new IllegalStateException("Payment session already created");
		}
		log("Create payment session");

		// Somewhat odd to invoke before we actually request the server to start a payment session. Observers can break our call, preventing a potentially
		// useless server call.
		for (IShoppingListener listener : listeners) {
			Optional<ClientException> error = listener.startPaymentSession(this);
			if (error.isPresent()) {
				return CreateSessionResult.fromFailure(
					error.get().getResourceKeyName(),
					error.get().getResourceKeyArguments(ClientArgumentsFormatter.getInstance()));
			}
		}

		CreatedPaymentSessionReference createdPaymentSessionReference =
			callShoppingBasketFacade(() -> FacadeClient.blocking(ShoppingBasketFacade.class).createPaymentSession(shoppingBasketReference));

		// A null result means the exception has already been handled by callShoppingBasketFacade.
		if (createdPaymentSessionReference == null) {
			return CreateSessionResult.fromHandledFailure();
		}

		// The server returns the reference to use from now on. cachedStatus is cleared so that the
		// next getStatus fetches a fresh one. No listener is notified here.
		this.shoppingBasketReference = createdPaymentSessionReference.getShoppingBasketReference();
		this.cachedStatus = null;
		this.paymentSessionKey = createdPaymentSessionReference.getPaymentSessionKey();

		return CreateSessionResult.fromSession(paymentSessionKey);
	}

	/**
	 * Uses the current customer of the basket to sell its items on the
	 * customers payment account directly - without use of a payment
	 * session. Refer to separate version of sellOnPaymentAccount.
	 * 
	 * @return the articles sold. Return an empty collection if anything goes wrong. In that case, this ShoppingSessionClient instance should not be
	 *         used, as an error that occurred server-side might have invalidated your local state.
	 */
	public Collection<SalesInfoTO> sellOnPaymentAccount() {
		log("Place on payment account");

		Collection<SalesInfoTO> result = callShoppingBasketFacade(
			() -> FacadeClient.blocking(ShoppingBasketFacade.class).sellOnPaymentAccount(shoppingBasketReference));
		// The same empty list is returned for a failed call and for a sale of nothing, so callers
		// cannot tell these apart.
		return result != null ? result : Collections.<SalesInfoTO> emptyList();
	}

	/**
	 * Uses the current customer of the basket to sell its items on the
	 * customers payment account directly - without use of a payment
	 * session.<br>
	 * <br>
	 * If an EJB exception occurred during the process, the client state
	 * is flushed and it is our hope that the user can get it correct the
	 * next try.
	 * 
	 * @return the articles sold. Return an empty collection if anything goes wrong. In that case, this ShoppingSessionClient instance should not be
	 *         used, as an error that occurred server-side might have invalidated your local state.
	 * 
	 */
	public Collection<SalesInfoTO> sellOnPaymentAccount(final FederatedIntegerKey personKey) {
		log("Place on payment account");

		Collection<SalesInfoTO> result =
			callShoppingBasketFacade(() -> FacadeClient.blocking(ShoppingBasketFacade.class).sellOnPaymentAccount(shoppingBasketReference, personKey));
		return result != null ? result : Collections.<SalesInfoTO> emptyList();
	}

	/**
	 * Uses the current customer of the basket to sell its items on the
	 * customers cash account directly - without use of a payment
	 * session. Refer to separate version of sellOnCashAccount.
	 * 
	 * @return the articles sold. Return an empty collection if anything goes wrong. In that case, this ShoppingSessionClient instance should not be
	 *         used, as an error that occurred server-side might have invalidated your local state.
	 */
	public Collection<SalesInfoTO> sellOnCashAccount() {
		log("Place on cash account");
		Collection<SalesInfoTO> result = callShoppingBasketFacade(
			() -> FacadeClient.blocking(ShoppingBasketFacade.class).sellOnCashAccount(shoppingBasketReference));
		return result != null ? result : Collections.<SalesInfoTO> emptyList();
	}

	/**
	 * Uses the current customer of the basket to sell its items on the
	 * customers cash account directly - without use of a payment
	 * session.<br>
	 * <br>
	 * If an EJB exception occurred during the process, the client state
	 * is flushed and it is our hope that the user can get it correct the
	 * next try.
	 * 
	 * @return the articles sold. Return an empty collection if anything goes wrong. In that case, this ShoppingSessionClient instance should not be
	 *         used, as an error that occurred server-side might have invalidated your local state.
	 */
	public Collection<SalesInfoTO> sellOnCashAccount(final FederatedIntegerKey personKey) {
		log("Place on cash account");
		Collection<SalesInfoTO> result =
			callShoppingBasketFacade(() -> FacadeClient.blocking(ShoppingBasketFacade.class).sellOnCashAccount(shoppingBasketReference, personKey));
		return result != null ? result : Collections.<SalesInfoTO> emptyList();
	}

	/**
	 * Has the session's online payment session been created?
	 * 
	 * @return the session's online payment session's unique key if a
	 *         session has been created; otherwise null
	 */
	public PaymentSessionKey getPaymentSessionKey() {
		return paymentSessionKey;
	}

	/**
	 * Has the session's online payment session been created?
	 * 
	 * @return true if a session has been created; otherwise false
	 */
	public boolean isPaymentSessionStarted() {
		return paymentSessionKey != null;
	}

	/**
	 * Cancels a version of the payment session. This can be seen as a
	 * backout. The basket's current basket status will allow and reflect
	 * further purchases to be applied to the cash session for the
	 * person if an active pos session on the same cash session is
	 * defined.
	 * <p>
	 * The method does nothing if no payment session has been created.
	 */
	public void cancelPaymentSession() {
		if (paymentSessionKey == null) {
			return;
		}
		boolean success = callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {
			@Override
			public ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				return FacadeClient.blocking(ShoppingBasketFacade.class)
						.cancelPaymentSession(ShoppingBasketReference.of(shoppingBasketReference.getKey()));
			}
		});
		// On failure the key stays, unless the EJBException or access-point path has already
		// flushed it.
		if (success) {
			paymentSessionKey = null;
		}
	}

	/**
	 * Adds the items to the shopping basket in a separate tin.
	 * 
	 * @param items
	 *            items to add
	 */
	public void addItemsInSeparateTin(final List<ShoppingBasketItemDTO> items) {
		callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {

			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				return FacadeClient.blocking(ShoppingBasketFacade.class).addItemsInSeparateTin(shoppingBasketReference, items);
			}

		});
	}

	/**
	 * Add an item to the shopping basket.
	 * 
	 * @param item
	 *            item to add
	 * @return status of client call
	 */
	public boolean addItem(final ShoppingBasketItemToAddDTO item, final String campaignCode) {
		return callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {

			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				return FacadeClient.blocking(ShoppingBasketFacade.class).addItem(shoppingBasketReference, item, campaignCode);
			}

		});
	}

	/**
	 * Add items to the shopping basket
	 * 
	 * @param items
	 *            items to add
	 * @param campaignCode
	 *            - optional code for campaign keeping track of
	 */
	public boolean addItems(final List<ShoppingBasketItemToAddDTO> items, final String campaignCode) {
		return callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {
			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				return FacadeClient.blocking(ShoppingBasketFacade.class).addItems(shoppingBasketReference, items, campaignCode);
			}
		});
	}

	public boolean addItems(final List<ShoppingBasketItemToAddDTO> items) {
		return addItems(items, null);
	}

	/**
	 * Does this session have any item in its current open shopping
	 * basket?
	 * 
	 * @return true == has items
	 */

	public boolean hasItems() {
		// A handled failure yields null, which reads as "no items" here.
		return Boolean.TRUE
				.equals(callShoppingBasketFacade(() -> !FacadeClient.blocking(ShoppingBasketFacade.class).isEmpty(shoppingBasketReference)));
	}

	/**
	 * Removes a single item from the shopping basket. If the operation
	 * is successful, the cached status is updated with the status of
	 * the basket server side.
	 * 
	 * @param key
	 *            key which uniquely identifies an item in the shopping
	 *            basket
	 * @return true if the call succeeded
	 */
	public boolean removeItem(final ShoppingBasketItemKey key) {
		// Listeners are told before the server call, with the status as it was before the removal.
		// They are told even if the removal then fails. getStatus may itself call the server when
		// nothing is cached.
		listeners.forEach(listener -> listener.itemRemoved(getStatus(), key));

		return callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {

			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				return FacadeClient.blocking(ShoppingBasketFacade.class).removeItem(shoppingBasketReference, key, UserInterfaceType.CLIENT);
			}
		});
	}

	/**
	 * Update a product info
	 * 
	 * @param key
	 *            key the shopping product to affect
	 */
	public boolean updateProductInfo(final ShoppingBasketItemKey key, final ProductInfoTO productInfo) {
		return callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {

			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				return FacadeClient.blocking(ShoppingBasketFacade.class).updateProductInfo(shoppingBasketReference, key, productInfo);
			}
		});
	}

	/**
	 * For all indifferent items (without ProductAccountConfiguration) in the
	 * shopping basket, ensure that they are not commissionable
	 */
	public boolean clearCommissionability() {
		return callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {

			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				return FacadeClient.blocking(ShoppingBasketFacade.class).clearCommissionability(shoppingBasketReference);
			}
		});
	}

	/**
	 * Remove a customer from the current shopping basket.
	 * 
	 * @param personKey
	 *            key of person to be removed from the basket
	 */
	public boolean removePerson(final FederatedIntegerKey personKey) {
		return callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {

			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				return FacadeClient.blocking(ShoppingBasketFacade.class).removePerson(shoppingBasketReference, personKey);
			}
		});
	}

	public boolean setPerson(final FederatedIntegerKey personKey) {
		return callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {

			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				return FacadeClient.blocking(ShoppingBasketFacade.class).setPerson(shoppingBasketReference, personKey);
			}
		});
	}

	public boolean addItem(final FederatedIntegerKey productKey,
			final ProductInfoTO productInfo,
			final FederatedIntegerKey personKey,
			final String campaignCode,
			Optional<Integer> quantity,
			List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks,
			boolean commissionable) {
		// An absent quantity means 1. The Optional itself must not be null.
		Integer quantityToBuy = quantity.isPresent() ? quantity.get() : 1;
		return addItem(
			new ShoppingBasketItemToAddDTO(productKey, quantityToBuy, productInfo, personKey, paymentCompletionTasks, commissionable),
			campaignCode);
	}

	/**
	 * Return the server status
	 */
	public ShoppingBasketStatusVO getStatus() {
		// The status is loaded lazily. A null return means the refresh failed or the server
		// returned no status.
		if (cachedStatus == null) {
			boolean success = refreshStatus();
			if (!success) {
				return null;
			}
		}
		return cachedStatus;
	}

	public ShoppingBasketStatusVO getStatusWithoutPriceUpdate() throws CouldNotDetermineShoppingBasketStatusException {
		try {
			// This bypasses callShoppingBasketFacade. There is no basket renewal, no cache update
			// and no listener event, and every exception is wrapped.
			return FacadeClient.blocking(ShoppingBasketFacade.class).getStatusWithoutPriceUpdate(shoppingBasketReference);
		} catch (Exception e) {
            throw new CouldNotDetermineShoppingBasketStatusException(e);
        }
		
	}

	/**
	 * Checks if the current shopping basket can be checked out. This is done by calling the shopping basket facade, no local
	 * session data available to the client is used.
	 * 
	 * @return <code>true</code> if the current basket is acceptable for checkout, <code>false</code> if not
	 */
	public boolean checkConstraints() {
		// A ClientException from checkConstraints is handled inside the lambda and gives false.
		// Other failures go to the outer handler and return null, which also reads as false.
		return Boolean.TRUE.equals(callShoppingBasketFacade(() -> {
			try {
				FacadeClient.blocking(ShoppingBasketFacade.class).checkConstraints(shoppingBasketReference);
				// Implying no errors
				if (log.isDebugEnabled()) {
					log.debug("Can proceed to sale with this shopping basket");
				}
				return true;
			} catch (ClientException e) {
				if (log.isInfoEnabled()) {
					log.info("Cannot proceed to sale with this shopping basket. " + e);
				}
				SystemExceptionHandler.getSingleton().handle(e);

				// Implying errors
				return false;
			}
		}));
	}

	/**
	 * Return the latest status in case cached client state can be used.
	 */
	public ShoppingBasketStatusVO getExistingStatus() {
		return cachedStatus;
	}

	/**
	 * Calls the eClub server to update status.
	 * 
	 * @return true if we know the client status, false if we have no or no valid state
	 */
	private boolean refreshStatus() {
		return callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {

			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				return FacadeClient.blocking(ShoppingBasketFacade.class).getStatus(shoppingBasketReference);
			}

		});
	}

	/**
	 * Clears cached status info. Does nothing if the payment session key
	 * and the cached status are already null.
	 */
	private void flushCache() {
		// When no payment key and no status are cached, shoppingBasketReference is kept as it is.
		if (paymentSessionKey == null && cachedStatus == null) {
			return;
		}
		paymentSessionKey = null;
		cachedStatus = null;
		shoppingBasketReference = null;
	}

	/**
	 * Update the status.
	 * <p>
	 * Additionally, we look into the status for additional information for the user
	 */
	private void updateStatus(ShoppingBasketStatusVO status) {
		cachedStatus = status;
		// The reference always follows the latest status. A null status clears it, so the next
		// facade call fetches a front-desk basket again.
		shoppingBasketReference = status != null ? status.getShoppingBasketReference() : null;
		if (status != null) {
			// The warning dialog opens before the listeners are notified, once for each status
			// that carries a message key.
			if (status.getMessageBundleKey().isPresent()) {
				String message = status.getMessageBundleKey().get();
				DialogFactory.openWarningDialog(message);
			}
		}

		// Fire events to all event listeners. Ensure complete list of participants by copying listeners list into a new ArrayList.
		List<IShoppingListener> listenersCopy = new ArrayList<IShoppingListener>(listeners);
		for (IShoppingListener listener : listenersCopy) {
			listener.statusUpdated(status);
		}
	}

	public void refreshShoppingBasket() {
		log.debug("Refreshing (renew) shopping basket");
		flushCache();
		// The flush is followed by a direct lookup. Failures here are not routed through
		// callShoppingBasketFacade.
		shoppingBasketReference = FacadeClient.blocking(ShoppingBasketFacade.class, "Getting shopping basket reference")
				.getShoppingBasketReferenceForFrontDesk();

		refreshStatus();
	}

	public List<IShoppingListener> getListeners() {
		// Returns the live list, not a copy. Changes made through it change which listeners are
		// notified.
		return listeners;
	}

	public void addListener(IShoppingListener listener) {
		listeners.add(listener);
	}

	public void removeListener(IShoppingListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Removes the currently active shopping basket on the server side.<br>
	 * <br>
	 * This might be either because the current shopping basket has been completed
	 * or it might be because the user has selected to reset the current shopping basket.<br>
	 * <br>
	 * If an EJB exception occurred during the process, the client state
	 * is flushed and it is our hope that the user can get it correct the
	 * next try.<br>
	 * <br>
	 * Afterwards the cached client state is flushed.
	 */
	public void removeWithStatus() {
		log("Remove shopping basket");
		callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {

			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				// Running inside the caller gives this sequence the renewal and error handling of
				// callShoppingBasketFacade. The reference is replaced before the status is read.
				FacadeClient.blocking(ShoppingBasketFacade.class).removeShoppingBasketIfActive(shoppingBasketReference);
				shoppingBasketReference =
					FacadeClient.blocking(ShoppingBasketFacade.class).getShoppingBasketReferenceForFrontDesk();
				return FacadeClient.blocking(ShoppingBasketFacade.class).getStatus(shoppingBasketReference);
			}

		});

		// Flush only after the basket has been recreated.
		flushCache();

	}

	/**
	 * Update the quantity of an item
	 * 
	 * @param key
	 *            key the shopping product to affect
	 * @param quantity
	 *            number of items
	 * @return finished successful?
	 */
	public boolean updateQuantity(final ShoppingBasketItemKey key, final int quantity) {
		return callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {

			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				return FacadeClient.blocking(ShoppingBasketFacade.class).updateQuantity(shoppingBasketReference, key, quantity);
			}
		});
	}

	/**
	 * Parks a shopping session. An EJB exception while parking is only logged.
	 * 
	 * @throws ClientException
	 *             if the shopping basket could not be parked
	 */
	public void parkSession() throws ClientException {
		log("Parking shopping basket");
		// Parking is not routed through callShoppingBasketFacade. An EJBException is only logged
		// and leaves the cache as it was. A ClientException propagates to the caller.
		ShoppingBasketFacade shoppingBasketFacade = FacadeFactory.getFacade(ShoppingBasketFacade.class, false);
		try {
			shoppingBasketFacade.park(shoppingBasketReference);
			flushCache();
			// Reloads the status and notifies listeners after the basket has been parked.
			refreshStatus();
		} catch (EJBException e) {
			log.debug("Could not park session " + e);
			return;
		} finally {
			// The facade obtained above must be released on every path.
			FacadeFactory.releaseFacade(shoppingBasketFacade);
		}
	}

	private void log(String message) {
		// The log line carries the cached status when there is one.
		if (cachedStatus != null) {
			log.info(message + ": " + cachedStatus.toString());
		} else {
			log.info(message);
		}
	}

	/**
	 * Unpark a shopping session
	 * 
	 */
	public boolean unparkSession(final ParkedShoppingBasketDescriptor parkedShoppingBasketDescriptor) {
		log.info(
			"Unpark shopping basket {}. Current basket {}",
			parkedShoppingBasketDescriptor.getShoppingBasketId(),
			cachedStatus);
		return callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {

			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				// The returned status belongs to the unparked basket, so updateStatus switches the
				// reference to it.
				return FacadeClient.blocking(ShoppingBasketFacade.class).unpark(parkedShoppingBasketDescriptor.getShoppingBasketReference());
			}
		});
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// After deserialization the list starts empty, so listeners must register again.
		listeners = new ArrayList<IShoppingListener>();
	}

	/**
	 * Try to open and reuse a previously parked shopping basket for the provided customer. If the currently open shopping basket
	 * already has items, the user is asked whether to park it and open the customer's parked basket instead.
	 * 
	 * @param personKey
	 *            The primary customer
	 */
	public void openParkedBasket(final FederatedIntegerKey personKey) {
		// filter baskets for matching customer:
		List<ParkedShoppingBasketDescriptor> parkedBaskets = DataCache.getParkedBasketKeyCache();

		// Only baskets that contain the given person are kept.
		Predicate<ParkedShoppingBasketDescriptor> predicate = basketKey -> basketKey.isPersonContained(personKey);
		// The filter removes the non-matching entries from parkedBaskets in place.
		CollectionUtils.filter(parkedBaskets, predicate);
		boolean parkedBasketsFound = !parkedBaskets.isEmpty();

		if (parkedBasketsFound) {
			ShoppingBasketFacade shoppingBasketFacade = FacadeFactory.getFacade(ShoppingBasketFacade.class);
			try {
				// Ask employee to open parked basket
				boolean basketUsed = !shoppingBasketFacade.isEmpty(shoppingBasketReference);
				boolean park = basketUsed && DialogFactory.openQuestionDialog("UseExistingShoppingBasketDialog",
					new Object[] { PersonDataCache.getInstance().getPersonDTO(personKey).getFullName() });

				if (park) {
					// A ClientException from parking skips the unpark and is handled below. An
					// EJBException while parking is only logged, and the unpark still runs.
					parkSession();
				}
				if (park || !basketUsed) {
					// After reversing, index 0 holds the last matching entry. For [A, B, C], C
					// is unparked.
					Collections.reverse(parkedBaskets);
					ParkedShoppingBasketDescriptor parkedShoppingBasketDescriptor = parkedBaskets.get(0);
					unparkSession(parkedShoppingBasketDescriptor);
				}
			} catch (ClientException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			} finally {
				// The facade obtained above must be released on every path.
				FacadeFactory.releaseFacade(shoppingBasketFacade);
			}
		}
	}

	public void setCampaignCode(final String campaignCode) {
		callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {
			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				return FacadeClient.blocking(ShoppingBasketFacade.class).setCampaignCode(shoppingBasketReference, campaignCode);
			}
		});
	}

	/**
	 * Replace the primary employee personKey with another employee, typically selected by picking in a list of co-workers
	 * 
	 * @param overridenSalesEmployee
	 *            the employee to sell on behalf of
	 */
	public void updateSellOnBehalfOfEmployee(final EmployeeKey overridenSalesEmployee) {
		callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {

			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				return FacadeClient.blocking(ShoppingBasketFacade.class).updateSellOnBehalfOfEmployee(shoppingBasketReference,
					overridenSalesEmployee);
			}
		});

	}

	public void clearSellOnBehalfOfEmployee() {
		callShoppingBasketFacadeAndUpdateStatus(new StatusUpdatingShoppingBasketFacadeCaller() {

			@Override
			protected ShoppingBasketStatusVO executeWithStatusUpdate() throws EJBException, ClientException {
				return FacadeClient.blocking(ShoppingBasketFacade.class).clearSellOnBehalfOfEmployee(shoppingBasketReference);
			}
		});

	}
	
	@Override
	public String toString() {
        return "[ShoppingSessionClient: " +
        ", shoppingBasketReference=" + this.shoppingBasketReference +
        ", paymentSessionKey=" + this.paymentSessionKey +
        ", cachedStatus=" + this.cachedStatus +
        "]";
    }

}
