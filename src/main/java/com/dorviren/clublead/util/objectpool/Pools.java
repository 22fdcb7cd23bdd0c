/*
 * Two pools. One is unbounded, reuses released objects last in first out and otherwise asks its
 * factory. The other wraps a pool, tracks by identity which objects are out, and refuses unknown
 * or repeated releases before passing them on.
 */
package com.dorviren.clublead.util.objectpool;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;

/**
 * Pools of objects.
 */
public final class Pools {

	private Pools() {
	}

	/**
	 * @return a pool that hands out released objects again and makes a new one whenever none is free; it
	 *         holds any number of objects
	 */
	public static <T> Pool<T> unboundedPool(final Factory<T> factory) {
		Objects.requireNonNull(factory, "factory must not be null");
		return new Pool<T>() {
			private final Deque<T> free = new ArrayDeque<>();

			@Override
			public synchronized T acquire() {
				// pollFirst and addFirst make the free list a stack, so the most recently released
				// object goes out first. The factory runs under the pool's lock, so other acquires
				// wait for a slow create.
				T object = free.pollFirst();
				return object != null ? object : factory.create();
			}

			@Override
			public synchronized void release(final T object) {
				// ArrayDeque refuses null, so releasing null throws NullPointerException.
				free.addFirst(object);
			}
		};
	}

	/**
	 * @return the pool, refusing the release of an object it did not hand out or that is released twice
	 */
	public static <T> Pool<T> paranoidPool(final Pool<T> pool) {
		Objects.requireNonNull(pool, "pool must not be null");
		return new Pool<T>() {
			// Identity rather than equals, so equal but distinct objects are tracked apart.
			private final Set<T> lent = Collections.newSetFromMap(new IdentityHashMap<>());

			@Override
			public T acquire() {
				T object = pool.acquire();
				synchronized (lent) {
					// Recorded after the inner acquire and outside its lock; an object handed out
					// twice without a release in between is recorded once.
					lent.add(object);
				}
				return object;
			}

			@Override
			public void release(final T object) {
				synchronized (lent) {
					// remove both tests the record and clears it, so a second release of the same
					// object fails.
					if (!lent.remove(object)) {
						throw new IllegalArgumentException("Not acquired from this pool or already released: " + object);
					}
				}
				// Released to the inner pool only after the lock on lent is dropped, so the two
				// locks are never held together.
				pool.release(object);
			}
		};
	}
}
