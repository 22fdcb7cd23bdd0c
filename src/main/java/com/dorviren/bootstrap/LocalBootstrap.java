/*
 * Entry point that takes its directories from the system properties native.client.appdata.dir and
 * native.client.install.dir; both must be set, since an unset property yields a null path and the
 * File constructor then throws NullPointerException.
 */
package com.dorviren.bootstrap;

import java.io.File;
import java.util.Arrays;

public class LocalBootstrap {
  public static void main(String[] arguments) {
    ApplicationDirectories applicationDirectories = new ApplicationDirectories() {

      @Override
      public File getApplicationDataDir() {
        return new File(System.getProperty("native.client.appdata.dir"));
      }

      @Override
      public File getInstallationDir() {
        return new File(System.getProperty("native.client.install.dir"));
      }
    };

    Bootstrap bootstrap = new Bootstrap(applicationDirectories);
    bootstrap.start(Arrays.asList(arguments));
  }
}
