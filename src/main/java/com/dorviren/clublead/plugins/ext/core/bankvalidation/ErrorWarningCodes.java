package com.dorviren.clublead.plugins.ext.core.bankvalidation;

/**
 * An enumeration of possible data validation error and warning codes
 */
public enum ErrorWarningCodes {
	DIRECT_DEBIT_NOT_SUPPORTED(5), DIRECT_DEBIT_BRANCH_NOT_SUPPORTED(6);

	private final int id;

	private ErrorWarningCodes(int id) {
		this.id = id;
	}

	public int getValue() {
		return id;
	}

	/**
	 * This is a linear scan. An unknown code returns null, unlike Enum.valueOf(String), which
	 * throws.
	 */
	public static ErrorWarningCodes valueOf(int value) {
		for (ErrorWarningCodes s : values()) {
			if (s.getValue() == value)
				return s;
		}
		return null;
	}


}
