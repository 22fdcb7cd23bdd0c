/*
 * Immutable pairing of a key of any type with a display label, serializable so it can be stored or
 * sent.
 */
package dk.talnotia.eclub.exap.param.old;

import java.io.Serializable;

public class CustomSelectValue<K> implements Serializable {
	private final K key;
	private final String label;

	public CustomSelectValue(K key, String label) {
		this.key = key;
		this.label = label;
	}

	public K getKey() {
		return key;
	}

	public String getLabel() {
		return label;
	}
}
