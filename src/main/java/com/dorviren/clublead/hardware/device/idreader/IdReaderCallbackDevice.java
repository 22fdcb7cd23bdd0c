/*
 * Lets code that has resolved an id hand the matching person back to the reader through callback.
 */
package com.dorviren.clublead.hardware.device.idreader;

/**
 * An id reader that wants to be told which person the id it read belongs to (for example to show
 * the name on its own display).
 */
public interface IdReaderCallbackDevice extends IDReaderDevice {

	void callback(IdReaderCallbackResult result);
}
