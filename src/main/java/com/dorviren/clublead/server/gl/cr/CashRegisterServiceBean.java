/*
 * Builds and books the money movements of a cash register and reports what the register held over
 * each closed period. A chain of reports links the periods: each new report starts where the
 * latest one ended, takes its opening cash from that report's end cash, and claims the register
 * transactions not yet tied to a report. Its sales and credit totals then run on from the totals
 * saved on that report. Adjustments and transfers all go through the private book method, which
 * makes one GL transaction, tells the register of it and creates the register transaction that
 * records it. The status method builds opening and closing cash and grand totals for the list of
 * states, single statuses and the close-and-open. The close-and-open runs report creation, a
 * flush, status building, the close log, saving the totals and the open log, in that order.
 */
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
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentPlugin;
import com.dorviren.clublead.standin.payment.CardPaymentProvider;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.CreditCardTransactionEntityService;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.CreditLine;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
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
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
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
import java.util.TreeMap;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Cash register operations around {@link CashRegisterEntityService} and {@link CashRegisterReportEntityService}: the
 * payment methods configured for the center (system property PAYMENT_METHODS_CONFIG), the register list, a
 * register's latest report (the report made at its last close), the report made when it closes (it takes the
 * register's transactions since the report before), the open and close entries of its log (CASH_REGISTER_LOG, as
 * {@link CashRegisterLogServiceBean} writes them), the bookings of counts, adjustments and transfers on the register (a
 * GL transaction between the register's account and the other account, and the register transaction that records it)
 * and the status of the register now or at each of its reports (opening and closing cash, grand totals of sales and
 * credits), the close-and-open of the web register, the card type transfers at a close, the status results of the
 * cash register reports, the payouts of an account receivable in cash or to a card with their receipt and the payout of
 * a credit note without an account receivable (in cash or to a card; to the customer account it is refused, there being
 * none), the part of a credit note left on the customer
 * account, and the sales paid through the center's external payment plugin (their card transaction, the payment and
 * its reversal). Refunds to a card on file go through the card payment provider ({@link CardPaymentProvider}, a
 * stand-in that refuses them). The status's other groups are left empty; the payouts of an installment plan and of an
 * account receivable's transaction (nothing asks for one) are not written yet and refuse; getCashRegisterStatusText,
 * which nothing calls, returns null.
 */
@Stateless
public class CashRegisterServiceBean implements CashRegisterService {

	/**
	 * Used only to record the card transaction of an external payment before the plugin is called.
	 */
	@EJB
	private CreditCardTransactionEntityService creditCardTransactionEntityService;

	@EJB
	private CashRegisterTransactionEntityService cashRegisterTransactionEntityService;

	@EJB
	private TransactionService transactionService;

	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@EJB
	private CashRegisterReportEntityService cashRegisterReportEntityService;

	/**
	 * Consulted only when listing registers, once per center, to decide the fiscalisation flag of
	 * each list entry.
	 */
	@EJB
	private CashRegisterFiscalizationActivationService cashRegisterFiscalizationActivationService;

	/**
	 * Used to find the type of the account receivable behind an account payment line in
	 * statusResult, and the customer of a payout receipt.
	 */
	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;

	/**
	 * Used only to find the account configured for a card type when card amounts are moved at a
	 * close.
	 */
	@EJB
	private AccountEntityService accountEntityService;

	/**
	 * Used only by productType to map an invoice or credit line's product to a status product
	 * type.
	 */
	@SuppressWarnings("deprecation")
	@EJB
	private ProductEntityService productEntityService;

	@Override
	public Collection<ConfigurablePaymentMethodDTO> getConfigurablePaymentMethods(int costId) {
		// Looks up the configured payment methods for the given id.
		Collection<ConfigurablePaymentMethodDTO> methods = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PAYMENT_METHODS_CONFIG, costId);
		// A missing property gives an empty list. A present one is copied into a new list, so a
		// caller that changes the result does not change the collection held by the cache.
		return methods == null ? new ArrayList<ConfigurablePaymentMethodDTO>() : new ArrayList<>(methods);
	}

	@Override
	public List<CashRegisterStatusDTO> getCashRegisterStates(CashRegister cashRegister, SimpleDate toDate) {
		FederatedIntegerKey key = cashRegister.getCashRegisterKey();
		// The cut-off is the end of the given day in the center's time zone. Without a date, every
		// report of the register is taken.
		long until = toDate == null ? Long.MAX_VALUE : toDate.getEndOfDay(TimeUtil.getTimeZone(key.getCenter()));
		List<CashRegisterStatusDTO> states = new ArrayList<>();
		for (CashRegisterReport report : cashRegisterReportEntityService.findByCashRegisterAndInterval(key.getCenter(), key.getId(), Long.MIN_VALUE, until)) {
			// No employee is passed, so each status names the report's employee, or none.
			states.add(status(cashRegister, report, null));
		}
		return states;
	}

	@Override
	public CashRegisterStatusDTO getCashRegisterStatus(CashRegister cashRegister, CashRegisterReport cashRegisterReportDTO, EmployeeKey employeeKey) {
		return status(cashRegister, cashRegisterReportDTO, employeeKey);
	}

	/**
	 * One result for each report of the register (without one, of each register of the scope's centers) that was
	 * made (the register closed) within the interval (without one, ever); registers open now are left out unless
	 * asked for. See {@link #statusResult} for what a result holds.
	 */
	@Override
	public SortedMap<CashRegisterReportDTO,CashRegisterStatusResult> getCashRegisterStatusResults(Scope scope, CashRegister cashRegister, SimpleDateInterval simpleDateInterval, boolean includeOpenRegisters) {
		List<CashRegister> registers = new ArrayList<>();
		// A given register is reported on alone. Otherwise every register of every child center of
		// the scope is collected first.
		if (cashRegister != null) {
			registers.add(cashRegister);
		} else {
			for (CenterInfo center : scope.getAllChildCenters()) {
				registers.addAll(cashRegisterEntityService.findByCenter(center.getId()));
			}
		}
		SortedMap<CashRegisterReportDTO, CashRegisterStatusResult> results = new TreeMap<>();
		CashRegisterTransactionDAO dao = new CashRegisterTransactionDAO();
		for (CashRegister register : registers) {
			// A register whose state is OPEN is skipped as a whole, with all its past reports,
			// unless open registers are asked for.
			if (!includeOpenRegisters && register.getState() == CashRegisterState.OPEN) {
				continue;
			}
			FederatedIntegerKey key = register.getCashRegisterKey();
			int center = key.getCenter();
			// Each register's interval is converted using its own center. With no interval, the
			// bounds are the extremes of long, so all reports match.
			long from = simpleDateInterval == null ? Long.MIN_VALUE : simpleDateInterval.getFromDate().getStartOfDay(center);
			long to = simpleDateInterval == null ? Long.MAX_VALUE : simpleDateInterval.getToDate().getEndOfDay(TimeUtil.getTimeZone(center));
			for (CashRegisterReport report : cashRegisterReportEntityService.findByCashRegisterAndInterval(center, key.getId(), from, to)) {
				// Each result is keyed by the report's DTO in a sorted map and built from the
				// transactions, invoices and credit notes that the DAO finds for that report's id.
				// Two reports with equal DTO keys would leave only the later one.
				results.put(getCashRegisterReportDTO(report.getId()), statusResult(dao.getCashRegisterTransactions(center, key, report.getId()),
						dao.getInvoices(center, key, report.getId()), dao.getCreditNotes(center, key, report.getId())));
			}
		}
		return results;
	}

	/**
	 * The result of a report's period: each register transaction counted once, with its amount (money paid out
	 * negative), on the line of its type (adjustments and transfers by when they were made: at opening, at closing,
	 * or in between; account payments by the type of the account receivable), the payment sessions of the period,
	 * and the lines of its invoices and credit notes by product type and VAT rate.
	 */
	CashRegisterStatusResult statusResult(Collection<CashRegisterTransactionTO> transactions, Collection<Invoice> invoices,
			Collection<CreditNote> creditNotes) {
		CashRegisterStatusResult result = new CashRegisterStatusResult();
		for (CashRegisterTransactionTO transaction : transactions) {
			CashRegisterTransactionType type = transaction.getType();
			CashRegisterAction action = transaction.getCashRegisterAction();
			CashRegisterStatusResult.Line line;
			// The chain is tested in order and the first match picks the line. Order matters
			// because CASH_ADJUST appears twice: at opening it counts as an opening adjustment, at
			// any other time as a separate manual adjustment line.
			if (type == CashRegisterTransactionType.CASH || type == CashRegisterTransactionType.CASH_AR) {
				line = result.getCashPayment();
			} else if (type == CashRegisterTransactionType.CHANGE) {
				line = result.getCashChange();
			} else if (type == CashRegisterTransactionType.RETURN) {
				line = result.getCashCredit();
			} else if (type == CashRegisterTransactionType.PAYOUT_CASH || type == CashRegisterTransactionType.PAYOUT_CASH_AR
					|| type == CashRegisterTransactionType.CASHREGISTER_PAYOUT) {
				line = result.getCashPayout();
			} else if (type == CashRegisterTransactionType.VOUCHER) {
				line = result.getExpenseVouchers();
			} else if (type == CashRegisterTransactionType.CREDITCARD || type == CashRegisterTransactionType.DEBITCARD
					|| type == CashRegisterTransactionType.CARD_UNKNOWN) {
				line = result.getCreditCardPayment();
			} else if (type == CashRegisterTransactionType.PAYOUT_CREDITCARD) {
				line = result.getCreditCardPayout();
			} else if (type == CashRegisterTransactionType.GIFTCARD) {
				line = result.getGiftCardPayment();
			} else if (type == CashRegisterTransactionType.INSTALLMENT_PLAN) {
				line = result.getMemberPaymentInstallmentPlan();
			} else if (type == CashRegisterTransactionType.PAYMENT_AR || type == CashRegisterTransactionType.PAYOUT_PAYMENT_AR) {
				FederatedIntegerSubKey arTransaction = transaction.getAccountReceivableTransaction();
				// The line is chosen by the type of the account receivable that the transaction's
				// AR transaction belongs to. Without an AR transaction the amount is not counted
				// anywhere, though its payment session is still collected below.
				line = arTransaction == null ? null : result.getMemberAccountPaymentLines().get(
						accountReceivableEntityService.get(AccountReceivableKey.of(arTransaction.getCenter(), arTransaction.getId())).getARType());
			} else if (type == CashRegisterTransactionType.CONFIGURABLE_PAYMENT_METHOD) {
				// Each configurable payment gets a line of its own in its method's list. The
				// method's total also gets count 1 and the raw amount, before any negation that
				// the shared step below applies to the line.
				line = new CashRegisterStatusResult.Line();
				result.getConfigurablePaymentLines(transaction.getConfigurablePaymentMethodId()).add(line);
				result.getConfigurablePaymentMethod(transaction.getConfigurablePaymentMethodId()).add(Integer.valueOf(1), transaction.getAmount());
			} else if (type == CashRegisterTransactionType.INITIAL_CASH || type == CashRegisterTransactionType.CASH_ADJUST && action == CashRegisterAction.OPENING) {
				line = result.getOpeningCashAdjustment();
			} else if (type == CashRegisterTransactionType.CLOSING_CASH_ADJUST) {
				line = result.getClosingCashAdjustment();
			} else if (type == CashRegisterTransactionType.CASH_ADJUST || type == CashRegisterTransactionType.MANUAL) {
				line = new CashRegisterStatusResult.Line();
				result.getManualCashAdjustments().add(line);
			} else if (type == CashRegisterTransactionType.CLOSING_CREDIT_CARD_ADJUST) {
				line = result.getClosingCreditCardAdjustment();
			} else if (type == CashRegisterTransactionType.CREDIT_CARD_ADJUST) {
				line = new CashRegisterStatusResult.Line();
				result.getManualCreditCardAdjustments().add(line);
			} else if (type == CashRegisterTransactionType.TRANSFER_BANK_CASH_NOTES || type == CashRegisterTransactionType.TRANSFER_BANK_CASH_COINS) {
				// Bank transfers outside a close all go to the manual bank transfer line. At a
				// close, notes and coins each have a closing line of their own.
				line = action != CashRegisterAction.CLOSING ? result.getManualBankTransfers()
						: type == CashRegisterTransactionType.TRANSFER_BANK_CASH_NOTES ? result.getClosingBankTransferNotes() : result.getClosingBankTransferCoins();
			} else if (type == CashRegisterTransactionType.TRANSFER_CASH_REGISTER_CASH) {
				// A cash register transfer made at a close is this register's closing transfer.
				// One made at any other time counts as a transfer from another register's closing.
				line = action == CashRegisterAction.CLOSING ? result.getClosingCashRegisterTransfer() : result.getTransferFromOtherCashRegisterClosing();
			} else {
				line = null;
			}
			// Types not named above leave line null and are not counted in any line.
			if (line != null) {
				// Each transaction adds count 1. Types whose mustNegate is true add the negated
				// amount, so a transaction of 20 on such a type adds -20.
				line.add(Integer.valueOf(1), type.mustNegate() ? transaction.getAmount().negate() : transaction.getAmount());
				// On shared lines the comment and time are overwritten, so they end up holding
				// those of the last transaction added.
				line.comment = transaction.getComment();
				line.time = transaction.getTransactionTime();
			}
			// Only positive session ids are collected, so a null or 0 session (as book records) is
			// ignored.
			if (transaction.getPaymentSessionId() != null && transaction.getPaymentSessionId().intValue() > 0) {
				result.getSalesPaymentSessions().add(transaction.getPaymentSessionId());
			}
		}
		for (Invoice invoice : invoices) {
			for (InvoiceLine line : invoice.getLines()) {
				// Invoice lines are summed per product type as sales, with their quantity as the
				// count.
				addSale(result.getProductTypeSale(productType(line.getProduct())), result, line.getQuantity(), line.getTotalAmount(), line.getVATInfo(), true);
			}
		}
		for (CreditNote creditNote : creditNotes) {
			for (CreditLine line : creditNote.getLines()) {
				// Credit note lines go to the per-product-type credit lines, with their VAT taken
				// as credits.
				addSale(result.getProductTypeCredit(productType(line.getProductKey())), result, line.getQuantity(), line.getTotalAmount(), line.getVATInfo(),
						false);
			}
		}
		return result;
	}

	/**
	 * Adds the quantity and amount to the given line, then spreads the line's VAT over the
	 * per-rate totals. The combined VAT per rate gets sale VAT positive and credit VAT negative,
	 * while the sales and credits totals both get the unsigned VAT. For example, sale VAT 25 and
	 * credit VAT 10 at one rate leave a combined VAT of 15, sales VAT of 25 and credits VAT of 10.
	 */
	private static void addSale(CashRegisterStatusResult.Line line, CashRegisterStatusResult result, int quantity, BigDecimal amount, List<VATInfo> vats,
			boolean sale) {
		line.add(Integer.valueOf(quantity), amount);
		// With no VAT information only the amount line is updated.
		if (vats == null) {
			return;
		}
		for (VATInfo vat : vats) {
			BigDecimal vatAmount = sale ? vat.getAmount().getVATAmount() : vat.getAmount().getVATAmount().negate();
			result.getVAT(vat.getVATRate()).add(vatAmount);
			(sale ? result.getVATSales(vat.getVATRate()) : result.getVATCredits(vat.getVATRate())).add(vat.getAmount().getVATAmount());
		}
	}

	/**
	 * The status type of the product: a period or add-on subscription, whose deduction type a line does not carry,
	 * counts as an EFT subscription (as pro-rata periods do).
	 */
	private CashRegisterStatusResult.StatusProductType productType(FederatedIntegerKey productKey) {
		ProductType type;
		try {
			// A product that cannot be found stops the whole status result with an EJBException.
			type = productEntityService.findByPrimaryKey(productKey).getType();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// No deduction type is passed. A product type with no report mapping falls back to
		// EFT_SUBSCRIPTION rather than being dropped.
		CashRegisterStatusResult.StatusProductType statusType = CashRegisterStatusResult.getReportProductType(Integer.valueOf(type.getId()), null);
		return statusType == null ? CashRegisterStatusResult.StatusProductType.EFT_SUBSCRIPTION : statusType;
	}

	@Override
	public CashRegisterReportDTO getCashRegisterReportDTO(FederatedIntegerSubKey key) {
		CashRegisterReport report;
		try {
			// An unknown report key is turned into an EJBException.
			report = cashRegisterReportEntityService.findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		// The register key is built from the report's sub-key, which carries the register's center
		// and id.
		FederatedIntegerKey registerKey = new FederatedIntegerKey(key);
		CenterInfo center = ScopeProvider.getGlobal().getCenter(registerKey);
		// Start and end times are shown in the report's center. The employee name is looked up
		// only when the report has an employee.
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
		// Takes every report of the register and keeps whichever one the finder yields last, or
		// null when the register has none. The result is the latest only as far as the finder
		// returns reports in time order.
		CashRegisterReport latest = null;
		for (CashRegisterReport report : cashRegisterReportEntityService.findByCashRegisterAndInterval(key.getCenter(), key.getId(), Long.MIN_VALUE,
				Long.MAX_VALUE)) {
			latest = report;
		}
		return latest;
	}

	@Override
	public CashRegisterTransaction doAssetTransactionBase(FederatedIntegerKey cashRegisterKey, BigDecimal signedAmount, FederatedIntegerKey transactionTypeKey, FederatedIntegerKey subjectKey, String encodedTimestamp, CashRegisterTransactionType transactionType, FederatedIntegerKey executingEmployeeKey, CashRegisterAction action, BankSlipIdentifier bankSlipIdentifier) {
		// The transactionTypeKey is the account booked against, and encodedTimestamp becomes the
		// transaction text. The booking goes on the register's cash asset account.
		return book(register(cashRegisterKey), signedAmount, transactionTypeKey, encodedTimestamp, transactionType, executingEmployeeKey, action);
	}

	/**
	 * Pays out of the register what a credit note without an account receivable credits (the sales facade's payout of
	 * a cancelled sale): in cash from the register's account or to the card from its card account, booked from the
	 * register's reconciliation account (where the credit note booked the sale back), and a payout transaction of the
	 * register records it in the given payment session (the transTypeId), by the given employee, else the caller.
	 * A refund to the card on file of the agreement goes through the card payment provider ({@link
	 * CardPaymentProvider}, a stand-in that refuses it). A payout to the customer account is refused: without an
	 * account receivable there is no customer account to leave the amount on. The payout of an account receivable's
	 * transaction is not written yet (nothing passes one; it refuses).
	 *
	 * @throws ClientException when the payout is to the customer account
	 */
	@Override
	public CashRegisterTransaction doPayoutTransaction(CashRegisterKey cashRegisterKey, long accountReceivableKey, BigDecimal value, String text, int transTypeId, AccountReceivableTransaction tran, FederatedIntegerKey executingEmployeeKey, PayoutTarget payoutTarget, PaymentAgreementKey agreementKey, CreditCardType creditCardType) throws ClientException {
		if (tran == null && payoutTarget == PayoutTarget.CARD_ON_FILE) {
			CardPaymentProvider.refund(String.valueOf(agreementKey), value);
		}
		if (tran == null && payoutTarget == PayoutTarget.CUSTOMER_ACCOUNT) {
			throw new ClientException("The payout of " + value + " has no customer account to go to: the sale had no account receivable");
		}
		if (tran != null || payoutTarget != PayoutTarget.CASH && payoutTarget != PayoutTarget.CREDIT_CARD) {
			throw new EJBException("CashRegisterService.doPayoutTransaction to " + payoutTarget + (tran != null ? " of an account receivable" : "")
					+ " is not written yet");
		}
		// Books from the register's reconciliation account to its cash or card asset account. The
		// value is passed as given, with no sign handling, and the booking carries the
		// CASH_REGISTER info type and the current time.
		CashRegister register = register(cashRegisterKey.toFederatedIntegerKey());
		boolean cash = payoutTarget == PayoutTarget.CASH;
		AccountTransaction glTransaction;
		try {
			glTransaction = transactionService.doTransaction(cashRegisterKey.getCenter(), register.getReconciliationAccount(),
					cash ? register.getAssetAccount() : register.getCCAssetAccount(), value, text, AccountTransactionInfoType.CASH_REGISTER, null,
					ServerTimeSource.getMillis()).getLocalTransaction();
		} catch (AccountBlockedException e) {
			throw new EJBException(e);
		}
		// A cash payout is recorded as PAYOUT_CASH and a card payout as PAYOUT_CREDITCARD.
		// statusResult counts these on the cash payout and card payout lines.
		CashRegisterTransactionType type = cash ? CashRegisterTransactionType.PAYOUT_CASH : CashRegisterTransactionType.PAYOUT_CREDITCARD;
		register.notifyTransaction(type, value, glTransaction);
		// The transTypeId is stored where the payment session id goes. The executing employee is
		// used when given, else the calling employee, which may itself be null.
		return cashRegisterTransactionEntityService.create(register, type, null, executingEmployeeKey != null ? executingEmployeeKey : callerEmployee(),
				glTransaction, null, null, null, transTypeId, value, text, null, null, null, null);
	}

	@Override
	public CashRegisterTransaction cashOutAccountReceivable(CashRegisterKey cashRegisterKey, AccountReceivable ar, BigDecimal amount, PayoutTarget target) throws ClientException {
		// Delegates with no installment plan or sequence.
		return cashOutAccountReceivable(cashRegisterKey, ar, amount, target, null, null);
	}

	@Override
	public CashRegisterTransaction cashOutAccountReceivable(CashRegisterKey cashRegisterKey, AccountReceivable ar, BigDecimal amount, PayoutTarget target, InstallmentPlanKey installmentPlanKey) throws ClientException {
		// Delegates with no installment plan sequence.
		return cashOutAccountReceivable(cashRegisterKey, ar, amount, target, installmentPlanKey, null);
	}

	/**
	 * Pays out of the account receivable, in cash from the register's account or to the card from its card account:
	 * the account is charged the amount (a GL transaction from the account receivable to the register's account), and
	 * a payout transaction of the register, for the account's customer, records it in a payment session of its own.
	 * A payout to the customer account leaves the amount on the account ({@link
	 * #doAccountReceivableCreditNoteTransaction}); a refund to the card on file goes through the card payment provider
	 * ({@link CardPaymentProvider}, a stand-in that refuses it). Payouts of an installment plan (nothing passes one)
	 * are not written yet (they refuse).
	 *
	 * @throws ClientException when the amount is more than the account holds
	 */
	@Override
	public CashRegisterTransaction cashOutAccountReceivable(CashRegisterKey cashRegisterKey, AccountReceivable ar, BigDecimal amount, PayoutTarget target, InstallmentPlanKey installmentPlanKey, Integer installmentPlanSequence) throws ClientException {
		// A payout to the customer account returns before the balance check and books nothing. It
		// gets a fresh payment session from the register.
		if (installmentPlanKey == null && target == PayoutTarget.CUSTOMER_ACCOUNT) {
			return doAccountReceivableCreditNoteTransaction(cashRegisterKey, ar, amount, register(cashRegisterKey.toFederatedIntegerKey()).nextPaySessionId(), null);
		}
		if (installmentPlanKey == null && target == PayoutTarget.CARD_ON_FILE) {
			CardPaymentProvider.refund(String.valueOf(ar.getKey()), amount);
		}
		if (installmentPlanKey != null || target != PayoutTarget.CASH && target != PayoutTarget.CREDIT_CARD) {
			throw new EJBException("CashRegisterService.cashOutAccountReceivable to " + target + (installmentPlanKey != null ? " of an installment plan" : "")
					+ " is not written yet");
		}
		// The amount may equal the balance but not exceed it. With a balance of 100, a payout of
		// 100 passes and one of 120 raises ClientException.
		if (amount.compareTo(ar.getBalance()) > 0) {
			throw new ClientException("The payout of " + amount + " is more than the account holds: " + ar.getBalance());
		}
		CashRegister register = register(cashRegisterKey.toFederatedIntegerKey());
		boolean cash = target == PayoutTarget.CASH;
		String text = "Payout";
		// The GL transaction charges the account receivable and credits the register's cash or
		// card asset account. No report period override or reference is passed.
		TransactionsDTO transactions = transactionService.doTransaction(ar, cash ? register.getAssetAccount() : register.getCCAssetAccount(), amount, text,
				null, AccountTransactionInfoType.CASH_REGISTER, null, Optional.<FederatedIntegerSubKey>absent(), Optional.<String>absent());
		CashRegisterTransactionType type = cash ? CashRegisterTransactionType.PAYOUT_CASH_AR : CashRegisterTransactionType.PAYOUT_CREDITCARD;
		// The register is told of the main GL transaction. The register transaction then links it
		// together with the new AR transaction's id and takes the next payment session id.
		register.notifyTransaction(type, amount, transactions.getMainGlTransaction());
		CashRegisterTransaction transaction = cashRegisterTransactionEntityService.create(register, type, null, callerEmployee(),
				transactions.getMainGlTransaction(), transactions.getArTransaction().getId(), null, null, register.nextPaySessionId(), amount, text, null,
				null, null, null);
		// The customer is set on the created transaction afterwards, since the create call carries
		// no customer.
		transaction.setCustomer(ar.getCustomerKey());
		return transaction;
	}

	/**
	 * The part of a credit note paid out to the customer account: it stays on the account receivable where the credit
	 * note credited it (nothing is booked), and a register transaction of the amount (a payout to the account, with
	 * the credit note's account transaction when given), for the account's customer, by the caller, records it in the
	 * payment session its caller passes (as the accountReceivableTransactionType).
	 */
	@Override
	public CashRegisterTransaction doAccountReceivableCreditNoteTransaction(CashRegisterKey cashRegisterKey, AccountReceivable ar, BigDecimal amount, int accountReceivableTransactionType, AccountReceivableTransactionKey accountReceivableTransactionKey) throws ClientException {
		// No GL transaction is made and the register is not notified, so the register's balances
		// do not change. Only the PAYOUT_PAYMENT_AR record is created, linked to the AR
		// transaction when a key is given.
		CashRegister register = register(cashRegisterKey.toFederatedIntegerKey());
		CashRegisterTransaction transaction = cashRegisterTransactionEntityService.create(register, CashRegisterTransactionType.PAYOUT_PAYMENT_AR, null,
				callerEmployee(), null, accountReceivableTransactionKey == null ? null : accountReceivableTransactionKey.toFederatedIntegerSubKey(), null, null,
				accountReceivableTransactionType, amount, "Credit note", null, null, null, null);
		transaction.setCustomer(ar.getCustomerKey());
		return transaction;
	}

	@Override
	public CashRegisterTransaction doCreditCardAdjustment(FederatedIntegerKey cashRegisterKey, BigDecimal signedAmount, boolean isCashOuts) {
		CashRegister register = register(cashRegisterKey);
		// The counted card amount is compared with the card total the DAO reports for the
		// register. A count of 500 against a total of 480 books +20 into the card asset account
		// from the error account, and a count of 450 books -30 out of it.
		BigDecimal amount = signedAmount.subtract(CashRegisterTransactionDAO.getCreditCardTotalAmount(cashRegisterKey, null));
		CashRegisterTransactionType type = isCashOuts ? CashRegisterTransactionType.CLOSING_CREDIT_CARD_ADJUST
				: CashRegisterTransactionType.CREDIT_CARD_ADJUST;
		// Only a cash-out adjustment is marked as made at CLOSING. statusResult puts that on the
		// closing card adjustment line and any other on a manual card adjustment line.
		return book(register, register.getCCAssetAccount(), amount, register.getErrorAccount().getKey(), "Credit card adjustment", type, callerEmployee(),
				isCashOuts ? CashRegisterAction.CLOSING : null);
	}

	@Override
	public CashRegisterTransaction doCashTransactionBase(FederatedIntegerKey cashRegisterKey, BigDecimal signedAmount, FederatedIntegerKey transactionTypeKey, String labelText, CashRegisterTransactionType transactionType, FederatedIntegerKey executingEmployee, CashRegisterAction action, BankSlipIdentifier bankSlipIdentifier) {
		// labelText becomes the transaction text, and transactionTypeKey the account booked
		// against the register's cash asset account.
		return book(register(cashRegisterKey), signedAmount, transactionTypeKey, labelText, transactionType, executingEmployee, action);
	}

	/**
	 * Moves the amount counted for each card type that has one out of the register's card asset account into the
	 * center's account for that type (CREDIT_CARD_TYPE_ASSET_ACCOUNT_CONFIGURATION, by global id); the amount of the
	 * other card types stays where it is.
	 */
	@Override
	public void transferAmountsToCreditCardTypeAccounts(CashRegister cashRegister, CashRegisterAmountsByCreditCardTypes amountsByCreditCardTypes) {
		int center = cashRegister.getCashRegisterKey().getCenter();
		// The mapping of card types to account global ids is read once for the register's center.
		CreditCardTypeAccountConfigurations configurations = SystemPropertyCache.getInstance()
				.getValue(SystemPropertyKey.CREDIT_CARD_TYPE_ASSET_ACCOUNT_CONFIGURATION, center);
		for (CreditCardType cardType : amountsByCreditCardTypes.getCardTypes()) {
			BigDecimal amount = amountsByCreditCardTypes.getAmountForCardType(cardType);
			// Card types with no amount or a zero amount book nothing.
			if (amount == null || amount.signum() == 0) {
				continue;
			}
			Account typeAccount;
			try {
				// A configured account that does not exist in the center stops the transfer with
				// an EJBException, and types already moved stay moved.
				typeAccount = accountEntityService.findByCenterAndGlobalId(center, configurations.getAccountGlobalId(cardType).getGlobalId());
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
			Account cardAccount = cashRegister.getCCAssetAccount();
			// A positive amount moves out of the card asset account into the type's account. A
			// negative one moves back, so -40 books 40 from the type account to the card account.
			// The report period check is overridden, as in book.
			boolean out = amount.signum() > 0;
			try {
				transactionService.doTransactionOverridingReportPeriodCheck(center, out ? typeAccount : cardAccount, out ? cardAccount : typeAccount,
						amount.abs(), "Credit card type transfer", AccountTransactionInfoType.OTHER_GL, null, ServerTimeSource.getMillis());
			} catch (AccountBlockedException e) {
				throw new EJBException(e);
			}
		}
	}

	/**
	 * Records the card transaction of a sale paid through the center's external payment plugin before the plugin is
	 * asked: the amount and the card (its account number) in the center, made by the API, the plugin's name its
	 * authorisation text until the plugin answers; its key.
	 */
	@Override
	public FederatedIntegerKey registerExternalPaymentTransaction(String text, ExternalPaymentDetailsDTO details) {
		// The record is created with the center, amount, card id and API method, and the given
		// text. Only its key is returned, so the caller keeps nothing else of the record.
		return creditCardTransactionEntityService.create(details.getCenterInfo(), null, null, null, details.getAmount(), details.getCardId(), null, null, false,
				CreditCardPaymentMethod.API, null, text, null, null, null, null).getKey();
	}

	/**
	 * Pays the sale through the center's external payment plugin (EXTERNAL_ENTITY_PAYMENT): its answer.
	 */
	@Override
	public ExternalPaymentTransactionResponse doExternalSalePayment(ExternalPaymentDetailsDTO details) {
		// The transaction reference is the card id, a dash and the current server millis. For card
		// 42 it is "42-" followed by the time.
		return externalPaymentPlugin(details.getCenterInfo()).doSale(details.getCardId() + "-" + ServerTimeSource.getMillis(), details.getAmount(),
				details.getSalesLine());
	}

	/**
	 * Reverses the amount of the external transaction through the center's external payment plugin: its answer.
	 */
	@Override
	public ExternalPaymentResponse reverseExternalTransaction(ExternalReverseDetailsDTO reverseDetails) {
		// The reversal uses the reference and amount supplied by the caller, sent to the plugin of
		// the center in the details.
		return externalPaymentPlugin(reverseDetails.getCenterInfo()).doReversal(reverseDetails.getTransactionReference(), reverseDetails.getAmount());
	}

	private static ExternalPaymentPlugin externalPaymentPlugin(CenterInfo center) {
		ClubLeadPluginFactory<ExternalPaymentPlugin> factory = SystemPropertyCache.getInstance().<ClubLeadPluginFactory<ExternalPaymentPlugin>>getValue(
				SystemPropertyKey.EXTERNAL_ENTITY_PAYMENT, center);
		// A center with no factory, or one that reports itself not configured, gets an
		// EJBException naming the center's id.
		if (factory == null || !factory.isConfigured()) {
			throw new EJBException("No external payment plugin is configured in center " + center.getId());
		}
		return factory.getPlugin();
	}

	@Override
	public Collection<CashRegisterListDTO> getCashRegistersForList(Scope scope, boolean addCashAmount) {
		List<CashRegisterListDTO> result = new ArrayList<>();
		for (CenterInfo center : scope.getAllChildCenters()) {
			// Each list entry is flagged when its register is fiscalised but the center's
			// fiscalisation is not active.
			boolean centerActive = cashRegisterFiscalizationActivationService.isActive(CenterKey.of(center.getId()));
			for (CashRegister register : cashRegisterEntityService.findByCenter(center.getId())) {
				// The cash balance is read only when asked for, and is null otherwise.
				result.add(new CashRegisterListDTO(register.getCashRegisterKey(), register.getName(), register.getType(), register.isBlocked(),
						addCashAmount ? register.getCashBalance() : null, register.isFiscalized() && !centerActive));
			}
		}
		return result;
	}

	@Override
	public void logOpenCashRegister(FederatedIntegerKey cashRegisterKey, CashRegisterStatusDTO cashRegisterStatusDTO) {
		SQLInsert insert = newLogEntry(cashRegisterKey, CashRegisterLogType.OPEN_CASH_REGISTER);
		// The open is logged with the calling employee when there is one, else with no employee.
		FederatedIntegerKey employeeKey = SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
		if (employeeKey != null) {
			insert.add(CASH_REGISTER_LOG.EMPLOYEE_CENTER, CASH_REGISTER_LOG.EMPLOYEE_ID, employeeKey);
		}
		insert.execute();
	}

	@Override
	public void logCloseCashRegister(FederatedIntegerKey cashRegisterKey, CashRegisterStatusDTO cashRegisterStatusDTO, EmployeeKey centerAdminIfClosedFromOtherCenter) {
		SQLInsert insert = newLogEntry(cashRegisterKey, CashRegisterLogType.CLOSE_CASH_REGISTER);
		// The report's key and control device id are logged only when the status has a status key.
		// A status built without a report logs neither.
		if (cashRegisterStatusDTO != null && cashRegisterStatusDTO.getCashRegisterStatusKey() != null) {
			insert.add(CASH_REGISTER_LOG.REFERENCE_CENTER, CASH_REGISTER_LOG.REFERENCE_ID, CASH_REGISTER_LOG.REFERENCE_SUB_ID,
					cashRegisterStatusDTO.getCashRegisterStatusKey());
			insert.add(CASH_REGISTER_LOG.CONTROL_DEVICE_ID, cashRegisterStatusDTO.getControlDeviceId());
		}
		// The employee columns are filled only when an employee is passed.
		if (centerAdminIfClosedFromOtherCenter != null) {
			insert.add(CASH_REGISTER_LOG.EMPLOYEE_CENTER, CASH_REGISTER_LOG.EMPLOYEE_ID, centerAdminIfClosedFromOtherCenter);
		}
		insert.execute();
	}

	/**
	 * Each report covers from the end of the latest one (0 for a register's first report) to its
	 * creation. Its opening cash is that report's end cash, or zero, and its end cash is the
	 * register's cash balance at this moment.
	 */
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
		for (CashRegisterTransaction transaction : cashRegisterTransactionEntityService.findByDate(cashRegisterKey.getCenter(), cashRegisterKey.getId(),
				startTime, Long.MAX_VALUE)) {
			// Only transactions not yet tied to a report are claimed, so transactions of earlier
			// periods keep their report. Every unclaimed transaction from the start time on is
			// taken.
			if (transaction.getCashRegisterTransactionTO().getCashRegisterReport() == null) {
				transaction.setCashRegisterReport(report.getId());
			}
		}
		return report;
	}

	/**
	 * Closes the register and opens it again at once, as the web register is (never counted, never left closed): the
	 * report of the period is made, the close logged with the report's status, the report given that status's grand
	 * totals (as a counted close gives them), and the open logged. The register's state is not changed.
	 */
	@Override
	public CashRegisterStatusDTO closeAndOpenCashRegister(CashRegister cashRegister, EmployeeKey closingEmployeeKey) {
		FederatedIntegerKey key = cashRegister.getCashRegisterKey();
		// The register's control device id is passed where createCashRegisterReport takes its
		// comment.
		CashRegisterReport report = createCashRegisterReport(key, cashRegister.getControlDeviceId(), closingEmployeeKey);
		// Runs between creating the report and building the status, because the status reads the
		// period's invoices and credit notes by the new report's id through the DAO.
		cashRegisterTransactionEntityService.findFlush();
		CashRegisterStatusDTO status = status(cashRegister, report, closingEmployeeKey);
		// The closing employee is logged as the employee of the close.
		logCloseCashRegister(key, status, closingEmployeeKey);
		CashRegisterStatusGroupDTO totals = status.getGroup(CashRegisterStatusGroupType.GRAND_TOTALS);
		// The totals are cumulative (the latest report's totals plus this period's). Saving them
		// on the report lets the next period's status run on from them.
		report.setSalesCounts(totals.getLine("sales").getCount());
		report.setSalesTotals(totals.getLine("sales").getAmount());
		report.setCreditCounts(totals.getLine("credits").getCount());
		report.setCreditTotals(totals.getLine("credits").getAmount());
		// The open is logged with the caller as employee, straight after the close. The register's
		// state is never touched.
		logOpenCashRegister(key, status);
		return status;
	}

	@Override
	public CashRegisterStatusDTO getCashRegisterStatus(FederatedIntegerKey cashRegisterKey, FederatedIntegerSubKey statusKey, EmployeeKey closingEmployeeKey) {
		try {
			// Without a status key the status is the current one, from the latest report until
			// now. An unknown register or report key gives an EJBException.
			return status(cashRegisterEntityService.findByPrimaryKey(cashRegisterKey),
					statusKey == null ? null : cashRegisterReportEntityService.findByPrimaryKey(statusKey), closingEmployeeKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * The cash-out receipt of the payout for the customer to sign, filled from the payout's register transaction. Its
	 * callers (CashRegisterFacadeBean, SalesFacadeBean) pass the key of the account receivable paid out of as the
	 * person: the receipt is the account's customer's.
	 */
	@Override
	public SignableReceiptDTO createPayoutReceipt(CashRegisterTransaction cashRegisterTransaction, CashRegisterKey cashRegisterKey, FederatedIntegerKey personKey, FederatedIntegerKey employeeKey) {
		// Without a key the receipt has no customer. Otherwise the key is read as an account
		// receivable key and the receipt carries that account's customer person.
		PersonKey customer = personKey == null ? null : accountReceivableEntityService.get(AccountReceivableKey.of(personKey)).getCustomerPersonKey();
		return new SignableReceiptDTO(null, customer, TemplateType.CASHOUT_RECEIPT.toString(), null, null, cashRegisterKey.getCenterKey(),
				TemplateType.CASHOUT_RECEIPT, TemplateLayout.RECEIPT, cashRegisterTransaction.getCashRegisterTransactionTO(),
				new ArrayList<SignatureConfigurationData>());
	}

	@Override
	public CashRegisterDTO getCashRegisterDTO(FederatedIntegerKey cashRegisterKey) {
		try {
			// An unknown register key gives an EJBException.
			return cashRegisterEntityService.findByPrimaryKey(cashRegisterKey).getDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public CashRegisterTransaction doCashAdjustment(FederatedIntegerKey cashRegisterKey, BigDecimal signedAmount, boolean isCashOuts, CashRegisterAction action) {
		CashRegister register = register(cashRegisterKey);
		// For a cash-out count the amount is the counted cash minus the register's balance.
		// Counting 950 against a balance of 1000 books -50 from the asset account to the error
		// account. Other adjustments book the signed amount as given.
		BigDecimal amount = isCashOuts ? signedAmount.subtract(register.getCashBalance()) : signedAmount;
		// Only an adjustment made at CLOSING is CLOSING_CASH_ADJUST. Every other action, including
		// OPENING and none, is CASH_ADJUST.
		CashRegisterTransactionType type = action == CashRegisterAction.CLOSING ? CashRegisterTransactionType.CLOSING_CASH_ADJUST
				: CashRegisterTransactionType.CASH_ADJUST;
		return book(register, amount, register.getErrorAccount().getKey(), "Cash adjustment", type, callerEmployee(), action);
	}

	/**
	 * Fills the columns shared by every log entry: a new id from the log sequence, the register
	 * key, the type name and the current time. The insert is not executed here, so the caller must
	 * add its own columns and call execute.
	 */
	private static SQLInsert newLogEntry(FederatedIntegerKey cashRegisterKey, CashRegisterLogType logType) {
		SQLInsert insert = new SQLInsert(CASH_REGISTER_LOG);
		insert.add(CASH_REGISTER_LOG.ID, IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.CASH_REGISTER_LOG_ID));
		insert.add(CASH_REGISTER_LOG.CASH_REGISTER_CENTER, CASH_REGISTER_LOG.CASH_REGISTER_ID, cashRegisterKey);
		insert.add(CASH_REGISTER_LOG.LOG_TYPE, logType.name());
		insert.add(CASH_REGISTER_LOG.EVENT_TIME, ServerTimeSource.getMillis());
		return insert;
	}

	/**
	 * Looks a register up by key, turning a missing register into an EJBException.
	 */
	private CashRegister register(FederatedIntegerKey cashRegisterKey) {
		try {
			return cashRegisterEntityService.findByPrimaryKey(cashRegisterKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * The calling employee's key, which is null when the caller is not an employee.
	 */
	private static FederatedIntegerKey callerEmployee() {
		return SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
	}

	/**
	 * Books on the register's cash asset account. Card bookings pass the card asset account to the
	 * other overload instead.
	 */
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
		// A zero amount counts as incoming. With a negative amount the two accounts swap places,
		// and the absolute value is booked.
		boolean in = signedAmount.signum() >= 0;
		AccountTransaction glTransaction;
		try {
			// The report period check is overridden so that bookings at a close or open are not
			// refused for a closed period. The info type is OTHER_GL at the current time.
			glTransaction = transactionService.doTransactionOverridingReportPeriodCheck(center, in ? registerAccount : otherAccount,
					in ? otherAccount : registerAccount, signedAmount.abs(), text, AccountTransactionInfoType.OTHER_GL, null, ServerTimeSource.getMillis())
					.getLocalTransaction();
		} catch (AccountBlockedException e) {
			throw new EJBException(e);
		}
		// The register gets the signed amount, so its balance moves by -50 for a cash adjustment
		// of -50.
		register.notifyTransaction(type, signedAmount, glTransaction);
		// The record keeps the signed amount, the action and payment session 0, which statusResult
		// does not collect as a session.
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
		// For a report, only reports up to its start time are candidates for the report before.
		// Without one, every report is.
		long until = report == null ? Long.MAX_VALUE : report.getStartTime();
		for (CashRegisterReport r : cashRegisterReportEntityService.findByCashRegisterAndInterval(key.getCenter(), key.getId(), Long.MIN_VALUE, until)) {
			// The report itself is skipped, so previous ends as the last report the finder yields
			// before it.
			if (report == null || !r.getId().equals(report.getId())) {
				previous = r;
			}
		}
		// The opening cash is the report's own initial cash. For the current period it is the
		// previous report's end cash, or zero when there is none or it has no end cash.
		BigDecimal opening = report != null ? report.getCashInitial() : previous == null || previous.getCashEnd() == null ? BigDecimal.ZERO : previous.getCashEnd();
		// The closing cash is the report's end cash, or for the current period the register's live
		// balance.
		BigDecimal closing = report != null ? report.getCashEnd() : register.getCashBalance();
		List<CashRegisterStatusLineDTO> statusLines = new ArrayList<>();
		statusLines.add(line(CashRegisterStatusGroupType.STATUS, "openingCashAmount", 1, opening));
		statusLines.add(line(CashRegisterStatusGroupType.STATUS, "closingCashAmount", 1, closing));

		CashRegisterTransactionDAO dao = new CashRegisterTransactionDAO();
		FederatedIntegerSubKey reportId = report == null ? null : report.getId();
		// Totals start from the previous report's saved totals and add one per invoice of this
		// period. A previous total of 10 sales worth 900, plus two invoices of 50 and 70, gives 12
		// sales worth 1020.
		int salesCount = previous == null || previous.getSalesCount() == null ? 0 : previous.getSalesCount().intValue();
		BigDecimal salesTotal = previous == null || previous.getSalesTotal() == null ? BigDecimal.ZERO : previous.getSalesTotal();
		// Each invoice counts once whatever its number of lines. With no report id the DAO query
		// is for the current period.
		for (Invoice invoice : dao.getInvoices(key.getCenter(), key, reportId)) {
			salesCount++;
			salesTotal = salesTotal.add(invoice.getTotalAmount());
		}
		int creditsCount = previous == null || previous.getCreditsCount() == null ? 0 : previous.getCreditsCount().intValue();
		BigDecimal creditsTotal = previous == null || previous.getCreditsTotal() == null ? BigDecimal.ZERO : previous.getCreditsTotal();
		// Credit notes run on the same way from the previous report's credit totals.
		for (CreditNote creditNote : dao.getCreditNotes(key.getCenter(), key, reportId)) {
			creditsCount++;
			creditsTotal = creditsTotal.add(creditNote.getTotalAmount());
		}
		List<CashRegisterStatusLineDTO> totals = new ArrayList<>();
		totals.add(line(CashRegisterStatusGroupType.GRAND_TOTALS, "sales", salesCount, salesTotal));
		totals.add(line(CashRegisterStatusGroupType.GRAND_TOTALS, "credits", creditsCount, creditsTotal));

		// Every group type starts with an empty list, so getGroup never finds a missing group.
		// Only STATUS and GRAND_TOTALS are then replaced with filled lists.
		Map<CashRegisterStatusGroupType, CashRegisterStatusGroupDTO> groups = new EnumMap<>(CashRegisterStatusGroupType.class);
		for (CashRegisterStatusGroupType type : CashRegisterStatusGroupType.values()) {
			groups.put(type, new CashRegisterStatusGroupDTO(new ArrayList<CashRegisterStatusLineDTO>()));
		}
		groups.put(CashRegisterStatusGroupType.STATUS, new CashRegisterStatusGroupDTO(statusLines));
		groups.put(CashRegisterStatusGroupType.GRAND_TOTALS, new CashRegisterStatusGroupDTO(totals));
		// The employee is the report's, else the one passed, after EmployeeKey.orNull. The name is
		// looked up only when there is an employee.
		FederatedIntegerKey employee = report != null && report.getEmployee() != null ? report.getEmployee() : EmployeeKey.orNull(employeeKey);
		// The time is the report's end time, or now for the current period. The control device id
		// is taken from the report, or from the register when there is no report.
		return new CashRegisterStatusDTO(key, reportId, report == null ? register.getControlDeviceId() : report.getControlDeviceId(),
				report == null ? ServerTimeSource.getMillis() : report.getEndTime(), employee,
				employee == null ? null : PersonFullNameCache.getInstance().getEmployeeName(employee), groups);
	}

	private static CashRegisterStatusLineDTO line(CashRegisterStatusGroupType group, String key, int count, BigDecimal amount) {
		// The line's bundle key is the group's prefix, a dot and the line key, so the STATUS line
		// "closingCashAmount" gets the STATUS prefix followed by ".closingCashAmount".
		return new CashRegisterStatusLineDTO(key, group.bundlePrefix + "." + key, Integer.valueOf(count), amount, null, null, null);
	}
}
