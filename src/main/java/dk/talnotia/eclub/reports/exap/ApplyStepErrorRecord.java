/*
 * Forms an error-file row whose leading column is the failed result's bundle text, followed by the
 * input row's values.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.reports.exap.PluginResultDTO;
import com.dorviren.clublead.tabular.TabularRow;

/**
 * A row of the error file: the error text of the failed result, then the input row.
 */
public class ApplyStepErrorRecord extends ApplyStepRecord {

	public ApplyStepErrorRecord(final PluginResultDTO<?> result, final TabularRow inputRow) {
		super(result, inputRow);
	}

	@Override
	protected Object getFirstColumnValue() {
		// The text is read again each time getRow is called, not stored at construction.
		return getResult().getBundleText();
	}
}
