package dk.talnotia.eclub.gl.ar.matching;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link ArTransactionMatchService}, so that the beans that inject it deploy. Not written yet: every
 * member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules behind them
 * could not be worked out this session). The members nothing calls return the plainest value of their type.
 */
@Stateless
public class ArTransactionMatchServiceBean implements ArTransactionMatchService {

	@Override
	public void settleAccountReceivable(AccountReceivable arKey, ArTransactionMatchSetting setting) {
		throw new EJBException("ArTransactionMatchService.settleAccountReceivable is not written yet");
	}

	@Override
	public void settleAccountReceivable(AccountReceivable arKey, ArTransactionMatchSetting setting, ArTransactionMatchMode mode) {
		throw new EJBException("ArTransactionMatchService.settleAccountReceivable is not written yet");
	}

	@Override
	public void settleAccountReceivable(AccountReceivable arKey, ArTransactionMatchRule rule) {
		throw new EJBException("ArTransactionMatchService.settleAccountReceivable is not written yet");
	}

	@Override
	public void settleAccounts(Person personKey) {
		throw new EJBException("ArTransactionMatchService.settleAccounts is not written yet");
	}

	@Override
	public void settleAccounts(Person personKey, ArTransactionMatchMode mode) {
		throw new EJBException("ArTransactionMatchService.settleAccounts is not written yet");
	}

	@Override
	public ArTransactionSettlementListDTO getOpenTransactions(AccountReceivable arKey, ArTransactionMatchSetting settingKey) {
		throw new EJBException("ArTransactionMatchService.getOpenTransactions is not written yet");
	}

	@Override
	public ArTransactionSettlementListDTO getClosedTransactions(AccountReceivable arKey, SimpleDateInterval interval, ArTransactionMatchSetting settingKey) {
		return null;
	}

	@Override
	public void settleAccountReceivable(AccountReceivable ar) {
		throw new EJBException("ArTransactionMatchService.settleAccountReceivable is not written yet");
	}

	@Override
	public void settleManually(FederatedIntegerSubKey transactionKeyA, FederatedIntegerSubKey transactionKeyB) {
		throw new EJBException("ArTransactionMatchService.settleManually is not written yet");
	}

	@Override
	public void cancelSettlement(AccountReceivableTransactionMatch matchKey, boolean useUpdatedState, Collection<FederatedIntegerSubKey> transactionsToLock) {
		throw new EJBException("ArTransactionMatchService.cancelSettlement is not written yet");
	}

	@Override
	public ArTransactionSettlementListDTO getTransactions(AccountReceivable arKey, ArTransactionMatchSetting settingKey, SimpleDateInterval interval, Collection<ArTransactionSettlementState> statesToUse) {
		throw new EJBException("ArTransactionMatchService.getTransactions is not written yet");
	}

	@Override
	public Collection<FederatedIntegerSubKey> extractSpecificationKeys(ARTransactionMatchDTO key) {
		throw new EJBException("ArTransactionMatchService.extractSpecificationKeys is not written yet");
	}

	@Override
	public void cancelSettledTransactions(FederatedIntegerSubKey transactionKey) {
	}

	@Override
	public void settleAccounts(FederatedIntegerKey personKey) {
		throw new EJBException("ArTransactionMatchService.settleAccounts is not written yet");
	}

	@Override
	public void settleAccountReceivable(FederatedIntegerKey arKey) {
		throw new EJBException("ArTransactionMatchService.settleAccountReceivable is not written yet");
	}

	@Override
	public Collection<ARTransactionSettleDTO> findTransactions(FederatedIntegerKey accountKey, SimpleDateInterval interval, ArTransactionSettlementState... states) {
		return new ArrayList<>();
	}

	@Override
	public Collection<AccountReceivableTransaction> getFreeCreditNotesForCustomer(Scope scope, Collection<FederatedIntegerKey> accountReceivableKeysForPerson, SimpleDateInterval subscriptionPeriod, ArTransactionSettlementState... states) {
		throw new EJBException("ArTransactionMatchService.getFreeCreditNotesForCustomer is not written yet");
	}

	@Override
	public Collection<ARTransactionSettleDTO> findOpenTransactions(FederatedIntegerKey accountKey) {
		return new ArrayList<>();
	}

	@Override
	public Collection<ARTransactionSettleDTO> findClosedTransactions(FederatedIntegerKey accountKey, SimpleDateInterval interval) {
		return new ArrayList<>();
	}

	@Override
	public ARTransactionSettleDTO findByTransactionKey(FederatedIntegerSubKey transactionKey) {
		return null;
	}

	@Override
	public void settleRevertedTransaction(FederatedIntegerSubKey revertedTransactionKey, FederatedIntegerSubKey newTransactionKey) {
	}

	@Override
	public void settlePartially(FederatedIntegerSubKey transactionKeyA, FederatedIntegerSubKey transactionKeyB, BigDecimal amount, ArTransactionMatchRule rule) {
	}
}
