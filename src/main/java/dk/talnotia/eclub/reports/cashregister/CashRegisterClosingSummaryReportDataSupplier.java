/*
 * Builds one report row per cash-register closing report in the request's scope and date interval,
 * turning each status result's amounts into cash, card, other-payment and total columns. The
 * constructor captures the request's scope and looks up the cash register service. processData
 * optionally resolves a single cash register, fetches a sorted map of report DTOs to status
 * results, fills a RowValueMap per entry and hands it to the row processor. The calculated columns
 * derive their values from amounts that processData puts into each row map. Rows are grouped by
 * center, register and report id, sorted by date, register and report id, and no row or column is
 * filtered out.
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
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashRegisterClosingSummaryReportDataSupplier implements IReportDataSupplier {
  private static final Logger log = LoggerFactory.getLogger(CashRegisterClosingSummaryReportDataSupplier.class);
  private final CashRegisterSummaryRequestDTO requestDTO;
  private final Scope scope;
  /**
   * Assigned once in the constructor through ServiceLookup and used only by processData to fetch
   * the status results.
   */
  private CashRegisterService cashRegisterService;

  public CashRegisterClosingSummaryReportDataSupplier(CashRegisterSummaryRequestDTO requestDTO) {
    this.requestDTO = requestDTO;
    // The scope is read once here, and the same value is both returned by getScope and passed to
    // the service, so the report's scope and the queried data match.
    this.scope = requestDTO.getReportScope().getScope();
    this.cashRegisterService = ServiceLookup.byType(CashRegisterService.class);
  }

  private final DateColumn cDate = new DateColumn("Date");
  private final IntegerColumn cCashRegister = new IntegerColumn("CashRegister");
  private final IntegerColumn cCenterId = new IntegerColumn("CenterId");
  private final StringColumn cCenterShortName = new StringColumn("CenterShortName");
  private final IntegerColumn cCashRegisterReportId = new IntegerColumn("ReportId");
  private final StringColumn cControlDeviceId = new StringColumn("ControlDeviceId");
  private final DateTimeColumn cClosingTime = new DateTimeColumn("ClosingTime");

  private final BigDecimalColumn cStartCashAmount = new BigDecimalColumn("CashOpening");

  private final BigDecimalColumn cCashPayments = new BigDecimalColumn("CashPayments");
  private final BigDecimalColumn cCashPayout = new BigDecimalColumn("CashPayouts");
  private final BigDecimalColumn cIntermediateManualAdjustments = new BigDecimalColumn("CashManualAdjustments");
  /**
   * Combines manual cash adjustments with transfers from other cash registers. It reads
   * cIntermediateTransferFromOtherCR, which is declared below, but that is only looked up when
   * calculateValue runs, long after construction.
   */
  private final BigDecimalCalculatedColumn cCashTotalManualAdjustments = new BigDecimalCalculatedColumn("CashAdjustments") {
    @Override
    public BigDecimal calculateValue(RowValueMap valueMap) {
      return valueMap.get(cIntermediateManualAdjustments).add(valueMap.get(cIntermediateTransferFromOtherCR));
    }
  };
  private final BigDecimalColumn cManualTransferBank = new BigDecimalColumn("CashTransfersFromToBank");
  private final BigDecimalColumn cIntermediateTransferFromOtherCR = new BigDecimalColumn("CashTransfersOtherCashRegister");

  private final BigDecimalColumn cCashClosingRegistered = new BigDecimalColumn("CashClosingTotal");
  private final BigDecimalColumn cCashClosingCount = new BigDecimalColumn("CashClosingCount");
  private final BigDecimalColumn cCashClosingDiff = new BigDecimalColumn("CashClosingDiff");
  private final BigDecimalColumn cClosingTransferToBank = new BigDecimalColumn("CashClosingTransferToBank");
  private final BigDecimalColumn cClosingTransferToOtherCR = new BigDecimalColumn("CashClosingTransferToOtherCashRegister");
  private final BigDecimalColumn cEndCashBalance = new BigDecimalColumn("CashClosingBalance");

  private final BigDecimalColumn cCardPaymentsRegistered = new BigDecimalColumn("CardClosingTotal");
  private final BigDecimalColumn cCardPaymentsTerminal = new BigDecimalColumn("CardClosingTerminal");
  private final BigDecimalColumn cCardPaymentsDiff = new BigDecimalColumn("CardClosingDiff");

  private final BigDecimalColumn cOtherPayments = new BigDecimalColumn("OtherPayments");

  /**
   * Registered grand total: registered cash closing plus registered card payments plus other
   * payments.
   */
  private final BigDecimalCalculatedColumn cTotalRegistered = new BigDecimalCalculatedColumn("Total") {
    @Override
    public BigDecimal calculateValue(RowValueMap valueMap) {
      return valueMap.get(cCashClosingRegistered).add(valueMap.get(cCardPaymentsRegistered)).add(valueMap.get(cOtherPayments));
    }
  };
  /**
   * Counted grand total. Other payments appear in both this and the registered total, so they
   * cancel out of any difference between the two.
   */
  private final BigDecimalCalculatedColumn cTotalCount = new BigDecimalCalculatedColumn("TotalCounted") {
    @Override
    public BigDecimal calculateValue(RowValueMap valueMap) {
      return valueMap.get(cCashClosingCount).add(valueMap.get(cCardPaymentsTerminal)).add(valueMap.get(cOtherPayments));
    }
  };
  /**
   * Equals TotalCounted minus Total, because cash count minus cash registered is the cash diff and
   * terminal minus card registered is the card diff.
   */
  private final BigDecimalCalculatedColumn cTotalDiff = new BigDecimalCalculatedColumn("TotalDiff") {
    @Override
    public BigDecimal calculateValue(RowValueMap valueMap) {
      return valueMap.get(cCashClosingDiff).add(valueMap.get(cCardPaymentsDiff));
    }
  };

  /**
   * Holds the employee key as a federated key of the employee login type; the readable name is in
   * cClosedByName.
   */
  private final FederatedIntegerKeyColumn cClosedByEmpId = new FederatedIntegerKeyColumn("ClosedById", LoginNameType.EMPLOYEE);
  private final StringColumn cClosedByName = new StringColumn("ClosedBy");


  @Override
  public Scope getScope() {
    return this.scope;
  }

  @Override
  public List<IReportColumn> getAllColumns() {
    // Lists every column field of this class, including the intermediate ones the calculated
    // columns read.
    List<IReportColumn> cols = new ArrayList<IReportColumn>();
    cols.add(this.cDate);
    cols.add(this.cCashRegister);
    cols.add(this.cCashRegisterReportId);
    cols.add(this.cControlDeviceId);
    cols.add(this.cClosingTime);
    cols.add(this.cCenterId);
    cols.add(this.cCenterShortName);

    cols.add(this.cStartCashAmount);
    cols.add(this.cCashPayments);
    cols.add(this.cCashPayout);
    cols.add(this.cIntermediateManualAdjustments);
    cols.add(this.cManualTransferBank);
    cols.add(this.cIntermediateTransferFromOtherCR);
    cols.add(this.cCashTotalManualAdjustments);

    cols.add(this.cCashClosingRegistered);
    cols.add(this.cCashClosingCount);
    cols.add(this.cCashClosingDiff);
    cols.add(this.cClosingTransferToBank);
    cols.add(this.cClosingTransferToOtherCR);
    cols.add(this.cEndCashBalance);

    cols.add(this.cCardPaymentsRegistered);
    cols.add(this.cCardPaymentsTerminal);
    cols.add(this.cCardPaymentsDiff);

    cols.add(this.cOtherPayments);

    cols.add(this.cTotalRegistered);
    cols.add(this.cTotalCount);
    cols.add(this.cTotalDiff);

    cols.add(this.cClosedByEmpId);
    cols.add(this.cClosedByName);
    return cols;
  }

  @Override
  public List<IReportColumn> getActiveGroupColumns() {
    // Grouping goes center, then register, then the report's sub id, so each closing report forms
    // its own group inside its register and center.
    return Arrays.<IReportColumn>asList(this.cCenterId, this.cCashRegister, this.cCashRegisterReportId);
  }

  @Override
  public void processData(IReportRowProcessor processor, IReportProgressListener progressListener) {

    // Stays null when the request names no register, and is then passed as null to the service.
    CashRegister cashRegister = null;
    if (this.requestDTO.getCashRegisterKey() != null) {
      try {
        cashRegister = CashRegisterUtil.getLocalHome().findByPrimaryKey(this.requestDTO.getCashRegisterKey());
      } catch (ObjectNotFoundException e) {
        // A key that names no register is rethrown unchecked, which stops the whole report before
        // any row is produced.
        throw new EJBException(e);
      }
    }
    // Entries are visited in the sorted map's key order.
    SortedMap<CashRegisterReportDTO, CashRegisterStatusResult> results = cashRegisterService.getCashRegisterStatusResults(this.scope, cashRegister, this.requestDTO.getDateInterval(), false);
    for (Map.Entry<CashRegisterReportDTO, CashRegisterStatusResult> resultEntry : results.entrySet()) {
      CashRegisterReportDTO reportDTO = resultEntry.getKey();
      CashRegisterStatusResult result = resultEntry.getValue();

      log.debug("Processing report = " + reportDTO.getReportId());

      RowValueMap map = new RowValueMap();
      // Date and closing time both come from the report's end time.
      map.add(cDate, reportDTO.getEndTime().getDate());
      map.add(cCashRegister, reportDTO.getCashRegister().getId());
      map.add(cCashRegisterReportId, reportDTO.getReportId().getSubId());
      map.add(cControlDeviceId, reportDTO.getControlDeviceId());
      map.add(cClosingTime, reportDTO.getEndTime());

      map.add(cStartCashAmount, reportDTO.getOpeningAmount());
      map.add(cCenterId, reportDTO.getCenterId());
      map.add(cCenterShortName, reportDTO.getCenterShortName());

      // Cash payments add payment, change and credit amounts, e.g. 100.00 + 5.00 + 0.00 gives
      // 105.00.
      BigDecimal cashPayments = result.getCashPayment().getAmount().add(result.getCashChange().getAmount()).add(result.getCashCredit().getAmount());
      map.add(cCashPayments, cashPayments);
      // Expense vouchers are counted as payouts.
      map.add(cCashPayout, result.getCashPayout().getAmount().add(result.getExpenseVouchers().getAmount()));
      map.add(cIntermediateManualAdjustments, sumLines(result.getManualCashAdjustments()));
      map.add(cManualTransferBank, result.getManualBankTransfers().getAmount());
      map.add(cIntermediateTransferFromOtherCR, result.getTransferFromOtherCashRegisterClosing().getAmount());

      // Counted cash is the closing amount minus the note and coin bank transfers, and the
      // registered figure is counted minus the closing adjustment. E.g. closing 1000.00, notes
      // 300.00, coins 50.00 gives counted 650.00; with adjustment -5.00, registered is 655.00 and
      // diff is -5.00.
      BigDecimal endCashBalance = reportDTO.getClosingAmount();
      BigDecimal countedAmount = endCashBalance.add(result.getClosingBankTransferNotes().getAmount().negate()).add(result.getClosingBankTransferCoins().getAmount().negate());
      map.add(cCashClosingRegistered, countedAmount.subtract(result.getClosingCashAdjustment().getAmount()));
      map.add(cCashClosingCount, countedAmount);
      map.add(cCashClosingDiff, result.getClosingCashAdjustment().getAmount());
      // These are the same note and coin amounts subtracted from the counted cash above.
      map.add(cClosingTransferToBank, result.getClosingBankTransferNotes().getAmount().add(result.getClosingBankTransferCoins().getAmount()));
      map.add(cClosingTransferToOtherCR, result.getClosingCashRegisterTransfer().getAmount());
      // The closing balance is the raw closing amount, before the bank transfers are taken off.
      map.add(cEndCashBalance, reportDTO.getClosingAmount());

      // Card registered is payment plus payout, the diff is the closing adjustment plus manual
      // card adjustments, and the terminal figure is their sum. E.g. 200.00 + -10.00 gives 190.00
      // registered; a diff of 2.00 gives terminal 192.00. The terminal line reads both values back
      // from the map, so it must come after them.
      map.add(cCardPaymentsRegistered, result.getCreditCardPayment().getAmount().add(result.getCreditCardPayout().getAmount()));
      map.add(cCardPaymentsDiff, result.getClosingCreditCardAdjustment().getAmount().add(sumLines(result.getManualCreditCardAdjustments())));
      map.add(cCardPaymentsTerminal, map.get(cCardPaymentsRegistered).add(map.get(cCardPaymentsDiff)));

      // Flattens the configurable payment lines of every group and adds the card-on-file line, so
      // the sum still holds that line when no configurable lines exist.
      List<CashRegisterStatusResult.Line> otherPaymentsLines = new ArrayList<CashRegisterStatusResult.Line>();
      for (List<CashRegisterStatusResult.Line> customLines : result.getConfigurablePaymentLines().values()) {
        otherPaymentsLines.addAll(customLines);
      }
      otherPaymentsLines.add(result.getCardOnFilePayment());
      map.add(cOtherPayments, sumLines(otherPaymentsLines));

      map.add(cClosedByEmpId, reportDTO.getEmployeeKey());
      map.add(cClosedByName, reportDTO.getEmployeeName().getFirstMiddleInitialsAndFullLast());

      // Exactly one row is handed to the processor per entry of the results map.
      processor.processRow(map);
    }
  }

  /**
   * Starting from zero at scale 2 makes an empty list sum to 0.00, and each add keeps the larger
   * of the two scales.
   */
  private BigDecimal sumLines(List<CashRegisterStatusResult.Line> lines) {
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
    // Sorts by closing date, then register, then report sub id.
    return Arrays.asList((IReportColumn) cDate, cCashRegister, cCashRegisterReportId);
  }

  @Override
  public void postProcess(RowValueMap aggradatedRawValueMap) {
  }

  @Override
  public <I> boolean includeColumn(IReportColumn<I, ?> column, IColumnValuesSupplier columnInputValuesSupplier) {
    return true;
  }
}
