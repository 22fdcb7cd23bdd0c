/*
 * Loads a module's declared class and its implementation class through a given class loader,
 * checks that the implementation is a Module and a subtype of the declared class, and instantiates
 * it with its no-argument constructor. The thread's context class loader is switched to the
 * module's loader for the duration and restored afterwards.
 */
package com.dorviren.controller.module.loader;

import com.dorviren.module.Module;

public final class ModuleLoader {

    private final String className;
    private final String implClassName;
    private final ClassLoader classLoader;

    public ModuleLoader(String className, String implClassName, ClassLoader classLoader) {
        this.className = className;
        this.implClassName = implClassName;
        this.classLoader = classLoader;
    }

    public Module loadModule() throws ModuleLoadFailedException {
        ClassLoader originalContextClassLoader = Thread.currentThread().getContextClassLoader();

        try {
            // Set before loading so that static initialisers run by forName(..., true, ...) and
            // the constructor see the module's loader as context loader.
            Thread.currentThread().setContextClassLoader(classLoader);

            Module module;
            try {
                Class<?> moduleClass = Class.forName(className, true, classLoader);
                Class<?> moduleImplClass = Class.forName(implClassName, true, classLoader);
                validateClassHierarchy(moduleClass, moduleImplClass);
                module = (Module) moduleImplClass.newInstance();
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | RuntimeException | LinkageError e) {
                throw new ModuleLoadFailedException(e);
            }

            return module;
        } finally {
            // Runs whether loading succeeded or threw, so the calling thread always gets its
            // previous context loader back.
            Thread.currentThread().setContextClassLoader(originalContextClassLoader);
        }
    }

    private void validateClassHierarchy(Class<?> moduleClass, Class<?> moduleImplClass) {
        if (!Module.class.isAssignableFrom(moduleClass)) {
            throw new IllegalStateException("Module class " + moduleClass + " does not extend " + Module.class);
        }
        if (!Module.class.isAssignableFrom(moduleImplClass)) {
            throw new IllegalStateException("Module impl class " + moduleImplClass + " does not extend " + Module.class);
        }
        // Both classes being Module subtypes is not enough; the implementation must also be the
        // declared class or a subtype of it.
        if (!moduleClass.isAssignableFrom(moduleImplClass)) {
            throw new IllegalStateException("Module impl class " + moduleImplClass + " does not extend module class " + moduleClass);
        }
    }

}
