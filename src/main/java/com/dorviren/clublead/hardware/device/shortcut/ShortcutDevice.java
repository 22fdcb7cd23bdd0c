package com.dorviren.clublead.hardware.device.shortcut;

import com.dorviren.clublead.hardware.device.Device;

/**
 * An interface for shortcut devices such as a custom keyboard. A shortcut listener can register
 * for an instance of this interface to listen to shortcut events.
 */
public interface ShortcutDevice extends Device {
    void addShortcutListener(ShortcutListener listener);
    void removeShortcutListener(ShortcutListener listener);
}
