/*
 * Applies each Lifecycle operation to a fixed group of members, in the order they were passed in.
 * Duplicates are removed once, at construction.
 */
package com.dorviren.clublead.messaging.activemq;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

public final class CompositeLifecycle implements Lifecycle {

	private final Iterable<Lifecycle> objects;

	private static Iterable<Lifecycle> unique(Lifecycle... objects) {
		// distinct() uses equals and keeps the first occurrence, so passing (a, b, a) yields [a,
		// b].
		return Arrays.asList(objects).stream().distinct().collect(Collectors.toList());
	}

	public CompositeLifecycle(Lifecycle... objects) {
		this.objects = unique(objects);
	}

	@Override
	public void start(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		// An exception from one member ends the loop, so members after it are not started.
		for (Lifecycle object : objects) {
			object.start(timeout, unit);
		}
	}

	@Override
	public void restart(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		for (Lifecycle object : objects) {
			object.restart(timeout, unit);
		}
	}

	@Override
	public void startWithoutWaiting() {
		for (Lifecycle object : objects) {
			object.startWithoutWaiting();
		}
	}

	@Override
	public void restartWithoutWaiting() {
		for (Lifecycle object : objects) {
			object.restartWithoutWaiting();
		}
	}

	@Override
	public void stop() {
		for (Lifecycle object : objects) {
			object.stop();
		}
	}
}
