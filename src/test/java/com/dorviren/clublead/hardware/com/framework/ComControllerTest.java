/*
 * Checks that ComController hands back whatever its input matcher returns once buffered data
 * matches. The driver is a stub whose methods do nothing, so data reaches the controller only
 * through dataReceived.
 */
package com.dorviren.clublead.hardware.com.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.hardware.com.ComPortDataListener;
import com.dorviren.clublead.hardware.com.ComPortDriver;
import com.dorviren.clublead.hardware.com.ComPortStringListener;

import org.junit.jupiter.api.Test;

class ComControllerTest {

    @Test
    void waitForResponseReturnsTheMatchedResponse() {
        ComController controller = new ComController(new ComPortDriver() {
            @Override public void start() { }
            @Override public void setSeparator(Character sep) { }
            @Override public void stop() { }
            @Override public void addListener(ComPortStringListener listener) { }
            @Override public void removeListener(ComPortStringListener listener) { }
            @Override public void addListener(ComPortDataListener listener) { }
            @Override public void removeListener(ComPortDataListener listener) { }
            @Override public void sendData(byte[] data) { }
        });
        // Data arrives before waiting starts, and waitForResponse must still find it in the
        // buffer.
        controller.dataReceived("OK".getBytes());

        // The matcher consumes every buffered byte and returns them as a string, which
        // waitForResponse passes back unchanged.
        Object response = controller.waitForResponse(1, new AbstractComInputMatcher() {
            @Override
            public Object match(DataBuffer buffer) {
                return new String(buffer.consume(buffer.getAll().length));
            }
        });

        assertEquals("OK", response);
    }
}
