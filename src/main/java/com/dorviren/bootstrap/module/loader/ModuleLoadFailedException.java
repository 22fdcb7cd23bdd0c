/*
 * Checked wrapper that carries, as its cause, whatever failed while a module was loaded.
 */
package com.dorviren.bootstrap.module.loader;

public class ModuleLoadFailedException extends Exception {

    private static final long serialVersionUID = 1141564879512855610L;

    public ModuleLoadFailedException(Throwable cause) {
        super(cause);
    }
}
