/*
 * Requires a field's collection to be non-null, non-empty and to hold at least minNumberElements
 * items.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.CollectionField;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldCollectionMinimumSizeCondition extends BaseFieldCondition<Collection> {
	private static final Logger log = LoggerFactory
			.getLogger(FieldCollectionMinimumSizeCondition.class);

	private final int minNumberElements;

	public FieldCollectionMinimumSizeCondition(CollectionField field, String message,
			int minNumberElements) {
		super(field, message);
		this.minNumberElements = minNumberElements;
	}

	@Override
	protected boolean isValid(Collection fieldValue) {
		// A missing collection fails, whatever the minimum is.
		if (fieldValue == null) {
			return false;
		}
		// The non-empty test matters when the minimum is zero or negative: with minNumberElements
		// 0, an empty collection still fails, while a collection of one item passes.
		return (!fieldValue.isEmpty() && (fieldValue.size() >= minNumberElements));
	}
}
