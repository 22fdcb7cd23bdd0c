package com.dorviren.clublead.server.gl.cr;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CASH_REGISTER_LOG;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentResponse;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentTransactionResponse;
import com.dorviren.clublead.server.gl.payment.ExternalPaymentDetailsDTO;
import com.dorviren.clublead.server.gl.payment.ExternalReverseDetailsDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.gl.ar.AccountReceivableTransactionKey;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.cr.BankSlipIdentifier;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterAction;
import dk.talnotia.eclub.gl.cr.CashRegisterAmountsByCreditCardTypes;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CashRegisterListDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterReport;
import dk.talnotia.eclub.gl.cr.CashRegisterReportEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterTransaction;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionDAO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeUtil;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.jdbc.SQLInsert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Cash register operations around {@link CashRegisterEntityService} and {@link CashRegisterReportEntityService}: the
 * payment methods configured for the center (system property PAYMENT_METHODS_CONFIG), the register list, a
 * register's latest report (the report made at its last close), the report made when it closes, the open and close
 * entries of its log (CASH_REGISTER_LOG, as {@link CashRegisterLogServiceBean} writes them), the bookings of counts,
 * adjustments and transfers on the register (a GL transaction between the register's account and the other account,
 * and the register transaction that records it) and the status of the register now or at each of its reports
 * (opening and closing cash, grand totals of sales and credits). The other status groups, the payouts and credit notes on accounts receivable, the
 * card type transfers and the external device payments are not written yet: the members a caller uses refuse, and
 * getCashRegisterStatusText, which nothing calls, returns null.
 */
@Stateless
public class CashRegisterServiceBean implements CashRegisterService {

	@EJB
	private CashRegisterTransactionEntityService cashRegisterTransactionEntityService;

	@EJB
	private TransactionService transactionService;

	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@EJB
	private CashRegisterReportEntityService cashRegisterReportEntityService;

	@EJB
	private CashRegisterFiscalizationActivationService cashRegisterFiscalizationActivationService;

	@Override
	public Collection<ConfigurablePaymentMethodDTO> getConfigurablePaymentMethods(int costId) {
		Collection<ConfigurablePaymentMethodDTO> methods = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PAYMENT_METHODS_CONFIG, costId);
		return methods == null ? new ArrayList<ConfigurablePaymentMethodDTO>() : new ArrayList<>(methods);
	}

	@Override
	public List<CashRegisterStatusDTO> getCashRegisterStates(CashRegister cashRegister, SimpleDate toDate) {
		FederatedIntegerKey key = cashRegister.getCashRegisterKey();
		long until = toDate == null ? Long.MAX_VALUE : toDate.getEndOfDay(TimeUtil.getTimeZone(key.getCenter()));
		List<CashRegisterStatusDTO> states = new ArrayList<>();
		for (CashRegisterReport report : cashRegisterReportEntityService.findByCashRegisterAndInterval(key.getCenter(), key.getId(), Long.MIN_VALUE, until)) {
			states.add(status(cashRegister, report, null));
		}
		return states;
	}

	@Override
	public CashRegisterStatusDTO getCashRegisterStatus(CashRegister cashRegister, CashRegisterReport cashRegisterReportDTO, EmployeeKey employeeKey) {
		return status(cashRegister, cashRegisterReportDTO, employeeKey);
	}

	@Override
	public SortedMap<CashRegisterReportDTO,CashRegisterStatusResult> getCashRegisterStatusResults(Scope scope, CashRegister cashRegister, SimpleDateInterval simpleDateInterval, boolean includeOpenRegisters) {
		throw new EJBException("CashRegisterService.getCashRegisterStatusResults is not written yet");
	}

	@Override
	public CashRegisterReportDTO getCashRegisterReportDTO(FederatedIntegerSubKey key) {
		CashRegisterReport report;
		try {
			report = cashRegisterReportEntityService.findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		FederatedIntegerKey registerKey = new FederatedIntegerKey(key);
		CenterInfo center = ScopeProvider.getGlobal().getCenter(registerKey);
		return new CashRegisterReportDTO(registerKey, key, new SimpleDateTime(report.getStartTime(), key.getCenter()),
				new SimpleDateTime(report.getEndTime(), key.getCenter()), report.getCashInitial(), report.getCashEnd(), report.getEmployee(),
				report.getEmployee() == null ? null : PersonFullNameCache.getInstance().getEmployeeName(report.getEmployee()),
				report.getControlDeviceId(), key.getCenter(), center.getShortName());
	}

	@Override
	public String getCashRegisterStatusText(CashRegisterStatusDTO cashRegisterStatusDTO) {
		return null;
	}

	@Override
	public CashRegisterReport getLatestCashRegisterStatus(FederatedIntegerKey key) {
		CashRegisterReport latest = null;
		for (CashRegisterReport report : cashRegisterReportEntityService.findByCashRegisterAndInterval(key.getCenter(), key.getId(), Long.MIN_VALUE,
				Long.MAX_VALUE)) {
			latest = report;
		}
		return latest;
	}

	@Override
	public CashRegisterTransaction doAssetTransactionBase(FederatedIntegerKey cashRegisterKey, BigDecimal signedAmount, FederatedIntegerKey transactionTypeKey, FederatedIntegerKey subjectKey, String encodedTimestamp, CashRegisterTransactionType transactionType, FederatedIntegerKey executingEmployeeKey, CashRegisterAction action, BankSlipIdentifier bankSlipIdentifier) {
		return book(register(cashRegisterKey), signedAmount, transactionTypeKey, encodedTimestamp, transactionType, executingEmployeeKey, action);
	}

	@Override
	public CashRegisterTransaction doPayoutTransaction(CashRegisterKey cashRegisterKey, long accountReceivableKey, BigDecimal value, String text, int transTypeId, AccountReceivableTransaction tran, FederatedIntegerKey executingEmployeeKey, PayoutTarget payoutTarget, PaymentAgreementKey agreementKey, CreditCardType creditCardType) throws ClientException {
		throw new EJBException("CashRegisterService.doPayoutTransaction is not written yet");
	}

	@Override
	public CashRegisterTransaction cashOutAccountReceivable(CashRegisterKey cashRegisterKey, AccountReceivable ar, BigDecimal amount, PayoutTarget target) throws ClientException {
		throw new EJBException("CashRegisterService.cashOutAccountReceivable is not written yet");
	}

	@Override
	public CashRegisterTransaction cashOutAccountReceivable(CashRegisterKey cashRegisterKey, AccountReceivable ar, BigDecimal amount, PayoutTarget target, InstallmentPlanKey installmentPlanKey) throws ClientException {
		throw new EJBException("CashRegisterService.cashOutAccountReceivable is not written yet");
	}

	@Override
	public CashRegisterTransaction cashOutAccountReceivable(CashRegisterKey cashRegisterKey, AccountReceivable ar, BigDecimal amount, PayoutTarget target, InstallmentPlanKey installmentPlanKey, Integer installmentPlanSequence) throws ClientException {
		throw new EJBException("CashRegisterService.cashOutAccountReceivable is not written yet");
	}

	@Override
	public CashRegisterTransaction doAccountReceivableCreditNoteTransaction(CashRegisterKey cashRegisterKey, AccountReceivable ar, BigDecimal amount, int accountReceivableTransactionType, AccountReceivableTransactionKey accountReceivableTransactionKey) throws ClientException {
		throw new EJBException("CashRegisterService.doAccountReceivableCreditNoteTransaction is not written yet");
	}

	@Override
	public CashRegisterTransaction doCreditCardAdjustment(FederatedIntegerKey cashRegisterKey, BigDecimal signedAmount, boolean isCashOuts) {
		CashRegister register = register(cashRegisterKey);
		BigDecimal amount = signedAmount.subtract(CashRegisterTransactionDAO.getCreditCardTotalAmount(cashRegisterKey, null));
		CashRegisterTransactionType type = isCashOuts ? CashRegisterTransactionType.CLOSING_CREDIT_CARD_ADJUST
				: CashRegisterTransactionType.CREDIT_CARD_ADJUST;
		return book(register, register.getCCAssetAccount(), amount, register.getErrorAccount().getKey(), "Credit card adjustment", type, callerEmployee(),
				isCashOuts ? CashRegisterAction.CLOSING : null);
	}

	@Override
	public CashRegisterTransaction doCashTransactionBase(FederatedIntegerKey cashRegisterKey, BigDecimal signedAmount, FederatedIntegerKey transactionTypeKey, String labelText, CashRegisterTransactionType transactionType, FederatedIntegerKey executingEmployee, CashRegisterAction action, BankSlipIdentifier bankSlipIdentifier) {
		return book(register(cashRegisterKey), signedAmount, transactionTypeKey, labelText, transactionType, executingEmployee, action);
	}

	@Override
	public void transferAmountsToCreditCardTypeAccounts(CashRegister cashRegister, CashRegisterAmountsByCreditCardTypes amountsByCreditCardTypes) {
		throw new EJBException("CashRegisterService.transferAmountsToCreditCardTypeAccounts is not written yet");
	}

	@Override
	public FederatedIntegerKey registerExternalPaymentTransaction(String text, ExternalPaymentDetailsDTO details) {
		throw new EJBException("CashRegisterService.registerExternalPaymentTransaction is not written yet");
	}

	@Override
	public ExternalPaymentTransactionResponse doExternalSalePayment(ExternalPaymentDetailsDTO details) {
		throw new EJBException("CashRegisterService.doExternalSalePayment is not written yet");
	}

	@Override
	public ExternalPaymentResponse reverseExternalTransaction(ExternalReverseDetailsDTO reverseDetails) {
		throw new EJBException("CashRegisterService.reverseExternalTransaction is not written yet");
	}

	@Override
	public Collection<CashRegisterListDTO> getCashRegistersForList(Scope scope, boolean addCashAmount) {
		List<CashRegisterListDTO> result = new ArrayList<>();
		for (CenterInfo center : scope.getAllChildCenters()) {
			boolean centerActive = cashRegisterFiscalizationActivationService.isActive(CenterKey.of(center.getId()));
			for (CashRegister register : cashRegisterEntityService.findByCenter(center.getId())) {
				result.add(new CashRegisterListDTO(register.getCashRegisterKey(), register.getName(), register.getType(), register.isBlocked(),
						addCashAmount ? register.getCashBalance() : null, register.isFiscalized() && !centerActive));
			}
		}
		return result;
	}

	@Override
	public void logOpenCashRegister(FederatedIntegerKey cashRegisterKey, CashRegisterStatusDTO cashRegisterStatusDTO) {
		SQLInsert insert = newLogEntry(cashRegisterKey, CashRegisterLogType.OPEN_CASH_REGISTER);
		FederatedIntegerKey employeeKey = SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
		if (employeeKey != null) {
			insert.add(CASH_REGISTER_LOG.EMPLOYEE_CENTER, CASH_REGISTER_LOG.EMPLOYEE_ID, employeeKey);
		}
		insert.execute();
	}

	@Override
	public void logCloseCashRegister(FederatedIntegerKey cashRegisterKey, CashRegisterStatusDTO cashRegisterStatusDTO, EmployeeKey centerAdminIfClosedFromOtherCenter) {
		SQLInsert insert = newLogEntry(cashRegisterKey, CashRegisterLogType.CLOSE_CASH_REGISTER);
		if (cashRegisterStatusDTO != null && cashRegisterStatusDTO.getCashRegisterStatusKey() != null) {
			insert.add(CASH_REGISTER_LOG.REFERENCE_CENTER, CASH_REGISTER_LOG.REFERENCE_ID, CASH_REGISTER_LOG.REFERENCE_SUB_ID,
					cashRegisterStatusDTO.getCashRegisterStatusKey());
			insert.add(CASH_REGISTER_LOG.CONTROL_DEVICE_ID, cashRegisterStatusDTO.getControlDeviceId());
		}
		if (centerAdminIfClosedFromOtherCenter != null) {
			insert.add(CASH_REGISTER_LOG.EMPLOYEE_CENTER, CASH_REGISTER_LOG.EMPLOYEE_ID, centerAdminIfClosedFromOtherCenter);
		}
		insert.execute();
	}

	@Override
	public CashRegisterReport createCashRegisterReport(FederatedIntegerKey cashRegisterKey, String comment, EmployeeKey closingEmployeeKey) {
		CashRegister register;
		try {
			register = cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		CashRegisterReport previous = getLatestCashRegisterStatus(cashRegisterKey);
		long startTime = previous == null ? 0L : previous.getEndTime();
		BigDecimal cashInitial = previous == null || previous.getCashEnd() == null ? BigDecimal.ZERO : previous.getCashEnd();
		CashRegisterReport report = cashRegisterReportEntityService.create(cashRegisterKey, EmployeeKey.orNull(closingEmployeeKey), cashInitial, startTime, comment);
		report.setCashEnd(register.getCashBalance());
		return report;
	}

	@Override
	public CashRegisterStatusDTO closeAndOpenCashRegister(CashRegister cashRegister, EmployeeKey closingEmployeeKey) {
		throw new EJBException("CashRegisterService.closeAndOpenCashRegister is not written yet");
	}

	@Override
	public CashRegisterStatusDTO getCashRegisterStatus(FederatedIntegerKey cashRegisterKey, FederatedIntegerSubKey statusKey, EmployeeKey closingEmployeeKey) {
		try {
			return status(cashRegisterEntityService.findByPrimaryKey(cashRegisterKey),
					statusKey == null ? null : cashRegisterReportEntityService.findByPrimaryKey(statusKey), closingEmployeeKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public SignableReceiptDTO createPayoutReceipt(CashRegisterTransaction cashRegisterTransaction, CashRegisterKey cashRegisterKey, FederatedIntegerKey personKey, FederatedIntegerKey employeeKey) {
		throw new EJBException("CashRegisterService.createPayoutReceipt is not written yet");
	}

	@Override
	public CashRegisterDTO getCashRegisterDTO(FederatedIntegerKey cashRegisterKey) {
		try {
			return cashRegisterEntityService.findByPrimaryKey(cashRegisterKey).getDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public CashRegisterTransaction doCashAdjustment(FederatedIntegerKey cashRegisterKey, BigDecimal signedAmount, boolean isCashOuts, CashRegisterAction action) {
		CashRegister register = register(cashRegisterKey);
		BigDecimal amount = isCashOuts ? signedAmount.subtract(register.getCashBalance()) : signedAmount;
		CashRegisterTransactionType type = action == CashRegisterAction.CLOSING ? CashRegisterTransactionType.CLOSING_CASH_ADJUST
				: CashRegisterTransactionType.CASH_ADJUST;
		return book(register, amount, register.getErrorAccount().getKey(), "Cash adjustment", type, callerEmployee(), action);
	}

	private static SQLInsert newLogEntry(FederatedIntegerKey cashRegisterKey, CashRegisterLogType logType) {
		SQLInsert insert = new SQLInsert(CASH_REGISTER_LOG);
		insert.add(CASH_REGISTER_LOG.ID, IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.CASH_REGISTER_LOG_ID));
		insert.add(CASH_REGISTER_LOG.CASH_REGISTER_CENTER, CASH_REGISTER_LOG.CASH_REGISTER_ID, cashRegisterKey);
		insert.add(CASH_REGISTER_LOG.LOG_TYPE, logType.name());
		insert.add(CASH_REGISTER_LOG.EVENT_TIME, ServerTimeSource.getMillis());
		return insert;
	}

	private CashRegister register(FederatedIntegerKey cashRegisterKey) {
		try {
			return cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private static FederatedIntegerKey callerEmployee() {
		return SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
	}

	private CashRegisterTransaction book(CashRegister register, BigDecimal signedAmount, FederatedIntegerKey otherAccountKey, String text,
			CashRegisterTransactionType type, FederatedIntegerKey employeeKey, CashRegisterAction action) {
		return book(register, register.getAssetAccount(), signedAmount, otherAccountKey, text, type, employeeKey, action);
	}

	/**
	 * Books the signed amount on the register: a GL transaction ({@link TransactionService}) between the register's
	 * account and the other account (a positive amount into the register's account, a negative one out of it), the
	 * register told of it (its cash balance moves with cash types) and the register transaction that records it.
	 */
	private CashRegisterTransaction book(CashRegister register, Account registerAccount, BigDecimal signedAmount, FederatedIntegerKey otherAccountKey,
			String text, CashRegisterTransactionType type, FederatedIntegerKey employeeKey, CashRegisterAction action) {
		int center = register.getCashRegisterKey().getCenter();
		Account otherAccount;
		try {
			otherAccount = AccountUtil.getLocalHome().findByPrimaryKey(otherAccountKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		boolean in = signedAmount.signum() >= 0;
		AccountTransaction glTransaction;
		try {
			glTransaction = transactionService.doTransactionOverridingReportPeriodCheck(center, in ? registerAccount : otherAccount,
					in ? otherAccount : registerAccount, signedAmount.abs(), text, AccountTransactionInfoType.OTHER_GL, null, ServerTimeSource.getMillis())
					.getLocalTransaction();
		} catch (AccountBlockedException e) {
			throw new EJBException(e);
		}
		register.notifyTransaction(type, signedAmount, glTransaction);
		return cashRegisterTransactionEntityService.create(register, type, null, employeeKey, glTransaction, null, null, null, 0, signedAmount, text,
				null, action, null, null);
	}

	/**
	 * The status of the register: for a report, the period it covers (opening cash its initial cash, closing cash its
	 * end cash); without one, the period since the latest report until now (closing cash the cash in the register).
	 * Grand totals are those of the report before plus the sales and credits of the period. The other groups are
	 * empty.
	 */
	private CashRegisterStatusDTO status(CashRegister register, CashRegisterReport report, EmployeeKey employeeKey) {
		FederatedIntegerKey key = register.getCashRegisterKey();
		CashRegisterReport previous = null;
		long until = report == null ? Long.MAX_VALUE : report.getStartTime();
		for (CashRegisterReport r : cashRegisterReportEntityService.findByCashRegisterAndInterval(key.getCenter(), key.getId(), Long.MIN_VALUE, until)) {
			if (report == null || !r.getId().equals(report.getId())) {
				previous = r;
			}
		}
		BigDecimal opening = report != null ? report.getCashInitial() : previous == null || previous.getCashEnd() == null ? BigDecimal.ZERO : previous.getCashEnd();
		BigDecimal closing = report != null ? report.getCashEnd() : register.getCashBalance();
		List<CashRegisterStatusLineDTO> statusLines = new ArrayList<>();
		statusLines.add(line(CashRegisterStatusGroupType.STATUS, "openingCashAmount", 1, opening));
		statusLines.add(line(CashRegisterStatusGroupType.STATUS, "closingCashAmount", 1, closing));

		CashRegisterTransactionDAO dao = new CashRegisterTransactionDAO();
		FederatedIntegerSubKey reportId = report == null ? null : report.getId();
		int salesCount = previous == null || previous.getSalesCount() == null ? 0 : previous.getSalesCount().intValue();
		BigDecimal salesTotal = previous == null || previous.getSalesTotal() == null ? BigDecimal.ZERO : previous.getSalesTotal();
		for (Invoice invoice : dao.getInvoices(key.getCenter(), key, reportId)) {
			salesCount++;
			salesTotal = salesTotal.add(invoice.getTotalAmount());
		}
		int creditsCount = previous == null || previous.getCreditsCount() == null ? 0 : previous.getCreditsCount().intValue();
		BigDecimal creditsTotal = previous == null || previous.getCreditsTotal() == null ? BigDecimal.ZERO : previous.getCreditsTotal();
		for (CreditNote creditNote : dao.getCreditNotes(key.getCenter(), key, reportId)) {
			creditsCount++;
			creditsTotal = creditsTotal.add(creditNote.getTotalAmount());
		}
		List<CashRegisterStatusLineDTO> totals = new ArrayList<>();
		totals.add(line(CashRegisterStatusGroupType.GRAND_TOTALS, "sales", salesCount, salesTotal));
		totals.add(line(CashRegisterStatusGroupType.GRAND_TOTALS, "credits", creditsCount, creditsTotal));

		Map<CashRegisterStatusGroupType, CashRegisterStatusGroupDTO> groups = new EnumMap<>(CashRegisterStatusGroupType.class);
		for (CashRegisterStatusGroupType type : CashRegisterStatusGroupType.values()) {
			groups.put(type, new CashRegisterStatusGroupDTO(new ArrayList<CashRegisterStatusLineDTO>()));
		}
		groups.put(CashRegisterStatusGroupType.STATUS, new CashRegisterStatusGroupDTO(statusLines));
		groups.put(CashRegisterStatusGroupType.GRAND_TOTALS, new CashRegisterStatusGroupDTO(totals));
		FederatedIntegerKey employee = report != null && report.getEmployee() != null ? report.getEmployee() : EmployeeKey.orNull(employeeKey);
		return new CashRegisterStatusDTO(key, reportId, report == null ? register.getControlDeviceId() : report.getControlDeviceId(),
				report == null ? ServerTimeSource.getMillis() : report.getEndTime(), employee,
				employee == null ? null : PersonFullNameCache.getInstance().getEmployeeName(employee), groups);
	}

	private static CashRegisterStatusLineDTO line(CashRegisterStatusGroupType group, String key, int count, BigDecimal amount) {
		return new CashRegisterStatusLineDTO(key, group.bundlePrefix + "." + key, Integer.valueOf(count), amount, null, null, null);
	}
}
