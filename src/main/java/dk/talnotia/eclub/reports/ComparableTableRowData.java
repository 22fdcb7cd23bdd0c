/*
 * Orders report table rows by a list of column indices, and the first column that differs decides
 * the result. Strings compare ignoring case, other Comparable values use their natural order, and
 * nulls are ordered by Util.compareNullable. Each instance holds its own sort indices, but only
 * this row's indices are applied to both rows, so all rows in one sort need the same array.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.Util;

import java.util.Objects;

public class ComparableTableRowData implements Comparable<ComparableTableRowData> {

    /**
     * Each entry is an index into values; the array is stored as given, not copied.
     */
    public final int []rowsToSortBy;
    public final int key;
    public final Object[] values;

    public ComparableTableRowData(int []rowsToSortBy, int key, Object[] values) {
        this.rowsToSortBy = rowsToSortBy;
        this.key = key;
        this.values = values;
    }

    @Override
    public int compareTo(ComparableTableRowData other) {
        for (int i = 0; i < rowsToSortBy.length; i++) {
            Object oValue = this.values[rowsToSortBy[i]];
            // The branch is picked by this row's value only, so the other row's value at the same
            // index is cast to the same kind.
            if (oValue instanceof String) {
                String thisValue = (String)oValue;
                String otherValue = (String)other.values[rowsToSortBy[i]];
                if (!Objects.equals(thisValue, otherValue)) {
                    if (thisValue == null || otherValue == null) {
                        return Util.compareNullable(thisValue, otherValue);
                    } else {
                        return thisValue.compareToIgnoreCase(otherValue);
                    }
                }
            } else if (oValue instanceof Comparable){
                Comparable<Object> thisValue = (Comparable<Object>)oValue;
                Comparable<Object> otherValue = (Comparable<Object>)other.values[rowsToSortBy[i]];
                if (!Objects.equals(thisValue, otherValue)) {
                    return Util.compareNullable(thisValue, otherValue);
                }
            } else if (oValue == null) {
                Comparable<Object> thisValue = null;
                Comparable<Object> otherValue = (Comparable<Object>)other.values[rowsToSortBy[i]];
                if (otherValue != null) {
                    return Util.compareNullable(thisValue, otherValue);
                }
            } else {
                // A non-null value that is not Comparable ends here.
                throw new IllegalArgumentException("Table element to sort by is not comparable! (" + oValue + ")");
            }
        }
        return 0;
    }
}
