/*
 * Picks the native library naming rules for an operating system. Only WINDOWS is supported; any
 * other value throws IllegalArgumentException.
 */
package com.dorviren.bootstrap.module.loader.classloader;

import com.dorviren.common.application.descriptor.OperatingSystem;

public class NativeLibraryNameResolverFactory {
    private OperatingSystem operatingSystem;

    public NativeLibraryNameResolverFactory(OperatingSystem operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public NativeLibraryNameResolver create() {
        // A null operating system makes this switch throw NullPointerException.
        switch (operatingSystem) {
        case WINDOWS:
            return new WindowsNativeLibraryNameResolver();
        default:
            throw new IllegalArgumentException("Unsupported operating system: " + operatingSystem);
        }
    }
}
