/*
 * Checked exception that wraps a module class-path failure raised while an application is being
 * initialized.
 */
package com.dorviren.bootstrap;

import com.dorviren.bootstrap.module.loader.ModuleClassPathException;

public class ApplicationInitializationException extends Exception {

  private static final long serialVersionUID = -2128642288418586620L;

  public ApplicationInitializationException(ModuleClassPathException e) {
    super(e);
  }
}
