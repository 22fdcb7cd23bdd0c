/*
 * Fiscal signing hooks for cash register sales, credit notes, subscription changes and periodic
 * receipts, where only registers without a provider pass. Every signing entry point funnels into
 * notJournaledUnlessFiscalized, which returns a not-journaled outcome for a missing or
 * provider-less register and throws CashRegisterFiscalizationDisabledException otherwise.
 * markSaleCommitted and markSaleFailed touch the journal only for journaled outcomes. Provider
 * setup, the identity check and provider change logging all work from the register's plugin
 * descriptor, which fiscalizationProviderOf reads, and the change log row goes straight to
 * CASH_REGISTER_LOG under a sequence key.
 */
package com.dorviren.clublead.server.gl.cr;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CASH_REGISTER_LOG;

import com.dorviren.clublead.server.payment.PaymentSessionEntityService;
import com.dorviren.clublead.server.paymentsession.PaymentSession;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.standin.fiscal.FiscalSigningService;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.FiscalizationPluginConfigurationDTO;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.jdbc.SQLInsert;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Fiscalization of cash register sales. A register without a fiscalization provider needs no signing: its sales,
 * credit notes and subscription changes are not journaled and its daily receipt is done. The provider of a register
 * is the name of its plugin descriptor; a change of provider is written to the register's log
 * (FISCALIZATION_PROVIDER_CHANGED); a register may not take the provider identity (the descriptor's identityOf its
 * settings) another register already has ({@link CashRegisterFiscalizationDuplicateRegisterException}). No fiscal
 * signing service is connected ({@link FiscalSigningService}, a stand-in that refuses): setting up a register with a
 * provider and its zero and monthly receipts are refused by it, a sale on a fiscalized register is refused ({@link
 * CashRegisterFiscalizationDisabledException}) rather than left unsigned, as are a sale or refund there that could
 * not be signed, and its daily receipt counts as failed. A journaled outcome (none is made here) is marked signed, or
 * as needing a reversal when the sale failed, in the journal.
 */
@Stateless
public class CashRegisterFiscalizeServiceBean implements CashRegisterFiscalizeService {

	@EJB
	private PaymentSessionEntityService paymentSessionEntityService;

	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@EJB
	private FiscalReceiptJournalService fiscalReceiptJournalService;

	@Override
	public void lockTheSalesItSettles(PaymentSessionKey paymentSessionKey) {
	}

	@Override
	public FiscalSigningOutcome fiscalizePaymentSession(PaymentSessionKey paymentSessionKey, BigDecimal paid, boolean allowRetry) throws ClientException {
		PaymentSession session = paymentSessionEntityService.getPaymentSession(paymentSessionKey);
		// A missing session, or a session without a register, counts as having nothing to sign and
		// returns not journaled.
		return notJournaledUnlessFiscalized(session == null ? null : session.getCashRegister());
	}

	@Override
	public void markSaleCommitted(FiscalSigningOutcome outcome) {
		if (!outcome.isJournaled()) {
			return; // nothing was signed, so there is nothing to mark
		}
		// Each transaction number of the outcome is marked separately, in the order the outcome
		// returns them.
		for (FederatedIntegerSubKey transactionNumber : outcome.getTransactionNumbers()) {
			fiscalReceiptJournalService.markSigned(transactionNumber);
		}
	}

	@Override
	public void markSaleFailed(FiscalSigningOutcome outcome, Throwable cause) {
		if (!outcome.isJournaled()) {
			return;
		}
		for (FederatedIntegerSubKey transactionNumber : outcome.getTransactionNumbers()) {
			// The cause's message goes with each entry as its note; a null cause leaves the note
			// null.
			fiscalReceiptJournalService.markNeedsReversal(transactionNumber, FiscalReceiptReason.SALE_FAILED, cause == null ? null : cause.getMessage());
		}
	}

	@Override
	public void initFiscalPlugin(CashRegister cashRegister) {
		if (!cashRegister.isFiscalized()) {
			return; // a register without a provider has no plugin to set up
		}
		FiscalSigningService.setUp(fiscalizationProviderOf(cashRegister), cashRegister.getCashRegisterKey());
	}

	@Override
	public void refuseADuplicateRegisterIdentity(CashRegister cashRegister, FiscalizationPluginConfigurationDTO configuration) {
		if (configuration == null || configuration.getPluginDescriptor() == null) {
			return; // without a provider the register has no identity there to clash
		}
		CashRegisterFiscalizationPluginDescriptor provider = configuration.getPluginDescriptor();
		// The provider derives the identity from the proposed settings, and every other register's
		// settings for the same provider are run through the same identityOf for comparison.
		String identity = provider.identityOf(configuration.getPropertyConfiguration());
		if (identity == null) {
			return; // the provider's settings name no identity
		}
		// Compares against every register with settings for this provider; cashRegister may be
		// null, as for a register not yet saved, and then no entry is skipped.
		for (Map.Entry<FederatedIntegerKey, PropertyConfiguration> other : cashRegisterEntityService.findFiscalizationSettingsByProvider(provider).entrySet()) {
			// Skipping the register's own key lets it be saved again with unchanged settings
			// without clashing with itself.
			if (cashRegister != null && other.getKey().equals(cashRegister.getCashRegisterKey())) {
				continue;
			}
			// Example: if the proposed settings give identity "A" and another register's stored
			// settings also give "A", the loop stops at that register and throws with its name and
			// its center's name.
			if (identity.equals(provider.identityOf(other.getValue()))) {
				CashRegister registered;
				try {
					// The clashing register is loaded only to name it in the exception; a key that
					// no longer resolves is wrapped in EJBException.
					registered = cashRegisterEntityService.findByPrimaryKey(other.getKey());
				} catch (ObjectNotFoundException e) {
					throw new EJBException(e);
				}
				throw new CashRegisterFiscalizationDuplicateRegisterException(registered.getName(),
						ScopeProvider.getGlobal().getCenter(other.getKey().getCenter()).getName(),
						"Cash register " + other.getKey() + " is already registered at " + provider.getName() + " as " + identity);
			}
		}
	}

	@Override
	public String fiscalizationProviderOf(CashRegister cashRegister) {
		try {
			CashRegisterFiscalizationPluginDescriptor provider = cashRegister.getFiscalizationPluginDescriptor();
			// A register with no descriptor yields null, which callers read as having no provider.
			return provider == null ? null : provider.getName();
		} catch (IllegalArgumentException e) { // no provider by that name in this version
			return null;
		}
	}

	@Override
	public void recordAChangeOfFiscalizationProvider(CashRegister cashRegister, String providerName) {
		String providerNow = fiscalizationProviderOf(cashRegister);
		// Objects.equals treats two nulls as equal, so a change from no provider to no provider
		// writes nothing; a change to or from no provider is logged with "null" in the text.
		if (Objects.equals(providerName, providerNow)) {
			return;
		}
		// Fills the same base columns that CashRegisterLogServiceBean.newEntry fills: a sequence
		// id, the register key, the type by name and the server time.
		SQLInsert insert = new SQLInsert(CASH_REGISTER_LOG);
		insert.add(CASH_REGISTER_LOG.ID, IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.CASH_REGISTER_LOG_ID));
		insert.add(CASH_REGISTER_LOG.CASH_REGISTER_CENTER, CASH_REGISTER_LOG.CASH_REGISTER_ID, cashRegister.getCashRegisterKey());
		insert.add(CASH_REGISTER_LOG.LOG_TYPE, CashRegisterLogType.FISCALIZATION_PROVIDER_CHANGED.name());
		insert.add(CASH_REGISTER_LOG.EVENT_TIME, ServerTimeSource.getMillis());
		// The receipt column holds the passed name, an arrow and the register's current provider
		// as UTF-8 bytes; for example, providerName A with current provider B gives "A -> B".
		insert.add(CASH_REGISTER_LOG.RECEIPT, (providerName + " -> " + providerNow).getBytes(StandardCharsets.UTF_8));
		FederatedIntegerKey employeeKey = SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
		if (employeeKey != null) {
			insert.add(CASH_REGISTER_LOG.EMPLOYEE_CENTER, CASH_REGISTER_LOG.EMPLOYEE_ID, employeeKey);
		}
		insert.execute();
	}

	@Override
	public void refuseWhatCouldNotBeSignedLater(PaymentSessionKey paymentSessionKey) {
		PaymentSession session = paymentSessionEntityService.getPaymentSession(paymentSessionKey);
		if (session == null || session.getCashRegister() == null || !session.getCashRegister().isFiscalized()) {
			return; // a sale on a register without signing has nothing left unsigned
		}
		throw new CashRegisterFiscalizationDisabledException("The sale of payment session " + paymentSessionKey.getPaymentSessionId()
				+ " could not be signed and cannot be signed later: no fiscal signing service is connected");
	}

	@Override
	public void refuseARefundThatCouldNotBeSignedLater(FederatedIntegerKey refundKey) {
		try {
			if (!cashRegisterEntityService.findByPrimaryKey(refundKey).isFiscalized()) {
				return; // the caller passes the key of the register the refund was made on
			}
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		throw new CashRegisterFiscalizationDisabledException("A refund on cash register " + refundKey
				+ " could not be signed and cannot be signed later: no fiscal signing service is connected");
	}

	@Override
	public FiscalSigningOutcome fiscalizeCreditNote(CashRegister cashRegister, CreditNote creditNote, PayoutTarget payoutTarget) {
		// Follows the same rule as a sale: refused on a fiscalized register, not journaled
		// otherwise.
		return notJournaledUnlessFiscalized(cashRegister);
	}

	@Override
	public FiscalSigningOutcome fiscalizeASubscriptionChange(CashRegister cashRegister, List<Invoice> invoices, PaymentSessionKey paymentSessionKey) {
		return notJournaledUnlessFiscalized(cashRegister);
	}

	@Override
	public void sendZeroRequest(CashRegister registerKey) {
		// The provider name comes from the register and is null when it has none; it goes to
		// FiscalSigningService with the register key and the receipt kind "ZERO".
		FiscalSigningService.requestReceipt(fiscalizationProviderOf(registerKey), registerKey.getCashRegisterKey(), "ZERO");
	}

	@Override
	public void generateMonthlyReceipt(CashRegister registerKey) {
		FiscalSigningService.requestReceipt(fiscalizationProviderOf(registerKey), registerKey.getCashRegisterKey(), "MONTHLY");
	}

	@Override
	public void generateYearlyReceipt(CashRegister registerKey) {
	}

	@Override
	public boolean generateDailyReceipt(CashRegister cashRegister) {
		// Returns true, meaning done, only for a register without a provider; a fiscalized
		// register always gets false.
		return !cashRegister.isFiscalized();
	}

	@Override
	public void generateDailyReceiptAsync(FederatedIntegerKey cashRegisterKey, EmployeeKey receivingEmployee) {
	}

	private static FiscalSigningOutcome notJournaledUnlessFiscalized(CashRegister cashRegister) {
		// A null register is treated like one without a provider and passes.
		if (cashRegister != null && cashRegister.isFiscalized()) {
			throw new CashRegisterFiscalizationDisabledException("Signing with the fiscalization provider of cash register "
					+ cashRegister.getCashRegisterKey() + " is not available on this server");
		}
		return FiscalSigningOutcome.notJournaled();
	}
}
