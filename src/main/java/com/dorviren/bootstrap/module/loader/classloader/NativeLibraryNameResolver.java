/*
 * Per-platform rules for native library names: testing a file name, mapping a library name to its
 * file name, and the reverse.
 */
package com.dorviren.bootstrap.module.loader.classloader;

public interface NativeLibraryNameResolver {
    String resolvePlatformIndependentName(String fileName) throws NativeLibraryNameParseException;

    String resolveFileName(String libName);

    boolean isValidFileName(String fileName) ;
}
