/*
 * Describes a native executable by its full path and by launch arguments that depend on a debug
 * flag.
 */
package com.dorviren.clublead.common.client;

public interface NativeExecutable {
    String getFullPath();

    String getArguments(boolean debug);
}
