/*
 * Builds one output row by placing a leading value chosen by a subclass in front of the input
 * row's values. Subclasses supply only that leading value through getFirstColumnValue.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.reports.exap.PluginResultDTO;
import com.dorviren.clublead.tabular.TabularRow;

/**
 * A row of the file an apply step's results are saved to: a leading column about the result, then the values
 * of the input row the result is for.
 */
public abstract class ApplyStepRecord {

	private final PluginResultDTO<?> result;
	private final TabularRow inputRow;

	protected ApplyStepRecord(final PluginResultDTO<?> result, final TabularRow inputRow) {
		this.result = result;
		this.inputRow = inputRow;
	}

	protected PluginResultDTO<?> getResult() {
		return result;
	}

	/**
	 * @return the value of the leading column
	 */
	protected abstract Object getFirstColumnValue();

	/**
	 * @return the leading column's value followed by the input row's values
	 */
	public Object[] getRow() {
		// A new array is built on every call. For example, an input of three values gives a row of
		// four, with the leading value at index 0 and the input copied from index 1 on.
		Object[] input = inputRow.toValueArray();
		Object[] row = new Object[input.length + 1];
		// The subclass hook is called here, so the leading value reflects the result at the moment
		// getRow runs.
		row[0] = getFirstColumnValue();
		System.arraycopy(input, 0, row, 1, input.length);
		return row;
	}
}
