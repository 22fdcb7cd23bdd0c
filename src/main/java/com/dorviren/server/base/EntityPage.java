/*
 * Immutable result of a paged query; hasMore compares the position just past this page with the
 * total count.
 */
package com.dorviren.server.base;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * One page of a longer list of entities: the entities from the offset on, and the total number
 * of entities in the whole list.
 *
 * @param <E> the entity type
 */
public final class EntityPage<E> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<E> entities;
	private final int offset;
	private final long totalCount;

	public EntityPage(final List<E> entities, final int offset, final long totalCount) {
		// Wraps rather than copies, so later changes the caller makes to the passed list still
		// show through; a null list fails here.
		this.entities = Collections.unmodifiableList(entities);
		this.offset = offset;
		this.totalCount = totalCount;
	}

	public List<E> getEntities() {
		return entities;
	}

	public int getOffset() {
		return offset;
	}

	public long getTotalCount() {
		return totalCount;
	}

	/** Whether entities follow after this page. */
	public boolean hasMore() {
		// Example: offset 20, 10 entities and total 35 gives 30 < 35, so true; with total 30 it is
		// false. The int sum is widened to long for the comparison.
		return offset + entities.size() < totalCount;
	}
}
