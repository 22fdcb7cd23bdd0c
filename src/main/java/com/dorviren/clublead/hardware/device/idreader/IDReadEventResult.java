/*
 * Immutable answer a listener returns from eventOccurred. The two shared constants cover the plain
 * handled and not-handled outcomes, and the public constructor makes a handled result that also
 * carries usage time update info. A not-handled result never carries update info, because the only
 * constructor that takes info sets handled to true.
 */
package com.dorviren.clublead.hardware.device.idreader;

import com.dorviren.clublead.hardware.device.UsagePointTimeUpdateInfo;

/**
 * What a listener did with an ID read: handled or not, and, for a sourced access event that needs a
 * later usage time update, the update info.
 */
public final class IDReadEventResult {

    public static final IDReadEventResult HANDLED = new IDReadEventResult(true, null);
    public static final IDReadEventResult NOT_HANDLED = new IDReadEventResult(false, null);

    private final boolean handled;
    private final UsagePointTimeUpdateInfo updateInfo;

    /**
     * A handled result carrying the usage time update to run later.
     */
    public IDReadEventResult(final UsagePointTimeUpdateInfo updateInfo) {
        this(true, updateInfo);
    }

    private IDReadEventResult(final boolean handled, final UsagePointTimeUpdateInfo updateInfo) {
        this.handled = handled;
        this.updateInfo = updateInfo;
    }

    public boolean isHandled() {
        return handled;
    }

    public UsagePointTimeUpdateInfo getUpdateInfo() {
        return updateInfo;
    }
}
