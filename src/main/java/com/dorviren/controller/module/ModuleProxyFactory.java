/*
 * Wraps a module in a JDK dynamic proxy that forwards every call to the real module, logs failures
 * by kind and rethrows them unchanged.
 */
package com.dorviren.controller.module;

import com.dorviren.module.Module;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ModuleProxyFactory {
	private static final Logger log = LoggerFactory.getLogger(ModuleProxyFactory.class);
	
	public <M extends Module> M newProxy(M module, Class<M> moduleClass) {
		@SuppressWarnings("unchecked")
		M proxy = (M) Proxy.newProxyInstance(
				moduleClass.getClassLoader(),
				new Class[] { moduleClass },
				new ModuleInvocationHandler<M>(module));
		return proxy;
	}
	
	private static class ModuleInvocationHandler<M extends Module> implements InvocationHandler {
		private final M module;
		
		ModuleInvocationHandler(M module) {
			this.module = module;
		}
		
		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (log.isTraceEnabled()) {
				log.trace("Invoking " + getQualifiedMethodName(method));
			}
			try {
				// Method.invoke wraps anything the module throws in InvocationTargetException,
				// caught below.
				return method.invoke(module, args);
			} catch (InvocationTargetException e) {
				Throwable t = e.getTargetException();
				if (t instanceof RuntimeException) {
					log.error("Runtime exception from " + getQualifiedMethodName(method) + ": " + t, t);
				} else if (t instanceof Exception) {
					if (log.isDebugEnabled()) {
						log.debug("Exception from " + getQualifiedMethodName(method) + ": " + t, t);
					}
				} else if (t instanceof Error) {
					log.error("Error from " + getQualifiedMethodName(method) + ": " + t, t);
				}
				// Rethrowing the unwrapped cause lets callers see the module's own exceptions;
				// runtime exceptions and errors are logged at error level, checked ones only at
				// debug.
				throw t;
			}
		}

		private String getQualifiedMethodName(Method method) {
			return method.getDeclaringClass().getSimpleName() + '.' + method.getName();
		}
		
	}

}
