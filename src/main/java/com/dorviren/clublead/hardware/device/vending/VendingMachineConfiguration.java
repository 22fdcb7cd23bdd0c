/*
 * Immutable, serializable name and key of a vending machine. The key is a boxed Integer, so it may
 * be null, and neither value is checked.
 */
package com.dorviren.clublead.hardware.device.vending;

import java.io.Serializable;

/**
 * A vending machine of the center, as a device can be configured to serve it: its name and key.
 */
public class VendingMachineConfiguration implements Serializable {

    static final long serialVersionUID = 1L;

    private final String name;
    private final Integer key;

    public VendingMachineConfiguration(String name, Integer key) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public Integer getKey() {
        return key;
    }
}
