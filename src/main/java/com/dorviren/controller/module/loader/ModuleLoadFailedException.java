/*
 * Checked exception that wraps the underlying cause of a failed module load.
 */
package com.dorviren.controller.module.loader;

public class ModuleLoadFailedException extends Exception {
    private static final long serialVersionUID = 1141564879512855610L;


    public ModuleLoadFailedException(Throwable cause) {
        super(cause);
    }
}
