/*
 * Condition whose validity is set by code rather than read from a field, with the usual warning
 * text from SimpleCondition.
 */
package com.dorviren.clublead.client.base.cond;

public class StaticCondition extends SimpleCondition {
	private boolean valid;

	public static StaticCondition of(boolean valid) {
		return new StaticCondition(valid);
	}

	public static StaticCondition of(boolean valid, String message) {
		return new StaticCondition(valid, message);
	}

	public StaticCondition(boolean valid) {
		// The default message is the empty string, so a failure shows a warning with empty text.
		this(valid, "");
	}

	public StaticCondition(boolean valid, String message) {
		super(message);
		this.valid = valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
		// Fires on every call, even when the value does not change, so listeners always
		// revalidate.
		fireChange();
	}

	@Override
	protected boolean isValid() {
		return valid;
	}

	@Override
	public String toString() {
		return "[StaticCondition: valid=" + this.valid + " message=" + getMessage() + "]";
	}
}
