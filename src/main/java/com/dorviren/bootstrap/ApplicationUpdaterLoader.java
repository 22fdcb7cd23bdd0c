/*
 * Finds an ApplicationUpdater through the Java ServiceLoader, searching only the class loader it
 * is given, and returns the first provider found or null when there is none.
 */
package com.dorviren.bootstrap;

import com.dorviren.common.application.updater.ApplicationUpdater;

import java.util.Iterator;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.logging.Logger;

public class ApplicationUpdaterLoader {

  private final static Logger log = Logger.getLogger(ApplicationUpdater.class.toString());

  public ApplicationUpdater load(ClassLoader classLoader) {
    Objects.requireNonNull(classLoader);

    ServiceLoader<ApplicationUpdater> serviceLoader =
        ServiceLoader.load(ApplicationUpdater.class, classLoader);

    Iterator<ApplicationUpdater> iterator = serviceLoader.iterator();

    // Only the first provider in iteration order is used; any further providers registered in the
    // class loader are ignored.
    if (iterator.hasNext()) {
      return iterator.next();
    }

    // No updater is expected for the Controller application, so callers must handle null.
    log.info("No ApplicationUpdater found. Proceeding wihtout. Note: this is excepted for the Controller application");

    return null;
  }
}
