/*
 * A callback base that accepts every row, so subclasses override only the hooks they need.
 */
package dk.talnotia.eclub.util.fields;

/**
 * A {@link RowCallback} that takes every row; subclasses override {@link #handleRow(ReadableRow)}.
 */
public abstract class RowCallbackAdapter implements RowCallback {

	@Override
	public boolean handleRow(ReadableRow row) {
		return true;
	}
}
