package com.dorviren.client.tools;

import com.dorviren.clublead.client.OperatingSystem;
import com.google.common.base.MoreObjects;

/**
 * DO NOT REORDER STATEMENTS!!
 * 
 * Define the runnable application below in the following order:
 * <ol>
 * <li>A string representing the compressed archive name.</li>
 * <li>A string representing the name of the executable application inside of
 * the archive.</li>
 * <li>Which operating system can this application be run on.</li>
 * </ol>
 *
 */
public enum ExternalApplication {

  /**
   * Arguments are archive resource name, executable inside the archive, then OS. The executable
   * must sit at the archive's top level to be found.
   */
  LOG_EXPERT("LogExpert.1.8.7.zip", "LogExpert.exe", OperatingSystem.WINDOWS);

  private final String archiveName;
  private final String appName;
  private final OperatingSystem os;

  private ExternalApplication(String archiveName, String appName, OperatingSystem os) {
    this.archiveName = archiveName;
    this.appName = appName;
    this.os = os;
  }

  public String getArchiveName() {
    return archiveName;
  }

  public String getAppName() {
    return appName;
  }

  public OperatingSystem getOperatingSystem() {
    return os;
  }

  /**
   * Requires an exact match with the current OS. Each constant supports exactly one OS.
   */
  public boolean isSupported() {
    return OperatingSystem.current() == getOperatingSystem();
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(getClass().getSimpleName())
        .add("archiveName", archiveName)
        .add("appName", appName)
        .add("OS", getOperatingSystem())
        .toString();
  }
}
