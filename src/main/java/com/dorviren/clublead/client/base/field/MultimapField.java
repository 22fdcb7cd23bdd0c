/*
 * Holds a Guava Multimap as one field value; the no-argument constructor makes it not persisted.
 */
package com.dorviren.clublead.client.base.field;

import com.google.common.collect.Multimap;

/**
 * Typesaved Multimap field.
 */
public class MultimapField<K, V> extends AbstractField<Multimap<K, V>> {

	public MultimapField(boolean persist) {
		super(Multimap.class, persist);
	}

	public MultimapField() {
		super(Multimap.class, false);
	}

}
