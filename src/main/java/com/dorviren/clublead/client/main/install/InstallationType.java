/*
 * Where an installation lives: per-user data or shared program directory.
 */
package com.dorviren.clublead.client.main.install;

public enum InstallationType {
    CURRENT_USER, SHARED
}
