/*
 * Loads one module by name through a given class loader. It resolves the interface and
 * implementation classes and checks that the implementation is a Module and a subtype of the
 * interface. It then creates the implementation with its no-argument constructor. Failures from
 * loading, checking and instantiating leave as ModuleLoadFailedException, including the checks'
 * IllegalStateException.
 */
package com.dorviren.bootstrap.module.loader;

import com.dorviren.common.application.descriptor.ClassName;
import com.dorviren.common.application.runtime.Module;

import java.util.Objects;

public final class ModuleLoader {

	private final ClassName interfaceType;
	private final ClassName implementationType;
	private final ClassLoader classLoader;

	public ModuleLoader(ClassName interfaceType, ClassName implementationType, ClassLoader classLoader) {
		this.interfaceType = Objects.requireNonNull(interfaceType);
		this.implementationType = Objects.requireNonNull(implementationType);
		this.classLoader = Objects.requireNonNull(classLoader);
	}

	public Module loadModule() throws ModuleLoadFailedException {
		// Setting the context loader first lets static initializers and constructors that consult
		// the thread's context loader see the module loader; it is left in place afterwards.
		Thread.currentThread().setContextClassLoader(classLoader);
		try {
			// Passing true runs static initializers now. The LinkageErrors they raise are wrapped
			// below like the other failures.
			Class<?> moduleClass = Class.forName(interfaceType.toString(), true, classLoader);
			Class<?> moduleImplClass = Class.forName(implementationType.toString(), true, classLoader);

			validateClassHierarchy(moduleClass, moduleImplClass);

			Module module = (Module) moduleImplClass.newInstance();
			return module;
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException | RuntimeException | LinkageError e) {
			throw new ModuleLoadFailedException(e);
		}
	}

	/**
	 * The first check rejects a named interface that does not extend Module; the third ensures the
	 * implementation really is of the named interface type, not just any Module.
	 */
	private void validateClassHierarchy(Class<?> moduleClass, Class<?> moduleImplClass) {
		if (!Module.class.isAssignableFrom(moduleClass)) {
			throw new IllegalStateException(
					"Module class " + moduleClass + " does not extend " + Module.class);
		}
		if (!Module.class.isAssignableFrom(moduleImplClass)) {
			throw new IllegalStateException(
					"Module impl class " + moduleImplClass + " does not extend " + Module.class);
		}
		if (!moduleClass.isAssignableFrom(moduleImplClass)) {
			throw new IllegalStateException(
					"Module impl class " + moduleImplClass + " does not extend module class " + moduleClass);
		}
	}
}
