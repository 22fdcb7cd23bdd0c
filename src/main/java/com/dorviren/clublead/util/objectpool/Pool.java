/*
 * Interface of an object pool with acquire and release; Pools supplies the implementations.
 */
package com.dorviren.clublead.util.objectpool;

/**
 * Objects that are costly to make, kept for reuse: acquire one, use it alone, then release it.
 */
public interface Pool<T> {

	T acquire();

	void release(T object);
}
