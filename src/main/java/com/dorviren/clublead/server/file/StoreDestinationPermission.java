/*
 * Lists the two places a file may be stored: the database or the filesystem.
 */
package com.dorviren.clublead.server.file;

public enum StoreDestinationPermission {
  DATABASE, FILESYSTEM;
}
