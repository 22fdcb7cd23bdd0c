/*
 * Immutable notice that pairs the time the terminal display changed with its new content, and is
 * passed to DisplayChangedListener.displayChanged.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

public final class DisplayChangedEvent {

    /**
     * The value is supplied by the creator, and no unit is enforced here.
     */
    private final long changeTime;
    private final DisplayContent newContent;

    public DisplayChangedEvent(final long changeTime, final DisplayContent newContent) {
        this.changeTime = changeTime;
        this.newContent = newContent;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public DisplayContent getNewContent() {
        return newContent;
    }
}
