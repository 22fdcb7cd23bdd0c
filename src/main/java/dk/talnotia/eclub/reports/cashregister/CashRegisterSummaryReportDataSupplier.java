/*
 * Builds the rows of a cash register summary report, one row per closing report that
 * CashRegisterService returns for the request's scope, optional cash register and date interval.
 * processData copies amounts from each report DTO and its status result into a RowValueMap and
 * hands that map to the row processor. The calculated columns then derive totals, a balance delta
 * and two checksums from values already in the same map. The report engine reads the column list,
 * group columns and sort columns from this supplier. The request's scope and the service are fixed
 * in the constructor and reused for every call.
 */
package dk.talnotia.eclub.reports.cashregister;

import com.dorviren.clublead.server.gl.cr.CashRegisterReportDTO;
import com.dorviren.clublead.server.gl.cr.CashRegisterService;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusResult;
import com.dorviren.clublead.server.reports.cashregister.CashRegisterSummaryRequestDTO;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterUtil;
import dk.talnotia.eclub.reports.IReportProgressListener;
import dk.talnotia.eclub.reports.v2.IColumnValuesSupplier;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.reports.v2.IReportDataSupplier;
import dk.talnotia.eclub.reports.v2.IReportRowProcessor;
import dk.talnotia.eclub.reports.v2.RowValueMap;
import dk.talnotia.eclub.reports.v2.columns.BigDecimalCalculatedColumn;
import dk.talnotia.eclub.reports.v2.columns.BigDecimalColumn;
import dk.talnotia.eclub.reports.v2.columns.DateColumn;
import dk.talnotia.eclub.reports.v2.columns.DateTimeColumn;
import dk.talnotia.eclub.reports.v2.columns.FederatedIntegerKeyColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerColumn;
import dk.talnotia.eclub.reports.v2.columns.StringColumn;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashRegisterSummaryReportDataSupplier implements IReportDataSupplier {
	private static final Logger log = LoggerFactory.getLogger(CashRegisterSummaryReportDataSupplier.class);

	private final CashRegisterSummaryRequestDTO requestDTO;
	private final Scope scope;
	/**
	 * Set once in the constructor through ServiceLookup; processData depends on it being found.
	 */
	private CashRegisterService cashRegisterService;

	/**
	 * Each column instance is the key under which its value is stored in a RowValueMap, so the
	 * calculated columns below read values by referring to these same field instances.
	 */
	private final DateColumn cDate = new DateColumn("Date");
	private final IntegerColumn cCashRegister = new IntegerColumn("CashRegister");
	private final IntegerColumn cCashRegisterReportId = new IntegerColumn("ReportId");
	private final IntegerColumn cCenterId = new IntegerColumn("CenterId");
	private final StringColumn cCenterShortName = new StringColumn("CenterShortName");

	private final DateTimeColumn cClosingTime = new DateTimeColumn("ClosingTime");
	private final BigDecimalColumn cOpeningBalance = new BigDecimalColumn("OpeningBalance");

	private final BigDecimalColumn cSales = new BigDecimalColumn("Sales");
	private final BigDecimalColumn cCashPayments = new BigDecimalColumn("CashPayments");
	private final BigDecimalColumn cCashAdjustments = new BigDecimalColumn("CashAdjustments");
	private final BigDecimalColumn cCardPayments = new BigDecimalColumn("CardPayments");
	private final BigDecimalColumn cCardAdjustments = new BigDecimalColumn("CardAdjustments");
	private final BigDecimalColumn cCashPayout = new BigDecimalColumn("Payouts");
	private final BigDecimalColumn cGiftCardPayments = new BigDecimalColumn("GiftCardPayments");
	private final BigDecimalColumn cMemberCashAccountPayments = new BigDecimalColumn("MemberCashAccount");
	private final BigDecimalColumn cMemberPaymentAccountPayments = new BigDecimalColumn("MemberPaymentAccount");
	private final BigDecimalColumn cMemberInstallmentPlans = new BigDecimalColumn("MemberInstallmentPlan");
	private final BigDecimalColumn cMemberExternalDebtAccountPayments = new BigDecimalColumn("MemberExternalDebtAccount");
	/**
	 * Example: cash 10.00, payment 5.00, installment 0.00 and external debt 2.50 give 17.50; every
	 * one of the four values must be present in the row, because each is read and added.
	 */
	private final BigDecimalCalculatedColumn cMemberAccountPayments = new BigDecimalCalculatedColumn("MemberAccount") {
		@Override
		public BigDecimal calculateValue(RowValueMap valueMap) {
			// Sums the cash, payment, installment plan and external debt account amounts.
			return valueMap
					.get(cMemberCashAccountPayments).add(valueMap.get(cMemberPaymentAccountPayments))
					.add(valueMap.get(cMemberInstallmentPlans))
					.add(valueMap.get(cMemberExternalDebtAccountPayments));
		}
	};

	// checksum payments = sales - accounts - cash payments - card payments - gift card payments - other payments
	private final BigDecimalCalculatedColumn cChecksumPayments = new BigDecimalCalculatedColumn("ChecksumPayments") {
		@Override
		public BigDecimal calculateValue(RowValueMap valueMap) {
			// Example: sales 100.00, member account 20.00, cash 30.00, card 40.00, gift card 5.00
			// and other 5.00 give 100.00 - 100.00 = 0.00.
			return valueMap.get(cSales)
					.subtract(valueMap.get(cMemberAccountPayments)
							.add(valueMap.get(cCashPayments))
							.add(valueMap.get(cCardPayments)
							.add(valueMap.get(cGiftCardPayments))
							.add(valueMap.get(cOtherPayments))));
		}
	};

	private final BigDecimalColumn cMovedToBankNotes = new BigDecimalColumn("BankNotes");
	private final BigDecimalColumn cMovedToBankCoins = new BigDecimalColumn("BankCoins");
	private final BigDecimalColumn cTransferToOtherCR = new BigDecimalColumn("ToOtherCashRegister");
	private final BigDecimalColumn cTransferFromOtherCR = new BigDecimalColumn("FromOtherCashRegister");
	/**
	 * A plain sum of the two transfer columns, so whether they cancel out depends on the signs the
	 * service gives those amounts.
	 */
	private final BigDecimalCalculatedColumn cTransferOther = new BigDecimalCalculatedColumn("OtherTransfer") {
		@Override
		public BigDecimal calculateValue(RowValueMap valueMap) {
			return valueMap.get(cTransferToOtherCR).add(valueMap.get(cTransferFromOtherCR));
		}
	};

	private final BigDecimalColumn cClosingBalance = new BigDecimalColumn("ClosingBalance");
	/**
	 * Declared after cChecksumPayments, which uses it; that works because calculateValue reads the
	 * field when a row is calculated, after construction has finished.
	 */
	private final BigDecimalColumn cOtherPayments = new BigDecimalColumn("OtherPayments");

	/**
	 * Holds the closing employee's key, tied to the EMPLOYEE login name type.
	 */
	private final FederatedIntegerKeyColumn cClosedByEmpId = new FederatedIntegerKeyColumn("ClosedById", LoginNameType.EMPLOYEE);
	private final StringColumn cClosedByName = new StringColumn("ClosedBy");

	private final BigDecimalCalculatedColumn cBalanceDelta = new BigDecimalCalculatedColumn("CashBalanceDelta") {
		@Override
		public BigDecimal calculateValue(RowValueMap valueMap) {
			// Example: opening 1000.00 and closing 1500.00 give a delta of 500.00.
			return valueMap.get(cClosingBalance).subtract(valueMap.get(cOpeningBalance));
		}
	};
	private final BigDecimalCalculatedColumn cChecksumMovements = new BigDecimalCalculatedColumn("ChecksumMovements") {
		@Override
		public BigDecimal calculateValue(RowValueMap valueMap) {
			// Adds cash payments, payouts, bank moves and both transfers to opening minus closing;
			// for instance cash 200.00, opening 1000.00, closing 1200.00 and the rest zero give
			// 0.00.
			return valueMap.get(cCashPayments).add(valueMap.get(cCashPayout))
					.add(valueMap.get(cMovedToBankCoins))
					.add(valueMap.get(cMovedToBankNotes))
					.add(valueMap.get(cTransferToOtherCR))
					.add(valueMap.get(cTransferFromOtherCR))
					.add(valueMap.get(cOpeningBalance).subtract(valueMap.get(cClosingBalance)));
		}
	};

	public CashRegisterSummaryReportDataSupplier(CashRegisterSummaryRequestDTO requestDTO)  {
		this.requestDTO = requestDTO;
		// Read once here and later returned by getScope and passed to the service; the request
		// must carry a report scope.
		this.scope = requestDTO.getReportScope().getScope();
		this.cashRegisterService = ServiceLookup.byType(CashRegisterService.class);
	}

	@Override
	public Scope getScope() {
		return scope;
	}

	@Override
	public List<IReportColumn> getAllColumns() {
		// A new list is built on every call, but it always holds the same column instances that
		// processData fills.
		List<IReportColumn> cols = new ArrayList<IReportColumn>();
		
		cols.add(cDate);
		cols.add(cCashRegister);
		cols.add(cCashRegisterReportId);
		cols.add(cClosingTime);

		cols.add(cCenterId);
		cols.add(cCenterShortName);
		
		cols.add(cSales);
		cols.add(cCashPayments);
		cols.add(cCardPayments);
		cols.add(cGiftCardPayments);
		cols.add(cOtherPayments);
		cols.add(cMemberCashAccountPayments);
		cols.add(cMemberPaymentAccountPayments);
		cols.add(cMemberInstallmentPlans);
		cols.add(cMemberExternalDebtAccountPayments);
		cols.add(cMemberAccountPayments);
		cols.add(cChecksumPayments);

		cols.add(cCashAdjustments);
		cols.add(cCardAdjustments);

		cols.add(cCashPayout);
		cols.add(cMovedToBankNotes);
		cols.add(cMovedToBankCoins);
		cols.add(cTransferFromOtherCR);
		cols.add(cTransferToOtherCR);
		cols.add(cTransferOther);

		cols.add(cOpeningBalance);
		cols.add(cClosingBalance);
		cols.add(cBalanceDelta);
		cols.add(cChecksumMovements);

		cols.add(cClosedByEmpId);
		cols.add(cClosedByName);

		return cols;
	}

	@Override
	public List<IReportColumn> getActiveGroupColumns() {
		// Rows are grouped by cash register id and then by the report's sub id.
		return Arrays.asList(cCashRegister, cCashRegisterReportId);
	}

	@Override
	public void processData(IReportRowProcessor processor, IReportProgressListener progressListener) {
		// Null when the request names no cash register; that null is passed straight to the
		// service.
		CashRegister cashRegister = getCashRegister();
		SortedMap<CashRegisterReportDTO, CashRegisterStatusResult> results = cashRegisterService.getCashRegisterStatusResults(scope, cashRegister, requestDTO.getDateInterval(), true);
		// Iterates in the sorted map's key order, producing one row per report.
		for (Map.Entry<CashRegisterReportDTO, CashRegisterStatusResult> resultEntry : results.entrySet()) {
			CashRegisterReportDTO reportDTO = resultEntry.getKey();
			CashRegisterStatusResult result = resultEntry.getValue();
			
			log.debug("Processing report = " + reportDTO.getReportId());
			RowValueMap map = new RowValueMap();
			// Only the date part of the end time, used for the Date column and as the first sort
			// key.
			map.add(cDate, reportDTO.getEndTime().getDate());
			map.add(cCashRegister, reportDTO.getCashRegister().getId());
			// Stores only the sub id of the report id, not the whole id.
			map.add(cCashRegisterReportId, reportDTO.getReportId().getSubId());
			map.add(cClosingTime, reportDTO.getEndTime());

			map.add(cOpeningBalance, reportDTO.getOpeningAmount());
			map.add(cClosingBalance, reportDTO.getClosingAmount());

			map.add(cCenterId, reportDTO.getCenterId());
			map.add(cCenterShortName, reportDTO.getCenterShortName());

			BigDecimal totalSales = sumLines(result.getProductTypeSales().values());
			// Net sales: product sales minus product credits, for instance 500.00 - 50.00 =
			// 450.00.
			totalSales = totalSales.subtract(sumLines(result.getProductTypeCredits().values()));
			map.add(cSales, totalSales);

			// Manual cash adjustments plus the single opening and closing adjustment lines.
			BigDecimal totalCashAdjustments = sumLines(result.getManualCashAdjustments()).add(sumLines(result.getOpeningCashAdjustment(), result.getClosingCashAdjustment()));
			map.add(cCashAdjustments, totalCashAdjustments);

			// Manual card adjustments plus the closing card adjustment.
			BigDecimal totalCardAdjustments = sumLines(result.getManualCreditCardAdjustments()).add(result.getClosingCreditCardAdjustment().getAmount());
			map.add(cCardAdjustments, totalCardAdjustments);

			// Cash payments combine payment, change and credit lines as the service reports them.
			BigDecimal cashPayments = result.getCashPayment().getAmount().add(result.getCashChange().getAmount()).add(result.getCashCredit().getAmount());
			map.add(cCashPayments, cashPayments);

			// Payouts include expense vouchers.
			map.add(cCashPayout, result.getCashPayout().getAmount().add(result.getExpenseVouchers().getAmount()));

			// Card payments combine card payment and card payout lines.
			map.add(cCardPayments, result.getCreditCardPayment().getAmount().add(result.getCreditCardPayout().getAmount()));

			map.add(cGiftCardPayments, result.getGiftCardPayment().getAmount());

			// Other payments collect every configurable payment line across all groups, plus the
			// card-on-file line.
			List<CashRegisterStatusResult.Line> otherPaymentsLines = new ArrayList<CashRegisterStatusResult.Line>();
			for(List<CashRegisterStatusResult.Line> customLines : result.getConfigurablePaymentLines().values()) {
				otherPaymentsLines.addAll(customLines);
			}
			otherPaymentsLines.add(result.getCardOnFilePayment());
			map.add(cOtherPayments, sumLines(otherPaymentsLines));

			map.add(cMemberCashAccountPayments, result.getMemberCashAccountPayment().getAmount());
			map.add(cMemberPaymentAccountPayments, result.getMemberPaymentAccountPayment().getAmount());
			map.add(cMemberInstallmentPlans, result.getMemberPaymentInstallmentPlan().getAmount());
			map.add(cMemberExternalDebtAccountPayments, result.getMemberExternalDebtAccountPayment().getAmount());

			map.add(cCashPayout, result.getCashPayout().getAmount().add(result.getExpenseVouchers().getAmount()));

			// Notes moved to bank include the manual bank transfers, summed together with the
			// closing note transfer.
			map.add(cMovedToBankNotes, sumLines(result.getClosingBankTransferNotes(), result.getManualBankTransfers()));
			map.add(cMovedToBankCoins, result.getClosingBankTransferCoins().getAmount());

			map.add(cTransferToOtherCR, result.getClosingCashRegisterTransfer().getAmount());
			map.add(cTransferFromOtherCR, result.getTransferFromOtherCashRegisterClosing().getAmount());

			map.add(cClosedByEmpId, reportDTO.getEmployeeKey());
			// The name is formatted here, so the row stores text and not the employee object.
			map.add(cClosedByName, reportDTO.getEmployeeName().getFirstMiddleInitialsAndFullLast());

			// The map is handed on with only the raw columns filled.
			processor.processRow(map);
		}
	}

	private CashRegister getCashRegister() {
		// A missing key gives null instead of a lookup.
		if (requestDTO.getCashRegisterKey() == null) {
			return null;
		}
		try {
			return CashRegisterUtil.getLocalHome().findByPrimaryKey(requestDTO.getCashRegisterKey());
		} catch (ObjectNotFoundException e) {
			// A key that matches no cash register is wrapped in an unchecked EJBException, which
			// stops processData before any row is produced.
			throw new EJBException(e);
		}
	}

	private BigDecimal sumLines(Collection<CashRegisterStatusResult.Line> lines) {
		// Starting at scale 2 makes an empty collection give 0.00, and BigDecimal addition keeps
		// the larger scale, so amounts with two decimals stay at two.
		BigDecimal sum = BigDecimal.ZERO.setScale(2);
		for (CashRegisterStatusResult.Line line : lines) {
			sum = sum.add(line.getAmount());
		}
		return sum;
	}
	/**
	 * Varargs form for a fixed set of single lines; it sums the same way as the collection form
	 * above.
	 */
	private BigDecimal sumLines(CashRegisterStatusResult.Line ... lines) {
		BigDecimal sum = BigDecimal.ZERO.setScale(2);
		for (CashRegisterStatusResult.Line line : lines) {
			sum = sum.add(line.getAmount());
		}
		return sum;
	}
	
	@Override
	public boolean includeRow(RowValueMap aggregatedRowValueMap) {
		// Every aggregated row is kept.
		return true;
	}

	@Override
	public List<IReportColumn> getSortColumns() {
		// Rows sort by date, then cash register, then report sub id.
		return Arrays.asList(cDate, cCashRegister, cCashRegisterReportId);
	}

	@Override
	public <I> boolean includeColumn(IReportColumn<I, ?> column, IColumnValuesSupplier supplier) {
		// Every column is offered regardless of its values.
		return true;
	}
	
	@Override
	public void postProcess(RowValueMap map) {
	}

}
