/*
 * Defines the three aggregation choices (none, job and scope) held by the model's aggregationType
 * field. Each is a Type with a numeric id, a key prefixed with "BatchLogAggregationType." and a
 * name. getAll turns the superclass lookup for this class into an array.
 */
package com.dorviren.clublead.client.jobs;

import dk.talnotia.eclub.base.Type;

public class BatchLogAggregationType extends Type<BatchLogAggregationType> {

	private BatchLogAggregationType(int id, String name) {
		super(id, "BatchLogAggregationType." + name, name);
	}

	public static final BatchLogAggregationType	NONE			= new BatchLogAggregationType(0, "none");
	public static final BatchLogAggregationType	JOB				= new BatchLogAggregationType(1, "job");
	public static final BatchLogAggregationType	SCOPE			= new BatchLogAggregationType(2, "scope");

	public static BatchLogAggregationType[] getAll() {
		return getAll(BatchLogAggregationType.class).toArray(new BatchLogAggregationType[0]);
	}

}
