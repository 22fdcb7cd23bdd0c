package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.BaseType;

import java.io.Serializable;

/**
 * Option pairing a base type with a display label
 */
public class BaseTypeStringOption<T extends BaseType> implements Serializable {

	/**
	 * Both fields are set once. Serializing an option also serializes the referenced type
	 * instance.
	 */
	private final T type;

	private final String label;

	public BaseTypeStringOption(T type, String label) {
		this.type = type;
		this.label = label;
	}

	public T getType() {
		return type;
	}

	public String getLabel() {
		return label;
	}

}
