package com.dorviren.clublead.server.gl.cr;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CASH_REGISTER_LOG;

import com.dorviren.clublead.server.payment.PaymentSessionEntityService;
import com.dorviren.clublead.server.paymentsession.PaymentSession;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.FiscalizationPluginConfigurationDTO;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.jdbc.SQLInsert;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Fiscalization of cash register sales. A register without a fiscalization provider needs no signing: its sales,
 * credit notes and subscription changes are not journaled and its daily receipt is done. The provider of a register
 * is the name of its plugin descriptor; a change of provider is written to the register's log
 * (FISCALIZATION_PROVIDER_CHANGED). Signing with a provider is not built here yet: a sale on a fiscalized register is
 * refused ({@link CashRegisterFiscalizationDisabledException}) rather than left unsigned, and its daily receipt counts
 * as failed; setting up, marking and refusing the signings of a register with a provider, and its zero and monthly
 * receipts, refuse as not written.
 */
@Stateless
public class CashRegisterFiscalizeServiceBean implements CashRegisterFiscalizeService {

	@EJB
	private PaymentSessionEntityService paymentSessionEntityService;

	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@Override
	public void lockTheSalesItSettles(PaymentSessionKey paymentSessionKey) {
	}

	@Override
	public FiscalSigningOutcome fiscalizePaymentSession(PaymentSessionKey paymentSessionKey, BigDecimal paid, boolean allowRetry) throws ClientException {
		PaymentSession session = paymentSessionEntityService.getPaymentSession(paymentSessionKey);
		return notJournaledUnlessFiscalized(session == null ? null : session.getCashRegister());
	}

	@Override
	public void markSaleCommitted(FiscalSigningOutcome outcome) {
		if (!outcome.isJournaled()) {
			return; // nothing was signed, so there is nothing to mark
		}
		throw new EJBException("CashRegisterFiscalizeService.markSaleCommitted is not written yet");
	}

	@Override
	public void markSaleFailed(FiscalSigningOutcome outcome, Throwable cause) {
		if (!outcome.isJournaled()) {
			return;
		}
		throw new EJBException("CashRegisterFiscalizeService.markSaleFailed is not written yet");
	}

	@Override
	public void initFiscalPlugin(CashRegister cashRegister) {
		if (!cashRegister.isFiscalized()) {
			return; // a register without a provider has no plugin to set up
		}
		throw new EJBException("CashRegisterFiscalizeService.initFiscalPlugin is not written yet");
	}

	@Override
	public void refuseADuplicateRegisterIdentity(CashRegister cashRegister, FiscalizationPluginConfigurationDTO configuration) {
		if (configuration == null || configuration.getPluginDescriptor() == null) {
			return; // without a provider the register has no identity there to clash
		}
		throw new EJBException("CashRegisterFiscalizeService.refuseADuplicateRegisterIdentity is not written yet");
	}

	@Override
	public String fiscalizationProviderOf(CashRegister cashRegister) {
		try {
			CashRegisterFiscalizationPluginDescriptor provider = cashRegister.getFiscalizationPluginDescriptor();
			return provider == null ? null : provider.getName();
		} catch (IllegalArgumentException e) { // no provider by that name in this version
			return null;
		}
	}

	@Override
	public void recordAChangeOfFiscalizationProvider(CashRegister cashRegister, String providerName) {
		String providerNow = fiscalizationProviderOf(cashRegister);
		if (Objects.equals(providerName, providerNow)) {
			return;
		}
		SQLInsert insert = new SQLInsert(CASH_REGISTER_LOG);
		insert.add(CASH_REGISTER_LOG.ID, IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.CASH_REGISTER_LOG_ID));
		insert.add(CASH_REGISTER_LOG.CASH_REGISTER_CENTER, CASH_REGISTER_LOG.CASH_REGISTER_ID, cashRegister.getCashRegisterKey());
		insert.add(CASH_REGISTER_LOG.LOG_TYPE, CashRegisterLogType.FISCALIZATION_PROVIDER_CHANGED.name());
		insert.add(CASH_REGISTER_LOG.EVENT_TIME, ServerTimeSource.getMillis());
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
		throw new EJBException("CashRegisterFiscalizeService.refuseWhatCouldNotBeSignedLater is not written yet");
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
		throw new EJBException("CashRegisterFiscalizeService.refuseARefundThatCouldNotBeSignedLater is not written yet");
	}

	@Override
	public FiscalSigningOutcome fiscalizeCreditNote(CashRegister cashRegister, CreditNote creditNote, PayoutTarget payoutTarget) {
		return notJournaledUnlessFiscalized(cashRegister);
	}

	@Override
	public FiscalSigningOutcome fiscalizeASubscriptionChange(CashRegister cashRegister, List<Invoice> invoices, PaymentSessionKey paymentSessionKey) {
		return notJournaledUnlessFiscalized(cashRegister);
	}

	@Override
	public void sendZeroRequest(CashRegister registerKey) {
		throw new EJBException("CashRegisterFiscalizeService.sendZeroRequest is not written yet");
	}

	@Override
	public void generateMonthlyReceipt(CashRegister registerKey) {
		throw new EJBException("CashRegisterFiscalizeService.generateMonthlyReceipt is not written yet");
	}

	@Override
	public void generateYearlyReceipt(CashRegister registerKey) {
	}

	@Override
	public boolean generateDailyReceipt(CashRegister cashRegister) {
		return !cashRegister.isFiscalized();
	}

	@Override
	public void generateDailyReceiptAsync(FederatedIntegerKey cashRegisterKey, EmployeeKey receivingEmployee) {
	}

	private static FiscalSigningOutcome notJournaledUnlessFiscalized(CashRegister cashRegister) {
		if (cashRegister != null && cashRegister.isFiscalized()) {
			throw new CashRegisterFiscalizationDisabledException("Signing with the fiscalization provider of cash register "
					+ cashRegister.getCashRegisterKey() + " is not available on this server");
		}
		return FiscalSigningOutcome.notJournaled();
	}
}
