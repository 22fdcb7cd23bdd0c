/*
 * Receives DisplayChangedEvent objects from a DisplayChangeProvider it has been added to.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

public interface DisplayChangedListener {

    void displayChanged(DisplayChangedEvent displayChangedEvent);

}
