/*
 * Hands out per-module thread factories, each owning a fresh thread group that is a child of the
 * group given at construction.
 */
package com.dorviren.controller.module.container;

import com.dorviren.controller.util.Preconditions;
import com.dorviren.module.ModuleId;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gives each module a thread factory of its own. Every module gets its own thread group below the
 * modules thread group, so the controller can interrupt all module threads at once through the
 * parent group.
 */
public final class ModuleThreadFactoryProvider {

	private final ThreadGroup modulesThreadGroup;

	public ModuleThreadFactoryProvider(ThreadGroup modulesThreadGroup) {
		Preconditions.checkNotNull(modulesThreadGroup);
		this.modulesThreadGroup = modulesThreadGroup;
	}

	/**
	 * Threads are named after the module, e.g. "gate:1.0-1", "gate:1.0-2", and are daemon threads,
	 * like the controller's own, so a module thread never keeps the process alive.
	 */
	public ThreadFactory threadFactoryFor(ModuleId moduleId) {
		// A new group is made on every call, so two calls for the same id give two groups with the
		// same name.
		final ThreadGroup group = new ThreadGroup(modulesThreadGroup, moduleId.toString());
		final String prefix = moduleId.toString() + "-";
		// One counter per factory, so each module's thread numbers start at 1; incrementAndGet is
		// atomic, so concurrent newThread calls never get the same number.
		final AtomicInteger count = new AtomicInteger(0);
		return new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(group, r, prefix + count.incrementAndGet());
				t.setDaemon(true);
				return t;
			}
		};
	}
}
