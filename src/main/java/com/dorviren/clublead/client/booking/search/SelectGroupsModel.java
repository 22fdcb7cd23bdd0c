package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.Nameable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fields are package-private so the controller and dialog here bind them directly.
 */
public final class SelectGroupsModel<I extends Nameable> extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(SelectGroupsModel.class);

	final ScopeField spanningScope = new ScopeField(); // Define the origo of the scope span, key will always be origo
	final CollectionField<I> allGroups = new CollectionField<I>(); // Field, calculated after each load
	final ListField<I> selectedGroups = new ListField<I>(Nameable.class);

}
