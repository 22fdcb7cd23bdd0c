/*
 * Checked failure from installers; DriverManager.install logs it and returns false.
 */
package com.dorviren.clublead.hardware.driver;

public class InstallationException extends Exception {

    public InstallationException(String message, Throwable cause) {
        super(message, cause);
    }
}
