package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.Nameable;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fields are package-private so the controller and dialog here read and bind them directly.
 * groupedMap keys are groups, values their items.
 */
public abstract class SelectGroupedItemsModel<G extends Nameable, I extends Nameable> extends BaseModel {

	private static final long serialVersionUID = 1L;

	final Field<Set<Object>> checked = new Field<Set<Object>>(Set.class); // Selected groups and items, but not greyed
	final ScopeField spanningScope = new ScopeField(); // Define the origo of the scope span, key will always be origo
	final Field<Map<G, List<I>>> groupedMap = new Field<Map<G, List<I>>>(Map.class); // Lazy-loading changes content

}
