/*
 * Embeddable value for one row of the buttons collection table, mapped by its fields; the
 * no-argument constructor is for JPA and the package constructor for ClientProfileEntity.
 */
package com.dorviren.clublead.server.base;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * One button setting of a client profile, a row of CLIENT_PROFILE_BUTTONS: the button's key and whether it
 * is shown.
 */
@Embeddable
@Access(AccessType.FIELD)
public class ClientProfileButtonEntry {

    /**
     * Holds the constant name of a KioskButtonName or AppName, read back with valueOf.
     */
    @Column(name = "BUTTON")
    private String button;

    @Column(name = "VISIBLE")
    private boolean visible;

    protected ClientProfileButtonEntry() {
    }

    ClientProfileButtonEntry(String button, boolean visible) {
        this.button = button;
        this.visible = visible;
    }

    String getButton() {
        return button;
    }

    boolean isVisible() {
        return visible;
    }
}
