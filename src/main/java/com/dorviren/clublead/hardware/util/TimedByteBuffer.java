package com.dorviren.clublead.hardware.util;

import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Buffer that times out - so that events that should not be buffered won't be.
 */
public class TimedByteBuffer {

    /** Logger for this class. */
    private static final Logger log = LoggerFactory
            .getLogger(TimedBuffer.class);

    /** The default timeout. */
    public static final long DEFAULT_TIMEOUT = 2000;

    /**
     * Applied to each block on its own, counted from when that block was added.
     */
    private final long timeout;

    private List<ByteBite> bites = new ArrayList<ByteBite>();

    /**
     * Constructor with the default timeout.
     */
    public TimedByteBuffer() {
        this(DEFAULT_TIMEOUT);
    }

    /**
     * Constructor with specific timeout in ms.
     * 
     * @param timeout
     */
    public TimedByteBuffer(final long timeout) {
        this.timeout = timeout;
    }

    /**
     * Adds a new block of data.
     * 
     * @param data
     */
    public void add(final byte[] data) {
        synchronized (this.bites) {
            // The array is stored as is, so later changes by the caller show up in getAll.
            this.bites.add(new TimedByteBuffer.ByteBite(data));
        }
    }

    public boolean isEmpty() {
        synchronized (this.bites) {
            return this.bites.isEmpty();
        }
    }

    /**
     * Returns all data that has not timed out, concatenated.
     */
    public byte[] getAll() {
        // Expired blocks are pruned first, so they are never returned. Reading does not consume
        // data; removeFromStart does.
        checkTimeout();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        synchronized (this.bites) {
            for (final TimedByteBuffer.ByteBite bite : this.bites) {
                try {
                    baos.write(bite.getData());
                } catch (final IOException e) {
                    // No problem
                }
            }
        }
        return baos.toByteArray();
    }

    /**
     * Removes the given number of bytes from the start of the buffer.
     * 
     * @param length
     */
    public void removeFromStart(final int length) {
        int leftToRemove = length;
        synchronized (this.bites) {
            // With blocks of 3 and 4 bytes, removing 5 bytes drops the first block and keeps the
            // last 2 bytes of the second. A zero or negative length does nothing. A length larger
            // than the content empties the buffer.
            while (leftToRemove > 0 && !this.bites.isEmpty()) {
                final TimedByteBuffer.ByteBite bite = this.bites.remove(0);
                final byte[] data = bite.getData();
                final int leftLength = data.length - leftToRemove;
                if (leftLength <= 0) {
                    leftToRemove -= data.length;
                } else {
                    final byte[] dataLeft = new byte[leftLength];
                    System.arraycopy(data, leftToRemove, dataLeft, 0,
                            leftLength);
                    // The remainder keeps its original add time, so trimming it does not extend
                    // its life.
                    this.bites.add(0, new TimedByteBuffer.ByteBite(dataLeft, bite
                            .getAddedOn()));
                    leftToRemove = 0;
                }
            }
        }
        checkTimeout();
    }

    private void checkTimeout() {
        synchronized (this.bites) {
            final Iterator<TimedByteBuffer.ByteBite> ite = this.bites.iterator();
            while (ite.hasNext()) {
                final TimedByteBuffer.ByteBite bite = ite.next();
                // A block expires only when its age is strictly greater than the timeout.
                if (ServerTimeSource.getMillis() - bite.getAddedOn() > this.timeout) {
                    // Remove bite
                    ite.remove();
                }
            }
        }
    }

    private static final class ByteBite {
        private final byte[] data;

        private final long addedOn;

        /**
         * @param data
         */
        public ByteBite(final byte[] data) {
            this(data, ServerTimeSource.getMillis());
        }

        /**
         * @param data
         * @param addedOn
         */
        public ByteBite(final byte[] data, final long addedOn) {
            this.data = data;
            this.addedOn = addedOn;
        }

        public byte[] getData() {
            return this.data;
        }

        public long getAddedOn() {
            return this.addedOn;
        }
    }

}
