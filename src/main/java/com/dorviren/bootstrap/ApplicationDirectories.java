package com.dorviren.bootstrap;

import java.io.File;

/**
 * Bootstrap looks in both for app-descriptors and dependencies subdirectories.
 */
public interface ApplicationDirectories {

  /** The directory the application is installed in */
  File getInstallationDir();

  /**
   * The data dir, used to cache dependencies and application descriptors
   */
  File getApplicationDataDir();
}
