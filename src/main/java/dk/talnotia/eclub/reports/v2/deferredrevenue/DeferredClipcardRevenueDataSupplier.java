/*
 * Builds the rows of a deferred clipcard revenue report. processData works out a cut date and a
 * close time from the request, asks the DAO for one query over the report scope and filters, and
 * runs it through a progress adapter. Each result row is turned into a RowValueMap by the inner
 * callback and handed to the report's row processor. The request's group option decides both the
 * grouping columns and which columns are shown, so getActiveGroupColumns and includeColumn must be
 * kept in step when an option changes.
 */
package dk.talnotia.eclub.reports.v2.deferredrevenue;

import com.dorviren.clublead.util.jdbc.ISQLQuery;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.reports.IReportProgressListener;
import dk.talnotia.eclub.reports.SQLReportProgressAdapter;
import dk.talnotia.eclub.reports.clipcard.DeferredClipcardRevenueDAO;
import dk.talnotia.eclub.reports.dtos.DeferredClipcardRevenueGroupOption;
import dk.talnotia.eclub.reports.dtos.DeferredClipcardRevenueReportRequestDTO;
import dk.talnotia.eclub.reports.v2.IColumnValuesSupplier;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.reports.v2.IReportDataSupplier;
import dk.talnotia.eclub.reports.v2.IReportRowProcessor;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.reports.v2.RowValueMap;
import dk.talnotia.eclub.reports.v2.columns.BigDecimalSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.DateColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.StringColumn;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeferredClipcardRevenueDataSupplier implements IReportDataSupplier {

	private static final Logger log = LoggerFactory.getLogger(DeferredClipcardRevenueDataSupplier.class);

	private final DeferredClipcardRevenueReportRequestDTO request;

	private final DeferredClipcardRevenueDAO dao;

	/**
	 * Column instances are created once per supplier and shared by the metadata methods and the
	 * row callback; includeColumn compares them with ==, so rows must be filled with these same
	 * objects and not with new columns of the same name.
	 */
	private final IntegerColumn centerKeyColumn = new IntegerColumn("Center");

	private final StringColumn centerNameColumn = new StringColumn("CenterName");

	private final StringColumn clipcardKeyColumn = new StringColumn("Clipcard");

	private final StringColumn personKeyColumn = new StringColumn("Person");

	private final StringColumn productNameColumn = new StringColumn("Product");

	private final StringColumn productGroupNameColumn = new StringColumn("ProductGroup");

	private final StringColumn deferredRevenueSalesAccountColumn = new StringColumn("DeferredRevenueSalesAccount");

	private final StringColumn deferredRevenueLiabilityAccountColumn = new StringColumn("DeferredRevenueLiabilityAccount");

	private final DateColumn salesDateColumn = new DateColumn("SalesDate");

	private final BigDecimalSumDataColumn amountExcludingVATColumn = new BigDecimalSumDataColumn("AmountExcludingVAT");

	private final BigDecimalSumDataColumn amountIncludingVATColumn = new BigDecimalSumDataColumn("AmountIncludingVAT");

	private final IntegerSumDataColumn originalClipsColumn = new IntegerSumDataColumn("OriginalClips");

	private final IntegerSumDataColumn realizedClipsColumn = new IntegerSumDataColumn("RealizedClips");

	private final IntegerSumDataColumn deferredClipsColumn = new IntegerSumDataColumn("DeferredClips");

	private final BigDecimalSumDataColumn realizedAmountColumn = new BigDecimalSumDataColumn("RealizedAmount");

	private final BigDecimalSumDataColumn deferredAmountColumn = new BigDecimalSumDataColumn("DeferredAmount");

	public DeferredClipcardRevenueDataSupplier(DeferredClipcardRevenueReportRequestDTO request, DeferredClipcardRevenueDAO dao) {
		this.request = request;
		this.dao = dao;
	}

	@Override
	public Scope getScope() {
		return request.getReportScope().getScope();
	}

	@Override
	public List<IReportColumn> getAllColumns() {
		// Lists.newArrayList builds a new list on every call, so a caller that changes the
		// returned list does not change the supplier's column set.
		return Lists.<IReportColumn>newArrayList(
				centerKeyColumn,
				centerNameColumn,
				clipcardKeyColumn,
				personKeyColumn,
				productNameColumn,
				productGroupNameColumn,
				salesDateColumn,
				amountExcludingVATColumn,
				amountIncludingVATColumn,
				originalClipsColumn,
				realizedClipsColumn,
				deferredClipsColumn,
				realizedAmountColumn,
				deferredAmountColumn,
				deferredRevenueSalesAccountColumn,
				deferredRevenueLiabilityAccountColumn
		);
	}

	@Override
	public List<IReportColumn> getActiveGroupColumns() {
		List<IReportColumn> groupColumns = new ArrayList<>();
		// Each option maps to a fixed set of key columns: NONE groups by clipcard key, so every
		// clipcard stays its own row, while CENTER_AND_PRODUCT_GROUP yields [center, product
		// group]. An option without a case here reaches the default and fails the report, and a
		// null option makes the switch throw a NullPointerException.
		switch (request.getGroupOption()) {
			case NONE:
				groupColumns.add(clipcardKeyColumn);
				break;
			case CENTER:
				groupColumns.add(centerKeyColumn);
				break;
			case CENTER_AND_PRODUCT_GROUP:
				groupColumns.add(centerKeyColumn);
				groupColumns.add(productGroupNameColumn);
				break;
			case PRODUCT:
				groupColumns.add(productNameColumn);
				break;
			case PRODUCT_GROUP:
				groupColumns.add(productGroupNameColumn);
				break;
			case DEFER_REV_ACC:
				groupColumns.add(deferredRevenueSalesAccountColumn);
				groupColumns.add(deferredRevenueLiabilityAccountColumn);
				break;
			default:
				throw new IllegalArgumentException("Unknown group option: " + request.getGroupOption());
		}
		return groupColumns;
	}

	@Override
	public void processData(IReportRowProcessor processor, IReportProgressListener progressListener) throws ReportAbortedException {
		SQLReportProgressAdapter progressAdapter = new SQLReportProgressAdapter(progressListener);

		// Without a period end date and without a plain cut date this stays null, and the report
		// then stops below.
		SimpleDate cutDate;
		Long hardCloseTime = null;
		// A report period takes precedence over the plain cut date. Its hard close time is used
		// when set, otherwise the initial close time, so hardCloseTime can still be null if the
		// period has neither.
		if (request.getReportPeriodDTO() != null) {
			cutDate = request.getReportPeriodDTO().getPeriodEndDate();
			hardCloseTime = (request.getReportPeriodDTO().getHardCloseTime() != null) ? request.getReportPeriodDTO().getHardCloseTime() : request.getReportPeriodDTO().getInitialCloseTime();
		} else {
			cutDate = request.getCutDate();
			if (cutDate != null) {
				// With only a cut date, the close time comes from that date's latest end of day
				// within the report scope.
				hardCloseTime = cutDate.getLatestEndOfDay(request.getReportScope().getScope());
			}
		}

		// No query is run in this case, so the processor receives no rows and the report comes out
		// empty apart from the warning in the log.
		if (cutDate == null) {
			log.warn("No cut date specified");
			return;
		}

		ISQLQuery query = dao.createDeferredRevenueQuery(
				request.getReportScope().getScope(),
				cutDate,
				hardCloseTime,
				request.getProductGroupKeys(),
				request.getProductKey(),
				request.getBuyerPersonKey()
		);

		// The adapter runs the query and calls handleRow for each result row, reporting progress
		// under this label.
		progressAdapter.execute(query, "Calculating deferred revenue", new ProcessDeferredRevenueQueryRows(processor));

	}

	@Override
	public boolean includeRow(RowValueMap aggregatedRowValueMap) {
		// Every aggregated row is kept; no filtering happens after aggregation.
		return true;
	}

	@Override
	public <I> boolean includeColumn(IReportColumn<I, ?> column, IColumnValuesSupplier supplier) {
		DeferredClipcardRevenueGroupOption groupOption = request.getGroupOption();
		// With NONE every column is shown. With any other option the per-clipcard detail columns
		// are hidden, and each dimension column shows only when grouping by it. For PRODUCT, that
		// leaves the product name plus the amount and clip columns, which this method never hides.
		if (groupOption != DeferredClipcardRevenueGroupOption.NONE) {
			if (column == clipcardKeyColumn || column == personKeyColumn || column == salesDateColumn) {
				return false;
			}
			// Center key and name show only for CENTER and CENTER_AND_PRODUCT_GROUP.
			if (groupOption != DeferredClipcardRevenueGroupOption.CENTER && groupOption != DeferredClipcardRevenueGroupOption.CENTER_AND_PRODUCT_GROUP && (column == centerKeyColumn || column == centerNameColumn)) {
				return false;
			}
			if (groupOption != DeferredClipcardRevenueGroupOption.PRODUCT && column == productNameColumn) {
				return false;
			}
			// The product group shows for PRODUCT_GROUP and for the combined center-and-group
			// option.
			if (groupOption != DeferredClipcardRevenueGroupOption.PRODUCT_GROUP && groupOption != DeferredClipcardRevenueGroupOption.CENTER_AND_PRODUCT_GROUP && column == productGroupNameColumn) {
				return false;
			}
			if (groupOption != DeferredClipcardRevenueGroupOption.DEFER_REV_ACC && (column == deferredRevenueSalesAccountColumn || column == deferredRevenueLiabilityAccountColumn)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public List<IReportColumn> getSortColumns() {
		// The order is fixed and does not depend on the group option, so it can include columns
		// that includeColumn hides for the chosen grouping.
		return Arrays.<IReportColumn>asList(
				deferredRevenueSalesAccountColumn,
				deferredRevenueLiabilityAccountColumn,
				clipcardKeyColumn,
				personKeyColumn,
				productNameColumn,
				productGroupNameColumn,
				salesDateColumn,
				deferredAmountColumn
		);
	}

	@Override
	public void postProcess(RowValueMap map) {
	}

	/**
	 * Declared as a non-static inner class so it can read the supplier's column fields when
	 * filling each row.
	 */
	private class ProcessDeferredRevenueQueryRows extends SQLQueryCallbackAdapter {

		private final IReportRowProcessor processor;

		public ProcessDeferredRevenueQueryRows(IReportRowProcessor processor) {
			this.processor = processor;
		}

		@Override
		public boolean handleRow(SQLQueryRow row) {
			// A new map is built for each result row, so no values carry over from one row to the
			// next.
			RowValueMap reportRow = new RowValueMap();

			Integer clipcardCenter = row.getAliasedInt("clipcardCenter");
			String clipcardCenterName;
			CenterInfo center = null;
			// The center is looked up only when the row has a center key. The same CenterInfo is
			// used again below for the sales date's time zone.
			if (clipcardCenter != null) {
				center = ScopeProvider.getGlobal().getCenter(clipcardCenter);
				clipcardCenterName = center.getName();
			} else {
				clipcardCenterName = null;
			}
			reportRow.add(centerKeyColumn, clipcardCenter);
			reportRow.add(centerNameColumn, clipcardCenterName);

			Integer clipcardId = row.getAliasedInt("clipcardId");
			Integer clipcardSubid = row.getAliasedInt("clipcardSubId");
			String clipcardKey;
			// The clipcard key is built only when center, id and sub id are all present; if any
			// part is null, the row gets a null key.
			if (clipcardCenter != null && clipcardId != null && clipcardSubid != null) {
				clipcardKey = SubLoginNameType.CLIPCARD.toLoginName(new FederatedIntegerSubKey(clipcardCenter, clipcardId, clipcardSubid));
			} else {
				clipcardKey = null;
			}
			reportRow.add(clipcardKeyColumn, clipcardKey);

			String personKey;
			Integer personCenter = row.getAliasedInt("personCenter");
			Integer personId = row.getAliasedInt("personId");
			// The person key needs both center and id, otherwise it is null.
			if (personCenter != null && personId != null) {
				personKey = LoginNameType.PERSON.toLoginName(new FederatedIntegerKey(personCenter, personId));
			} else {
				personKey = null;
			}
			reportRow.add(personKeyColumn, personKey);

			String productName = row.getAliasedString("productName");
			reportRow.add(productNameColumn, productName);
			String productGroupName = row.getAliasedString("productGroupName");
			reportRow.add(productGroupNameColumn, productGroupName);

			String deferredRevenueSalesAccount = row.getAliasedString("deferredRevenueSalesAccount");
			reportRow.add(deferredRevenueSalesAccountColumn, deferredRevenueSalesAccount);

			String deferredRevenueLiabilityAccount = row.getAliasedString("deferredRevenueLiabilityAccount");
			reportRow.add(deferredRevenueLiabilityAccountColumn, deferredRevenueLiabilityAccount);

			Long salesTimestamp = row.getAliasedLong("salesTimestamp");
			SimpleDate salesDate;
			// The timestamp is turned into a date in the clipcard center's time zone, so the same
			// instant can fall on different days for centers in different zones. Without a center
			// or a timestamp, the date stays null.
			if (salesTimestamp != null && center != null) {
				salesDate = new SimpleDate(salesTimestamp, center.getTimeZone());
			} else {
				salesDate = null;
			}
			reportRow.add(salesDateColumn, salesDate);

			// The amounts and clip counts are added exactly as read, including nulls; this method
			// does not compute or check any of them.
			BigDecimal amountExcludingVAT = row.getAliasedBigDecimal("amountExcludingVAT");
			reportRow.add(amountExcludingVATColumn, amountExcludingVAT);
			BigDecimal amountIncludingVAT = row.getAliasedBigDecimal("amountIncludingVAT");
			reportRow.add(amountIncludingVATColumn, amountIncludingVAT);
			Integer originalClips = row.getAliasedInt("originalClips");
			reportRow.add(originalClipsColumn, originalClips);
			Integer realizedClips = row.getAliasedInt("realizedClips");
			reportRow.add(realizedClipsColumn, realizedClips);
			Integer deferredClips = row.getAliasedInt("deferredClips");
			reportRow.add(deferredClipsColumn, deferredClips);
			BigDecimal realizedAmount = row.getAliasedBigDecimal("realizedAmount");
			reportRow.add(realizedAmountColumn, realizedAmount);
			BigDecimal deferredAmount = row.getAliasedBigDecimal("deferredAmount");
			reportRow.add(deferredAmountColumn, deferredAmount);

			// The row is handed on at once rather than collected, so rows reach the processor in
			// the order the query returns them.
			processor.processRow(reportRow);

			return true;
		}

	}

}
