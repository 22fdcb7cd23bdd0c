/*
 * Intercepts calls on beans or methods carrying FlushControl. It looks the annotation up, flushes
 * first if asked, then switches the EntityManager of the clublead_persistence_ctx unit to the
 * requested flush mode for the call. A finally block restores the previous mode.
 */
package com.dorviren.clublead.server.persistence;

import java.io.Serializable;
import java.lang.reflect.Method;

import javax.annotation.Priority;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;

/**
 * Applies {@link FlushControl}: sets the flush mode of the persistence context for the call, flushes
 * first when asked, and puts the earlier flush mode back afterwards.
 */
@FlushControl
@Interceptor
@Priority(Interceptor.Priority.APPLICATION)
public class FlushControlInterceptor implements Serializable
{
	private static final long serialVersionUID = 1L;

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager entityManager;

	@AroundInvoke
	public Object applyFlushControl(InvocationContext context) throws Exception
	{
		FlushControl flushControl = findFlushControl(context);
		if (flushControl == null) {
			// A call reaching the interceptor with the annotation on neither method nor class
			// passes through untouched.
			return context.proceed();
		}
		return proceed(entityManager, flushControl, context);
	}

	static Object proceed(EntityManager entityManager, FlushControl flushControl, InvocationContext context) throws Exception
	{
		// The entry flush runs under the caller's flush mode, before the mode is switched.
		if (flushControl.flushOnEntry()) {
			entityManager.flush();
		}
		// Read before switching so the finally block can restore it even when the call throws;
		// nested intercepted calls each restore the mode they found.
		FlushModeType previous = entityManager.getFlushMode();
		entityManager.setFlushMode(flushControl.value());
		try {
			return context.proceed();
		}
		finally {
			entityManager.setFlushMode(previous);
		}
	}

	/**
	 * The method's annotation wins over the class's.
	 */
	static FlushControl findFlushControl(InvocationContext context)
	{
		Method method = context.getMethod();
		if (method != null && method.isAnnotationPresent(FlushControl.class)) {
			return method.getAnnotation(FlushControl.class);
		}
		Object target = context.getTarget();
		// Only the target's runtime class is read; getAnnotation also finds the annotation on a
		// superclass because FlushControl is @Inherited.
		return target == null ? null : target.getClass().getAnnotation(FlushControl.class);
	}
}
