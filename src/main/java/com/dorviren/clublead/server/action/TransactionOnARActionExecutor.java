/*
 * Posts one manual transaction between a person's account receivable and a general-ledger account
 * when an event fires. init reads the receivable type, the credit flag and the ledger account's
 * global id once from configuration. execute then reads the amount and text from each event and
 * signs the amount by the credit flag. It resolves both accounts for the event's receiver and
 * hands them to createTransaction, which orders the transaction service's arguments by that sign.
 * Checked lookup and posting failures are rethrown wrapped in EJBException, so execute either
 * returns true or throws.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.actions.TransactionOnAccountReceivableAction;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.BigDecimalPropertyType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransactionOnARActionExecutor implements ActionExecutor {

	private final static Logger log = LoggerFactory
			.getLogger(TransactionOnARActionExecutor.class);

	/**
	 * Set only by init; they keep their defaults (null, false, null) if init received no
	 * properties.
	 */
	private AccountReceivableType arType;
	private boolean isCredit;
	private String accountType;
	/**
	 * Property ids used to pull the per-event amount and text out of the event configuration.
	 */
	private final String AMOUNT = TransactionOnAccountReceivableAction.AMOUNT.getId();
	private final String TEXT = TransactionOnAccountReceivableAction.TEXT.getId();

	@Override
	public boolean execute(final Event event, final EventConfigurationDTO configuration) {
		BigDecimal amount = configuration.getDataFromEvent(new SimpleProperty<>(AMOUNT,new BigDecimalPropertyType(),false), event);
		// From here a debit is carried as a negative amount: with isCredit false, an event amount
		// of 100 becomes -100, which createTransaction turns back into 100 with the receivable
		// passed first.
		if (!isCredit) {
			amount = amount.negate();
		}
		String text = configuration.getDataFromEvent(new SimpleProperty<>(TEXT,new StringPropertyType(),false), event);
		PersonKey personId = event.getData().getReceiver().getPersonKey();
		try {
			// The ledger account is looked up in the receiver's own center by the configured
			// global id, so the same configuration can resolve to a different account in each
			// center.
			Account glAccount = AccountUtil.getLocalHome().findByCenterAndGlobalId(personId.getCenterId(), accountType);
			AccountReceivable accountReceivable = getAccountReceivableWithCashCollection(personId.toFederatedIntegerKey(), arType);
			// The transaction is dated today in the receiver's center, and no payment agreement is
			// given for collection.
			createTransaction((FederatedIntegerKey) glAccount.getPrimaryKey_2(), accountReceivable.getKey(), amount, text, SimpleDate.getToday(personId.getCenterKey()), Optional.<FederatedIntegerSubKey> absent());
			return true;
		} catch (AccountReceivableIsBlockedException e) {
			throw new EJBException(e);
		} catch (AccountBlockedException e) {
			throw new EJBException(e);
		} catch (DebitMaxException e) {
			throw new EJBException(e);
		} catch (EJBException e) {
			throw new EJBException(e);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * The cash-collection type has its own lookup; every other type goes through
	 * getAccountReceivableForPerson.
	 */
	private AccountReceivable getAccountReceivableWithCashCollection(
			final FederatedIntegerKey personId,
			final AccountReceivableType accountReceivableType) throws AccountReceivableIsBlockedException {
		AccountReceivable accountReceivable;
		if (accountReceivableType == AccountReceivableType.CASHCOLLECTION) {
			accountReceivable = ARInterface.getCashCollectionAR(personId);
		} else {
			accountReceivable = getAccountReceivableForPerson(personId,
					accountReceivableType);
		}
		// Only the cash-collection path can reach this with null, because
		// getAccountReceivableForPerson already throws on a missing account.
		if (accountReceivable == null) {
			throw new IllegalArgumentException(
					"Account receiveable type '"
							+ accountReceivableType.getExternalName()
							+ "' does not exist for person (" + personId + ")");
		}
		return accountReceivable;
	}

	/**
	 * Looks the receivable up by type and turns a missing one into IllegalArgumentException naming
	 * the person's login name and the type.
	 */
	private AccountReceivable getAccountReceivableForPerson(
			final FederatedIntegerKey personId,
			final AccountReceivableType type) throws AccountReceivableIsBlockedException {
		AccountReceivable personAccount = ARInterface
				.getAccountReceivableByARType(
						personId, type);
		if (personAccount == null) {
			throw new IllegalArgumentException("Customer ("
					+ personId.toLoginName(LoginNameType.PERSON)
					+ ") is missing account recieivable for type ("
					+ type.getExternalName() + ")");
		}
		return personAccount;
	}

	/**
	 * Reloads both accounts by key and posts the amount between them. The sign of amount decides
	 * which account is passed first to doTransaction, and the amount handed over is never
	 * negative.
	 */
	private void createTransaction(final FederatedIntegerKey glAccount,
			final FederatedIntegerKey arAccount, final BigDecimal amount,
			final String text, final SimpleDate transDate, final Optional<FederatedIntegerSubKey> collectWithPaymentAgreementKey) throws AccountReceivableIsBlockedException,
			AccountBlockedException, DebitMaxException {
		// Null keys or a null amount are rejected before any lookup is made.
		if (glAccount == null || arAccount == null || amount == null) {
			throw new EJBException("arguments can not be null");
		}
		try {
			AccountReceivableEntityService accountReceivableService = ServiceLookup
					.byType(AccountReceivableEntityService.class);
			AccountReceivable arLocal = accountReceivableService
					.get(AccountReceivableKey
							.of(arAccount));
			Account glLocal = AccountUtil.getLocalHome().findByPrimaryKey(
					glAccount);
			// The receivable owner's login name is passed to the transaction service with the
			// entry.
			String personId = arLocal
					.getCustomerKey()
					.toLoginName(LoginNameType.PERSON);
			// Both branches stamp the entry at the start of transDate in the receivable's center
			// and tag it as a manual receivable-owner transaction.
			TransactionService transactionService = ServiceLookup.byType(TransactionService.class);
			// A negative amount passes the receivable first and the ledger account second, with
			// the amount negated, so -100 posts 100. Zero and positive amounts take the else
			// branch with the ledger account first.
			if (amount.signum() == -1) {
				transactionService.doTransaction(
						arLocal,
						glLocal,
						amount.negate(),
						text,
						null,
						AccountTransactionInfoType.AR_OWNER_MANUAL_TRANS,
						personId,
						transDate.getStartOfDay(arAccount
								.getCenter()),
						null, collectWithPaymentAgreementKey, Optional.absent());
			} else {
				transactionService.doTransaction(
						glLocal,
						arLocal,
						amount,
						text,
						null,
						AccountTransactionInfoType.AR_OWNER_MANUAL_TRANS,
						personId,
						transDate.getStartOfDay(arAccount
								.getCenter()),
								collectWithPaymentAgreementKey, Optional.absent());
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Copies the three settings that execute relies on, so init has to run before execute. A null
	 * configuration leaves every field at its default.
	 */
	@Override
	public void init(final PropertyConfiguration properties) {
		if (properties != null) {
			arType = properties.getValue(TransactionOnAccountReceivableAction.AR_TYPE);
			isCredit = properties.getValue(TransactionOnAccountReceivableAction.IS_CREDIT);
			accountType = properties.getValue(TransactionOnAccountReceivableAction.ACCOUNT);
		}
	}
}
