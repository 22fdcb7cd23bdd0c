package com.dorviren.clublead.hardware.device.shortcut;

import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceInputEvent;

/**
 * An immutable event object for a shortcut that was pressed.
 */
public class ShortcutEvent extends DeviceInputEvent {
    /**
     * Set once in the constructor; no setter exists.
     */
    private final ShortcutKey button;

    public ShortcutEvent(Device source, ShortcutKey button) {
        super(source);
        this.button = button;
    }

    public ShortcutKey getButton() {
        return button;
    }

}
