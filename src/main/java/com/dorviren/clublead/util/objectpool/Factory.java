/*
 * Single-method interface that a pool calls to make a new object when none is free.
 */
package com.dorviren.clublead.util.objectpool;

/**
 * Makes the objects of a pool.
 */
public interface Factory<T> {

	T create();
}
