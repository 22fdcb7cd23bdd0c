/*
 * Holds a map from keys to lists of values as one field value, registered under the raw Map class.
 */
package com.dorviren.clublead.client.base.field;

import java.util.List;
import java.util.Map;

/**
 * Typesaved Map of Lists field.
 */
public class MapListField<K, V> extends AbstractField<Map<K, List<V>>> {

	public MapListField(boolean persist) {
		super(Map.class, persist);
	}

	public MapListField() {
		super(Map.class, false);
	}

}
