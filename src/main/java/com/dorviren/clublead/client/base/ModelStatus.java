/*
 * Two values marking whether a model is unchanged or changed.
 */
package com.dorviren.clublead.client.base;

public enum ModelStatus {
	UNCHANGED,
	CHANGED;
}
