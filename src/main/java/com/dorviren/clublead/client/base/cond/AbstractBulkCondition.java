/*
 * Combines several ICondition members into one condition and relays their change notifications. It
 * listens to its members only while it has listeners of its own: firstListenerAdded attaches it to
 * every member and lastListenerRemoved detaches it. Between those two points, the add and remove
 * methods attach or detach members one at a time. Every change to the membership and every
 * member's conditionChanged call ends in fireChange. Subclasses decide how the members' statuses
 * combine into one result.
 */
package com.dorviren.clublead.client.base.cond;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class AbstractBulkCondition extends AbstractCondition implements IConditionChangeListener {

	/**
	 * Members in insertion order; duplicates are kept, because this is a plain list.
	 */
	protected final Collection<ICondition> conditions = Lists.newArrayList();
	protected final String message;

	protected AbstractBulkCondition(String message) {
		this.message = message;
	}

	protected AbstractBulkCondition(Collection<ICondition> conditions, String message) {
		this(message);
		addAll(conditions);
	}

	/**
	 * Uses an empty message.
	 */
	protected AbstractBulkCondition(Collection<ICondition> conditions) {
		this("");
		addAll(conditions);
	}

	public void clear() {
		// Members only carry this object as a listener while it has listeners of its own, so they
		// are detached only in that case.
		if (hasListeners()) {
			for (ICondition condition : conditions) {
				condition.removeListener(AbstractBulkCondition.this);
			}
		}

		conditions.clear();
		fireChange();
	}

	public void remove(ICondition condition) {
		if (hasListeners()) {
			condition.removeListener(AbstractBulkCondition.this);
		}

		conditions.remove(condition);
		fireChange();
	}

	/**
	 * The parameter shadows the field, so the field is reached through this.conditions.
	 */
	public void removeAll(Collection<ICondition> conditions) {
		if (hasListeners()) {
			for (ICondition condition : conditions) {
				condition.removeListener(AbstractBulkCondition.this);
			}
		}

		this.conditions.removeAll(conditions);
		fireChange();
	}

	public void add(ICondition condition) {
		if (hasListeners()) {
			condition.addListener(AbstractBulkCondition.this);
		}

		conditions.add(condition);
		fireChange();
	}

	public void addAll(ICondition... conditions) {
		addAll(Arrays.asList(conditions));
	}

	/**
	 * A null collection is ignored and fires no change; null elements inside the collection are
	 * added.
	 */
	public void addAll(Collection<ICondition> conditions) {
		if (conditions == null) {
			return;
		}

		if (hasListeners()) {
			for (ICondition condition : conditions) {
				condition.addListener(AbstractBulkCondition.this);
			}
		}

		this.conditions.addAll(conditions);
		fireChange();
	}

	@Override
	protected void firstListenerAdded() {
		for (ICondition condition : conditions) {
			if (condition != null) {
				condition.addListener(AbstractBulkCondition.this);
			}
		}
	}

	@Override
	protected void lastListenerRemoved() {
		for (ICondition condition : conditions) {
			condition.removeListener(AbstractBulkCondition.this);
		}
	}

	public boolean contains(ICondition condition) {
		return conditions.contains(condition);
	}

	@Override
	public void conditionChanged(ICondition condition) {
		fireChange();
	}

	/**
	 * Returns a copy, so callers cannot change the membership without the listener bookkeeping.
	 */
	public Collection<ICondition> getConditions() {
		return new ArrayList<>(conditions);
	}
}
