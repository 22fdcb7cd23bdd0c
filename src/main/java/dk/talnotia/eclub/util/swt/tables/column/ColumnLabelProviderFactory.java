/*
 * Maps each ColumnType to a new label provider bound to the given column index;
 * LabelProviderAdapter calls it once per column, in column order. Several types share a value type
 * but differ in formatting. DATE_AND_TIME formats Date values, while DATE_AND_TIME_LONG and
 * DATETIME both format Long values through the same date-and-time formatter. AMOUNT and NUMBER
 * both take BigDecimal, but only AMOUNT goes through CurrencyTools.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import dk.talnotia.eclub.base.ColumnType;

public class ColumnLabelProviderFactory {

    /**
     * The private constructor prevents instances; only the static method is used.
     */
    private ColumnLabelProviderFactory() {

    }

    /**
     * Returns a new instance on each call, so providers are never shared between columns. The raw
     * return type means callers get no compile-time check on the cell value type.
     */
    public static BaseColumnLabelProvider getLabelProvider(ColumnType type, int idx) {
        // Types are tested one at a time by identity. A null type matches no branch and reaches
        // the exception, whose message then reads "Unknown column type null".
        if (type == ColumnType.AMOUNT) {
            return new AmountColumnLabelProvider(idx);
        }
        else if (type == ColumnType.BOOLEAN) {
            return new BooleanColumnLabelProvider(idx);
        }
        else if (type == ColumnType.DATE_AND_TIME) {
            return new DateAndTimeColumnLabelProvider(idx);
        }
        else if (type == ColumnType.DATE_AND_TIME_LONG) {
            return new DateAndTimeLongColumnLabelProvider(idx);
        }
        else if (type == ColumnType.DATE) {
            return new DateColumnLabelProvider(idx);
        }
        else if (type == ColumnType.DATETIME) {
            return new DateTimeColumnLabelProvider(idx);
        }
        else if (type == ColumnType.DOUBLE) {
            return new DoubleColumnLabelProvider(idx);
        }
        else if (type == ColumnType.INTEGER) {
            return new IntegerColumnLabelProvider(idx);
        }
        else if (type == ColumnType.LONG) {
            return new LongColumnLabelProvider(idx);
        }
        else if (type == ColumnType.LOCALIZABLE) {
            return new LocalizableColumnLabelProvider(idx);
        }
        else if (type == ColumnType.MIXED_RESOURCE_BUNDLE) {
            return new MixedResourceColumnLabelProvider(idx);
        }
        else if (type == ColumnType.PERCENTAGE) {
            return new PercentageColumnLabelProvider(idx);
        }
        else if (type == ColumnType.RESOURCE_BUNDLE) {
            return new ResourceColumnLabelProvider(idx);
        }
        else if (type == ColumnType.SCOPE) {
            return new ScopeColumnLabelProvider(idx);
        }
        else if (type == ColumnType.SIMPLEDATETIME) {
            return new SimpleDateTimeColumnLabelProvider(idx);
        }
        else if (type == ColumnType.SIMPLEDATE) {
            return new SimpleDateColumnLabelProvider(idx);
        }
        else if (type == ColumnType.SIMPLETIME) {
            return new SimpleTimeColumnLabelProvider(idx);
        }
        else if (type == ColumnType.STRING) {
            return new StringColumnLabelProvider(idx);
        } 	
        else if (type == ColumnType.BLOCKED) {
            return new BlockedColumnLabelProvider(idx);
        }
        else if (type == ColumnType.NUMBER) {
            return new NumberColumnLabelProvider(idx);
        }
        else if (type == ColumnType.BLANK) {
            return new BlankColumnLabelProvider(idx);
        }
        else if (type == ColumnType.COLOUR) {
            return new ColourColumnLabelProvider(idx);
        }
        else {
            // Any ColumnType value without a branch fails here, while the adapter is being built,
            // rather than later while cells are rendered.
            throw new IllegalArgumentException("Unknown column type " + type);
        }

    }
}
