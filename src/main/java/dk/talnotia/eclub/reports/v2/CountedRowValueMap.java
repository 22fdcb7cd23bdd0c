/*
 * Holds one aggregated group's value for each column, together with how many source rows have fed
 * into it, so an aggregator can weigh a new value against the running count. toUncounted drops the
 * counts and gives a plain RowValueMap for the later report stages.
 */
package dk.talnotia.eclub.reports.v2;

import java.util.HashMap;
import java.util.Map;

public class CountedRowValueMap {
	private final Map<IReportColumn, CountedValue> valueMap;

	public CountedRowValueMap() {
		this.valueMap = new HashMap<IReportColumn, CountedValue>(20);
	}

	public <I> void add(IReportColumn<I, ?> column, CountedValue<I> value) {
		this.valueMap.put(column, value);
	}

	@SuppressWarnings("unchecked")
	public <I> CountedValue<I> get(IReportColumn<I, ?> column) {
		// The cast holds only because add ties each stored value's type to its column's type.
		return (CountedValue<I>) this.valueMap.get(column);
	}

	public RowValueMap toUncounted() {
		RowValueMap uncounted = new RowValueMap();
		for (Map.Entry<IReportColumn, CountedValue> entry : this.valueMap.entrySet()) {
			uncounted.add(entry.getKey(), entry.getValue().getValue());
		}
		return uncounted;
	}

	public static final class CountedValue<I> {
		private final I value;
		private final int count;

		public CountedValue(I value, int count) {
			this.value = value;
			this.count = count;
		}

		public I getValue() {
			return value;
		}

		public int getCount() {
			return count;
		}
	}
}
