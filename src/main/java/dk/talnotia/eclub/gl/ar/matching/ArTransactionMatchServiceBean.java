/*
 * All settling entry points resolve an account or person to a setting and mode, then funnel into
 * settleByRule. settleByRule works over an in-memory, entry-time-sorted list of
 * ARTransactionSettleDTO built by toSettleDTOs. settlePartially is the only place that writes: it
 * creates the match entity, then moves both stored unsettled amounts through the DAO. settleByRule
 * also lowers the DTOs' unsettled amounts as it goes, so one list passed through every rule makes
 * later rules see only what earlier ones left open. getTransactions reuses settleByRule with
 * storing off to preview matches, and cancelSettlement reverses a match through the DAO.
 */
package dk.talnotia.eclub.gl.ar.matching;

import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.ARTransExtractorOld;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.person.EntityLocker;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Settling of account receivable transactions: a paying transaction (positive unsettled amount) settles a paid one
 * (negative unsettled amount) by a match record ({@link AccountReceivableTransactionMatch}) and both unsettled amounts
 * move by the matched amount ({@link ArTransactionMatchDAO}); cancelling a match moves them back. An account is settled
 * automatically by the rules of its customer's setting ({@link ARInterface#getSettlementRules}), in their order: for
 * each rule, each open payment (oldest first) settles the open sales it may settle (oldest first) as far as both
 * reach. The settlement lists show the transactions asked for, the account's matches and, without an id, what settling
 * by the rules would match now. The free credit notes of a customer are the credit notes on its accounts in the
 * scope.
 */
@Stateless
public class ArTransactionMatchServiceBean implements ArTransactionMatchService {

	@EJB
	private ARTransactionDAO arTransactionDAO;

	@EJB
	private AccountReceivableTransactionMatchEntityService accountReceivableTransactionMatchEntityService;

	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private SystemPropertyProvider systemPropertyProvider;

	/**
	 * A plain object kept per bean instance. It moves and reverses the stored unsettled amounts
	 * and reads match records.
	 */
	private ArTransactionMatchDAO matchDAO = new ArTransactionMatchDAO();

	@Override
	public void settleAccountReceivable(AccountReceivable arKey, ArTransactionMatchSetting setting) {
		settleAccountReceivable(arKey, setting, setting.getDefaultMatchMode());
	}

	/**
	 * The threshold flag is read for the customer's center and picks which rule list the setting
	 * returns. The open list is built once for all rules. For example, a payment of 100 that the
	 * first rule matches against a sale of -60 enters the second rule with 40 open.
	 */
	@Override
	public void settleAccountReceivable(AccountReceivable arKey, ArTransactionMatchSetting setting, ArTransactionMatchMode mode) {
		boolean useThreshold = systemPropertyProvider.getValue(SystemPropertyKey.USE_SETTLEMENTS_RULES_AND_PRIVATE_THRESHOLD,
				arKey.getCustomerKey().getCenterKey()).booleanValue();
		List<ARTransactionSettleDTO> open = toSettleDTOs(arTransactionDAO.getOpenTransactions(arKey.getKey()), getCashCollectionDelay(arKey));
		for (ArTransactionMatchRule rule : setting.getRules(useThreshold)) {
			settleByRule(open, rule, mode, true);
		}
	}

	@Override
	public void settleAccountReceivable(AccountReceivable arKey, ArTransactionMatchRule rule) {
		// Without a setting for the customer the mode falls back to PRIVATE, so a single given
		// rule still runs.
		ArTransactionMatchSetting setting = ARInterface.getSettlementRules(arKey.getCustomerLocal());
		ArTransactionMatchMode mode = setting == null ? ArTransactionMatchMode.PRIVATE : setting.getDefaultMatchMode();
		settleByRule(toSettleDTOs(arTransactionDAO.getOpenTransactions(arKey.getKey()), getCashCollectionDelay(arKey)), rule, mode, true);
	}

	@Override
	public void settleAccounts(Person personKey) {
		// A person with no setting is left unsettled.
		ArTransactionMatchSetting setting = ARInterface.getSettlementRules(personKey);
		if (setting != null) {
			settleAccounts(personKey, setting.getDefaultMatchMode());
		}
	}

	@Override
	public void settleAccounts(Person personKey, ArTransactionMatchMode mode) {
		ArTransactionMatchSetting setting = ARInterface.getSettlementRules(personKey);
		if (setting == null) {
			return;
		}
		// The setting is looked up once, and each non-deleted account is then settled on its own
		// with its own open list and threshold flag.
		for (AccountReceivable ar : accountReceivableEntityService.getNonDeleted(personKey.getPersonKey())) {
			settleAccountReceivable(ar, setting, mode);
		}
	}

	@Override
	public ArTransactionSettlementListDTO getOpenTransactions(AccountReceivable arKey, ArTransactionMatchSetting settingKey) {
		return getTransactions(arKey, settingKey, null, Arrays.asList(ArTransactionSettlementState.getOpenStates()));
	}

	@Override
	public ArTransactionSettlementListDTO getClosedTransactions(AccountReceivable arKey, SimpleDateInterval interval, ArTransactionMatchSetting settingKey) {
		return getTransactions(arKey, settingKey, interval, Arrays.asList(ArTransactionSettlementState.getClosedStates()));
	}

	@Override
	public void settleAccountReceivable(AccountReceivable ar) {
		ArTransactionMatchSetting setting = ARInterface.getSettlementRules(ar.getCustomerLocal());
		if (setting != null) {
			settleAccountReceivable(ar, setting);
		}
	}

	@Override
	public void settleManually(FederatedIntegerSubKey transactionKeyA, FederatedIntegerSubKey transactionKeyB) {
		// Key A is always taken as the paying side and B as the paid side; no sign is checked. If
		// A is not positive or B is not negative, the min is zero or below and nothing is stored.
		// For example, paying open 50 and paid open -80 give min(50, 80) = 50.
		AccountReceivableTransaction paying = arTransactionDAO.getTransaction(transactionKeyA, false);
		AccountReceivableTransaction paid = arTransactionDAO.getTransaction(transactionKeyB, false);
		// what is still open on both sides; nothing is settled when either side has nothing open
		BigDecimal amount = paying.getUnsettledAmount().min(paid.getUnsettledAmount().negate());
		if (amount.signum() > 0) {
			settlePartially(transactionKeyA, transactionKeyB, amount, ArTransactionMatchRule.MATCH_MANUAL);
		}
	}

	@Override
	public void cancelSettlement(AccountReceivableTransactionMatch matchKey, boolean useUpdatedState, Collection<FederatedIntegerSubKey> transactionsToLock) {
		// The specifications are locked before the cancelled test, so callers hold the same locks
		// whether or not this call changes anything.
		for (FederatedIntegerSubKey specificationKey : transactionsToLock) {
			EntityLocker.lockPaymentRequest(specificationKey);
		}
		if (matchKey.isCancelled()) {
			return;
		}
		matchKey.cancel();
		// With useUpdatedState false, only the match is stamped and both transactions keep their
		// stored unsettled amounts.
		if (useUpdatedState) {
			matchDAO.cancelSettledAmounts(matchKey.toDTO());
		}
	}

	@Override
	public ArTransactionSettlementListDTO getTransactions(AccountReceivable arKey, ArTransactionMatchSetting settingKey, SimpleDateInterval interval, Collection<ArTransactionSettlementState> statesToUse) {
		// The listed transactions and the preview's open list are built separately. The preview's
		// settle calls therefore lower only their own DTOs, never the listed ones. Stored match
		// records come first in settlements, followed by the previews of each rule in rule order.
		// settingKey must be non-null.
		int delay = getCashCollectionDelay(arKey);
		List<ARTransactionSettleDTO> transactions = toSettleDTOs(transactions(arKey.getKey(), interval, statesToUse), delay);
		List<ARTransactionMatchDTO> settlements = new ArrayList<>(matchDAO.findMatchRecords(arKey.getKey(), interval));
		// what settling by the setting's rules would match now, without an id
		boolean useThreshold = systemPropertyProvider.getValue(SystemPropertyKey.USE_SETTLEMENTS_RULES_AND_PRIVATE_THRESHOLD,
				arKey.getCustomerKey().getCenterKey()).booleanValue();
		List<ARTransactionSettleDTO> open = toSettleDTOs(arTransactionDAO.getOpenTransactions(arKey.getKey()), delay);
		for (ArTransactionMatchRule rule : settingKey.getRules(useThreshold)) {
			settlements.addAll(settleByRule(open, rule, settingKey.getDefaultMatchMode(), false));
		}
		return new ArTransactionSettlementListDTO(arKey.getAccountReceivableDTO(), arKey.getBalance(), arKey.getOverDueBalance(), transactions, settlements);
	}

	@Override
	public Collection<FederatedIntegerSubKey> extractSpecificationKeys(ARTransactionMatchDTO key) {
		Collection<FederatedIntegerSubKey> keys = new ArrayList<>();
		// The result holds at most two keys: one if both sides share a specification, and none for
		// a side without one.
		for (FederatedIntegerSubKey transactionKey : new FederatedIntegerSubKey[] { key.getPayingARTKey(), key.getPaidARTKey() }) {
			FederatedIntegerSubKey specificationKey = arTransactionDAO.getTransaction(transactionKey, false).getPaymentRequestSpecificationKey();
			if (specificationKey != null && !keys.contains(specificationKey)) {
				keys.add(specificationKey);
			}
		}
		return keys;
	}

	@Override
	public void cancelSettledTransactions(FederatedIntegerSubKey transactionKey) {
		// Every match naming the transaction on either side is cancelled with its amounts
		// reversed. Matches already cancelled are skipped inside cancelSettlement, and an empty
		// list means nothing is locked.
		for (AccountReceivableTransactionMatch match : accountReceivableTransactionMatchEntityService.findByPayingOrPaidTransaction(transactionKey.getCenter(),
				transactionKey.getId(), transactionKey.getSubId())) {
			cancelSettlement(match, true, new ArrayList<>());
		}
	}

	@Override
	public void settleAccounts(FederatedIntegerKey personKey) {
		settleAccounts(personEntityService.get(PersonKey.of(personKey)));
	}

	@Override
	public void settleAccountReceivable(FederatedIntegerKey arKey) {
		settleAccountReceivable(accountReceivableEntityService.get(AccountReceivableKey.of(arKey)));
	}

	@Override
	public Collection<ARTransactionSettleDTO> findTransactions(FederatedIntegerKey accountKey, SimpleDateInterval interval, ArTransactionSettlementState... states) {
		// The account is loaded only to get the cash collection delay of its default agreement.
		return toSettleDTOs(transactions(accountKey, interval, Arrays.asList(states)),
				getCashCollectionDelay(accountReceivableEntityService.get(AccountReceivableKey.of(accountKey))));
	}

	@Override
	public Collection<AccountReceivableTransaction> getFreeCreditNotesForCustomer(Scope scope, Collection<FederatedIntegerKey> accountReceivableKeysForPerson, SimpleDateInterval subscriptionPeriod, ArTransactionSettlementState... states) {
		List<AccountReceivableTransaction> creditNotes = new ArrayList<>();
		for (FederatedIntegerKey arKey : accountReceivableKeysForPerson) {
			// Accounts whose center the scope cannot target are skipped whole. Credit notes are
			// kept in account order, then in the order transactions() returns them.
			if (!ScopeUtil.isTargetable(scope, ScopeProvider.getGlobal().getCenter(arKey))) {
				continue;
			}
			for (AccountReceivableTransaction transaction : transactions(arKey, subscriptionPeriod, Arrays.asList(states))) {
				if (transaction.getRef() != null && transaction.getRef().getType() == ARTransactionRefType.CREDIT_NOTE) {
					creditNotes.add(transaction);
				}
			}
		}
		return creditNotes;
	}

	@Override
	public Collection<ARTransactionSettleDTO> findOpenTransactions(FederatedIntegerKey accountKey) {
		return findTransactions(accountKey, null, ArTransactionSettlementState.getOpenStates());
	}

	@Override
	public Collection<ARTransactionSettleDTO> findClosedTransactions(FederatedIntegerKey accountKey, SimpleDateInterval interval) {
		return findTransactions(accountKey, interval, ArTransactionSettlementState.getClosedStates());
	}

	@Override
	public ARTransactionSettleDTO findByTransactionKey(FederatedIntegerSubKey transactionKey) {
		// Unknown transactions give null. Otherwise a one-element list goes through toSettleDTOs,
		// so the mapping and delay equal those of the lists.
		AccountReceivableTransaction transaction = arTransactionDAO.getTransaction(transactionKey, false);
		if (transaction == null) {
			return null;
		}
		return toSettleDTOs(List.of(transaction), getCashCollectionDelay(accountReceivableEntityService.get(AccountReceivableKey.of(transaction.getAccount())))).get(0);
	}

	@Override
	public void settleRevertedTransaction(FederatedIntegerSubKey revertedTransactionKey, FederatedIntegerSubKey newTransactionKey) {
		AccountReceivableTransaction reverted = arTransactionDAO.getTransaction(revertedTransactionKey, false);
		AccountReceivableTransaction reversal = arTransactionDAO.getTransaction(newTransactionKey, false);
		// The side with a positive open amount pays; if the reverted one is zero or negative, the
		// reversal is taken as paying. For example, reverted open -200 and reversal open 200 make
		// the reversal pay 200. When both have the same sign, the min is not positive and nothing
		// is stored.
		AccountReceivableTransaction paying = reverted.getUnsettledAmount().signum() > 0 ? reverted : reversal;
		AccountReceivableTransaction paid = paying == reverted ? reversal : reverted;
		BigDecimal amount = paying.getUnsettledAmount().min(paid.getUnsettledAmount().negate());
		if (amount.signum() > 0) {
			settlePartially(paying.getId(), paid.getId(), amount, ArTransactionMatchRule.MATCH_REVERTED_TRANSACTION);
		}
	}

	@Override
	public void settlePartially(FederatedIntegerSubKey transactionKeyA, FederatedIntegerSubKey transactionKeyB, BigDecimal amount, ArTransactionMatchRule rule) {
		// The entry time is the server time now. No check of the amount or signs is made here, and
		// every caller in this class passes a positive amount no larger than either open side.
		ARTransactionMatchDTO match = new ARTransactionMatchDTO(transactionKeyA, transactionKeyB, amount, rule, ServerTimeSource.getMillis());
		// The row is created before the amounts move, and both steps use the same DTO.
		accountReceivableTransactionMatchEntityService.create(match);
		matchDAO.updateSettledAmount(match);
	}

	/**
	 * Each open payment (positive unsettled amount, oldest first) settles the open sales (negative unsettled amount,
	 * oldest first) the rule lets it settle, by what is open on both; only stored when told to.
	 *
	 * @return the matches made
	 */
	private List<ARTransactionMatchDTO> settleByRule(List<ARTransactionSettleDTO> open, ArTransactionMatchRule rule, ArTransactionMatchMode mode, boolean store) {
		List<ARTransactionMatchDTO> matches = new ArrayList<>();
		// Both loops walk the same list, oldest entry first: the outer loop picks payments and the
		// inner loop picks sales. Both tests read the live unsettled amounts that settle() lowers,
		// so a fully matched sale is skipped by later payments.
		for (ARTransactionSettleDTO payment : open) {
			for (ARTransactionSettleDTO sale : open) {
				// Ends the scan once this payment is used up. An outer element that never was a
				// payment ends it at once.
				if (payment.getUnsettledAmount().signum() <= 0) {
					break;
				}
				if (sale.getUnsettledAmount().signum() >= 0 || !rule.canSettle(mode, payment, sale)) {
					continue;
				}
				// For example, payment open 100 and sale open -30 give 30. The payment keeps 70,
				// the sale reaches 0, and the inner loop goes on to the next sale.
				BigDecimal amount = payment.getUnsettledAmount().min(sale.getUnsettledAmount().negate());
				if (store) {
					settlePartially(payment.getTransactionId(), sale.getTransactionId(), amount, rule);
				}
				// This DTO is built apart from the one settlePartially stores and takes its own
				// timestamp; it has no id.
				matches.add(new ARTransactionMatchDTO(payment.getTransactionId(), sale.getTransactionId(), amount, rule, ServerTimeSource.getMillis()));
				// Lowering the in-memory amounts stops later payments and later rules from
				// matching the same open amount again. The stored amounts were already moved by
				// settlePartially, or stay untouched in a preview.
				payment.settle(amount);
				sale.settle(amount.negate());
			}
		}
		return matches;
	}

	/**
	 * The transactions of an account in the states, entered within the interval (if any).
	 */
	private static List<AccountReceivableTransaction> transactions(FederatedIntegerKey arKey, SimpleDateInterval interval, Collection<ArTransactionSettlementState> states) {
		SQLQuery query = new SQLQuery();
		ARTransExtractorOld.selectARTrans(query);
		query.where(ClubLeadDataModel.AR_TRANS.CENTER, ClubLeadDataModel.AR_TRANS.ID, arKey);
		if (interval != null) {
			// Runs from the start of the first day to one millisecond before the start of the day
			// after the last, in the account's center, so the whole last day counts.
			query.where(ClubLeadDataModel.AR_TRANS.ENTRY_TIME, interval.getFromDate().getStartOfDay(arKey.getCenter()),
					interval.getToDate().getNextDay().getStartOfDay(arKey.getCenter()) - 1);
		}
		// the state is told by the extractor (a row without one is LEGACY)
		return query.executeList(new ARTransExtractorOld(false)).stream().filter(transaction -> states.contains(transaction.getStatus()))
				.collect(Collectors.toList());
	}

	/**
	 * The settlement view of the transactions, oldest first: a credit note carries the invoice it credits, the delay
	 * before collection is the one of the payment cycle of the account's default agreement.
	 */
	private List<ARTransactionSettleDTO> toSettleDTOs(List<AccountReceivableTransaction> transactions, int cashCollectionDelayDays) {
		List<ARTransactionSettleDTO> result = new ArrayList<>();
		for (AccountReceivableTransaction t : transactions) {
			ARTransactionRefType refType = t.getRef() == null ? null : t.getRef().getType();
			// An invoice reference is the invoice itself, and a credit note is looked up for the
			// invoice it credits. Any other reference, or none, gives no invoice.
			FederatedIntegerKey invoiceId = refType == ARTransactionRefType.INVOICE ? t.getRef().getKey()
					: refType == ARTransactionRefType.CREDIT_NOTE ? arTransactionDAO.getCreditNote(t.getRef().getKey()).getInvoiceId() : null;
			// Missing trans and entry times become 0, which sorts those rows first.
			result.add(new ARTransactionSettleDTO(t.getId(), t.getText(), t.getPaymentRequestSpecificationKey(), t.getInvoiceNumber(), t.getAmount(),
					t.getUnsettledAmount(), t.getTransTime() == null ? 0L : t.getTransTime().longValue(), t.getEntryTime() == null ? 0L : t.getEntryTime().longValue(),
					refType, invoiceId, t.getDueDate(), cashCollectionDelayDays, t.getCollectionState(), t.getInstallmentPlanKey().orNull(), t.getArType(),
					t.getMatchInfo()));
		}
		// This sort gives settleByRule its oldest-first order. List.sort is stable, so equal entry
		// times keep the query's order.
		result.sort(Comparator.comparingLong(ARTransactionSettleDTO::getEntryTime));
		return result;
	}

	private static int getCashCollectionDelay(AccountReceivable ar) {
		PaymentAccount paymentAccount = ar.getPaymentAccount();
		if (paymentAccount == null || !paymentAccount.getDefaultAgreement().isPresent()) {
			return 0;
		}
		PaymentAgreement agreement = paymentAccount.getDefaultAgreement().get();
		return agreement.getPaymentCycleConfig() == null ? 0 : agreement.getPaymentCycleConfig().getCashCollectionDelay();
	}
}
