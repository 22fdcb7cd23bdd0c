/*
 * Stateless bean, limited to the TEST and STAFF roles, that builds billing fixtures directly:
 * payment agreements on a person's payment account, receivable accounts, raw receivable
 * transactions, invoices, and sales on the payment account. The methods are independent of each
 * other. An invoice returned by createInvoice can be passed to sellOnPaymentAccount. Several steps
 * go through static homes, caches and interfaces instead of injected services.
 */
package com.dorviren.clublead.server.test;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.server.test.TestBuilderFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.ARTransactionReference;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.CollectionMode;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.ar.DueDate;
import dk.talnotia.eclub.gl.ar.DueDateInfo;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.gl.SimpleInvoiceFactory;
import dk.talnotia.eclub.gl.ic.ProductSaleDTO;
import dk.talnotia.eclub.gl.payment.BankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.ClearingHouseCache;
import dk.talnotia.eclub.gl.payment.CreateAgreementInterface;
import dk.talnotia.eclub.gl.payment.CreateEFTAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementUtil;
import dk.talnotia.eclub.gl.payment.SystemPropertyBankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.TransferPaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountRuleException;
import dk.talnotia.eclub.localization.bank.BankAccountRuleGroup;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({ "TEST", "STAFF" })
public class TestBuilderFacadeBean implements TestBuilderFacade {
	private static final Logger log = LoggerFactory.getLogger(TestBuilderFacadeBean.class);

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;

	@EJB
	private PaymentAccountService paymentAccountService;

	@EJB
	private SalesPerformerService salesPerformerService;

	// Creates an agreement in the requested state on the person's payment account and returns its
	// key. States other than CS_AGR_CREATED and CS_AGR_SENT are built as a transfer that carries
	// the state directly. Those two states go through normal creation instead. The agreement is
	// always set active, and it becomes the account default when the request asks for that.
	@Override
	public PaymentAgreementKey createPaymentAgreement(CreateAgreementInterface createAgreement, PersonKey personKey,
			PaymentAgreementState state, SimpleDate creationDate, String agreementId, String customerId)
			throws ClientException {
		try {
			boolean isActive = true;
			Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
			PaymentAccount paymentAccount = paymentAccountService.getPaymentAccount(person);
			FederatedIntegerKey paymentAccountKey = paymentAccount.getKey();

			// For an EFT request, the DTO's bank account is replaced by the checked result. That
			// result is null when the account had neither number nor IBAN, or when it failed
			// validation.
			BankAccount bankAccount = checkBankAccount(createAgreement.getBankAccount(),
					createAgreement.getClearingHouseCreditorKey().getClearingHouseId());
			if (createAgreement instanceof CreateEFTAgreementDTO) {
				((CreateEFTAgreementDTO) createAgreement).setBankAccount(bankAccount);
			}

			// A given date becomes the start of that day for the person's center, as epoch
			// milliseconds. With no date, the creation time stays null.
			final Long creationTime = creationDate != null ? Long.valueOf(creationDate.getStartOfDay(personKey.toCenterKey())) : null;

			PaymentAgreement paymentAgreement = null;
			if (state != PaymentAgreementState.CS_AGR_CREATED && state != PaymentAgreementState.CS_AGR_SENT) {
				// The transfer DTO takes the caller's agreement and customer ids, the requested
				// state, the active flag and the creation time; every other positional argument is
				// a fixed value.
				TransferPaymentAgreementDTO agreementDTO = new TransferPaymentAgreementDTO(createAgreement.getClearingHouseCreditorKey(),
						createAgreement.getPaymentCycleConfigKey(), bankAccount, customerId, agreementId, state, isActive, null, creationTime, 1, null,
						false, 0, UserInterfaceType.OTHER, null, null, null, null, null, null, createAgreement.isDefaultAgreement(), Optional.absent(),
						false, null, false);
				paymentAgreement = PaymentAgreementUtil.getLocalHome().createTransfer(paymentAccountKey, agreementDTO, false);
			} else {
				paymentAgreement = PaymentAgreementUtil.getLocalHome().create(paymentAccountKey, createAgreement, false);
				if (state == PaymentAgreementState.CS_AGR_SENT) {
					// Only CS_AGR_SENT gets this extra state change, tagged with a Conversion
					// change info. A CS_AGR_CREATED agreement is left as created.
					PaymentAgreementChangeInfo agreementInfoChange = new PaymentAgreementChangeInfo("Conversion");
					paymentAgreement.setState(state, agreementInfoChange, null);
				}
			}

			if (createAgreement.isDefaultAgreement()) {
				paymentAccount.setDefaultAgreement(paymentAgreement);
			}

			paymentAgreement.setActive(true);
			return paymentAgreement.getPaymentAgreementKey();
		}
		catch (ObjectNotFoundException e) {
			// An ObjectNotFoundException anywhere in the block, such as a missing person, is
			// rethrown unchecked as an EJBException instead of a ClientException.
			throw new EJBException(e);
		}
	}

	// Returns the account only when it passes. A null account, an account with neither account
	// number nor IBAN, or one rejected by the clearing house's validation rules all give null.
	// When the clearing house has no bank-account configuration, the account is returned without
	// any rule check.
	private BankAccount checkBankAccount(BankAccount bankAccount, int clearingHouseId) {
		if (bankAccount == null) {
			return null;
		}
		if (bankAccount.getAccountNumber() == null && bankAccount.getIban() == null) {
			return null;
		}

		// Additional rules come from system properties. The configuration is found through the
		// clearing house cache by the creditor's clearing house id.
		BankAccountAdditionalRuleProvider bankAccountRuleProviderImpl = new SystemPropertyBankAccountAdditionalRuleProvider();
		BankAccountConfiguration configuration = ClearingHouseCache.getInstance().getClearingHouse(clearingHouseId).getClearingHouse().getConfiguration()
				.getBankAccountConfiguration(bankAccountRuleProviderImpl);
		if (configuration != null) {
			try {
				configuration.applyRules(bankAccount, new BankAccountRuleGroup[] { BankAccountRuleGroup.VALIDATION_API });
			}
			catch (BankAccountRuleException e) {
				// The rule failure is only logged at debug level and becomes a null result, so an
				// invalid account does not abort agreement creation.
				log.debug("Invalid bank account: {}", e.getMessage(), e);
				return null;
			}
		}

		return bankAccount;
	}

	/**
	 * Get the account receivable for a given person and if account does not exist yet create it.
	 */
	@Override
	public AccountReceivableKey getOrCreateAccount(PersonKey personKey, AccountReceivableType type) {
		Person person = personEntityService.get(personKey);

		// The installment-plan receivable is produced with false as the second argument, and only
		// its key is returned.
		if (type == AccountReceivableType.INSTALLMENT_PLAN) {
			AccountReceivable installmentPlanAR = ARInterface.produceInstallmentPlanAR(person, false);
			return AccountReceivableKey.of(installmentPlanAR.getKey());
		}
		else if (type == AccountReceivableType.PAYMENT) {
			AccountReceivable paymentAR = ARInterface.getPaymentAccountReceivable(person);
			return AccountReceivableKey.of(paymentAR.getKey());
		}

		// Any other type, including null, ends with an IllegalArgumentException.
		throw new IllegalArgumentException("Not implemented for account type " + type);
	}

	/**
	 * Create a transaction on the given receivable.
	 */
	@Override
	public FederatedIntegerSubKey createTransactionOnAccount(AccountReceivableKey accountReceivableKey, ARTransactionReference reference, String text,
			BigDecimal amount, SimpleDate dueDate, boolean collected, Optional<FederatedIntegerSubKey> collectAgreementKey, CollectionMode collectionMode) throws DebitMaxException {
		AccountReceivable accountReceivable = accountReceivableEntityService.get(accountReceivableKey);
		// The transaction is stamped with the current server time in milliseconds.
		long now = ServerTimeSource.getMillis();
		// A null due date becomes a DueDateInfo holding an absent due date, so no null reaches the
		// transaction call.
		DueDateInfo dueDateInfo = dueDate == null ? new DueDateInfo(Optional.<DueDate> absent()) : new DueDateInfo(Optional.of(new DueDate(dueDate)));
		// Amount, text, reference, collected flag, collect agreement and collection mode come from
		// the caller. The remaining arguments are fixed, and only the new transaction's id is
		// returned.
		return accountReceivable.newTransactionInternal(amount, dueDateInfo, now, text, "", false, reference, collected, null, true, null, null, collectAgreementKey, Optional.absent(), collectionMode).getId();
	}

	/**
	 * Creates an invoice
	 */
	@Override
	public Invoice createInvoice(FederatedIntegerKey salesPerson, FederatedIntegerKey personKey, List<ProductSaleDTO> products, String invoiceText,
			String sponsoredInvoiceText) {
		// A new factory is created for each call and bound to the given sales person, so no
		// factory state carries over between invoices.
		SimpleInvoiceFactory invoiceFactory = new SimpleInvoiceFactory(salesPerson);
		return invoiceFactory.createInvoice(personKey, products, invoiceText, sponsoredInvoiceText);
	}

	/**
	 * Sell an invoice on the payment account
	 */
	@Override
	public SalesResult sellOnPaymentAccount(int centerId, CashRegister cashRegister, Invoice invoice, Integer cashRegisterPaymentSessionId,
			FederatedIntegerKey payerKey, DueDateInfo dueDateInfo, Optional<PaymentAgreement> paymentAgreement) throws ClientException {
		// Delegates unchanged to the sales performer service, including its ClientException.
		return salesPerformerService.sellOnPaymentAccount(centerId, cashRegister, invoice, cashRegisterPaymentSessionId, payerKey, dueDateInfo,
				paymentAgreement);
	}

}
