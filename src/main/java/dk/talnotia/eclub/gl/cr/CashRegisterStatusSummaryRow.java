/*
 * A summary row for the cash register status view gets its amounts on demand by adding up selected
 * payment column amounts over the detail rows that pass a row filter. The row filter is a set of
 * row types, a supplied predicate, or one that accepts every row. When the column set is null or
 * empty, the sum is null. Level 1 rows put the total in the third cell unless they are marked as
 * having subtotals. Level 2 rows indent the text and put the sum in the second cell, and also in
 * the third when marked as a total. getTableRow and setValues sum the rows passed in, while
 * getSubTotalAmount and getTotalAmount use the collection given at construction.
 */
package dk.talnotia.eclub.gl.cr;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.util.AttributeStringConstants;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Summary Row for the Cash Register Status Summary View.
 *
 */
public class CashRegisterStatusSummaryRow
		implements AttributeStringConstants, Serializable {

	// List register summary table columns column headers:
	public final static String[] HEADERS = {"", "", ""};

	// List register summary table columns column column types:
	public final static ColumnType[] TYPES = {ColumnType.MIXED_RESOURCE_BUNDLE,
										ColumnType.AMOUNT,
										ColumnType.AMOUNT};

	/**
	 * The text being displayed in the Class column
	 */
	private String text;
	/**
	 * These two fields are written only by setValues and are used by equals and hashCode; the
	 * getters recompute the sums instead of reading them.
	 */
	private BigDecimal subTotalAmount;
	private BigDecimal totalAmount;

	/**
	 * Only levels 1 and 2 have a layout; any other level yields empty cells and a null text.
	 */
	private int level;
	/**
	 * Used only on level 2 rows, where it copies the sum into the total cell as well.
	 */
	private boolean total;

	/**
	 * Sub rows are not summed on the topmost level (column)
	 */
	private boolean subRow;

	/**
	 * What rows types does it relate to?
	 */
	private Predicate<CashRegisterStatusDetailsRow> rowFilter;

	/**
	 * Columns to sum; may be null
	 */
	private Set<CashRegisterStatusDetailsPaymentColumn> columnFilters;

	/**
	 * All rows, used to compute the amounts on demand
	 */
	private Collection<CashRegisterStatusDetailsRow> allRows;


	/**
	 * If true this row is included even if it evaluate to empty
	 */
	private boolean includeWhenEmpty;


	public CashRegisterStatusSummaryRow(final String txt, final int level,
										final boolean total,
										final CashRegisterStatusDetailsRowType[] rowTypes,
										final CashRegisterStatusDetailsPaymentColumn[] columns,
										final Collection<CashRegisterStatusDetailsRow> allRows) {
		// Delegates with hasSubTotals false; the delegate also sets includeWhenEmpty to true.
		this(txt, level, total, rowTypes, columns, false, allRows);
	}

	public CashRegisterStatusSummaryRow(final String txt, final int level,
										final boolean total,
										final CashRegisterStatusDetailsRowType[] rowTypes,
										final CashRegisterStatusDetailsPaymentColumn[] columns,
										final boolean hasSubTotals,
										final Collection<CashRegisterStatusDetailsRow> allRows) {
		this.text = txt;
		this.level = level;
		this.total = total;

		// A null or empty type array puts no limit on row types, so every row passes.
		if (rowTypes != null && rowTypes.length > 0)
			this.rowFilter = new CashRegisterStatusDetailsRowTypeFilter(rowTypes);
		else
			this.rowFilter = Predicates.alwaysTrue();

		// A null array leaves columnFilters null, so sum returns null and filter returns false; an
		// empty array gives the same results through an empty set.
		if (columns != null) {
			this.columnFilters = new HashSet<CashRegisterStatusDetailsPaymentColumn>();
			columnFilters.addAll(Arrays.asList(columns));
		}

		this.subRow = hasSubTotals;
		this.includeWhenEmpty = true;
		this.allRows = allRows;
	}


	public CashRegisterStatusSummaryRow(final String txt, final int level,
			final boolean total,
			final Predicate<CashRegisterStatusDetailsRow> rowFilter,
			final CashRegisterStatusDetailsPaymentColumn[] columns,
			final boolean hasSubTotals,
			final boolean includeWhenEmpty,
			final Collection<CashRegisterStatusDetailsRow> allRows) {
		this.text = txt;
		this.level = level;
		this.total = total;

		// Stored without a null check, so a null predicate fails with NullPointerException the
		// first time sum or filter has columns to apply.
		this.rowFilter = rowFilter;

		if (columns != null) {
			this.columnFilters = new HashSet<CashRegisterStatusDetailsPaymentColumn>();
			columnFilters.addAll(Arrays.asList(columns));
		}

		this.subRow = hasSubTotals;
		this.includeWhenEmpty = includeWhenEmpty;
		this.allRows = allRows;
	}

	public boolean includeWhenEmpty() {
		return this.includeWhenEmpty;
	}

	/**
	 * Starts at zero and, for each row that passes rowFilter, adds each selected column's amount;
	 * e.g. row A (cash 100, card 50) and row B (cash 20, card null) with columns {cash, card} give
	 * 170. A null collection gives zero.
	 */
	private BigDecimal sum(Collection<CashRegisterStatusDetailsRow> rowsToFiler) {
		BigDecimal sum = null;

		if (hasColumnFilters()) {
			sum = BigDecimal.ZERO;
			if (rowsToFiler != null) {
				for (final CashRegisterStatusDetailsRow row : rowsToFiler) {
					if (rowFilter.apply(row)) {
						for (final CashRegisterStatusDetailsPaymentColumn cashRegisterStatusDetailsPaymentColumn : columnFilters) {
							final BigDecimal colAmount = cashRegisterStatusDetailsPaymentColumn
									.getAmount(row);
							// A null amount is skipped, so rows whose columns all lack amounts
							// give zero, not null.
							if (colAmount != null)
								sum = sum.add(colAmount);
						}
					}
				}
			}
		}
		return sum;
	}

	/**
	 * Apply filter
	 */
	public boolean filter(CashRegisterStatusDetailsRow row) {
		// Returns true at the first selected column with a non-null amount for a row that passes
		// rowFilter; the amount itself may be zero.
		if (columnFilters != null && rowFilter.apply(row)) {
			for (final CashRegisterStatusDetailsPaymentColumn cashRegisterStatusDetailsPaymentColumn : columnFilters) {
				final BigDecimal colAmount = cashRegisterStatusDetailsPaymentColumn.getAmount(row);
				if (colAmount != null)
					return true;
			}
		}
		return false;
	}

	/**
	 * The parameter hides the allRows field, so the sums use the rows the caller passes in.
	 */
	public Object[] getTableRow(Collection<CashRegisterStatusDetailsRow> allRows) {
		switch (level) {
		case 1:
			// A level 1 row with subtotals is a heading with no amounts; the amounts appear on its
			// level 2 rows.
			if (!subRow)
				return new Object[]{text, null, sum(allRows)};
			else
				return new Object[]{text, null, null};
		case 2:
			final BigDecimal sum = sum(allRows);
			if (total)
				return new Object[]{"     " + text, sum, sum};
			else
				return new Object[]{"     " + text, sum, null};
		default:
			return new Object[]{null, null, null};
		}
	}

	/**
	 * called to set values on the row
	 */
	public void setValues(Collection<CashRegisterStatusDetailsRow> allRows) {
		// Same layout as getTableRow, but the results are stored in the fields. On a level 2 row,
		// each call puts five more spaces in front of the stored text.
		switch (level) {
		case 1:
			if (!subRow) {
				this.subTotalAmount = null;
				this.totalAmount = sum(allRows);
			} else {
				this.subTotalAmount = null;
				this.totalAmount = null;
			}
			break;
		case 2:
			final BigDecimal sum = sum(allRows);
			if (total) {
				this.text = "     " + text;
				this.subTotalAmount = sum;
				this.totalAmount = sum;
			} else {
				this.text = "     " + text;
				this.subTotalAmount = sum;
				this.totalAmount = null;
			}
			break;
		default:
			this.text = null;
			this.subTotalAmount = null;
			this.totalAmount = null;
			break;
		}
	}

	/**
	 * Sums the rows given at construction; only level 2 rows have a subtotal.
	 */
	public BigDecimal getSubTotalAmount() {
		switch (level) {
		case 1:
			return null;
		case 2:
			final BigDecimal sum = sum(allRows);
			return sum;
		default:
			return null;
		}
	}

	/**
	 * Indents from the text field, so after setValues a level 2 row gets ten leading spaces here.
	 */
	public String getFormattedText() {
		switch (level) {
		case 1:
			return this.text;
		case 2:
			return "     " + text;
		default:
			return null;
		}
	}

	/**
	 * Matches the third cell of getTableRow, but computed over the rows given at construction.
	 */
	public BigDecimal getTotalAmount() {
		switch (level) {
		case 1:
			if (!subRow)
				return sum(allRows);
			else
				return null;
		case 2:
			BigDecimal sum = sum(allRows);
			if (total)
				return sum;
			else
				return null;
		default:
			return null;
		}
	}

	/**
	 * Accepts a row when its row type is in a set copied at construction, so later changes to the
	 * caller's array have no effect.
	 */
	private static class CashRegisterStatusDetailsRowTypeFilter
			implements Predicate<CashRegisterStatusDetailsRow>, Serializable {
		private final ImmutableSet<CashRegisterStatusDetailsRowType> rowTypes;

		public CashRegisterStatusDetailsRowTypeFilter(CashRegisterStatusDetailsRowType[] rowTypes) {
			this.rowTypes = ImmutableSet.copyOf(rowTypes);
		}

		@Override
		public boolean apply(CashRegisterStatusDetailsRow row) {
			return rowTypes.contains(row.getRowType());
		}
	}

	/**
	 * True only for rows built from a non-empty row-type array; the predicate constructor stores
	 * whatever predicate it is given.
	 */
	public boolean hasRowTypeFilters() {
		return rowFilter instanceof CashRegisterStatusDetailsRowTypeFilter;
	}

	public boolean hasColumnFilters() {
		return (columnFilters != null)
				&& (!columnFilters.isEmpty());
	}

	/**
	 * A column is filtered if it is included in the filter set (and
	 * is a payment column)
	 */
	public boolean isFiltered(final CashRegisterStatusDetailsColumn paymentColumn) {
		// A payment column counts when it is in the set itself or is a sub column whose aggregate
		// column is in the set; e.g. with only the card aggregate selected, each card sub column
		// counts.
		if (!hasColumnFilters() || !(paymentColumn instanceof CashRegisterStatusDetailsPaymentColumn))
			return false;
		else {
			if (columnFilters.contains(paymentColumn))
				return true;
			else if (paymentColumn instanceof CashRegisterStatusDetailsPaymentColumn) {
				CashRegisterStatusDetailsPaymentColumn pc = (CashRegisterStatusDetailsPaymentColumn) paymentColumn;
				return pc.isSubColumn() && columnFilters.contains(pc.getAggColumn());
			} else
				return false;
		}
	}

	/**
	 * True if any of the columns is filtered, or if there are no column filters
	 */
	public boolean hasAnyFiltered(CashRegisterStatusDetailsPaymentColumn[] paymentColumns) {
		// A null array gives false, before the rule that gives true when there are no column
		// filters.
		if (paymentColumns == null)
			return false;
		if (!hasColumnFilters())
			return true;
		for (final CashRegisterStatusDetailsPaymentColumn column : paymentColumns) {
			if (isFiltered(column))
				return true;
		}
		return false;
	}


	public final int getLevel() {
		return level;
	}

	protected final boolean isSubRow() {
		return subRow;
	}

	public final String getText() {
		return text;
	}

	public final boolean isTotal() {
		return total;
	}

	@Override
	public int hashCode() {
		// Built from the same fields as equals; the filters and the source rows are left out. 1231
		// and 1237 are the values Boolean.hashCode uses.
		final int prime = 31;
		int result = 1;
		result = prime * result + (includeWhenEmpty ? 1231 : 1237);
		result = prime * result + level;
		result = prime * result + (subRow ? 1231 : 1237);
		result = prime * result
				+ ((subTotalAmount == null) ? 0 : subTotalAmount.hashCode());
		result = prime * result + ((text == null) ? 0 : text.hashCode());
		result = prime * result + (total ? 1231 : 1237);
		result = prime * result
				+ ((totalAmount == null) ? 0 : totalAmount.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Two rows are equal when their flags, level, text and stored amounts match. Before
		// setValues both amounts are null, and BigDecimal.equals treats 1.0 and 1.00 as different.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final CashRegisterStatusSummaryRow other = (CashRegisterStatusSummaryRow) obj;
		if (includeWhenEmpty != other.includeWhenEmpty)
			return false;
		if (level != other.level)
			return false;
		if (subRow != other.subRow)
			return false;
		if (subTotalAmount == null) {
			if (other.subTotalAmount != null)
				return false;
		} else if (!subTotalAmount.equals(other.subTotalAmount))
			return false;
		if (text == null) {
			if (other.text != null)
				return false;
		} else if (!text.equals(other.text))
			return false;
		if (total != other.total)
			return false;
		if (totalAmount == null) {
			if (other.totalAmount != null)
				return false;
		} else if (!totalAmount.equals(other.totalAmount))
			return false;
		return true;
	}
}
