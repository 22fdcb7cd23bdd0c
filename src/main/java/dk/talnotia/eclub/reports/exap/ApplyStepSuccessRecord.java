/*
 * Forms a success-file row whose leading column is the result's entity key as text, followed by
 * the input row's values.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.reports.exap.PluginResultDTO;
import com.dorviren.clublead.tabular.TabularRow;

/**
 * A row of the success file: the key of the entity the step was applied to (empty when the result has none),
 * then the input row.
 */
public class ApplyStepSuccessRecord extends ApplyStepRecord {

	public ApplyStepSuccessRecord(final PluginResultDTO<?> result, final TabularRow inputRow) {
		super(result, inputRow);
	}

	@Override
	protected Object getFirstColumnValue() {
		// The key is turned into text with toString, and a missing key gives an empty column
		// instead of null.
		return getResult().getEntityKey() == null ? "" : getResult().getEntityKey().toString();
	}
}
