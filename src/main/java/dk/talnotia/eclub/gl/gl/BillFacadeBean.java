/*
 * Records a cash-paid expense voucher in the general ledger and builds a printable receipt for it.
 * registerVoucher checks the caller's role for the center, creates the bill and posts one
 * transaction per bill line. Each of those transactions pairs the line's expense account with the
 * register's reconciliation account and adds VAT postings. It then stores a bill line pointing at
 * those postings and posts the payment from either the register's asset account or the payer's
 * receivable cash account. getFormattableVoucher rebuilds the receipt from the stored bill. Bill
 * lines are matched to posting results by list index, so both lists must keep the input order.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.server.inventory.VatTypeGroupCalculator;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.RoundingPolicyDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.ap.Bill;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.VATRateWithTransaction;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionUtil;
import dk.talnotia.eclub.gl.cr.CashRegisterUtil;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Facade for the general ledger module.
 */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class BillFacadeBean extends FacadeBeanBase implements BillFacade {
	@EJB
	private TransactionService transactionService;
	private static final Logger log = LoggerFactory.getLogger(BillFacadeBean.class);

	// Bundle key whose localized text prefixes every stored bill description, followed by ": ".
	private static final String VOUCHER_REGISTRATION = "VoucherRegistration";

	@EJB
	private AccountReceivableFacade arFacade;
	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;
	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager entityManager;

	// Turns a missing bill into an unchecked EJBException, so callers only see a runtime failure.
	private IBillEntity getBill(final FederatedIntegerKey billKey) {
		try {
			return BillUtil.getLocalHome().findByPrimaryKey(billKey);
		} catch (final ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Builds the receipt purely from the persisted bill and its lines, so it shows what was
	// actually posted rather than what was requested. When called right after registration, the
	// register balance it reads already includes the new postings.
	@Override
	@FlushControl
	public BillReceiptDTO getFormattableVoucher(final FederatedIntegerKey voucherKey, final FederatedIntegerKey cashRegisterKey) {
		final IBillEntity billLocal = getBill(voucherKey);
		final long logDate = billLocal.getTransTime();
		final CenterInfo center = ScopeProvider.getGlobal().getCenter(voucherKey.getCenter());
		final FederatedIntegerKey employeeKey = billLocal.getEmployeeKey();
		final String employeeName = PersonFullNameCache.getInstance().getEmployeeName(employeeKey).getFull();// TODO: is this the correct name?
		final BigDecimal totalAmount = billLocal.getTotalAmount();
		// Accumulates the VAT of every line, so the receipt's VAT total is the sum of the per-line
		// VAT amounts.
		BigDecimal totalVat = new BigDecimal(0);
		final String reason = billLocal.getText();
		final String recieptId = billLocal.getBillNo();

		BigDecimal newCashRegisterBalance = new BigDecimal(0);

		// A null register key leaves the reported balance at zero instead of failing.
		if (cashRegisterKey != null) {
			CashRegister cashRegister = null;
			try {
				cashRegister = CashRegisterUtil.getLocalHome().findByPrimaryKey(cashRegisterKey);
				newCashRegisterBalance = cashRegister.getCashBalance();
			} catch (final ObjectNotFoundException e) {
				throw new EJBException("Could not find cash register " + cashRegisterKey, e);
			}
		}

		final Collection<? extends IBillLineEntity> billLinesLocal = billLocal.getBillLines();
		final List<BillReceiptDTO.ReceiptBillLine> billLines = new ArrayList<BillReceiptDTO.ReceiptBillLine>();
		for (final IBillLineEntity billLineLocal : billLinesLocal) {

			final AccountTransaction accountTranferable = billLineLocal.getAccountTranferable();

			final List<AccountTransaction> vatAccountTranferables = billLineLocal.getVatAccountTrans();
			final String localAccountName = accountTranferable.getDebitAccountName();
			final String expenseDescription = billLineLocal.getText();
			final BigDecimal mainAccountAmount = accountTranferable.getAmount();
			BigDecimal totAmountLine = new BigDecimal(0);
			BigDecimal vatAmountLine = new BigDecimal(0);

			// A line's receipt amount is its main posting plus all its VAT postings. For example,
			// a main amount of 80 with one VAT posting of 20 gives amount 100 and vat 20. Without
			// a VAT list, vat stays 0 and amount equals the main posting.
			if (vatAccountTranferables != null) {
				for (final AccountTransaction vatAccountTransferable : vatAccountTranferables) {
					vatAmountLine = vatAmountLine.add(vatAccountTransferable.getAmount());
				}
				totAmountLine = mainAccountAmount.add(vatAmountLine);
			} else {
				totAmountLine = mainAccountAmount;
			}

			final BigDecimal amount = totAmountLine;
			final BigDecimal vat = vatAmountLine;

			totalVat = totalVat.add(vatAmountLine);

			final BillReceiptDTO.ReceiptBillLine receiptBillLine = new BillReceiptDTO.ReceiptBillLine(localAccountName, expenseDescription, amount, vat);
			billLines.add(receiptBillLine);

		}
		// The total comes from the bill header, not from summing the line amounts built above.
		final BillReceiptDTO billReceiptDTO = new BillReceiptDTO(logDate, center, employeeName, employeeKey, newCashRegisterBalance, totalAmount, totalVat,
				reason, voucherKey, recieptId, billLines);
		return billReceiptDTO;
	}

	// Order matters: authorize, then look up the register before the bill is created, so a missing
	// register fails before any bill or posting is made.
	public BillReceiptDTO registerVoucher(final RegisterVoucherDTO voucherDTO) throws AccountReceivableIsBlockedException, AccountBlockedException {
		authorize(voucherDTO.getCenter().getId());
		final FederatedIntegerKey cashRegisterKey = new FederatedIntegerKey(voucherDTO.getCenter().getId(), voucherDTO.getCashRegisterId());

		CashRegister cashRegister = null;
		try {
			cashRegister = CashRegisterUtil.getLocalHome().findByPrimaryKey(cashRegisterKey);
		} catch (final ObjectNotFoundException e) {
			throw new EJBException("Could not find cash register " + cashRegisterKey, e); // TODO: better/correct exception?
		}

		final Bill newBill = registerBill(voucherDTO);

		// Do the registration for the expense accounts for each bill line (debit of expense account, credit of cash register reconciliation account):
		final List<TransactionsDTO> resultListFromReconciliation = registerTransactionsForBillLines(voucherDTO.getBillLines(), cashRegisterKey, newBill);

		// Register bill lines - note that there must be the same number of bill lines and transaction dtos
		final List<RegisterVoucherDTO.BillLine> lines = voucherDTO.getBillLines();

		// Pairs each input line with the result at the same index. This relies on
		// registerTransactionsForBillLines returning exactly one result per line, in input order.
		for (int i = 0; i < resultListFromReconciliation.size(); i++) {
			registerBillLine(newBill.getId(), lines.get(i), resultListFromReconciliation.get(i));
		}

		// credit account (AR if paid from employee personal cash account, balance sheet asset account if paid from cash register)
		AccountReceivable employeeCreditAccount = null;
		Account cashRegisterCreditAccount = null;
		// Exactly one of the two credit accounts ends up non-null, and that choice decides which
		// posting branch runs below.
		if (voucherDTO.isPaidFromRegister()) {
			cashRegisterCreditAccount = getCashRegisterAssetAccount(voucherDTO);
		} else {
			employeeCreditAccount = getEmployeeCashAccount(voucherDTO.getPayerFIK());
		}
		// debit account
		final Account reconciliationAccount = cashRegister.getReconciliationAccount();

		// One timestamp is shared by the main payment posting and any rounding posting.
		final long logDate = ServerTimeSource.getMillis();
		if (cashRegisterCreditAccount != null) {
			final RoundingPolicyDTO roundingPolicy = getRoundingPolicy(cashRegister.getPrimaryKey().cmpCenter);
			// The register pays the rounded total, and the remainder goes to the rounding account.
			// If the policy turned 100.03 into 100.00, roundingDiff would be 0.03.
			final BigDecimal roundAmount = roundingPolicy.roundAmount(voucherDTO.getTotalAmount(), true);
			final BigDecimal roundingDiff = voucherDTO.getTotalAmount().subtract(roundAmount);
			final String billKey = newBill.getId().toLoginName(LoginNameType.BILL);

			final TransactionDetailsDTO transaction = this.transactionService.doTransaction(voucherDTO.getCenter().getId(), reconciliationAccount,
					cashRegisterCreditAccount, roundAmount, voucherDTO.getVoucherDescription(), AccountTransactionInfoType.VOUCHER_REGISTRATION, billKey, logDate);
			if (roundingDiff.signum() != 0) {
				// Handle rounding difference
				final Account roundingAccount = cashRegister.getRoundingAccount();
				// A negative difference is negated so the posted amount stays positive, with the
				// account order swapped relative to the positive case.
				if (roundingDiff.signum() == -1) {
					this.transactionService.doTransaction(voucherDTO.getCenter().getId(), roundingAccount, reconciliationAccount, roundingDiff.negate(),
							"Rounding", // TODO: use localization
							AccountTransactionInfoType.VOUCHER_REGISTRATION, billKey, logDate);
				} else {
					this.transactionService.doTransaction(voucherDTO.getCenter().getId(), reconciliationAccount, roundingAccount, roundingDiff, "Rounding", // TODO:
																																							// use
																																							// localization
							AccountTransactionInfoType.VOUCHER_REGISTRATION, billKey, logDate);
				}
			}
			// The register transaction records the rounded amount, the caller, the main ledger
			// transaction and the bill, under the register's next pay session id.
			final int paySessionId = cashRegister.nextPaySessionId();
			CashRegisterTransactionUtil.getLocalHome().create(cashRegister, CashRegisterTransactionType.VOUCHER, null,
					getSecurityChecker().getCallerEmployeeKey(), transaction.getLocalTransaction(), null, null, newBill.getId(), paySessionId, roundAmount,
					voucherDTO.getVoucherDescription(), null, null, null, null);

		} else {
			// The employee-paid path posts the full unrounded total. Its info value is the bill
			// number from the request rather than the bill's login name.
			this.transactionService.doTransaction(reconciliationAccount, employeeCreditAccount, voucherDTO.getTotalAmount(), voucherDTO.getVoucherDescription(),
					null, AccountTransactionInfoType.VOUCHER_REGISTRATION, voucherDTO.getBillNumber(), logDate, Optional.absent(),
					Optional.absent());
		}
		// Returns the receipt read back from storage, including the register's balance after
		// posting.
		return getFormattableVoucher(newBill.getId(), cashRegisterKey);
	}

	// Rounding policy is a per-center system property.
	private RoundingPolicyDTO getRoundingPolicy(final int center) {
		return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.FINANCE_ROUND, center);
	}

	// Checks that the caller holds the voucher registration action scoped to the voucher's center.
	private void authorize(final int centerId) {
		getSecurityChecker().checkCallerInScopedRole(Actions.REGISTER_VOUCHER, ScopeProvider.getGlobal().getCenter(centerId));
	}

	// Returns one TransactionsDTO per bill line, in the same order as the input. Each line's
	// expense posting uses the same reconciliation account.
	private List<TransactionsDTO> registerTransactionsForBillLines(final List<RegisterVoucherDTO.BillLine> billLines, final FederatedIntegerKey cashRegisterKey, final Bill newBill)
			throws AccountBlockedException {
		final List<TransactionsDTO> transactionsDTOs = new ArrayList<TransactionsDTO>();

		// The same credit side account for all transactions - the cash register reconciliation account
		final Account cashRegisterReconciliationAccount = getCashRegisterReconciliationAccount(cashRegisterKey);
		// One transaction for each (expense account) bill line
		for (final RegisterVoucherDTO.BillLine billLine : billLines) {
			// Resolves the expense account by global id within the register's center. An unknown
			// id surfaces as EJBException from getAccount.
			final Account expenseAccountEntity = getAccount(cashRegisterKey.getCenter(), billLine.getExpenseAccountGlobalId());
			BigDecimal totalAmount = billLine.getAmount();
			String text = billLine.getDescription();
			// Every line's postings carry the bill's login name as info, tying them back to the
			// bill.
			final String info = newBill.getId().toLoginName(LoginNameType.BILL);
			final CenterInfo center = ScopeProvider.getGlobal().getCenter(cashRegisterKey.getCenter());
			final BundleHandle bundleHandle = ServerBundleHandleFactory.getCustom(this.getClass(), center);
			// An empty or null description is replaced by the center's localized "Expense" text.
			if (StringUtils.isEmpty(text)) {
				text = bundleHandle.getText("Expense");
			}

			// The line amount is treated as gross. The net amount is derived from the account's
			// VAT group rates, and then a VAT amount is derived per VAT type from that net.
			final List<VATType> vatTypes = new VatTypeGroupCalculator(expenseAccountEntity.getVatTypeGroupId()).getVatTypes();
			final BigDecimal amountExcludingVAT = calculateNetAmount(totalAmount, vatTypes);
			final List<VATTypeAndAmount> vatTypeAndAmounts = calculateVatTypeAndAmounts(vatTypes, amountExcludingVAT);

			// The expense posting uses the net amount, and the VAT amounts are passed separately
			// as their own postings.
			final TransactionsDTO transactionsDTO = this.transactionService.doBillLineTransaction(expenseAccountEntity, cashRegisterReconciliationAccount,
					vatTypeAndAmounts, amountExcludingVAT, text, AccountTransactionInfoType.VOUCHER_REGISTRATION, info, ServerTimeSource.getMillis());
			transactionsDTOs.add(transactionsDTO);
		}

		return transactionsDTOs;
	}

	// With no VAT types the gross amount is returned unchanged. Otherwise every type's rate is
	// collected and the net calculation is delegated to AmountWithVATCalculatorImpl.
	private BigDecimal calculateNetAmount(final BigDecimal totalAmount, final List<VATType> vatTypeLocals) {
		if (vatTypeLocals.isEmpty()) {
			return totalAmount;
		} else {
			final List<VATRate> vatRates = new ArrayList<VATRate>(vatTypeLocals.size());
			for (final VATType vatTypeLocal : vatTypeLocals) {
				vatRates.add(vatTypeLocal.getVATRate());
			}

			return new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance()).calculateNetAmount(totalAmount, vatRates);
		}
	}

	// VAT is applied to the net amount, not the gross. With a used rate of 0.25 and a net of 100
	// the VAT is 25. No rounding happens here, so the scale is whatever BigDecimal.multiply
	// yields, which is the sum of both operands' scales.
	private List<VATTypeAndAmount> calculateVatTypeAndAmounts(final List<VATType> vatTypeLocals, final BigDecimal amountExcludingVAT) {
		if (vatTypeLocals.isEmpty()) {
			return Collections.<VATTypeAndAmount> emptyList();
		}

		final List<VATTypeAndAmount> vatTypeAndAmounts = new ArrayList<VATTypeAndAmount>(vatTypeLocals.size());
		for (final VATType vatTypeLocal : vatTypeLocals) {
			final BigDecimal vatAmount = vatTypeLocal.getVATRate().getUsedRate().multiply(amountExcludingVAT);
			vatTypeAndAmounts.add(new VATTypeAndAmount(vatTypeLocal, vatAmount));
		}

		return vatTypeAndAmounts;
	}

	/**
	 * Register a Bill from the voucherDTO.
	 * 
	 * @param voucherDTO
	 * @return the newly created bill.
	 */
	private Bill registerBill(final RegisterVoucherDTO voucherDTO) {
		final CenterInfo center = voucherDTO.getCenter();
		final String billNo = voucherDTO.getBillNumber();
		final long transTime = ServerTimeSource.getMillis();
		// Stored description is the localized label, ": ", then the voucher's own description.
		final String description = ServerBundleHandleFactory.getCustom(this.getClass(), voucherDTO.getCenter()).getText(VOUCHER_REGISTRATION) + ": "
				+ voucherDTO.getVoucherDescription();// TODO: Until AR description might be saved at a later
														// time
		final BigDecimal totalAmount = voucherDTO.getTotalAmount();
		// The bill is attributed to the calling employee and stamped with the current server time.
		final IBillEntity newBill = BillUtil.getLocalHome().create(center, getSecurityChecker().getCallerEmployeeKey(), billNo, transTime, description,
				totalAmount);

		return newBill.getTO();
	}

	// Stores one bill line linking the bill to its main expense posting and its VAT postings,
	// identified by transaction id. getFormattableVoucher later reads these links back.
	private void registerBillLine(final FederatedIntegerKey billKey, final RegisterVoucherDTO.BillLine billLine, final TransactionsDTO transactionDetailsDTO) {
		final FederatedIntegerSubKey accountTransferableKey = transactionDetailsDTO.getMainGlTransaction().getId();
		// Starts empty so a line without VAT stores an empty set. Being a set, any repeated
		// transaction id would be stored only once.
		Set<FederatedIntegerSubKey> vatAccountTransferableKeys = Sets.newHashSet();
		if (!transactionDetailsDTO.getVatGlTransactions().isEmpty()) {
			vatAccountTransferableKeys = Sets.newHashSet(Lists.transform(transactionDetailsDTO.getVatGlTransactions(),
					new Function<VATRateWithTransaction, FederatedIntegerSubKey>() {
						@Override
						public FederatedIntegerSubKey apply(final VATRateWithTransaction vatRateWithTransaction) {
							return vatRateWithTransaction.getTransaction().getId();
						}
					}));
		}
		final String billLineDescription = billLine.getDescription();
		// Loads the bill through the persistence context by its key, so the new line is attached
		// to the bill entity created in registerBill.
		final BillEntity billEntity = this.entityManager.find(BillEntity.class, billKey);
		BillLineUtil.getLocalHome().create(billEntity, accountTransferableKey, vatAccountTransferableKeys, billLineDescription);
	}

	// Finds the payer's cash account key through the receivables facade, then loads that
	// receivable entity to use as the credit side.
	private AccountReceivable getEmployeeCashAccount(final FederatedIntegerKey personKey) throws AccountReceivableIsBlockedException {
		final FederatedIntegerKey accountKey = this.arFacade.getPersonCashAccount(personKey).getAccountKey();
		return this.accountReceivableEntityService.get(AccountReceivableKey.of(accountKey));
	}

	// Builds the same center/register key as registerVoucher's cashRegisterKey and returns that
	// register's asset account.
	private Account getCashRegisterAssetAccount(final RegisterVoucherDTO voucherDTO) {
		final int center = voucherDTO.getCenter().getId();
		final int cashRegisterId = voucherDTO.getCashRegisterId();
		final FederatedIntegerKey key = new FederatedIntegerKey(center, cashRegisterId);
		return this.cashRegisterEntityService.get(CashRegisterKey.of(key)).getAssetAccount();
	}

	// Shared by all bill lines of one voucher, as the fixed counter-account of each expense
	// posting.
	private Account getCashRegisterReconciliationAccount(final FederatedIntegerKey cashRegisterKey) {
		return this.cashRegisterEntityService.get(CashRegisterKey.of(cashRegisterKey)).getReconciliationAccount();
	}

	// An unknown center/global-id pair surfaces as an unchecked EJBException.
	private Account getAccount(final int center, final String globalId) {
		try {
			final Account accountLocal = AccountUtil.getLocalHome().findByCenterAndGlobalId(center, globalId);
			return accountLocal;
		} catch (final ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
