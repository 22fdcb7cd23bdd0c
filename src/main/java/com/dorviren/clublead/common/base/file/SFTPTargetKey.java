/*
 * Typed int key of an SFTP target, kept apart by type from other int keys. It is made through from
 * and ordered by id.
 */
package com.dorviren.clublead.common.base.file;

import com.dorviren.clublead.util.wrapper.IntegerWrapper;

import dk.talnotia.eclub.base.Key;

/**
 * Immutable key of an SFTP target (a server files are sent to): its id.
 */
public final class SFTPTargetKey extends IntegerWrapper implements Key<SFTPTargetKey> {

    private static final long serialVersionUID = 1L;

    private SFTPTargetKey(final int id) {
        super(id);
    }

    public static SFTPTargetKey from(final int id) {
        return new SFTPTargetKey(id);
    }

    @Override
    public int compareTo(final SFTPTargetKey o) {
        // Ordering follows the numeric id from IntegerWrapper.get.
        return get().compareTo(o.get());
    }
}
