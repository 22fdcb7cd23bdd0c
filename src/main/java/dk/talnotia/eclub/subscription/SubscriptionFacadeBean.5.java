package dk.talnotia.eclub.subscription;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizationCapabilities;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizeService;
import com.dorviren.clublead.server.gl.cr.FiscalReceiptSigningDO;
import com.dorviren.clublead.server.gl.cr.FiscalSigningOutcome;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.subscription.SubscriptionAuthorizationService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.DueDateInfo;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.SaleTarget;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.ar.SubscriptionSalesInfoDTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.gl.ShoppingBasketInvoiceFactory;
import dk.talnotia.eclub.gl.ic.BasketCreditDummyInfoTO;
import dk.talnotia.eclub.gl.ic.CurrentShoppingSessionWithOtherCustomerException;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class SubscriptionFacadeBean extends FacadeBeanBase implements SubscriptionFacade {

	private static final Logger log = LoggerFactory.getLogger(SubscriptionFacadeBean.class);

	@EJB
	private SubscriptionPriceService subscriptionPriceService;
	@EJB 
	private SubscriptionStopService subscriptionStopService;
	@EJB
	private SubscriptionEntityService subscriptionEntityService;
	@EJB
	private SubscriptionService subscriptionService;
	@EJB
	private SubscriptionAuthorizationService subscriptionAuthorizationService;
	@EJB
	private SubscriptionTypeEntityService subscriptionTypeEntityService;
	@EJB
	private SubscriptionChangeService subscriptionChangeService;
	@EJB
	private SalesPerformerService salesPerformerService;

	@EJB
	private CashRegisterFiscalizeService cashRegisterFiscalizeService;

	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@EJB
	private ScopeProviderService scopeProviderService;

	@Override
	public ChangeSubscriptionTypeReceiptDTO changeSubscriptionTypeAtTheCashRegister(
			int centerId,
			FederatedIntegerKey cashRegisterKey,
			CreateSubscriptionPriceDTO subscriptionCreationDTO,
			SimpleDate startDate,
			boolean shouldGenerateContracts,
			@Nullable PaymentSessionKey paidWith) throws ClientException {
		// a signing failure is reported as such only where the payment is kept on a journal
		boolean isPaidWhereAJournalIsKept = paidWith != null && keepsAJournal(cashRegisterKey);
		// The true argument marks this as a change at the cash register, so its invoices are
		// signed there.
		try {
			return changeSubscriptionType(
					centerId, cashRegisterKey, subscriptionCreationDTO, startDate,
					UserInterfaceType.CLIENT, shouldGenerateContracts, true, paidWith);
		} catch (RuntimeException e) {
			CashRegisterFiscalizationException notSigned = theSigningFailureIn(e);
			// Only a paid change on a journaling register turns a signing failure into
			// SubscriptionChangeNotSignedException. Every other failure is rethrown unchanged.
			if (isPaidWhereAJournalIsKept && notSigned != null) {
				throw new SubscriptionChangeNotSignedException(notSigned);
			}
			throw e;
		}
	}

	private static @Nullable CashRegisterFiscalizationException theSigningFailureIn(
			Throwable failure) {
		// The signing failure may reach this point wrapped in other runtime exceptions, so the
		// whole cause chain is searched and the first match is returned. Null means no cause in
		// the chain is a signing failure.
		for (Throwable cause = failure; cause != null; cause = cause.getCause()) {
			if (cause instanceof CashRegisterFiscalizationException) {
				return (CashRegisterFiscalizationException) cause;
			}
		}
		return null;
	}

	/**
	 * Whether the given {@link CashRegister} requires a journal. Without a cash register no
	 * journal is kept.
	 */
	private boolean keepsAJournal(@Nullable FederatedIntegerKey cashRegisterKey) {
		try {
			// A null key answers false without a lookup. A key that matches no register fails the
			// call rather than being treated as no journal.
			return cashRegisterKey != null && CashRegisterFiscalizationCapabilities.requiresJournal(
					cashRegisterEntityService.findByPrimaryKey(cashRegisterKey));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private ChangeSubscriptionTypeReceiptDTO changeSubscriptionType
			(int centerId,
			 FederatedIntegerKey cashRegisterKey,
			 CreateSubscriptionPriceDTO subscriptionCreationDTO,
			 SimpleDate startDate,
			 UserInterfaceType userInterfaceType,
			 boolean shouldGenerateContracts,
			 boolean atTheCashRegister,
			 @Nullable PaymentSessionKey paidWith) throws ClientException {
		try {
			CenterInfo center = this.scopeProviderService.getGlobal().getCenter(centerId);
			SubscriptionKey oldSubcriptionKey = subscriptionCreationDTO.getOldSubscription().getSubscriptionKey();
			Subscription oldSubscription = this.subscriptionEntityService.get(oldSubcriptionKey);
			this.checkChangeable(oldSubcriptionKey, startDate, subscriptionEntityService.get(oldSubcriptionKey));
			this.subscriptionAuthorizationService.checkEditSponsoredSubscription(oldSubscription);
            CashRegister cashRegister =
                    cashRegisterKey != null
                            ? this.cashRegisterEntityService.findByPrimaryKey(cashRegisterKey)
                            :  null;

			SubscriptionType oldType = oldSubscription.getSubscriptionType();
			SubscriptionType newType = this.subscriptionTypeEntityService.findByPrimaryKey(subscriptionCreationDTO.getSubscriptionTypeKey());

            this.checkChangeIndividualClips(oldSubscription.getSubscriptionType().getRecurringClipcardPackSize());
			this.checkChangeIndividualClips(newType.getRecurringClipcardPackSize());

			// A higher rank is an upgrade and a lower one a downgrade; equal ranks are a plain
			// change. For example, old rank 2 and new rank 5 give UPGRADE.
			int oldRank = oldType.getCmpRank();
			int newRank = newType.getCmpRank();
			SubscriptionChangeType changeType;
			if (newRank > oldRank) {
				changeType = SubscriptionChangeType.UPGRADE;
			} else if (newRank < oldRank) {
				changeType = SubscriptionChangeType.DOWNGRADE;
			} else {
				changeType = SubscriptionChangeType.CHANGE;
			}
			SubscriptionTypeType oldSubscriptionTypeType = oldSubscription.getSubscriptionType().getType();

			// accumulated free days are no longer counted
			oldSubscription.setSavedFreeDaysAvailable(0, 0);

			// The old subscription stops the day before the new one's best start date, e.g. a best
			// start on the 10th stops it on the 9th. Without a best start date it stops yesterday
			// in the old subscription's center.
			SimpleDate stopDate =
					subscriptionCreationDTO.getBestPossibleStartDate() != null
							? subscriptionCreationDTO.getBestPossibleStartDate().getPrevious(TimeUnit.DAY)
							: SimpleDate.getToday(oldSubscription.getCenterKey()).getPrevious(TimeUnit.DAY);
			// Only cash subscriptions are invoiced up to their end when stopped.
			boolean invoiceUpToEnd = oldType.getType() == SubscriptionTypeType.CASH;
			Invoice[] stopInvoices = subscriptionStopService.stopSubscription(center, cashRegister, oldSubscription, stopDate, invoiceUpToEnd, changeType, userInterfaceType);
			List<Invoice> invoicesOfTheChange = new ArrayList<>();

			// invoice the new subscription, leaving out the basket's credit dummy items
			List<ShoppingBasketItemDTO> filteredItems = subscriptionCreationDTO.getShoppingBasketItems().stream()
					.filter(item -> !(item.getProductInfo() instanceof BasketCreditDummyInfoTO))
					.collect(Collectors.toList());
			// The new invoice is created in the old subscription's center, by the calling employee
			// when there is one.
			Invoice invoice = ShoppingBasketInvoiceFactory.getInstance()
					.createInvoice(oldSubcriptionKey.toCenterKey(), null,
							filteredItems, null,
							null, (EmployeeKey) getSecurityChecker().getCallerEmployeeKeyOptional().orNull(), Optional.absent());

			// The sub state follows the change type: CHANGE gives CHANGED, DOWNGRADE gives
			// DOWNGRADED, anything else gives UPGRADED.
			SubscriptionSubState subState = changeType == SubscriptionChangeType.CHANGE ? SubscriptionSubState.CHANGED : changeType == SubscriptionChangeType.DOWNGRADE ? SubscriptionSubState.DOWNGRADED : SubscriptionSubState.UPGRADED;

			SimpleDate today = SimpleDate.getToday(center);
			// A missing start date counts as today in the center. It is only used to decide the
			// old subscription's state below.
			if (startDate == null) {
				startDate = today;
			}

			SalesResult salesResult;
			if (oldSubscriptionTypeType == SubscriptionTypeType.EFT) {
				log.debug("The subscription changing is an EFT subscription. Reinvoice the rest of subscription");

				if (stopInvoices != null) {
					log.debug(
							"stopping the old subscription caused creation of some invoices. invoices...("
									+ stopInvoices.length + ")");
				} else {
					log.debug("stopping the old subscription did not cause creation of invoices");
				}

				// sell invoices
				PersonKey ownerId = subscriptionCreationDTO.getOldSubscription().getOwnerKey();
				// A null owner key fails here with a NullPointerException, which is not wrapped
				// below.
				Preconditions.checkNotNull(ownerId);
				DueDateInfo dueDateInfo = DueDateInfo.of(ownerId.getCenterKey(), false);
				// The stop invoices are sold onto the owner's payment account before the new
				// invoice. The balance checks below therefore see both.
				if (stopInvoices != null) {
					for (Invoice stopInvoice : stopInvoices) {
						log.debug("stop created inv: " + stopInvoice.getId() + " total: " + stopInvoice.getTotalAmount());
						invoicesOfTheChange.add(this.salesPerformerService.sellOnPaymentAccount(ownerId.getCenterId(), cashRegister, stopInvoice, null, ownerId.toFederatedIntegerKey(), dueDateInfo, oldSubscription.getPaymentAgreementToUse()).getInvoice());
					}
				}

				log.info("set state on old subscription");
				// The old subscription keeps its state when the change starts after its start date
				// and it has not ended before today. Otherwise it has no active period left and is
				// ended.
				if (startDate.after(oldSubscription.getStartDate()) && !oldSubscription.getEndDate().before(today)) {
					subscriptionService.setStateAndSkipPersonStatusUpdate(oldSubscription, oldSubscription.getState(), subState);
				} else {
					// no active period, just mark subscription as ended.
					subscriptionService.setStateAndSkipPersonStatusUpdate(oldSubscription, SubscriptionState.ENDED, subState);
				}


				salesResult = this.salesPerformerService.sellOnPaymentAccount(ownerId.getCenterId(), cashRegister, invoice, null, ownerId.toFederatedIntegerKey(), dueDateInfo, oldSubscription.getPaymentAgreementToUse());

				// see if to much balance on current payer.
				AccountReceivable accountReceivable = ARInterface.getPaymentOrOtherPayerAR(oldSubscription.getOwnerPk(), oldSubscription.getPaymentAgreementToUse());
				// The debit and credit limits are checked after both sales, so they apply to the
				// combined balance.
				accountReceivable.checkBalanceAboveDebitMax();
				// check against credit
				accountReceivable.checkBalanceBelowCreditMax();
				// end of checking balance
			} else if (oldSubscriptionTypeType == SubscriptionTypeType.CLIPCARD) {
				log.debug("The subscription changing is an Recurring clipcard subscription. Reinvoice the rest of subscription");

				if (stopInvoices != null) {
					log.debug(
							"stopping the old subscription caused creation of some invoices. invoices...("
									+ stopInvoices.length + ")");
				} else {
					log.debug("stopping the old subscription did not cause creation of invoices");
				}

				// sell invoices
				PersonKey ownerId = subscriptionCreationDTO.getOldSubscription().getOwnerKey();
				Preconditions.checkNotNull(ownerId);
				DueDateInfo dueDateInfo = DueDateInfo.of(ownerId.getCenterKey(), false);
				if (stopInvoices != null) {
					for (Invoice stopInvoice : stopInvoices) {
						log.debug("stop created inv: " + stopInvoice.getId() + " total: " + stopInvoice.getTotalAmount());
						invoicesOfTheChange.add(this.salesPerformerService.sellOnPaymentAccount(ownerId.getCenterId(), cashRegister, stopInvoice, null, ownerId.toFederatedIntegerKey(), dueDateInfo, oldSubscription.getPaymentAgreementToUse()).getInvoice());
					}
				}

				log.info("set state on old subscription");
				if (startDate.after(oldSubscription.getStartDate()) && !oldSubscription.getEndDate().before(today)) {
					subscriptionService.setStateAndSkipPersonStatusUpdate(oldSubscription, oldSubscription.getState(), subState);
				} else {
					// no active period, just mark subscription as ended.
					subscriptionService.setStateAndSkipPersonStatusUpdate(oldSubscription, SubscriptionState.ENDED, subState);
				}

				salesResult = this.salesPerformerService.sellOnPaymentAccount(ownerId.getCenterId(), cashRegister, invoice, null, ownerId.toFederatedIntegerKey(), dueDateInfo, oldSubscription.getPaymentAgreementToUse());

				// see if to much balance on current payer.
				AccountReceivable accountReceivable = ARInterface.getPaymentOrOtherPayerAR(oldSubscription.getOwnerPk(), oldSubscription.getPaymentAgreementToUse());
				accountReceivable.checkBalanceAboveDebitMax();
				// check against credit
				accountReceivable.checkBalanceBelowCreditMax();
				// end of checking balance
			} else if (oldSubscriptionTypeType == SubscriptionTypeType.CASH) {
				log.debug("The subscription we are changing is a CASH subscription");
				// Cash subscriptions are booked on the owner's cash account through newInvoice
				// instead of being sold on a payment account.
				AccountReceivable ar = ARInterface.getCashAccountReceivable(oldSubscription.getOwner());
				SaleTarget saleTarget = new SaleTarget(null, ar, oldSubscription.getPaymentAgreementToUse());
				if (stopInvoices != null) {
					for (Invoice stopInvoice : stopInvoices) {
						invoicesOfTheChange.add(this.salesPerformerService.newInvoice(saleTarget, stopInvoice).getInvoice());
					}
				}

				log.info("set state on old subscription");
				if (startDate.after(oldSubscription.getStartDate()) && !oldSubscription.getEndDate().before(today)) {
					subscriptionService.setStateAndSkipPersonStatusUpdate(oldSubscription, oldSubscription.getState(), subState);
				} else {
					// no active period, just mark subscription as ended.
					subscriptionService.setStateAndSkipPersonStatusUpdate(oldSubscription, SubscriptionState.ENDED, subState);
				}

				salesResult = this.salesPerformerService.newInvoice(saleTarget, invoice);
				ar.checkBalanceAboveDebitMax();
				ar.checkBalanceBelowCreditMax();
				// end of checking balance
			} else {
				// Subscription types other than EFT, CLIPCARD and CASH cannot be changed.
				throw new EJBException("Cannot change this subscriptionType - wrong type");
			}

			// stop all addons
			log.info("changing state of all addons");
			// active or frozen addons of the old subscription end with it
			Collection<? extends Subscription> childSubscriptions = oldSubscription.getChildSubscriptions();
			// Children in any state other than active or frozen are left as they are.
			for (Subscription childSubscription : childSubscriptions) {
				SubscriptionState childSubscriptionState = childSubscription.getState();
				if (childSubscriptionState != SubscriptionState.ACTIVE
						&& childSubscriptionState != SubscriptionState.FROZEN)
					continue;
				subscriptionService.setStateAndSkipPersonStatusUpdate(childSubscription, SubscriptionState.ENDED,
						subState);
			}

			// get new subscription to update changes
			Subscription newSubscription = null;
			// The first sold subscription in the sales result is taken as the new subscription. A
			// result without one fails the whole change.
			for (SalesInfoTO s : salesResult.getSalesInfoTOs()) {
				if (s instanceof SubscriptionSalesInfoDTO) {
					SubscriptionSalesInfoDTO soldSubscription = (SubscriptionSalesInfoDTO) s;
					newSubscription = this.subscriptionEntityService.get(soldSubscription.getSubscriptionKey());
					break;
				}
			}

			if (newSubscription == null) {
				throw new EJBException("Sold subscription not found, review the problem ");
			}

			Optional<PaymentAgreement> paymentAgreementToUse = oldSubscription.getPaymentAgreementToUse();
			// The payment agreement is carried over only when the old subscription has one.
			if (paymentAgreementToUse.isPresent()) {
				this.subscriptionService.changePaymentAgreement(newSubscription, paymentAgreementToUse, oldSubscription.getSubscriptionKey(), false);
			}

			subscriptionChangeService.createNew(oldSubcriptionKey, newSubscription.getSubscriptionKey(), SubscriptionChangeLogType.TYPE, stopDate);

			// carry the campaign price changes over to the new subscription
			for (SubscriptionPriceChangeDTO priceChange : subscriptionCreationDTO
					.getSubscriptionCampaignPriceChanges()) {
				// Null entries in the campaign price changes are skipped.
				if (priceChange != null) {
					this.subscriptionPriceService.setFuturePrice(newSubscription, priceChange.getFromDate(),
							priceChange.getPrice().getRebatedPrice(), priceChange.isBinding(),
							SubscriptionPriceType.NORMAL, null, null, null, Optional.absent());
				}
			}

			// set the same subscription renewal strategy as
			// on the previous subscription
			newSubscription.setRenewalPolicyOverride(oldSubscription.getRenewalPolicyOverride());

			JournalDocumentBundleDTO changeContract = null;
			List<JournalDocumentBundleDTO> changeAddonContracts = null;
			if (shouldGenerateContractsForSubscriptionChange(shouldGenerateContracts)) {
				PersonDTO person = newSubscription.getOwner().getDTO();
				changeContract = generateChangeContract(subscriptionCreationDTO, person, newSubscription.getKey(), center, getEmployeeName());
				// Addon contracts are built only for a non-empty addon list; otherwise the list
				// stays null.
				if (subscriptionCreationDTO.getAddons() != null && !subscriptionCreationDTO.getAddons().isEmpty()) {
					changeAddonContracts = new ArrayList<>();
                    for (SubscriptionAddonCreateDTO addonCreateDTO : subscriptionCreationDTO.getAddons()) {
                        changeAddonContracts.add(generateChangeAddOnContract(addonCreateDTO, person, newSubscription.getSubscriptionKey(), center, getEmployeeName()));
                    }
                }
			}

			this.triggerSubscriptionChangedEvent(changeType, oldSubscription, newSubscription, changeContract);

			this.handleRecurringServices(subscriptionCreationDTO, oldSubscription, newSubscription);

			// The new subscription's invoice is added last, so the signed list holds the stop
			// invoices first and the new sale at the end.
			Invoice newInvoice = salesResult.getInvoice();
			invoicesOfTheChange.add(newInvoice);
			Subscription changedTo = newSubscription;
			SimpleDate stoppedAt = stopDate;
			JournalDocumentBundleDTO contract = changeContract;
			List<JournalDocumentBundleDTO> addonContracts = changeAddonContracts;
			// The receipt supplier runs inside signTheChange after signing, which is why the
			// values it uses were copied into the final locals above.
			return signTheChange(
					atTheCashRegister,
					cashRegister,
					invoicesOfTheChange,
					paidWith,
					() -> {
						log.debug("Getting receipt for subscription change");
						return new SubscriptionChangeTypeUtil(
								subscriptionCreationDTO,
								stoppedAt,
								newInvoice,
								getSecurityChecker(),
								contract,
								addonContracts)
								.getReceipt(changedTo);
					});
		} catch (ObjectNotFoundException | IllegalStateException | CurrentShoppingSessionWithOtherCustomerException e) {
			// Lookup failures, illegal states and a basket held by another customer become
			// EJBExceptions, while a ClientException passes through as declared.
			throw new EJBException(e);
		}
	}

	/**
	 * Where {@code reported} the {@link Invoice}s of the change are fiscally signed on the
	 * {@link CashRegister}, then the receipt is built. Should building the receipt fail, a
	 * journaled signing is marked as failed and the failure is rethrown.
	 *
	 * @param reported whether the change is journaled and fiscally signed
	 */
	ChangeSubscriptionTypeReceiptDTO signTheChange(
			boolean reported,
			@Nullable CashRegister cashRegister,
			List<Invoice> invoices,
			@Nullable PaymentSessionKey paidWith,
			Supplier<ChangeSubscriptionTypeReceiptDTO> receipt) {
		// The invoices are signed before the receipt is built, and the sale is marked committed
		// only once the receipt carries the signing. A journal therefore never shows a committed
		// sale without a receipt.
		FiscalSigningOutcome signing =
				reported
						? cashRegisterFiscalizeService.fiscalizeASubscriptionChange(
								cashRegister,
								invoices,
								paidWith)
						: FiscalSigningOutcome.notJournaled();
		try {
			ChangeSubscriptionTypeReceiptDTO theReceipt = receipt.get();
			// The signing outcome is attached to the receipt before the sale is marked committed,
			// so a failure in either step goes through markTheSigningFailed.
			theReceipt.setFiscalSigning(FiscalReceiptSigningDO.of(signing));
			cashRegisterFiscalizeService.markSaleCommitted(signing);
			return theReceipt;
		} catch (RuntimeException e) {
			markTheSigningFailed(signing, e);
			throw e;
		}
	}

	private void markTheSigningFailed(FiscalSigningOutcome signing, Throwable cause) {
		// Without a journaled signing there is nothing to mark failed, and rollback is left to the
		// exception itself.
		if (!signing.isJournaled()) {
			return;
		}
		// Rollback is requested before the failure is recorded, so the subscription change and its
		// sales are not committed alongside a journaled signing.
		ctx.setRollbackOnly();
		try {
			cashRegisterFiscalizeService.markSaleFailed(signing, cause);
		} catch (RuntimeException secondary) {
			log.error(
					"The signing {} could not be marked as one without a subscription change",
					signing,
					secondary);
		}
	}

}
