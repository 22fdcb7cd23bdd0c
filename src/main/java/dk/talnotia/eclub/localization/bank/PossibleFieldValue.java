/*
 * A choice for a field, with the stored value and the label that is shown.
 */
package dk.talnotia.eclub.localization.bank;

import java.io.Serializable;

/**
 * One of the values a bank account field may take, with its label.
 */
public class PossibleFieldValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String value;
	private final String label;

	public PossibleFieldValue(String value, String label) {
		this.value = value;
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public String toString() {
		// Returns the label, so a list of choices shows labels, not the stored values.
		return label;
	}
}
