/*
 * Builds an inventory status report: per product, opening (primo) stock, movements by transaction
 * type inside the requested dates, and closing (ultimo) stock, each as unit and cost sums.
 * getQuery selects the goods transactions of the scope's centers booked up to the end of the
 * interval, ordered by entry time. processRow classifies each result row by its book and entry
 * times against the interval and the report-period close times, then hands a RowValueMap to the
 * processor. The request's grouping flags choose the group and sort columns, and includeRow drops
 * aggregates with no non-zero number. processedSources and columnArray are built up across
 * processRow calls.
 */
package com.dorviren.clublead.server.reports.inventory;

import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.inventory.InventoryTransactionType;
import com.dorviren.clublead.server.product.ProductGroupService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.NoneScopeGrouping;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.InventoryTrans;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.reports.ReportService;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.reports.v2.IReportRowProcessor;
import dk.talnotia.eclub.reports.v2.RowValueMap;
import dk.talnotia.eclub.reports.v2.SQLReportDataSupplier;
import dk.talnotia.eclub.reports.v2.columns.BigDecimalColumn;
import dk.talnotia.eclub.reports.v2.columns.BigDecimalSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.CheckedStringDataColumn;
import dk.talnotia.eclub.reports.v2.columns.DateColumn;
import dk.talnotia.eclub.reports.v2.columns.DateStringColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.LatestDateColumn;
import dk.talnotia.eclub.reports.v2.columns.ScopeColumn;
import dk.talnotia.eclub.reports.v2.columns.StringColumn;
import dk.talnotia.eclub.statelog.ReportPeriod;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InventoryStatusReportDataSupplier extends SQLReportDataSupplier
{
  /** Transfers are split by the sign of the quantity into separate "from" (+) and "to" (-) columns */
  public static final String COLUMN_TRANSFER_UNITS_FROM = "TransferUnitsFrom";
  public static final String COLUMN_TRANSFER_UNITS_TO = "TransferUnitsTo";
  public static final String COLUMN_TRANSFER_COST_FROM = "TransferCostFrom";
  public static final String COLUMN_TRANSFER_COST_TO = "TransferCostTo";
  private static final Logger log = LoggerFactory.getLogger(InventoryStatusReportDataSupplier.class);
  private final ScopeColumn cScope = new ScopeColumn();
  private final DateStringColumn cMonth = new DateStringColumn("Month", TimeUnit.MONTH);
  private final DateColumn cDate = new DateColumn("Date");
  private final StringColumn cProductGroup = new StringColumn("ProductGroup");
  private final StringColumn cProductGlobalId = new StringColumn("GlobalName");
  private final StringColumn cProduct = new StringColumn("Product");
  private final StringColumn cExternalId = new StringColumn("ExternalId");
  private final IntegerSumDataColumn cPrimoUnits = new IntegerSumDataColumn("PrimoUnits");
  private final BigDecimalSumDataColumn cPrimoCost = new BigDecimalSumDataColumn("PrimoCost");
  private final IntegerSumDataColumn cInDeliveryUnits = new IntegerSumDataColumn("InDeliveryUnits");
  private final BigDecimalSumDataColumn cInDeliveryCost = new BigDecimalSumDataColumn("InDeliveryCost");
  private final IntegerSumDataColumn cInCreditUnits = new IntegerSumDataColumn("InCreditUnits");
  private final BigDecimalSumDataColumn cInCreditCost = new BigDecimalSumDataColumn("InCreditCost");
  private final IntegerSumDataColumn cOutSalesUnits = new IntegerSumDataColumn("OutSalesUnits");
  private final BigDecimalSumDataColumn cOutSalesCost = new BigDecimalSumDataColumn("OutSalesCost");
  private final IntegerSumDataColumn cOutFaultyUnits = new IntegerSumDataColumn("OutFaultyUnits");
  private final BigDecimalSumDataColumn cOutFaultyCost = new BigDecimalSumDataColumn("OutFaultyCost");
  private final IntegerSumDataColumn cOutInternalUnits = new IntegerSumDataColumn("OutInternalUnits");
  private final BigDecimalSumDataColumn cOutInternalCost = new BigDecimalSumDataColumn("OutInternalCost");
  private final IntegerSumDataColumn cTransferUnitsFrom = new IntegerSumDataColumn(COLUMN_TRANSFER_UNITS_FROM);
  private final IntegerSumDataColumn cTransferUnitsTo = new IntegerSumDataColumn(COLUMN_TRANSFER_UNITS_TO);
  private final BigDecimalSumDataColumn cTransferCostFrom = new BigDecimalSumDataColumn(COLUMN_TRANSFER_COST_FROM);
  private final BigDecimalSumDataColumn cTransferCostTo = new BigDecimalSumDataColumn(COLUMN_TRANSFER_COST_TO);
  private final IntegerSumDataColumn cAdjustmentUnits = new IntegerSumDataColumn("AdjustmentUnits");
  private final BigDecimalSumDataColumn cAdjustmentCost = new BigDecimalSumDataColumn("AdjustmentCost");
  private final BigDecimalSumDataColumn cWriteOffCost = new BigDecimalSumDataColumn("WriteOffCost");
  private final IntegerSumDataColumn cUltimoUnits = new IntegerSumDataColumn("UltimoUnits");
  private final BigDecimalSumDataColumn cUltimoCost = new BigDecimalSumDataColumn("UltimoCost");
  private final BigDecimalColumn cCostPrice = new BigDecimalColumn("CostPrice");
  private final IntegerSumDataColumn cRecount = new IntegerSumDataColumn("Recount");
  private final BigDecimalSumDataColumn cRecountCost = new BigDecimalSumDataColumn("RecountCost");
  private final LatestDateColumn cLastProductCount = new LatestDateColumn("LastProductCount");
  /**
   * Optional report period from the request; when set, its close times replace the interval end as
   * the ultimo cutoff in processRow.
   */
  private final InventoryStatusReportRequestDTO requestDTO;
  private final ReportPeriodDTO reportPeriodDTO  ;
  /**
   * Null when the request has no period or that period has no previous one; otherwise its close
   * times are the primo cutoff.
   */
  private final ReportPeriodDTO previousReportPeriodDTO;
  private final ScopeProviderService scopeProviderService;
  private final ProductGroupService productGroupService;
  /**
   * Holds the report columns in display order. It is a mutable list because processRow appends
   * secondary product group columns, and getAllColumns returns this same list, so those additions
   * show up there too.
   */
  private final List<IReportColumn> columnArray;
  /**
   * IDs of transactions already counted as in-period. A later row whose SOURCE_ID is in this list
   * is forced into the period with a negated quantity. Rows arrive in entry-time order, so only
   * sources entered earlier can be matched.
   */
  private final List<Integer> processedSources = new ArrayList<>();

  public InventoryStatusReportDataSupplier(ScopeProviderService scopeProviderService, ProductGroupService productGroupService, InventoryStatusReportRequestDTO requestDTO)
  {
    this.scopeProviderService = scopeProviderService;
    this.productGroupService = productGroupService;
    this.requestDTO = requestDTO;
    reportPeriodDTO = requestDTO.getReportPeriodDTO();
    if (reportPeriodDTO == null)
    {
      previousReportPeriodDTO = null;
    }
    else
    {
      // The period is reloaded through ReportService by ID because only the full ReportPeriod
      // exposes the previous period, whose DTO supplies the primo cutoff.
      ReportService reportService = ServiceLookup.byType(ReportService.class);
      ReportPeriod reportPeriod = reportService.getReportPeriod(reportPeriodDTO.getID());
      ReportPeriod previousPeriod = reportPeriod.getPreviousPeriod();
      previousReportPeriodDTO = previousPeriod == null ? null : previousPeriod.getDTO();
    }
    // The two lists differ only in cCostPrice after cExternalId. It is present only when grouping
    // by cost price. Both are wrapped in ArrayList so columns can be appended later.
    if (this.requestDTO.getGroupByCostPrice())
    {
      columnArray = new ArrayList<>(Arrays.asList(cScope, cMonth, cDate, cProductGroup, cProductGlobalId, cProduct, cExternalId, cCostPrice, cPrimoUnits, cPrimoCost,
                                                  cInDeliveryUnits, cInDeliveryCost, cInCreditUnits, cInCreditCost,
                                                  cOutSalesUnits, cOutSalesCost,
                                                  cOutFaultyUnits, cOutFaultyCost, cOutInternalUnits, cOutInternalCost,
                                                  cTransferUnitsFrom, cTransferCostFrom, cTransferUnitsTo, cTransferCostTo,
                                                  cAdjustmentUnits, cAdjustmentCost, cWriteOffCost,
                                                  cRecount, cRecountCost, cLastProductCount, cUltimoUnits, cUltimoCost));
    }
    else
    {
      columnArray = new ArrayList<>(Arrays.asList(cScope, cMonth, cDate, cProductGroup, cProductGlobalId, cProduct, cExternalId, cPrimoUnits, cPrimoCost,
                                                  cInDeliveryUnits, cInDeliveryCost, cInCreditUnits, cInCreditCost,
                                                  cOutSalesUnits, cOutSalesCost,
                                                  cOutFaultyUnits, cOutFaultyCost, cOutInternalUnits, cOutInternalCost,
                                                  cTransferUnitsFrom, cTransferCostFrom, cTransferUnitsTo, cTransferCostTo,
                                                  cAdjustmentUnits, cAdjustmentCost, cWriteOffCost,
                                                  cRecount, cRecountCost, cLastProductCount, cUltimoUnits, cUltimoCost));
    }
  }

  @Override
  public Scope getScope()
  {
    return requestDTO.getReportScope().getScope();
  }

  @Override
  public List<IReportColumn> getAllColumns()
  {
    return columnArray;
  }

  @Override
  public List<IReportColumn> getActiveGroupColumns()
  {
    List<IReportColumn> groupColumns = new ArrayList<>();
    if (requestDTO.getReportScope().isGrouped())
    {
      groupColumns.add(cScope);
    }
    if (requestDTO.getGroupByProductGroup())
    {
      groupColumns.add(cProductGroup);
    }
    if (requestDTO.getGroupByProduct())
    {
      groupColumns.add(cProductGlobalId);
    }
    if (requestDTO.getGroupByCostPrice())
    {
      groupColumns.add(cCostPrice);
    }
    return groupColumns;
  }

  @Override
  public boolean includeRow(RowValueMap aggregatedRowValueMap)
  {
    for (IReportColumn<?,?> reportColumn : getAllColumns())
    {
      Object value = aggregatedRowValueMap.get(reportColumn);
      if (value instanceof Integer && ((Integer) value) != 0)
      {
        return true;
      }
      if (value instanceof BigDecimal && ((BigDecimal) value).signum() != 0)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public List<IReportColumn> getSortColumns()
  {
    return getActiveGroupColumns();
  }

  @Override
  protected SQLQuery getQuery()
  {
    SQLQuery query = new SQLQuery();
    // Join InventoryTrans with Product
    query.leftJoinInverse(ClubLeadDataModel.INVENTORY_TRANS.JOIN.PRODUCT);
    query.select(ClubLeadDataModel.PRODUCTS.CENTER);
    query.select(ClubLeadDataModel.PRODUCTS.ID);
    query.select(ClubLeadDataModel.PRODUCTS.NAME);
    query.select(ClubLeadDataModel.PRODUCTS.GLOBALID);
    query.select(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
    query.select(ClubLeadDataModel.PRODUCTS.EXTERNAL_ID);
    query.select(ClubLeadDataModel.INVENTORY_TRANS.TYPE);
    query.select(ClubLeadDataModel.INVENTORY_TRANS.BOOK_TIME);
    query.select(ClubLeadDataModel.INVENTORY_TRANS.ENTRY_TIME);
    query.select(ClubLeadDataModel.INVENTORY_TRANS.QUANTITY);
    query.select(ClubLeadDataModel.INVENTORY_TRANS.UNIT_VALUE);
    query.select(ClubLeadDataModel.INVENTORY_TRANS.HAD_REPORT_ROLE);
    query.select(ClubLeadDataModel.INVENTORY_TRANS.ID);
    query.select(ClubLeadDataModel.INVENTORY_TRANS.REMAINING);
    query.select(ClubLeadDataModel.INVENTORY_TRANS.SOURCE_ID);

    Scope scope = requestDTO.getReportScope().getScope();
    // Restricts to products of the centers under the report scope, and only to products of type
    // GOOD.
    query.whereIn(ClubLeadDataModel.PRODUCTS.CENTER, scope.getAllChildCenters());
    query.where(ClubLeadDataModel.PRODUCTS.PTYPE, ProductType.GOOD);

    TimeInterval timeInterval = requestDTO.getDateInterval().toTimeInterval(scope);
    // There is no lower bound on book time because primo needs every transaction booked before the
    // from date. The upper bound is the interval's stop timestamp for this scope.
    query.where(Expressions.between(ClubLeadDataModel.INVENTORY_TRANS.BOOK_TIME,
                                    Long.valueOf(Long.MIN_VALUE),
                                    Long.valueOf(timeInterval.getStopTimestamp().toMillis())));
    if (requestDTO.getProductGlobalID() != null)
    {
      query.where(ClubLeadDataModel.PRODUCTS.GLOBALID, requestDTO.getProductGlobalID());
    }
    if (requestDTO.getSupplierKey() != null)
    {
      // For a supplier filter, a second alias of the transaction table is matched on
      // FIRST_SOURCE_ID, and that transaction's reference is joined to a delivery of the supplier.
      // Both joins are inner, so transactions whose first source is not a delivery from that
      // supplier drop out.
      InventoryTrans inTrans = ClubLeadDataModel.INVENTORY_TRANS.copyForJoin(2);
      SQLJoinFragment inTransJoin = new SQLJoinFragment(inTrans, SQLJoinType.INNER);
      inTransJoin.where(inTrans.ID, ClubLeadDataModel.INVENTORY_TRANS.FIRST_SOURCE_ID);
      query.join(inTransJoin);
      SQLJoinFragment deliveryJoin = new SQLJoinFragment(ClubLeadDataModel.DELIVERY, SQLJoinType.INNER);
      deliveryJoin.where(ClubLeadDataModel.DELIVERY.CENTER, inTrans.REF_CENTER);
      deliveryJoin.where(ClubLeadDataModel.DELIVERY.ID, inTrans.REF_ID);
      deliveryJoin.where(ClubLeadDataModel.DELIVERY.SUPPLIER_CENTER, ClubLeadDataModel.DELIVERY.SUPPLIER_ID, requestDTO.getSupplierKey());
      query.join(deliveryJoin);
    }
    if (!requestDTO.getProductGroupKeys().isEmpty())
    {
      // Each requested group is expanded through ProductGroupChildrenCache, and the union of keys
      // goes into a correlated EXISTS on the product/group link table. A product matches if any of
      // its linked groups, not only its primary group, is in the set.
      Set<Integer> allowedProductGroupKeys = new HashSet<>();
      for (Integer requestedProductGroupKey : requestDTO.getProductGroupKeys())
      {
        allowedProductGroupKeys.addAll(ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(requestedProductGroupKey));
      }
      SQLQuery subQuery = new SQLQuery();
      subQuery.where(ClubLeadDataModel.PRODUCTS.CENTER, ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER);
      subQuery.where(ClubLeadDataModel.PRODUCTS.ID, ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID);
      subQuery.whereIn(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, allowedProductGroupKeys);
      subQuery.select(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);
      query.where(Expressions.exists(subQuery));
    }
    // Entry-time order is what lets processedSources see a source transaction before the rows that
    // refer to it.
    query.orderBy(ClubLeadDataModel.INVENTORY_TRANS.ENTRY_TIME);
    return query;
  }

  @Override
  protected void processRow(IReportRowProcessor processor, SQLQueryRow row)
  {
    RowValueMap map = new RowValueMap();

    FederatedIntegerKey productKey = row.getFederatedIntegerKey(ClubLeadDataModel.PRODUCTS.CENTER, ClubLeadDataModel.PRODUCTS.ID);

    // The center comes from the product's center key, and findGroup maps it to the scope group
    // shown in cScope.
    CenterInfo center = scopeProviderService.getCenter(productKey);
    Scope scope = requestDTO.getReportScope().findGroup(center);
    map.add(cScope, scope);
    // Month and date are always null here, so they never split groups.
    map.add(cMonth, null);
    map.add(cDate, null);

    Integer productGroupKey = row.get(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
    if (productGroupKey == null)
    {
      // A product without a primary product group aborts the whole report, naming the product by
      // its login name.
      throw new EJBException("Primary product group is null for product "+productKey.toLoginName(LoginNameType.PRODUCT));
    }
    // Blank strings make all rows share the same naming values. With no grouping, everything
    // collapses into one row per scope group.
    if (!requestDTO.getGroupByProductGroup() && !requestDTO.getGroupByProduct() && !requestDTO.getGroupByCostPrice())
    {
      // We are not grouping so simply include a single row:
      map.add(cProductGroup, "");
      map.add(cProduct, "");
      map.add(cExternalId, "");
      map.add(cProductGlobalId, "");
    }
    else if (requestDTO.getGroupByProductGroup() && !requestDTO.getGroupByProduct() && !requestDTO.getGroupByCostPrice())
    {
      // We are only grouping by product group:
      map.add(cProductGroup, productGroupService.getProductGroupDTOByProductGroupKeyAndScope(productGroupKey, center).getName());
      map.add(cProduct, "");
      map.add(cExternalId, "");
      map.add(cProductGlobalId, "");
    }
    else
    {
      map.add(cProductGroup, productGroupService.getProductGroupDTOByProductGroupKeyAndScope(productGroupKey, center).getName());
      // With scope grouping active the local product name and external ID are shown. Otherwise the
      // master register entry for the scope and global ID is used, falling back to the row's own
      // values when no entry resolves.
      if (!(requestDTO.getReportScope().getGrouping() instanceof NoneScopeGrouping))
      {
        // If there are more than one scope involved we will show the local product name:
        map.add(cProduct, row.get(ClubLeadDataModel.PRODUCTS.NAME));
        map.add(cExternalId, row.get(ClubLeadDataModel.PRODUCTS.EXTERNAL_ID));
      }
      else
      {
        // We use the product name from the shared master product register:
        Optional<MasterProductRegister> masterProductRegister = Optional.ofNullable(MasterProductRegisterUtil.getLocalHome().getResolvedByScopeAndGlobalId(scope, row.get(ClubLeadDataModel.PRODUCTS.GLOBALID)));
        if (masterProductRegister.isPresent())
        {
          map.add(cProduct, masterProductRegister.get().getCachedProductName());
          map.add(cExternalId, masterProductRegister.get().getCachedExternalId());
        }
        else
        {
          map.add(cProduct, row.get(ClubLeadDataModel.PRODUCTS.NAME));
          map.add(cExternalId, row.get(ClubLeadDataModel.PRODUCTS.EXTERNAL_ID));
        }
      }
      map.add(cProductGlobalId, row.get(ClubLeadDataModel.PRODUCTS.GLOBALID));
    }
    // The stored type text is mapped by enum valueOf; a null column gives a null type, which
    // matches none of the type checks below.
    InventoryTransactionType type = row.get(ClubLeadDataModel.INVENTORY_TRANS.TYPE) == null ? null : InventoryTransactionType.valueOf(row.get(ClubLeadDataModel.INVENTORY_TRANS.TYPE));
    Long bookTime = row.get(ClubLeadDataModel.INVENTORY_TRANS.BOOK_TIME);
    Long entryTime = row.get(ClubLeadDataModel.INVENTORY_TRANS.ENTRY_TIME);

    Integer quantity = row.get(ClubLeadDataModel.INVENTORY_TRANS.QUANTITY);
    Integer remaining = row.get(ClubLeadDataModel.INVENTORY_TRANS.REMAINING);
    Integer realQuantity = remaining;
    BigDecimal unitValue = row.get(ClubLeadDataModel.INVENTORY_TRANS.UNIT_VALUE);
    // Costs use the still-remaining units (remaining × unitValue), while units use quantity.
    // quantCost, quantity × unitValue, is used only for deliveries.
    BigDecimal cost = remaining == null ? null : new BigDecimal(remaining).multiply(unitValue);
    BigDecimal quantCost = quantity == null ? null : new BigDecimal(quantity).multiply(unitValue);
    BigDecimal realCost = cost;
    Boolean hadReportRole = row.get(ClubLeadDataModel.INVENTORY_TRANS.HAD_REPORT_ROLE);

    // Primo means booked before the start of the from date, and ultimo means booked before the end
    // of the to date, both in the center's time zone.
    boolean isPrimo = (bookTime != null) && (bookTime < requestDTO.getDateInterval().getFromDate().getStartOfDay(center));
    boolean isUltimo = (bookTime != null) && (bookTime < requestDTO.getDateInterval().getToDate().getEndOfDay(center));

    // Entry time tightens both flags. A row is primo only if entered before the previous period
    // closed, and ultimo only if entered before this period closed. Hard close times are used when
    // the row had the report role, otherwise initial close times. Without periods the cutoffs are
    // the from-date start and the day after the to date. For example, a row booked last month but
    // entered after last period's close is not primo; if entered before this period's close it
    // counts as in-period.
    if (entryTime != null)
    {
      if (Boolean.TRUE.equals(hadReportRole))
      {
        //Period is hard closed so use hard close time:
        isPrimo = isPrimo & entryTime < (previousReportPeriodDTO == null ? requestDTO.getDateInterval().getFromDate().getStartOfDay(center) : previousReportPeriodDTO.getHardCloseTime());
        isUltimo = isUltimo & entryTime < (reportPeriodDTO == null ? requestDTO.getDateInterval().getToDate().getNextDay().getStartOfDay(center) : reportPeriodDTO.getHardCloseTime());
      }
      else
      {
       //Period is soft closed i.e. initial closed so use initial close time:
        isPrimo = isPrimo & entryTime < (previousReportPeriodDTO == null ? requestDTO.getDateInterval().getFromDate().getStartOfDay(center) : previousReportPeriodDTO.getInitialCloseTime());
        isUltimo = isUltimo & entryTime < (reportPeriodDTO == null ? requestDTO.getDateInterval().getToDate().getNextDay().getStartOfDay(center) : reportPeriodDTO.getInitialCloseTime());
      }
    }
    // In period means past the primo cutoff but within the ultimo cutoff.
    boolean inPeriod = !isPrimo && isUltimo;
    Integer sourceId= row.get(ClubLeadDataModel.INVENTORY_TRANS.SOURCE_ID);
    Integer transId = row.get(ClubLeadDataModel.INVENTORY_TRANS.ID);
    // Only in-period rows with an ID are remembered as sources.
    if (inPeriod && transId != null)
    {
      processedSources.add(transId);
    }
    else if (sourceId != null && processedSources.contains(sourceId))
    {
      // A row outside the period whose source was counted in it is pulled into the period and
      // closing stock with negated quantity. For example, source ID 17 was in-period, and this row
      // has SOURCE_ID 17, quantity 5 and unitValue 10, giving ultimo -5 units and -50 cost. The
      // movement columns below still use the unnegated quantity and cost.
      inPeriod = true;
      isUltimo = true;
      realQuantity = quantity == null ? null : quantity * -1;
      realCost = realQuantity == null ? null : new BigDecimal(realQuantity).multiply(unitValue);
    }

    /* Set row data */
    map.add(cCostPrice, unitValue);
    // Each column gets either the row's value or zero, never null for a non-matching case, so
    // every row carries every summed column.
    map.add(cPrimoUnits, isPrimo ? quantity : 0);
    map.add(cPrimoCost, isPrimo ? cost : BigDecimal.ZERO);

    boolean isDelivery = (type == InventoryTransactionType.DELIVERY) && inPeriod;
    map.add(cInDeliveryUnits, isDelivery ? quantity : 0);
    // Deliveries take their cost from the full quantity, unlike the other movement types, which
    // use the remaining-based cost.
    map.add(cInDeliveryCost, isDelivery ? quantCost: BigDecimal.ZERO);

    boolean isCredit = (type == InventoryTransactionType.RETURN) && inPeriod;
    map.add(cInCreditUnits, isCredit ? quantity : 0);
    map.add(cInCreditCost, isCredit ? cost : BigDecimal.ZERO);

    boolean isSale = (type == InventoryTransactionType.SALE) && inPeriod;
    map.add(cOutSalesUnits, isSale ? quantity : 0);
    map.add(cOutSalesCost, isSale ? cost : BigDecimal.ZERO);

    boolean isFaulty = (type == InventoryTransactionType.FAULTY) && inPeriod;
    map.add(cOutFaultyUnits, isFaulty ? quantity : 0);
    map.add(cOutFaultyCost, isFaulty ? cost : BigDecimal.ZERO);

    boolean isInternal = (type == InventoryTransactionType.INTERNAL_USE) && inPeriod;
    map.add(cOutInternalUnits, isInternal ? quantity : 0);
    map.add(cOutInternalCost, isInternal ? cost : BigDecimal.ZERO);

    // Transfers are split into from and to columns by the helper, which always writes all four.
    addTransferDataToTheResult(map, type, quantity, cost, inPeriod);

    boolean isAdjustment = (type == InventoryTransactionType.ADJUSTMENT) && inPeriod;
    map.add(cAdjustmentUnits, isAdjustment ? quantity : 0);
    map.add(cAdjustmentCost, isAdjustment ? cost : BigDecimal.ZERO);

    boolean isRecount = (type == InventoryTransactionType.RECOUNT) && inPeriod;
    map.add(cRecount, isRecount ? quantity : 0);
    map.add(cRecountCost, isRecount ? cost : BigDecimal.ZERO);
    if (isRecount && inPeriod)
    {
      // Only in-period recounts stamp the count date, taken from the book time in the center's
      // time zone.
      map.add(cLastProductCount, new SimpleDate(bookTime, center));
    }

    boolean isWriteOff = (type == InventoryTransactionType.WRITE_OFF) && inPeriod;
    map.add(cWriteOffCost, isWriteOff ? cost : BigDecimal.ZERO);

    // Ultimo normally holds the remaining units and cost, or the negated quantity and cost for
    // rows matched through processedSources.
    map.add(cUltimoUnits, isUltimo ? realQuantity : 0);
    map.add(cUltimoCost, isUltimo ? realCost : BigDecimal.ZERO);

    if (requestDTO.getIncludeSecondaryProductGroups())
    {
      // Looks up every product group linked to this product by product ID and center. One query
      // runs per transaction row when secondary groups are requested.
      SQLQuery query = new SQLQuery();
      query.select(ClubLeadDataModel.PRODUCT_GROUP.ID);
      query.select(ClubLeadDataModel.PRODUCT_GROUP.NAME);

      query.rightJoinInverse(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.JOIN.PRODUCT_GROUP);
      query.from(ClubLeadDataModel.PRODUCT_GROUP);
      query.where(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID, productKey.getId());
      query.where(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER, center.getId());

      query.execute(new SQLQueryCallbackAdapter()
      {
        @Override
        public boolean handleRow(SQLQueryRow row)
        {
          // Each linked group becomes a column named after the group and marked "X" in this row.
          // It is appended to columnArray when contains finds no equal column, so column equality
          // decides whether a name is added once.
          CheckedStringDataColumn groupColumn = new CheckedStringDataColumn(row.get(ClubLeadDataModel.PRODUCT_GROUP.NAME));
          map.add(groupColumn, "X");
          if (!columnArray.contains(groupColumn))
          {
            columnArray.add(groupColumn);
          }
          return true;
        }
      });
    }

    // The finished map goes to the processor, which sums it into the row for its group values.
    processor.processRow(map);
  }

  /**
   * Writes the four transfer columns for one row. They stay zero unless the row is an in-period
   * TRANSFER with a quantity. The sign of the quantity picks the side, and zero falls to the "to"
   * side with zero values.
   */
  void addTransferDataToTheResult(final RowValueMap map, final InventoryTransactionType type, final Integer quantity, final BigDecimal cost, final boolean inPeriod)
  {
    Integer transferUnitsFrom = 0;
    BigDecimal transferCostFrom =  BigDecimal.ZERO;
    Integer transferUnitsTo = 0;
    BigDecimal transferCostTo =  BigDecimal.ZERO;
    boolean isTransfer = (type == InventoryTransactionType.TRANSFER) && inPeriod;
    if (isTransfer && quantity != null)
    {
      // For example, quantity -3 with cost -30 sets TransferUnitsTo -3 and TransferCostTo -30,
      // while both "from" columns stay zero.
      if (quantity > 0)
      {
        transferUnitsFrom = quantity;
        transferCostFrom = cost;
      }
      else
      {
        transferUnitsTo = quantity;
        transferCostTo = cost;
      }
    }
    map.add(cTransferUnitsFrom, transferUnitsFrom);
    map.add(cTransferCostFrom, transferCostFrom);
    map.add(cTransferUnitsTo, transferUnitsTo);
    map.add(cTransferCostTo, transferCostTo);
  }
}
