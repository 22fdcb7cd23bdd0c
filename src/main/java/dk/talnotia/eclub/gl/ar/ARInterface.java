/*
 * Finds or creates customer accounts receivable (ARs) and books ledger transactions between ARs
 * and general-ledger accounts, all through static methods. Lookups go through service beans
 * fetched with ServiceLookup on each call, and creation of cash and installment-plan ARs follows a
 * check, lock the person, check again, then create sequence. Booking methods pass a debit account
 * first and a credit account second to TransactionService, and several of them use the current
 * server time instead of the received date when the reporting period is closed. Balance transfers
 * move each open transaction on its own and then move the remaining balance. The only shared state
 * is two DAO fields that are created lazily on first use.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.payment.InstallmentPlanDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.transaction.TransactionUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchRule;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchService;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchSetting;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchSettingProvider;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.gl.AccountingPeriod;
import dk.talnotia.eclub.gl.gl.AccountingPeriodUtil;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.ClearingHouseCache;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.FinancialAccountType;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentCollectionDAO;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionAccountReceivableProvider;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionRequest;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionRequestDueAmountsTransfer;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionRequestState;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCheckCommand;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.DateFormatTools;
import dk.talnotia.eclub.person.EntityLocker;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.Bundle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every member is static. No service is held in a field; each method looks up what it needs when
 * it is called.
 */
public class ARInterface {

	private static final Logger log = LoggerFactory.getLogger(ARInterface.class);

	/**
	 * Stays null until getARTransactionDAO first runs. After that the same ARTransactionDAOBean is
	 * reused by the overdue and transfer code, so read it through that accessor and not through
	 * the field.
	 */
	private static ARTransactionDAO arTransactionDao = null;

	/**
	 * Stays null until getPaymentCollectionDAO first runs. The transfer to the debt collection
	 * account only reaches it through that accessor.
	 */
	private static PaymentCollectionDAO paymentCollectionDAO;

	/**
	 * Returns true when every non-deleted, non-blocked AR of the customer has a zero balance, and
	 * also when the customer has no ARs at all. Blocked accounts are skipped whatever their
	 * balance. For example, balances 0, -50 (blocked) and 0 give true, while balances 0 and 10
	 * return false at the second account.
	 */
	public static boolean isBalanceZeroForAllAccounts(FederatedIntegerKey customerId) {

		AccountReceivableEntityService accountReceivableService = ServiceLookup.byType(AccountReceivableEntityService.class);

		List<AccountReceivable> accounts = accountReceivableService.getNonDeleted(PersonKey.orNull(customerId));

		for (AccountReceivable account : accounts) {
			if (account.isBlocked()) {
				continue;
			}
			// signum is used instead of equals, so a zero with any scale, such as 0.00, still
			// counts as zero.
			if (account.getBalance().signum() != 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Uses an absent agreement and, through the three-argument overload, includes other payers
	 * when resolving a PAYMENT AR.
	 */
	public static AccountReceivable 
		getAccountReceivableByARType(final FederatedIntegerKey personKey, final AccountReceivableType type) throws AccountReceivableIsBlockedException {
		return getAccountReceivableByARType(personKey, type, Optional.<PaymentAgreement>absent());
	}

	/**
	 * Converts the PersonKey and uses the same defaults as the FederatedIntegerKey variant: no
	 * agreement, and other payers included.
	 */
	public static AccountReceivable 
		getAccountReceivableByARType(PersonKey personKey, AccountReceivableType type) throws AccountReceivableIsBlockedException {
		return getAccountReceivableByARType(personKey.toFederatedIntegerKey(), type, Optional.<PaymentAgreement>absent());
	}

	public static AccountReceivable 
		getAccountReceivableByARType(final FederatedIntegerKey personKey,
			final AccountReceivableType type,
			final Optional<PaymentAgreement> paymentAgreementToUse) {
		// Passes includeOtherPayer=true. Callers that want only the customer's own payment AR must
		// call the four-argument form with false.
		return getAccountReceivableByARType(personKey, type, paymentAgreementToUse, true);
	}

	/**
	 * Selects the AR by type. CASH returns the single active cash AR and creates one if the
	 * customer has none. PAYMENT resolves either a payment or other-payer AR, or only the existing
	 * payment AR, which may be null. INSTALLMENT_PLAN returns the plan AR and creates one if none
	 * exists. CASHCOLLECTION only looks the AR up and may return null. Any other value, including
	 * null, ends in IllegalArgumentException. paymentAgreementToUse matters only in the PAYMENT
	 * branch when includeOtherPayer is true.
	 */
	public static AccountReceivable
		getAccountReceivableByARType(final FederatedIntegerKey personKey,
			final AccountReceivableType type,
			final Optional<PaymentAgreement> paymentAgreementToUse,
			final boolean includeOtherPayer)
		throws AccountReceivableIsBlockedException {
		try {

			if (type == AccountReceivableType.CASH) {
				return getCashAccountReceivable(personKey);
			} //end IF

			if (type == AccountReceivableType.PAYMENT) {
				if (includeOtherPayer) {
					return getPaymentOrOtherPayerAR(personKey, paymentAgreementToUse);
				} else {
					// This path never creates an AR. It returns null when the customer has no
					// payment AR.
					return getPaymentAccountReceivable(personKey);
				}
			} //end IF

			if (type == AccountReceivableType.INSTALLMENT_PLAN) {
				try {
					// A missing person is rethrown as an unchecked EJBException, so callers only
					// have to handle the blocked-AR exception.
					Person customer = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
					// The debit max of a newly created plan AR comes from the center property
					// here, not from the customer's payment AR.
					return produceInstallmentPlanAR(customer, /*useDebitMaxFromPaymentAR=*/false);
				} catch (ObjectNotFoundException e) {
					throw new EJBException(e);
				}
			} //end IF

			if (type == AccountReceivableType.CASHCOLLECTION) {
				// Unlike getOrCreateCashCollectionAR, this only finds the AR and returns null when
				// the customer has no non-blocked cash collection AR.
				return getCashCollectionAR(personKey);
			}

			throw new IllegalArgumentException("Unknown ARType " + type);
		} catch (AccountReceivableIsBlockedException e) {
			TransactionUtil.setRollbackOnly();
			throw e;
		}
	}

	/**
	 * Returns the active CashAccountReceivable. <br>
	 * If no CashAccountReceivable exists a new is created.<br>
	 * If CashAccountReceivables exist but none is active an
	 * AccountReceivableIsBlockedException is thrown.
	 * 
	 * @param personKey
	 * @return AccountReceivable the active CashAccountReceivable
	 */
	public static AccountReceivable getCashAccountReceivable(@NonNull FederatedIntegerKey personKey) {
		// Transferred accounts are excluded. A customer whose cash ARs all lie in a non-active
		// state therefore gets AccountReceivableIsBlockedException, not a transferred account.
		return getCashAccountReceivable(personKey, false);
	}

	public static AccountReceivable getCashAccountReceivable(@NonNull final PersonKey personKey) {
		return getCashAccountReceivable(personKey.toFederatedIntegerKey());
	}

	/**
	 * With includeTransferredAccount=true, a cash AR in a transferred state is returned when no
	 * active cash AR exists, instead of throwing. A person that cannot be found becomes
	 * EJBException.
	 */
	public static AccountReceivable getCashAccountReceivable(@NonNull final FederatedIntegerKey customerId,
			final boolean includeTransferredAccount) {
		try {
			Person customer = PersonUtil.getLocalHome().findByPrimaryKey(customerId);
			return getCashAccountReceivable(customer, includeTransferredAccount);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Same lookup-or-create as the key variants, with transferred accounts excluded.
	 */
	public static AccountReceivable getCashAccountReceivable(final Person person) {
		return getCashAccountReceivable(person, false);
	}

	/**
	 *Returns the installment plan AR of the customer, creating one if none exists.
	 *@param customer
	 *@param useDebitMaxFromPaymentAR if true, debitMax is taken from paymentAR (if exists). If false, default center value to determine debitMax is used.
	 *
	 */
	public static AccountReceivable produceInstallmentPlanAR(final Person customer, boolean useDebitMaxFromPaymentAR)
			throws AccountReceivableIsBlockedException {
		
		// Used as the lock key, so concurrent creation for the same person is serialized on this
		// key.
		final FederatedIntegerKey personKey = customer.getKey();
		
		// If the customer has plan ARs but all of them are blocked, this throws, and no new AR is
		// created next to the blocked ones.
		AccountReceivable existingInstallmentPlanAR = getInstallmentPlanAR(customer);
		
		if (existingInstallmentPlanAR == null) {
			// The first read happens without the lock, and the lock is taken only when nothing was
			// found. The second read below catches an AR that another caller created between the
			// first read and the lock. Without it, two concurrent callers that both saw null would
			// each create a plan AR.
			EntityLocker.lockPerson(personKey);
			
			// has one been created in the meantime ?
			existingInstallmentPlanAR = getInstallmentPlanAR(customer);
			if (existingInstallmentPlanAR != null) {
				return existingInstallmentPlanAR;
			}
			// createInstallmentPlanAccountReceivable requires the person lock, and this call is
			// made while it is held.
			existingInstallmentPlanAR = createInstallmentPlanAccountReceivable(customer, useDebitMaxFromPaymentAR);
		} //end IF
		return existingInstallmentPlanAR;
	} //end Method

	/**
	 * Find the existing InstallmentPlanAR for the customer.
	 * @param person
	 * @return the InstallmentPlanAR or null if no ones exists.
	 */
	public static AccountReceivable getInstallmentPlanAR(final Person person) throws AccountReceivableIsBlockedException {
		// Returns the first non-blocked plan AR in the list order of the entity service. When all
		// are blocked it throws with the first account's key, and it returns null only when the
		// list is empty. For example, [blocked A, active B] gives B, and [blocked A] throws naming
		// A.
		AccountReceivableEntityService accountReceivableService = 
				ServiceLookup.byType(AccountReceivableEntityService.class);
		List<AccountReceivable> installmentPlanAccounts = accountReceivableService
				.getNonDeleted(person.getPersonKey(), AccountReceivableType.INSTALLMENT_PLAN);

		for (AccountReceivable account : installmentPlanAccounts) {
			if (account.isBlocked()) {
				continue;
			}

			return account;
		}

		// Only reached when every account in the list was blocked, because the loop returns the
		// first non-blocked one.
		if (installmentPlanAccounts.size() > 0) {
			FederatedIntegerKey accountId = installmentPlanAccounts.iterator().next().getKey();
			throw new AccountReceivableIsBlockedException(accountId);
		}

		return null;
	}
	
	private static AccountReceivable getCashAccountReceivable(final Person person,
			final boolean includeTransferredAccount) {
		// The person's primary key serves both as the query key and as the lock key.
		final FederatedIntegerKey customerId = person.getPrimaryKey();
		AccountReceivable activeCashAccount = getActiveCashAccountReceivable(includeTransferredAccount, customerId);

		if (activeCashAccount == null) {
			// Same lock-then-reread order as produceInstallmentPlanAR, so that at most one cash AR
			// is created per person under concurrent calls.
			EntityLocker.lockPerson(customerId);

			// has one been created in the meantime?
			activeCashAccount = getActiveCashAccountReceivable(includeTransferredAccount, customerId);
			if (activeCashAccount != null) {
				return activeCashAccount;
			}

			// Called while the person lock is held. The new AR is returned without a third read.
			activeCashAccount = createCashAccountReceivable(person);
		}

		return activeCashAccount;
	}

	/**
	 * Returns null only when the customer has no non-deleted cash AR. If cash ARs exist but none
	 * is AR_ACTIVE, it returns a transferred one (when allowed) or throws. Exactly one active AR
	 * is returned, and more than one active AR is an EJBException. For example, states
	 * [TRANSFERRED, BLOCKED] with includeTransferredAccount=true return the transferred AR, and
	 * with false throw naming the first AR's key.
	 */
	private static AccountReceivable getActiveCashAccountReceivable(final boolean includeTransferredAccount,
			final FederatedIntegerKey customerId) {
		List<AccountReceivable> activeCashAccounts = Lists.newLinkedList();
		
		AccountReceivableEntityService accountReceivableService = 
				ServiceLookup.byType(AccountReceivableEntityService.class);

		final List<AccountReceivable> cashAccounts = accountReceivableService
				.getNonDeleted(PersonKey.orNull(customerId), AccountReceivableType.CASH);

		for (AccountReceivable account : cashAccounts) {
			// Only the AR_ACTIVE state counts as active. Every other state, transferred included,
			// is treated as not usable here.
			if (account.getState() == AccountReceivableState.AR_ACTIVE) {
				activeCashAccounts.add(account);
			}
		}

		// if an account exist, but no active
		if (cashAccounts.size() > 0 && activeCashAccounts.size() == 0) {
			if (includeTransferredAccount) {
				// try to find a blocked transferred account
				for (AccountReceivable account : cashAccounts) {
					if (account.getState().isTransferred()) {
						return account;
					}
				}
			}

			// either return a blocked transferred account
			// or throw an exception for any other blocked account
			throw new AccountReceivableIsBlockedException(cashAccounts.iterator().next().getPrimaryKey());
		} else if (activeCashAccounts.size() > 1) {
			// must be an error case - only one cash account is allowed.
			throw new EJBException("Customer " + customerId + " has "
					+ activeCashAccounts.size() + " active cash accounts!");
		}

		// Because non-empty lists without an active account have already returned or thrown, an
		// empty active list here means the customer has no cash AR at all.
		if (activeCashAccounts.isEmpty()) {
			return null;
		}

		return activeCashAccounts.get(0);
	}

	/**
	 * Builds a new CASH AR in the customer's home center. Its asset account is looked up by the
	 * global id stored in the CUSTOMER_DEBT_CASH_ACCOUNT center property, and its debit max comes
	 * from CASH_AR_CREATION_MAX_DEBIT. If that account does not exist in the center, EJBException
	 * is thrown and no AR is created.
	 */
	private static AccountReceivable createCashAccountReceivable(final Person customer) {
		// The center comes from the customer's key, so both the property lookups and the asset
		// account belong to the customer's home center.
		final int centerId = customer.getPrimaryKey().getCenter();
		
		final String customerDebtCashAccountGlobalId =
			SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CUSTOMER_DEBT_CASH_ACCOUNT, centerId);
		
		if (log.isDebugEnabled()) {
			log.debug("The customerDebtCashAccountGlobalId is " + customerDebtCashAccountGlobalId);
		}
		
		Account account;
		try {
			account = AccountUtil.getLocalHome().findByCenterAndGlobalId(centerId, customerDebtCashAccountGlobalId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException("Unable to find account with globalid " + customerDebtCashAccountGlobalId
					+ " in center " + centerId);
		}
		
		if (log.isDebugEnabled()) {
			log.debug("Creating AR for " + customer);
		}

		final CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		// The property value is converted with BigDecimal.valueOf and becomes the debit max of the
		// new AR, which customerPayout later adds to the balance to get the amount available.
		BigDecimal maxDebit = BigDecimal.valueOf(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CASH_AR_CREATION_MAX_DEBIT, center));
		// The employee argument is null, the external id is the literal text "External ID", and
		// the Optional<Long> is absent. createInstallmentPlanAccountReceivable and
		// createCashCollectionAR pass the same values.
		final AccountReceivable ar = AccountReceivableUtil.getLocalHome().create(center, AccountReceivableType.CASH, customer, null, maxDebit, 
				account, "External ID", Optional.<Long>absent());
		
		if (log.isDebugEnabled()) {
			log.debug("AR created!");
		}
		
		return ar;
	}

	/*
	 * ====================================================================
	 * CreateInstallmentPlanAccountReceivable - START
	 * ====================================================================
	 */

	/**
	 * @param customer
	 * @param useDebitMaxFromPaymentAR
	 * @return a new account receivable that is not linked to any payment agreement,
	 * has the debit max of the existing payment AR (if requested and found) or of the center,
	 * and the customer debt installment plan account as asset account.
	 * Precondition: The caller must hold the person lock to disable concurrent creation of InstallmentPlanAR for the person.
	 */
	private static AccountReceivable createInstallmentPlanAccountReceivable(final Person customer, boolean useDebitMaxFromPaymentAR) {
		
		// The center info is needed both for the debit-max property and for creating the AR, while
		// the asset-account property is read by center id.
		final FederatedIntegerKey customerKey = customer.getKey();
		final int centerId = customerKey.getCenter();
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);

		final AccountReceivableType arType = AccountReceivableType.INSTALLMENT_PLAN;
		
		// No employee is linked to plan ARs created here.
		final FederatedIntegerKey employeeKey = null;
		AccountReceivable paymentAR = null;
		if (useDebitMaxFromPaymentAR) {
			// Returns null when the customer has no payer AR, which sends the next step to the
			// center property.
			paymentAR = getExistingPaymentOrOtherPayerAR(customer);

		}
		// The debit max is chosen as follows. With useDebitMaxFromPaymentAR=false, or when the
		// customer has no payment or other-payer AR, it is the
		// ACCOUNTRECEIVABLE_INSTALLMENT_PLAN_MAX_DEBIT property of the center. Otherwise it is
		// copied from that AR. For example, a payment AR with debit max 500 gives the plan AR 500.
		BigDecimal debitMax;
		if ( (!useDebitMaxFromPaymentAR) || (paymentAR == null) ) {
			final SystemPropertyKey<Integer> debitMaxProperty = SystemPropertyKey.ACCOUNTRECEIVABLE_INSTALLMENT_PLAN_MAX_DEBIT;
			debitMax = BigDecimal.valueOf(SystemPropertyCache.getInstance().getValue(debitMaxProperty, center));
		} else {
			debitMax = paymentAR.getDebitMax();
		}
		
		final SystemPropertyKey<String> assetAccountProperty = SystemPropertyKey.CUSTOMER_DEBT_INSTALLMENT_PLAN_ACCOUNT;
		final String assetAccountGlobalId = SystemPropertyCache.getInstance().getValue(assetAccountProperty, centerId);
		
		Account assetAccount;
		try {
			// The asset account must already exist in the customer's center under the configured
			// global id. If it does not, the error names both the global id and the center.
			assetAccount = AccountUtil.getLocalHome().findByCenterAndGlobalId(centerId, assetAccountGlobalId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException("AR for installment plan not created. Unable to find account with globalid "
					+ assetAccountGlobalId
					+ " in center " + centerId);
		}
		
		final String externalId = "External ID";
		final AccountReceivable ar = AccountReceivableUtil.getLocalHome().create(center, arType, customer,
				employeeKey, // employeeId
				debitMax,
				assetAccount,
				externalId,
				Optional.<Long>absent());
		
		// Logs the customer as a PERSON login name together with the asset-account global id that
		// was used.
		log.debug("AR for installment plan created. customer: "
				+ customerKey.toLoginName(LoginNameType.PERSON)
				+ " assetAccountGlobalId: " + assetAccountGlobalId);
		
		return ar;
	}

	/**
	 * Books the value of a free gift card as a ledger transaction: the product's expense account
	 * is debited and its income account credited, with no AR involved. The amount must be positive
	 * and the product must be of type FREE_GIFTCARD.
	 */
	public static void createFreeGiftCardTransaction(
			final FederatedIntegerKey productKey,
			final BigDecimal amount
	) throws AccountBlockedException {
		try {
			// Rejects a null key, a null amount, and zero or negative amounts with
			// IllegalArgumentException before any lookup is made.
			if (productKey == null || amount == null || amount.signum() <= 0) {
				throw new IllegalArgumentException("Cannot use null values as porductkey and amount");
			} //end IF
			
			if (amount.signum() <= 0) {
				throw new IllegalArgumentException("Cannot create card with amount less or equals with zero");
			} //end IF
			
			ProductService productService = ServiceLookup.byType(ProductService.class);
			Product product = productService.getProduct(productKey);
			
			if (product.getType() != ProductType.FREE_GIFTCARD) {
				throw new IllegalArgumentException("The product type is not ProductType.FREE_GIFTCARD");
			} //end IF
			
			// The booking center is taken from the expense account's key, not from the product
			// key, so the transaction lands where the expense account belongs.
			int localCenter = product.getExpenseAccount().getPrimaryKey().getCenter();
			
			// The text combines the product key rendered as a GIFTCARD login name, a hyphen and
			// the product name.
			String text = productKey.toLoginName(LoginNameType.GIFTCARD) + "-" + product.getName();
			
			TransactionService transactionService = ServiceLookup.byType(TransactionService.class);
			
			// The info string is a single space, and the time is the current server time.
			transactionService.doTransaction(localCenter,
					product.getExpenseAccount(),
					product.getIncomeAccountEntity(),
					amount,
					text, // transactionText
					AccountTransactionInfoType.OTHER_GL,
					" ",
					ServerTimeSource.getMillis()
			);
		} catch (ObjectNotFoundException e) {
			// A product or account that cannot be found surfaces as an unchecked EJBException.
			throw new EJBException(e);
		}
	}


	/*
	 * ====================================================================
	 * CustomerPayout
	 * ====================================================================
	 */

	/**
	 * Books a transaction that decreases the balance on an accountReceivable, as a payout to
	 * the customer from a cash register.
	 * 
	 * @param cashRegisterKey
	 * @param creditAccount
	 * @param arAccountId
	 * @param amount
	 * @param text
	 * @param installmentPlanDTO
	 * @return the AR transaction of the payout
	 * @throws ClientException
	 */
	public static AccountReceivableTransaction 
		customerPayout(final CashRegisterKey cashRegisterKey, Account creditAccount,
			final FederatedIntegerKey arAccountId, final BigDecimal amount,
			final String text,	@Nullable final InstallmentPlanDTO installmentPlanDTO) throws ClientException {
		
		AccountReceivableEntityService accountReceivableService = 
				ServiceLookup.byType(AccountReceivableEntityService.class);
		// Loads the AR through the entity service by wrapping the raw key.
		AccountReceivable arAccount = accountReceivableService.get(AccountReceivableKey.of(arAccountId));

		// Only negative amounts are rejected here. Zero passes this check.
		if (amount.signum() == -1) {
			throw new EJBException("Can only cash out amount > 0");
		}
		
		BigDecimal balance = arAccount.getBalance();
		
		BigDecimal debitMax = arAccount.getDebitMax();
			// A null debit max is treated as zero, so the customer can then only be paid up to a
			// positive balance.
			debitMax = BigDecimals.nullToZero(debitMax);
		
		// Funds check: balance plus debit max must cover the amount. For example, balance -100 and
		// debit max 300 leave 200, so a payout of 250 fails (200 < 250) and a payout of 150
		// passes.
		if (balance.add(debitMax).compareTo(amount) < 0) {
			// Rollback is marked before DebitMaxException is thrown, so nothing already written in
			// this transaction commits.
			TransactionUtil.setRollbackOnly();
			throw new DebitMaxException(arAccountId, debitMax, balance, amount);
		}
		
		final int cashoutCenterId = cashRegisterKey.getCenter();
		final int arCenterId = arAccount.getPrimaryKey().getCenter();
		
		// The country ids of the register's center and of the AR's center must be equal. Payouts
		// across centers are allowed within one country and refused across countries.
		final String cashoutCountry = ScopeProvider.getGlobal().getCenter(cashoutCenterId).getCountryInfo().getId();
		final String customerCountry = ScopeProvider.getGlobal().getCenter(arCenterId).getCountryInfo().getId();
		
		if (!cashoutCountry.equals(customerCountry)) {
			throw new EJBException("Customer in country " + customerCountry + "can not cash out in country " + cashoutCountry);
		}
		
		TransactionService transactionService = 
				ServiceLookup.byType(TransactionService.class);
		
		// The formatted cash register key is passed as the login name of the booking, and the time
		// is the current server time for both branches.
		final String loginName = cashRegisterKey.format();
		final long transTime = ServerTimeSource.getMillis();
		final AccountTransactionInfoType infoType = AccountTransactionInfoType.CASH_REGISTER;
		
		
		// Without a plan, the AR is debited and the credit account credited, which lowers the AR
		// balance. With a plan, the same pair is booked through doTransactionFromInstallment
		// together with the plan key and the default collection mode.
		if (installmentPlanDTO == null) {
			//ordinary case: just debit-credit the asset-debt account
	
				final TransactionsDTO trans = transactionService.doTransaction(
						arAccount,
						creditAccount,
						amount,
						text,
						null,
						infoType,
						loginName,
						transTime,
						Optional.<FederatedIntegerSubKey>absent(),
						Optional.<String>absent());
				return trans.getArTransaction();
		
		} else {//end IF
			//installment plan case: book through doTransactionFromInstallment with the plan and its collect agreement
			
				final InstallmentPlanKey installmentPlanKey = installmentPlanDTO.getInstallmentPlanKey();
				// A null collect agreement becomes absent. Otherwise the PaymentAgreementKey is
				// converted to the sub-key form that the transaction service expects.
				final Optional<FederatedIntegerSubKey> paymentAgreementKey = 
					Optional.fromNullable(installmentPlanDTO.getCollectAgreementKey()).transform(PaymentAgreementKey::toFederatedIntegerSubKey);
				
				final TransactionsDTO transactionDTO = transactionService.doTransactionFromInstallment(
						arAccount,
						creditAccount,
						amount,
						text,
						null,
						infoType,
						loginName,
						transTime,
						null,
						installmentPlanKey,
						null,
						paymentAgreementKey,
						CollectionMode.getDefault());
				// Both branches return only the AR-side transaction of the booked pair.
				return transactionDTO.getArTransaction();
		}//end IF
	}


	/*
	 * ==========================
	 * OTHER CENTERS ACCOUNT RECEIVABLE
	 * ==========================
	 */

	static Account getOtherCenterDebtAccount(final int centerId, final int otherCenterId) {
		
		// Looks up, or creates if absent, the liability account in centerId that records debt to
		// otherCenterId. Both centers must have equal CountryInfo, or EJBException is thrown
		// before any lookup.
		final CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		final CenterInfo otherCenter = ScopeProvider.getGlobal().getCenter(otherCenterId);
		if(!center.getCountryInfo().equals(otherCenter.getCountryInfo())){
			throw new EJBException("Can get other center debt account from a center located in an other country");
		}
		
		Account debtAccount = null;
		try {
			// the debt account is looked up by the negated otherCenterId as global id
			debtAccount = AccountUtil.getLocalHome().findByCenterAndGlobalId(centerId, Integer.toString(-otherCenterId));
		} catch (ObjectNotFoundException e) {
			AccountingPeriod period = null;
			try {
				// Creating the account needs the center's open accounting period. If there is
				// none, EJBException is thrown and no account is created.
				period = AccountingPeriodUtil.getLocalHome().findOpenPeriod(centerId);
			} catch (ObjectNotFoundException e2) {
				throw new EJBException(e2);
			}
			
			// The new account is a LIABILITY named "Debt to " followed by the other center's id,
			// and it uses the same negated global id, so the next call finds it instead of
			// creating another.
			debtAccount = AccountUtil.getLocalHome().create(center, period, AccountType.LIABILITY,
					"Debt to " + otherCenterId, "2860", Integer.toString(-otherCenterId), null, null, null);
		} 
		
		return debtAccount;
	}
	
	/* ====================================================================
	 * CashCollection request
	 * ====================================================================
	 */

	/**
	 * Reverses a debit on the AR by crediting it from the clearing house creditor's financial account.
	 * 
	 * @throws AccountReceivableIsBlockedException 
	 */
	public static void reverseDebitAccountReceivableFromClearingHouseCreditor(
			final AccountReceivable arAccount,
			final String paymentAgreementRef,
			final ClearingHouseCreditorPK creditorKey,
			final FinancialAccountType financialAccountType,
			final BigDecimal amount,
			final Optional<Integer> clearingHouseFileId,
			final SimpleDate dueDate, //can be null
			final String text,
			final SimpleDate paymentReceivedDate,
			final FederatedIntegerSubKey prs,
			final ArTransactionCollectionState collectionState,
			final Optional<FederatedIntegerSubKey> paymentAgreementForCollectionKey,
			final Optional<String> arTransMatchInfo
			) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException {
		// Resolves the creditor from the clearing house cache, and the financial account from the
		// creditor through the given FinancialAccountType. If that account does not exist,
		// EJBException is thrown.
		ClearingHouseCreditorDTO creditor = ClearingHouseCache.getInstance().getClearingHouseCreditor(creditorKey);
		Account financialAccount = null;
		try {
			financialAccount = AccountUtil.getLocalHome().findByPrimaryKey(financialAccountType.getAccount(creditor));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}

		final TransactionService transactionService = ServiceLookup.byType(TransactionService.class);
		
		// The center of the AR decides both which property value applies and the start-of-day time
		// of the booking.
		final int centerId = arAccount.getPrimaryKey().cmpCenter;

		// The info type and info text have a default: the financial account type's info type, with
		// the clearing house file id as text, or "" when the id is absent. When
		// EXPORT_REVOKED_PAYMENTS_AGGREGATED is off for the center, both are replaced by
		// REVOKE_PAYMENT_AGREEMENT_REFERENCE and the agreement reference, with null giving "". For
		// example, file id 42 with the property on gives info "42", and the property off with
		// reference "ABC" gives "ABC".
		AccountTransactionInfoType 	accountTransactionInfoType = financialAccountType.getAccountTransactionInfoType(creditor);
		String info = clearingHouseFileId.isPresent()?clearingHouseFileId.get().toString():"";
		
		if (!SystemPropertyCache.getInstance().getValue(SystemPropertyKey.EXPORT_REVOKED_PAYMENTS_AGGREGATED, centerId)) {
			accountTransactionInfoType = AccountTransactionInfoType.REVOKE_PAYMENT_AGREEMENT_REFERENCE;
			info = paymentAgreementRef==null?"":paymentAgreementRef;
		}
		// The financial account is debited and the AR credited, which undoes an earlier debit of
		// the AR. The booking time is the start of the payment-received day in the AR's center,
		// and dueDate may be null.
		transactionService.doTransaction(financialAccount, arAccount, amount, text, null,
					accountTransactionInfoType, info, paymentReceivedDate.getStartOfDay(centerId), dueDate, prs,
					collectionState, paymentAgreementForCollectionKey, arTransMatchInfo);
	}

	public static void reverseCreditAccountReceivableFromClearingHouseCreditor(
			final AccountReceivable arAccount,
			final String paymentAgreementRef,
			final ClearingHouseCreditorPK creditorKey,
			final FinancialAccountType financialAccountType,
			final BigDecimal amount,
			final Optional<Integer> clearingHouseFileId,
			final SimpleDate dueDate,//can be null
			final String text,
			final SimpleDate paymentReceivedDate,
			final FederatedIntegerSubKey prs,
			final ArTransactionCollectionState collectionState,
			final Optional<FederatedIntegerSubKey> paymentAgreementForCollectionKey,
			final Optional<String> arTransMatchInfo) throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException {
		// Mirror of the debit reversal: the same creditor and account lookup and the same info
		// rules, but the AR is debited and the financial account credited.
		ClearingHouseCreditorDTO creditor = ClearingHouseCache.getInstance().getClearingHouseCreditor(creditorKey);
		Account financialAccount = null;
		try {
			financialAccount = AccountUtil.getLocalHome().findByPrimaryKey(financialAccountType.getAccount(creditor));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		
		final int centerId = arAccount.getPrimaryKey().cmpCenter;

		AccountTransactionInfoType 	accountTransactionInfoType = financialAccountType.getAccountTransactionInfoType(creditor);
		String info = clearingHouseFileId.isPresent()?clearingHouseFileId.get().toString():"";

		// Same property switch as in the debit reversal. With the property off, each booking
		// carries the agreement reference instead of the clearing house file id.
		if (!SystemPropertyCache.getInstance().getValue(SystemPropertyKey.EXPORT_REVOKED_PAYMENTS_AGGREGATED, centerId)) {
			accountTransactionInfoType = AccountTransactionInfoType.REVOKE_PAYMENT_AGREEMENT_REFERENCE;
			info = paymentAgreementRef==null?"":paymentAgreementRef;
		}

		// Unlike the debit reversal, this does not use getStartOfDay. The booking time is the
		// millisecond value of the received date's calendar.
		long transDateMidDay = paymentReceivedDate.getCalendar().getTimeInMillis();
		
		final TransactionService transactionService = ServiceLookup.byType(TransactionService.class);
		
		// The three explicit nulls leave creation time, closed time and period start to the
		// service, and the collection mode is the default.
		transactionService.doTransaction(arAccount,
				financialAccount,
				amount,
				text,
				null,
				accountTransactionInfoType,
				info,
				transDateMidDay,
				dueDate,
				prs,
				collectionState,
				null, //creationTime
				null, //closedTime
				null, //periodStart
				paymentAgreementForCollectionKey, 
				arTransMatchInfo, 
				CollectionMode.getDefault());
	}

	/**
	 *
	 *If arAccount has AR type Cashcollection, cashcollectionStatus in Person is checked and updated
	 *
	 */
	public static void creditAccountReceivableFromClearingHouseCreditor(
			final AccountReceivable arAccount,
			final ClearingHouseCreditorPK creditorKey,
			final FinancialAccountType financialAccountType,
			final BigDecimal amount,
			final String arText,
			final Optional<Integer> clearingHouseFileId,
			final SimpleDate paymentReceivedDate,
			final String requestReference,
			final FederatedIntegerSubKey specificationId,
			final Optional<FederatedIntegerSubKey> paymentAgreementForCollectionKey,
			final Optional<String> arTransMatchInfo
	) throws AccountBlockedException, AccountReceivableIsBlockedException, DebitMaxException {
		// Books an incoming clearing-house amount. A positive amount credits the AR from the
		// financial account, and a zero or negative amount moves the absolute value the other way.
		// Both checked lookup and client failures are rethrown as EJBException.
		Account financialAccount = null;
		ClearingHouseCreditorDTO creditor = ClearingHouseCache.getInstance().getClearingHouseCreditor(creditorKey);
		try {
			financialAccount = AccountUtil.getLocalHome().findByPrimaryKey(financialAccountType.getAccount(creditor));

			TransactionService transactionService =
					ServiceLookup.byType(TransactionService.class);
			FederatedIntegerKey arKey = arAccount.getPrimaryKey();


			// The GL center comes from the financial account's key and the AR center from the AR's
			// key. The two can differ, and the period is checked in both.
			CenterInfo centerGL = ScopeProvider.getGlobal().getCenter(financialAccount.getPrimaryKey());
			CenterInfo centerAR = ScopeProvider.getGlobal().getCenter(arKey);
			// The default booking time is the start of the payment-received day in the AR's
			// center.
			long bookTime = paymentReceivedDate.getStartOfDay(arKey.getCenter());
			String arTextLocal = arText;
			// If the reporting period of the received date is closed in either center, the booking
			// uses the current server time, and the received date is appended to the text as "
			// (date)" so it is not lost.
			if(transactionService.isReportPeriodClosed(paymentReceivedDate, centerGL) ||
					transactionService.isReportPeriodClosed(paymentReceivedDate, centerAR)) {
				bookTime = ServerTimeSource.getMillis();
				arTextLocal += formatReceivedDate(paymentReceivedDate, arKey);
			}

			// The file id becomes the info text, or "" when absent.
			String clearingHouseFileText = clearingHouseFileId.isPresent()?Integer.toString(clearingHouseFileId.get()):"";

			AccountTransactionInfoType accountTransactionInfoType = financialAccountType.getAccountTransactionInfoType(creditor);

			// Only strictly positive amounts take this branch. The financial account is debited
			// and the AR credited.
			if (amount.signum() > 0) {
				transactionService.doTransaction(financialAccount, arAccount, amount, arTextLocal, requestReference,
						accountTransactionInfoType, 
						clearingHouseFileText, bookTime, 
						specificationId, 
						paymentAgreementForCollectionKey, arTransMatchInfo);
				
				// After crediting a CASHCOLLECTION AR, the customer's debt collection status is
				// re-evaluated, with createNew=false passed to the command.
				if(arAccount.getARType() == AccountReceivableType.CASHCOLLECTION){
					boolean createNew = false;
					new DebtCollectionCheckCommand(arAccount.getCustomerLocal(), createNew).execute();
				}
			} else {
				// Zero and negative amounts land here. The amount is negated, so -25 debits the AR
				// by 25 and credits the financial account by 25. specificationId takes a different
				// argument position in this call than in the positive branch.
				transactionService.doTransaction(arAccount, financialAccount, amount.negate(), arTextLocal, requestReference,
						accountTransactionInfoType, 
						clearingHouseFileText, bookTime, null, 
						specificationId, paymentAgreementForCollectionKey, arTransMatchInfo);

			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		} catch (ClientException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Produces " (" + date + ")" with the date formatted for the AR's center. The leading space
	 * lets callers append it directly to a text.
	 */
	private static String formatReceivedDate(SimpleDate paymentReceivedDate, FederatedIntegerKey arKey) {
		return " (" + DateFormatTools.format(paymentReceivedDate, arKey.cmpCenter) + ")";
	}

	/**
	 * Debit account receivable and credit a temporary cashCollection account.
	 */
	public static void reverseCreditAccountReceivableFromCashCollectionService(final String paymentSpecification,
			final AccountReceivable arAccount, final Account cashCollectionServiceDebtAccount,
			final int cashCollectionFileId, final BigDecimal amount, final SimpleDate paymentReceivedDate)
			throws DebitMaxException, AccountReceivableIsBlockedException, AccountBlockedException {
		// The AR is debited and the cash collection debt account credited, with the file id as
		// info text. The booking time is always the start of the received day in the AR's center.
		// Unlike the credit counterpart, there is no closed-period check.
		FederatedIntegerKey arKey = arAccount.getPrimaryKey();
		TransactionService transactionService = ServiceLookup.byType(TransactionService.class);
		transactionService.doTransaction(arAccount, cashCollectionServiceDebtAccount, 
				amount, 
				getCashCollectionPaymentARText(arKey.getCenter(), true),
				paymentSpecification,
				AccountTransactionInfoType.CASH_COLLECTION_FILE,
				""+cashCollectionFileId,
				paymentReceivedDate.getStartOfDay(arKey.cmpCenter),
				Optional.<FederatedIntegerSubKey>absent(),
				Optional.<String>absent());
	}

	/**
	 * Credit accountReceivable and debit a temporary cashCollection account.
	 * If the report period of the AR's center is closed then 
	 * 1. the payment received date is inserted into the text
	 * 2. system time is used for transaction date
	 * else 
	 * 1. the payment received date is used for transaction date
	 */
	public static void creditAccountReceivableFromCashCollectionService(final String cashCollectionRequestRef,
			final AccountReceivable arAccount, final Account cashCollectionServiceDebtAccount,
			final int cashCollectionFileId, final BigDecimal amount, final SimpleDate paymentReceivedDate)
			throws AccountBlockedException, AccountReceivableIsBlockedException {
		// The text key for a normal payment is "CashCollectionPaymentReceived", translated for the
		// AR's center.
		TransactionService transactionService =
				ServiceLookup.byType(TransactionService.class);
		FederatedIntegerKey arKey = arAccount.getPrimaryKey();
		String arText = getCashCollectionPaymentARText(arKey.getCenter(), false);

		// Only the AR's center is checked here, while the clearing house credit checks both the GL
		// center and the AR center.
		boolean reportPeriodClosed = transactionService.isReportPeriodClosed(paymentReceivedDate, ScopeProvider.getGlobal().getCenter(arKey));  
		if(reportPeriodClosed) {
			// Closed period: the current server time is used, and the received date is appended to
			// the text. The due date is explicitly null.
			transactionService.doTransaction(cashCollectionServiceDebtAccount, arAccount,
					amount,
					arText + formatReceivedDate(paymentReceivedDate, arKey),
					cashCollectionRequestRef,
					AccountTransactionInfoType.CASH_COLLECTION_FILE,
					""+cashCollectionFileId,
					ServerTimeSource.getMillis(),
					(SimpleDate) null, Optional.<FederatedIntegerSubKey>absent(),
					Optional.<String>absent());
		} else {
			// Open period: the booking time is the start of the received day in the AR's center,
			// with the same accounts and info as the closed branch.
			transactionService.doTransaction(cashCollectionServiceDebtAccount, arAccount, 
					amount, 
					arText, 
					cashCollectionRequestRef, 
					AccountTransactionInfoType.CASH_COLLECTION_FILE,
					""+cashCollectionFileId, 
					paymentReceivedDate.getStartOfDay(arKey.cmpCenter), 
					(SimpleDate) null, Optional.<FederatedIntegerSubKey>absent(),
					Optional.<String>absent());
		}
	}

	/**
	 * Selects one of two translation keys and resolves it in the NATIONAL_TRANSLATION bundle of
	 * the given center, so the text follows that center's national language.
	 */
	private static String getCashCollectionPaymentARText(int center, boolean reverse) {
		String normal = "CashCollectionPaymentReceived";
		String reversed = "ReverseCashCollectionFile";
		
		return ServerBundleHandleFactory.get(Bundle.NATIONAL_TRANSLATION, CenterKey.of(center))
				.getText(reverse?reversed:normal); 
	}

	/**
	 *
	 * @param reverse if true, the debit and credit accounts are swapped
	 */
	public static void bookInterestsFromCashCollectionService(final String transactionText,
			final Account cashCollectionServiceInterestAccount,
			final Account cashCollectionServiceDebtAccount,
			final int cashCollectionFileId, final BigDecimal amount, final SimpleDate interestsReceivedDate,
			final boolean reverse) throws AccountBlockedException {
		// The interest account's key supplies the center for both the period check and the
		// booking.
		FederatedIntegerKey localCenter = getPK(cashCollectionServiceInterestAccount);

		TransactionService transactionService = ServiceLookup.byType(TransactionService.class);

		// getBookTime returns the start of the received day, or the current server time when that
		// day's reporting period is closed.
		long bookTime = getBookTime(interestsReceivedDate, transactionService, localCenter);

		// Normal direction: the debt account is debited and the interest account credited.
		// reverse=true books the same amount with the two accounts swapped, which cancels the
		// normal booking.
		if (!reverse) {
		transactionService.doTransaction(
				localCenter.getCenter(),
				/*debitAccount*/cashCollectionServiceDebtAccount,
				/*creditAccount*/cashCollectionServiceInterestAccount,
				amount,
				transactionText,
				AccountTransactionInfoType.CASH_COLLECTION_FILE,
				""+cashCollectionFileId,
				bookTime);
		} else {
			transactionService.doTransaction(
					localCenter.getCenter(),
					/*debitAccount*/cashCollectionServiceInterestAccount,
					/*creditAccount*/cashCollectionServiceDebtAccount,
					amount,
					transactionText,
					AccountTransactionInfoType.CASH_COLLECTION_FILE,
					""+cashCollectionFileId,
					bookTime);

		}
	}

	/**
	 * Debit the bank account and credit the invoice fee account.
	 * 
	 * @throws AccountBlockedException 
	 */
	public static void bookInvoiceFeeFromPaymentService(final String transactionText,
			final Account invoiceFeeAccount,
			final Account bankAccount,
			final Optional<Integer> clearingInId, final BigDecimal amount, final SimpleDate interestsReceivedDate
	) throws AccountBlockedException {
		// The bank account's key decides the center and the booking time. The bank account is
		// debited and the invoice fee account credited.
		FederatedIntegerKey localCenter = getPK(bankAccount);

		TransactionService transactionService = ServiceLookup.byType(TransactionService.class);

		long bookTime = getBookTime(interestsReceivedDate, transactionService, localCenter);

		transactionService.doTransaction(
				localCenter.getCenter(),
				/*debitAccount*/bankAccount,
				/*creditAccount*/invoiceFeeAccount,
				amount,
				transactionText,
				AccountTransactionInfoType.CLEARING_HOUSE_FILE,
				clearingInId.isPresent()?Integer.toString(clearingInId.get()):"",
				bookTime);
	}

	/**
	 * Debit the AR and credit the rejection fee account.
	 * 
	 * @throws AccountReceivableIsBlockedException 
	 * @throws AccountBlockedException 
	 */

	public static void bookRejectionFeeFromPaymentService(final String transactionText,
			final Account rejectionFeeAccount,
			final AccountReceivable  bankAccount,
			final Optional<Integer> clearingInId, final BigDecimal amount, final SimpleDate interestsReceivedDate
	) throws AccountBlockedException, AccountReceivableIsBlockedException {
		// Despite the parameter name, bankAccount is an AR. It is debited with the fee and the
		// rejection fee account credited. Its key decides the center and the booking time.
		FederatedIntegerKey localCenter = getPK(bankAccount);

		TransactionService transactionService = ServiceLookup.byType(TransactionService.class);

		long bookTime = getBookTime(interestsReceivedDate, transactionService, localCenter);

		String info = null;
		SimpleDate dueDate = null;
		
		try {
			transactionService.doTransaction(
					/*debitAccount*/bankAccount,
					/*creditAccount*/rejectionFeeAccount,
					amount,
					transactionText,
					info,
					AccountTransactionInfoType.CLEARING_HOUSE_FILE,
					clearingInId.isPresent()?clearingInId.get().toString():"",
					bookTime,
					dueDate,
					Optional.absent(),
					Optional.absent());
		} catch (DebitMaxException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Credit the AR and debit the invoice fee account.
	 * 
	 * @param transactionText
	 * @param invoiceFeeAccount
	 * @param bankAccount
	 * @param amount
	 * @param interestsReceivedDate
	 * @param specificationId
	 */
	public static void creditDynamicTransactionFeeFromPaymentService(
			final String transactionText,
			final Account invoiceFeeAccount,
			final AccountReceivable  bankAccount,
			final BigDecimal amount, final SimpleDate interestsReceivedDate,
			final FederatedIntegerSubKey specificationId) {
		// The fee is credited to the AR (named bankAccount) and debited to the invoice fee
		// account. The booking time follows the same closed-period rule as the other fee bookings.
		FederatedIntegerKey localCenter = getPK(bankAccount);

		TransactionService transactionService = ServiceLookup.byType(TransactionService.class);

		long bookTime = getBookTime(interestsReceivedDate, transactionService, localCenter);

		String info = "Dynamic transaction fee";
		
		final Optional<FederatedIntegerSubKey> collectWithPaymentAgreementKey = Optional.absent();
		final Optional<String> matchInfo = Optional.absent();
		
		// transactionText is passed both as the text and as the AR info. The GL info is the
		// literal "Dynamic transaction fee", and the AR transaction is created in the COLLECTED
		// state with no collect agreement and no match info.
		transactionService.doTransaction(
				/*debitAccount*/invoiceFeeAccount,
				/*creditAccount*/bankAccount,
				amount,
				transactionText, 
				transactionText, 
				AccountTransactionInfoType.CLEARING_HOUSE_FILE,
				info,
				bookTime, 
				specificationId,
				ArTransactionCollectionState.COLLECTED,
				collectWithPaymentAgreementKey,
				matchInfo); 
	}


	/* ========================================================================
	 * CashCollection 
	 /* ========================================================================
	 */

	public static AccountReceivable getOrCreateCashCollectionAR(FederatedIntegerKey personId) {
		// Looks the AR up first and creates one only when the finder returns null.
		AccountReceivable ar = getCashCollectionAR(personId);
		if (ar == null) {
			ar = createCashCollectionAR(personId);
		}
		return ar;
	}

	/**
	 * The finder takes the center and id of the person key plus the numeric type id, and matches
	 * only non-blocked cash collection ARs. Not found becomes null.
	 */
	public static AccountReceivable getCashCollectionAR(FederatedIntegerKey personId) {
		try {
			return AccountReceivableUtil.getLocalHome().findByCustomerIdAndTypeNonBlocked(
					personId.getCenter(), personId.getId(), AccountReceivableType.CASHCOLLECTION.getId());
		} catch (ObjectNotFoundException e) {
			return null;
		}  
	}

	/**
	 * Builds a CASHCOLLECTION AR whose asset account comes from the
	 * CUSTOMER_DEBT_CASHCOLLECTION_ACCOUNT property of the person's center and whose debit max
	 * comes from ACCOUNTRECEIVABLE_CASHCOLLECTION_MAX_DEBIT.
	 */
	private static AccountReceivable createCashCollectionAR(FederatedIntegerKey personId) {
		try {
			Person person = PersonUtil.getLocalHome().findByPrimaryKey(personId);

			// Create
			final String customerDebtCashAccountGlobalId =
					SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CUSTOMER_DEBT_CASHCOLLECTION_ACCOUNT, personId.getCenter());

			Account account;
			try {
				account = AccountUtil.getLocalHome().findByCenterAndGlobalId(personId.getCenter(), customerDebtCashAccountGlobalId);
			} catch (ObjectNotFoundException e) {
				throw new EJBException("Unable to find account with globalid " + customerDebtCashAccountGlobalId
						+ " in center " + personId.getCenter());
			}

			// A NumberFormatException from converting the property value to BigDecimal is caught
			// below and rethrown as EJBException.
			BigDecimal maxDebit = new BigDecimal(
					SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ACCOUNTRECEIVABLE_CASHCOLLECTION_MAX_DEBIT, personId.getCenter()));

			AccountReceivable ar = AccountReceivableUtil.getLocalHome().create(ScopeProvider.getGlobal().getCenter(personId.getCenter()), 
					AccountReceivableType.CASHCOLLECTION, person, null,
					maxDebit, account, "External ID",
					Optional.<Long>absent());
			return ar;
		} catch (NumberFormatException e) {
			throw new EJBException(e);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/* ====================================================================
	 * Payment related methods.
	 * ====================================================================
	 */

	/**
	 * Get the overdue payment {@link PaymentRequest} with the latest due date on the customer's payment ARs,
	 * ignoring done and cancelled requests.
	 * @param customerId
	 * @return due {@link PaymentRequest} or null.
	 */
	public static PaymentRequest getLastOverduePaymentRequest(FederatedIntegerKey customerId) {
		// Scans every payment AR of the customer and keeps the qualifying request with the latest
		// due date. Null means none qualified.
		PaymentRequest lastOverduePaymentRequest = null;

		List<AccountReceivable> paymentARs = getPaymentARs(customerId);

		for (AccountReceivable arLocal : paymentARs) {
			FederatedIntegerKey key = arLocal.getPrimaryKey();
			// "Overdue" is judged against today's date in the AR's own center, so ARs in different
			// centers may use different dates.
			final Collection<? extends PaymentRequest> paymentRequests =
					PaymentRequestUtil.getLocalHome().findByPaymentAccountAndOverDue(arLocal, SimpleDate.getToday(key.cmpCenter).getDateForSQL());

			for (PaymentRequest paymentRequest : paymentRequests) {
				PaymentRequestState state = paymentRequest.getState();
				PaymentRequestType requestType = paymentRequest.getRequestType();

				// Only payment requests can be overdue
				if (requestType == PaymentRequestType.PAYMENT) {
					if (!state.isDone()
							&& state != PaymentRequestState.PS_CANCELLED
							&& paymentRequest.getDueDate() != null) {
						// The first one found is fine, or the one slightly later.
						if (lastOverduePaymentRequest == null
								|| paymentRequest.getDueDate().after(lastOverduePaymentRequest.getDueDate())) {
							lastOverduePaymentRequest = paymentRequest;
						}
					}
				}
			}
		}
		return lastOverduePaymentRequest;
	}

	public static BigDecimal getOverduePaymentsAmount(FederatedIntegerKey customerId, 
			boolean includeCashCollectionDelay) {

		// Adds up the debt of each account with a negative overdue balance and ignores accounts
		// with a positive overdue balance. For example, payment ARs at -120 and +30 plus a cash
		// collection AR at -50 give 120 + 50 = 170.
		BigDecimal overduePaymentsAmount = BigDecimal.ZERO;

		List<AccountReceivable> paymentARs = getPaymentARs(customerId);

		ArTransactionMatchService service = ServiceLookup.byType(ArTransactionMatchService.class);
		for (AccountReceivable arLocal : paymentARs) {
			// Each AR is settled before its balance is read, so this query also runs the matching
			// on the customer's accounts as a side effect.
			service.settleAccountReceivable(arLocal);

			// includeCashCollectionDelay=true reads the delayed overdue balance instead of the
			// plain overdue balance.
			BigDecimal bal = (includeCashCollectionDelay ? 
					/*includeCashCollectionDelay*/arLocal.getOverDueDelayedBalance() : 
                    /*!includeCashCollectionDelay*/arLocal.getOverDueBalance()); 

			if (log.isDebugEnabled()) {
				log.debug("balance on account " + arLocal.getPrimaryKey().toLoginName(LoginNameType.ACCOUNT_RECEIVABLE) +
						" is " + bal);
			}
			if (bal.signum() < 0) {
				// Only negative balances count, and they are added as positive amounts.
				overduePaymentsAmount = overduePaymentsAmount.add(bal.negate());
			}
		}

		AccountReceivable ccAR = getCashCollectionAR(customerId);
		if (ccAR != null) {
			service.settleAccountReceivable(ccAR);

			BigDecimal bal;
			// With the flag set, the cash collection AR uses its own overdue balances like the
			// payment ARs. Without it, the overdue amount is computed from the balance at the
			// current server time.
			if (BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.USE_CENTER_TIME_FOR_CC_DUE)){
				bal = (includeCashCollectionDelay ? 
						/*includeCashCollectionDelay*/ccAR.getOverDueDelayedBalance() : 
                        /*!includeCashCollectionDelay*/ccAR.getOverDueBalance());
			} else {
				//strictly speaking, this is not correct. e.g. when all overdue transactions belong to the payment-ar we get wrong result for getOverDueBalance 
				bal = getOverdueCashCollectionBalanceByServerTime(ccAR);
			}
				
			if (log.isDebugEnabled()) {
				log.debug("balance on CC account " + ccAR.getPrimaryKey().toLoginName(LoginNameType.ACCOUNT_RECEIVABLE) +
						" is " + bal);
			}
			if (bal.signum() < 0) {
				overduePaymentsAmount = overduePaymentsAmount.add(bal.negate());
			}
		}

		return overduePaymentsAmount;
	}

	/**
	 * Instead of using the overdue-mark in ccAR.getOverDueDelayedBalance() and ccAR.getOverDueBalance()   
	 * returns the balance of the account at server time, or zero if the total balance of the account is not negative.
	 */
	private static BigDecimal getOverdueCashCollectionBalanceByServerTime(AccountReceivable cashCollectionAccount){
		// If the account's total balance is zero or positive, it returns zero. Otherwise it
		// returns the balance of transactions up to now. For example, a total of -200 with -80
		// booked up to now returns -80, which the caller negates to 80.
		if(cashCollectionAccount.getBalance(Optional.<FederatedIntegerSubKey>absent()).signum() >= 0){
			//no overdue cc-account if no overdue main balance
			return BigDecimal.ZERO;
		}
		//now find amount due in cc-account at server time
		long cutoff = ServerTimeSource.getMillis();
		// The cutoff is the current server time, not the time of the center, and the balance is
		// taken without filtering by payment agreement.
		BigDecimal overDue = getARTransactionDAO().getBalanceUltimo(cashCollectionAccount.getKey(), cutoff, Optional.<FederatedIntegerSubKey>absent());
		if (log.isDebugEnabled()) {
			log.debug("Due for CC account {} is {} at {} [long in ms]", cashCollectionAccount.getKey(), overDue, cutoff);
		}
		
		return overDue;
	}

	/**
	 * Creates an ARTransactionDAOBean on the first call and returns the same instance afterwards.
	 */
	protected static ARTransactionDAO getARTransactionDAO() {
		if (arTransactionDao == null) {
			arTransactionDao = new ARTransactionDAOBean();
		}
		return arTransactionDao;
	}


	/**
	 * Note that when multiple payment agreements are enabled, only CASH and INSTALLMENT_PLAN balances can be transferred.
	 *
	 */
	public static BigDecimal transferAccountBalance(AccountReceivable fromAccount, AccountReceivable toAccount)
			throws AccountBlockedException, AccountReceivableIsBlockedException, DebitMaxException {
		// No text prefix, and no settlement before reading the open transactions.
		return transferAccountBalance(fromAccount, toAccount, Optional.<String>absent(), false);
	}

	/**
	 * Note that when multiple payment agreements are enabled, only CASH and INSTALLMENT_PLAN balances can be transferred.
	 *
	 */
	public static BigDecimal transferAccountBalance(AccountReceivable fromAccount, AccountReceivable toAccount,
			Optional<String> transactionTextPrefix, boolean settleAccountFirst) throws DebitMaxException, AccountBlockedException, AccountReceivableIsBlockedException {
		// Source and target must differ, compared by key, and the check runs before any settlement
		// or booking.
		if (fromAccount.getKey().equals(toAccount.getKey())) {
			throw new IllegalArgumentException(
					"Cannot transfer balance to the same account as source account: "
							+ fromAccount.getKey().toLoginName(LoginNameType.ACCOUNT_RECEIVABLE));
		}

		// Settling first means getOpenTransactions returns only what is still unsettled after
		// matching, so fewer and smaller transactions are moved.
		if (settleAccountFirst) {
			ArTransactionMatchService service = ServiceLookup.byType(ArTransactionMatchService.class);
			service.settleAccountReceivable(fromAccount);
		}

		BigDecimal transferredAmount = BigDecimal.ZERO;
		List<AccountReceivableTransaction> transactions = getARTransactionDAO().getOpenTransactions(fromAccount.getKey());

		// Each open transaction is moved on its own, so its due date, installment plan, collect
		// agreement and match info follow it to the target. The signed unsettled amounts are added
		// to the running total.
		for (AccountReceivableTransaction transaction : transactions) {
			transferOpenTransaction(transaction, transactionTextPrefix, fromAccount, toAccount);
			transferredAmount = transferredAmount.add(transaction.getUnsettledAmount());
		}

		// Finally transfer the remainder of the balance, this is the "on account" amount
		BigDecimal transferredBalance = transferAccountBalance(
				fromAccount, toAccount,
				"Balance trans. " + getPK(fromAccount).toLoginName(LoginNameType.ACCOUNT_RECEIVABLE) + " to " + getPK(toAccount).toLoginName(LoginNameType.ACCOUNT_RECEIVABLE));
		transferredAmount = transferredAmount.add(transferredBalance);

		return transferredAmount;
	}

	/**
	 * Re-books one open transaction on the other AR. A negated unsettled amount of 60 debits the
	 * target and credits the source by 60. A negative value is made positive by swapping the two
	 * accounts, so an unsettled +25 debits the source and credits the target by 25. Checked
	 * exceptions become EJBException.
	 */
	private static TransactionsDTO transferOpenTransaction(final AccountReceivableTransaction transaction,
			final Optional<String> transactionTextPrefix,
			AccountReceivable fromAccount,
			AccountReceivable toAccount) {
		
		try {
			// The booking center is always the original source's center, also after the swap
			// below.
			int localCenter = fromAccount.getKey().getCenter();
			
			BigDecimal amount = transaction.getUnsettledAmount().negate();
			String arText = transaction.getText();
			if (transactionTextPrefix.isPresent()) {
				// Add prefix to the transferred text.
				arText = transactionTextPrefix.get() + arText;
			}
			String arInfo = transaction.getInfo();
			AccountTransactionInfoType infoType = AccountTransactionInfoType.AR_REASON;
			// The AR info of the original transaction is kept, while the GL info records TRANSFER
			// as the reason.
			String glInfo = ARLineReasonType.TRANSFER.toString();
			Long transTime = transaction.getTransTime();
			// A past transaction time becomes the current server time, a future one is kept, and
			// null stays null.
			if (transTime != null && transTime < ServerTimeSource.getMillis()) {
				// use the transfer time when the original trans time lies in the past
				transTime = ServerTimeSource.getMillis();
			}
			SimpleDate dueDate = transaction.getDueDate();
			InstallmentPlanKey installmentPlanKey = transaction.getInstallmentPlanKey().orNull();
			Integer installmentPlanSubIndex = transaction.getInstallmentPlanSubIndex();
			if (amount.signum() < 0) {
				//If amount is negative ABS the amount and swap
				// to and from account
				amount = amount.negate();
				AccountReceivable tmpAccount = fromAccount;
				fromAccount = toAccount;
				toAccount = tmpAccount;
			}
			// Uses the transaction's own collection mode, or the default when it has none. The
			// backwards-compatibility flag below forces the default in every case.
			CollectionMode collectionMode =
					com.google.common.base.Optional.fromNullable(transaction.getCollectionMode()).or(CollectionMode.getDefault());

			if (BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.TRANSFER_WITH_DEFAULT_COLLECTION_MODE)) {
				collectionMode = CollectionMode.getDefault();
			}

			TransactionsDTO transactionDTO = ServiceLookup.byType(TransactionService.class).doTransaction(
					localCenter, toAccount, fromAccount, amount, arText, arInfo,
					infoType, glInfo, transTime, dueDate, installmentPlanKey,
					installmentPlanSubIndex, transaction.getCollectAgreementKey(),
					transaction.getMatchInfo(), collectionMode);

			return transactionDTO;
		} catch (AccountBlockedException e) {
			throw new EJBException(e);
		} catch (AccountReceivableIsBlockedException e) {
			throw new EJBException(e);
		} catch (DebitMaxException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Moves the source's whole balance as a single AR_REASON TRANSFER booking with no due date and
	 * no agreement, and returns the balance that was moved. A zero balance books nothing and
	 * returns zero.
	 */
	private static BigDecimal transferAccountBalance(AccountReceivable fromAccount, AccountReceivable toAccount, String transText) 
			throws DebitMaxException, AccountBlockedException, AccountReceivableIsBlockedException {
		BigDecimal balance = fromAccount.getBalance();
		if (fromAccount.getBalance().signum() == 0) {
			return BigDecimal.ZERO;
		}
		// The MULTIPLE_PAYMENT_AGREEMENTS_ENABLED property of the source's center is read here.
		boolean isMultipleAgreementEnabled = 
				SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED, fromAccount.getKey().getCenter());
		// With the property on, only CASH and INSTALLMENT_PLAN sources pass. Every other AR type
		// ends in IllegalArgumentException before anything is booked.
		if (isMultipleAgreementEnabled 
				&& fromAccount.getARType() != AccountReceivableType.CASH 
				&& fromAccount.getARType() != AccountReceivableType.INSTALLMENT_PLAN){
			throw new IllegalArgumentException(
					"Cannot transfer balance for CASH or INSTALLEMENT_PLAN accounts when Multiple Payment Agreements are enabled");
		}

		// transferAccountAmount handles the sign, so a negative balance such as -30 debits the
		// target and credits the source by 30.
		transferAccountAmount(fromAccount, toAccount, transText, null, balance, null, 
				ARLineReasonType.TRANSFER, Optional.<FederatedIntegerSubKey>absent(), null);
		return balance;
	}

	/**
	 * Transfers amount from one AR to the other; a negative amount is transferred the opposite way.
	 *
	 */
	public static TransactionsDTO transferAccountAmount( 
			AccountReceivable fromAccount, AccountReceivable toAccount,
			String transText, String transInfo,
			BigDecimal amount, SimpleDate dueDate, final ARLineReasonType arLineReasonType,
			final Optional<FederatedIntegerSubKey> collectWithPaymentAgreementKey,
			@Nullable FederatedIntegerSubKey paymentRequestSpecification)  
					throws DebitMaxException, AccountBlockedException,
	AccountReceivableIsBlockedException {
		if (log.isDebugEnabled()) {
			log.debug("Transfering amount={} from accountReceivableKey={}\u00ef\u00bf\u00bdto accountReceivableKey={}", 
					amount, fromAccount.getKey(), toAccount.getKey());
		}

		TransactionService transactionService = ServiceLookup.byType(TransactionService.class);

		// The booking center is the source AR's center in both directions.
		final FederatedIntegerKey arId = fromAccount.getPrimaryKey();
		final int localCenter = arId.getCenter();

		
		// A negative amount is booked the other way round with its absolute value. For example,
		// -30 debits toAccount and credits fromAccount by 30. Zero and positive amounts debit
		// fromAccount and credit toAccount.
		if (amount.signum() == -1) {
			//TODO make util-method on TransactionService handling this 
			TransactionsDTO transDTO =  transactionService.doTransaction(
					localCenter,
					/*debitAcount*/toAccount,
					/*creditAccount*/fromAccount,
					/*amount*/amount.negate(),
					transText,
					transInfo,
					AccountTransactionInfoType.AR_REASON,
					arLineReasonType.toString(),
					/*transactionDate*/null,
					dueDate,
					/*installmentPlanKey*/null,
					/*installmentPlanSubIndex*/null,
					collectWithPaymentAgreementKey,
					/*arTransMatchInfo*/Optional.<String>absent(),
					paymentRequestSpecification);
			return transDTO;
		}
		
		
		final TransactionsDTO transDTO =  transactionService.doTransaction(
				localCenter,
				/*debitAcount*/fromAccount,
				/*creditAccount*/toAccount,
				/*amount*/amount,
				transText,
				transInfo,
				AccountTransactionInfoType.AR_REASON,
				arLineReasonType.toString(),
				/*transactionDate*/null,
				dueDate,
				/*installmentPlanKey*/null,
				/*installmentPlanSubIndex*/null,
				collectWithPaymentAgreementKey,
				/*arTransMatchInfo*/Optional.<String>absent(),
				paymentRequestSpecification);
		return transDTO;
	}




	/*====================================================================
	 * Payment related methods.
	 * ====================================================================*/

	/**
	 * Returns the payment ARs of the person.
	 * @param personKey
	 * @return the payment ARs
	 */
	public static @NonNull List<AccountReceivable> getPaymentARs(@NonNull FederatedIntegerKey personKey) {
		// Resolves the person entity from the key and asks the payment account service for that
		// person's payment ARs.
		PaymentAccountService service = ServiceLookup.byType(PaymentAccountService.class);
		PersonEntityService personEntityService = ServiceLookup.byType(PersonEntityService.class);
		return service.getPaymentARs(personEntityService.get(PersonKey.fromFederatedIntegerKey(personKey)));
	}

	/**
	 * Transfers amount from the customer's payment AR to the debt collection AR and settles both accounts.
	 *
	 * @param debtCollectionAccount The AR of the debt collection
	 * @param prsDeductionMonthText May be null, appended to the transaction text
	 * @param prsInvoiceId May be null
	 * @param paymentRequestSpecification May be null
	 */
	@WithSpan
	private static void transferCashCollectionRequestToDebtCollectionAccount(
			FederatedIntegerKey customerId,
			final BigDecimal amount,
			final AccountReceivable debtCollectionAccount,
			SimpleDate dueDate,
			final String prsDeductionMonthText,
			final String prsInvoiceId,
			@Nullable final FederatedIntegerSubKey paymentRequestSpecification
			) throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException {

		// A zero or negative amount fails with IllegalArgumentException before any lookup.
		Preconditions.checkArgument(amount.signum() > 0, "Transfer amount must be positive.");

		final AccountReceivable arLocal;

		// The customer's existing payment AR is used. No AR is created here.
		arLocal = getPaymentAccountReceivable(customerId);

		final String text = ServerBundleHandleFactory.getGeneral(customerId.getCenterKey()).getText("TransferToCashCollectionAccount");

		// The month text is added only when present, so "T" with "M" gives "T - M", and null
		// leaves "T".
		String textMod = text + (prsDeductionMonthText != null ? " - " + prsDeductionMonthText : "");

		// With a positive amount, this debits the debt collection AR and credits the payment AR,
		// moving the debt from the payment AR to the debt collection AR. The invoice id is the AR
		// info and the reason is SEND_DEBT_COLLECTION_AGENCY.
		final TransactionsDTO transactionsDTO = transferAccountAmount(debtCollectionAccount, arLocal,
				textMod,
				prsInvoiceId,
				/*amount=*/amount,
				dueDate, 
				ARLineReasonType.SEND_DEBT_COLLECTION_AGENCY,
				/*collectWithPaymentAgreementKey=*/Optional.<FederatedIntegerSubKey>absent(),
				paymentRequestSpecification); 
		final AccountReceivableTransaction creditTransactionOnPaymentAccount =
				transactionsDTO.getArTransaction();

		PaymentCollectionDAO col = getPaymentCollectionDAO();
		// The AR transaction returned by the transfer is marked with
		// TRANSFER_PAYMENT_DEBT_TO_DEBT_ACCOUNT before any settlement runs, so the matching below
		// sees it in that state.
		col.markTransferTransactionAsTransferCollected(creditTransactionOnPaymentAccount.getId(),
				ArTransactionCollectionState.TRANSFER_PAYMENT_DEBT_TO_DEBT_ACCOUNT, Optional.absent(),
				Optional.absent());

		log.debug("Settlements run after transfer to debt collection account (from cash collection request)" );
		ArTransactionMatchService service = ServiceLookup.byType(ArTransactionMatchService.class);
		
		// settle the debt transfer first, then the customer's settlement rules on both accounts
		service.settleAccountReceivable(arLocal, ArTransactionMatchRule.MATCH_PAYMENT_DEBT_TRANSFER);

		final Person customer = arLocal.getCustomerLocal();
		final ArTransactionMatchSetting settings = ARInterface.getSettlementRules(customer);
		service.settleAccountReceivable(arLocal, settings);
		service.settleAccountReceivable(debtCollectionAccount, getSettlementRules(debtCollectionAccount.getCustomerLocal()));
	}
	
	
	/**
	 * Creates a PaymentCollectionDAO on the first call and reuses it afterwards.
	 */
	private static PaymentCollectionDAO getPaymentCollectionDAO() {
		if (paymentCollectionDAO == null) {
			paymentCollectionDAO = new PaymentCollectionDAO();
		}
		return paymentCollectionDAO;
	}




	/*====================================================================
	 * MISC
	 * ====================================================================*/

	private static FederatedIntegerKey getPK(KeyedEntity<? extends FederatedIntegerKey> o){
		return o.getPrimaryKey(); 
	}

	/**
	 * Returns the start of the given day in the key's center. When the reporting period for that
	 * day is closed in that center, it returns the current server time instead.
	 */
	private static long getBookTime(SimpleDate interestsReceivedDate, TransactionService transactionService,
			FederatedIntegerKey localCenter) {
		boolean reportPeriodClosed = transactionService.isReportPeriodClosed(interestsReceivedDate, ScopeProvider.getGlobal().getCenter(localCenter));  
		long bookTime = interestsReceivedDate.getStartOfDay(localCenter.getCenterKey());
		if(reportPeriodClosed) {
			bookTime = ServerTimeSource.getMillis();
		}
		return bookTime;
	}

	/**
	 * Return the payment or other payers AR that <code>personKey</code> has for payments,
	 * as selected by the payment account service.
	 * @param personKey
	 * @param paymentAgreementToUse {@link PaymentAgreement} to use for selecting the AR, or {@link Optional#absent}
	 * @return Payment or other payers AccountReceivable
	 * @throws AccountReceivableIsBlockedException
	 */
	public static AccountReceivable getPaymentOrOtherPayerAR(final @NonNull FederatedIntegerKey personKey, final Optional<PaymentAgreement> paymentAgreementToUse) 
			throws AccountReceivableIsBlockedException {
		// A missing person becomes EJBException. The choice between the payment AR and an
		// other-payer AR is made by the payment account service, using the agreement when one is
		// given.
		try {
			final Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
			PaymentAccountService service = ServiceLookup.byType(PaymentAccountService.class);
			return service.getPaymentOrOtherPayerAR(person, paymentAgreementToUse);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Returns current existing payment or other payers {@link AccountReceivable} of <code>customer</code>.
	 * @param customer
	 * @return A payers {@link AccountReceivable}, or null if none exists.
	 */
	private static AccountReceivable getExistingPaymentOrOtherPayerAR(Person customer) {
		// Returns null when the customer has neither a payment AR nor an other-payer AR, which
		// createInstallmentPlanAccountReceivable relies on.
		PaymentAccountService service = ServiceLookup.byType(PaymentAccountService.class);
		return service.getExistingPaymentOrOtherPayerAR(customer);
	}


	/**
	 * Returns the settlement rules for the customer.
	 */
	@Deprecated
	public static ArTransactionMatchSetting getSettlementRules(final Person customer) {
		// Creates a new provider on every call.
		return new ArTransactionMatchSettingProvider().getSettlementRules(customer);
	}


	/*======================================================================== 
	 * 	CASH COLLECTION
	 * ========================================================================*/

	public static void sendCashCollectionRequest(CashCollectionRequest request) {
		// Only a request in state CREATED is accepted, and any other state throws
		// IllegalArgumentException. The request is marked as sent before its due amounts are
		// transferred.
		Preconditions.checkArgument(request.getState() == CashCollectionRequestState.CREATED);
		request.markAsSend();

		// The two anonymous adapters pass the transfer helper ARInterface's own get-or-create of
		// the cash collection AR and its private transfer method, so the helper calls back into
		// this class for both steps.
		CashCollectionAccountReceivableProvider cashCollectionARProvider = new CashCollectionAccountReceivableProvider() {

			@Override
			public AccountReceivable getOrCreateCashCollectionAR(FederatedIntegerKey personKey) {
				return ARInterface.getOrCreateCashCollectionAR(personKey);
			}
		};

		CashCollectionRequestDueAmountsTransfer.CollectionRequestToCollectionAccountTranferrer transferrer = new CashCollectionRequestDueAmountsTransfer.CollectionRequestToCollectionAccountTranferrer() {
			@Override
			public void transferCashCollectionRequestToDebtCollectionAccount(
					FederatedIntegerKey customerId, 
					BigDecimal amount,
					AccountReceivable debtCollectionAccount, 
					SimpleDate dueDate, 
					String prsDeductionMonthText, 
					String prsInvoiceId,
					@Nullable FederatedIntegerSubKey paymentRequestSpecification)
							throws AccountReceivableIsBlockedException, AccountBlockedException, DebitMaxException {
				ARInterface.transferCashCollectionRequestToDebtCollectionAccount(customerId, amount, debtCollectionAccount, dueDate, prsDeductionMonthText, prsInvoiceId,
						paymentRequestSpecification);				
			}
		};

		CashCollectionRequestDueAmountsTransfer transfer = new CashCollectionRequestDueAmountsTransfer(cashCollectionARProvider,
				SystemPropertyCache.getInstance(), transferrer);

		// The payment AR comes from the person on the request's cash collection case and is looked
		// up without being created.
		AccountReceivable paymentAccountReceivable = getPaymentAccountReceivable(request.getCashCollectionCase().getPersonId());

		transfer.transferDueAmounts(request, paymentAccountReceivable);
	}

	public static AccountReceivable getAccountReceivable(final FederatedIntegerKey key) {
		AccountReceivableEntityService accountReceivableService = 
				ServiceLookup.byType(AccountReceivableEntityService.class);
		
		// Looks the AR up by key through the entity service, wrapping the raw key as
		// AccountReceivableKey.
		return accountReceivableService.get(AccountReceivableKey.of(key));
	}
	
	/**
	 * Returns currently existing {@link AccountReceivable} that <code>personKey</code> uses for payments.
	 * @param personKey
	 * @return Payment AccountReceivable, or null if none exists.
	 */
	public static @Nullable AccountReceivable getPaymentAccountReceivable(final FederatedIntegerKey personKey) {
		// A missing person becomes EJBException. A null result means the person exists but has no
		// payment AR.
		try {
			final Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
			return getPaymentAccountReceivable(person);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
	
	/**
	 * Converts the PersonKey and uses the same lookup, so it has the same null and exception
	 * behaviour.
	 */
	public static @Nullable AccountReceivable getPaymentAccountReceivable(final @NonNull PersonKey personKey) {
		return getPaymentAccountReceivable(personKey.toFederatedIntegerKey());
	}

	/**
	 * Asks the payment account service for the existing payment AR only. Other-payer ARs are not
	 * considered, and nothing is created.
	 */
	public static @Nullable AccountReceivable getPaymentAccountReceivable(final Person person) {
		PaymentAccountService service = ServiceLookup.byType(PaymentAccountService.class);
		return service.getExistingPaymentAR(person);
	}
}
