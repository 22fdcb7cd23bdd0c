package com.dorviren.clublead.hardware.util;

import dk.talnotia.eclub.time.ServerTimeSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Buffer that times out - so that events that should not be buffered won't be.
 */
public final class TimedBuffer {

    /** Logger for this class. */
    private static final Logger log = LoggerFactory
            .getLogger(TimedBuffer.class);

    /** The default timeout. */
    public static final long DEFAULT_TIMEOUT = 2000;

    private final long timeout;

    /**
     * Created only by clear(). Until the first append, getData throws and toString returns null.
     */
    private StringBuffer buffer;

    private long lastUpdate;

    /**
     * Constructor with the default timeout.
     */
    public TimedBuffer() {
        this(DEFAULT_TIMEOUT);
    }

    /**
     * Constructor with specific timeout in ms.
     * 
     * @param timeout
     */
    public TimedBuffer(final long timeout) {
        this.timeout = timeout;
    }

    /**
     * Returns the current content of this buffer. NOTE: This might not actually
     * contain anything, if the timeout is set too low.
     * 
     * @return see description.
     */
    public String getData() {
        return this.buffer.toString();
    }

    /**
     * Appends data to this buffer - this also clears the buffer if it the
     * timeout has expired.
     * 
     * @param data
     */
    public void append(final String data) {
        log.debug("Appending data: " + data);
        // The timeout counts from the last append, not the first. With 2000 ms, appends at 0, 1500
        // and 3000 all stay. One at 5100 clears them first.
        if (ServerTimeSource.getMillis() - this.lastUpdate > this.timeout) {
            clear();
        }
        this.buffer.append(data);
        // Refreshed on every append, so a steady stream of input never expires.
        this.lastUpdate = ServerTimeSource.getMillis();
        log.debug("Buffer is: '" + this.buffer.toString() + "'");
    }

    /**
     * Clears the buffer.
     */
    public void clear() {
        log.debug("Clearing buffer");
        this.buffer = new StringBuffer();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        if (this.buffer != null) {
            return this.buffer.toString();
        }
        return null;
    }

}
