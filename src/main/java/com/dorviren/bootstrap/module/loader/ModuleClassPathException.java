/*
 * Checked failure for a module class loader that could not be built.
 */
package com.dorviren.bootstrap.module.loader;

public class ModuleClassPathException extends Exception {

    private static final long serialVersionUID = 1L;

    public ModuleClassPathException(String msg, Exception e) {
        super(msg, e);
    }
}
