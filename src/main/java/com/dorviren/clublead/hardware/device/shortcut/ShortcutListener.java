package com.dorviren.clublead.hardware.device.shortcut;

/**
 * A <code>ShortcutListener</code> is used to listen to
 * events fired by <code>ShortcutDevice</code>s.
 */
public interface ShortcutListener {
    /**
     * @return if this listener is alive
     */
    boolean isAlive();

    /**
     * @return <code>true</code> if this listener is listening or <code>false</code> if not.
     */
    boolean isListeningForShortcuts();

    /**
     * @return true if this listener only should be called if the context is correct.  Otherwise false
     */
    boolean isContextDependent();

    /**
     * Event fired by <code>ShortcutDevice</code>s.
     */
    void eventOccurred(ShortcutEvent event);
}
