/*
 * Wraps the array of one CSV line. The array is stored and returned as is, so caller and row share
 * it.
 */
package dk.talnotia.eclub.util;

import java.io.Serializable;
import java.util.Arrays;

/**
 * One line of a CSV file: its values in order.
 */
public class CSVRow implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Object[] values;

	public CSVRow(Object[] values) {
		this.values = values;
	}

	public Object[] getValues() {
		return values;
	}

	@Override
	public String toString() {
		return Arrays.toString(values);
	}
}
