/*
 * Typed int key for a file import configuration, built only through from and ordered by the
 * wrapped id.
 */
package com.dorviren.clublead.common.base.file;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of a file import configuration: its id.
 */
public final class FileImportConfigurationKey extends IntegerWrapper implements Key<FileImportConfigurationKey> {

    private static final long serialVersionUID = 1L;

    private FileImportConfigurationKey(final int id) {
        super(id);
    }

    public static FileImportConfigurationKey from(final int id) {
        return new FileImportConfigurationKey(id);
    }

    @Override
    public int compareTo(final FileImportConfigurationKey o) {
        // Compares the boxed ids from IntegerWrapper.get, so keys sort by id, e.g. 3 before 12.
        return get().compareTo(o.get());
    }
}
