package com.dorviren.clublead.hardware.com.framework;

import com.dorviren.clublead.hardware.com.ComPortDataListener;
import com.dorviren.clublead.hardware.com.ComPortDriver;
import com.dorviren.clublead.hardware.driver.DriverException;
import com.dorviren.clublead.hardware.util.TimedByteBuffer;
import com.dorviren.clublead.hardware.util.TimedList;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controller connects commands with responses, using a buffer for storing communication received over a port.
 * Via this class devices can process the incoming, byte-based communication as a stream.
 *
 * It consists of a single queue-like collection for ComInputMatchers, each of which examines the buffered communication and acts on it.
 *
 */
public class ComController implements ComPortDataListener {

    private static final Logger log = LoggerFactory.getLogger(ComController.class);
    private final ComPortDriver comPortDriver;

    /**
     * This timed byte buffer can store a number of bytes which can be easily consumed in the style of an InputStream
     */
    private final TimedByteBuffer buffer = new TimedByteBuffer(5000);

    /**
     * Matchers that are used to intercept and act on the incoming data, in the order they were added
     */
    private final TimedList<ComInputMatcher> matchers = new TimedList<ComInputMatcher>();

    /**
     * Adapter handed to matchers. Every call reads a fresh snapshot from the timed buffer, so
     * indexes are only valid while the buffer lock is held.
     */
    private final DataBuffer dataBuffer = new DataBuffer() {

        @Override
        public byte[] getAll() {
            return buffer.getAll();
        }

        @Override
        public byte[] consume(int length) {
            // The length must not exceed the buffered byte count, or arraycopy throws. The bytes
            // are copied out first and then dropped from the start of the buffer.
            byte[] all = buffer.getAll();
            byte[] consumed = new byte[length];
            System.arraycopy(all, 0, consumed, 0, length);

            buffer.removeFromStart(length);
            return consumed;
        }

        @Override
        public int find(byte b, int startIdx) {
            byte[] all = getAll();
            for (int i = startIdx; i < all.length; i++) {
                if (all[i] == b) {
                    return i;
                }
            }

            return -1;
        }

        @Override
        public byte get(int idx) {
            return buffer.getAll()[idx];
        }
    };

    /**
     * Initialize the comPortDriver
     * @param comPortDriver
     *
     */
    public ComController(ComPortDriver comPortDriver) {
        this.comPortDriver = comPortDriver;
    }

    public void addMatcher(ComInputMatcher matcher) {
        // Permanent matchers get no timeout. Temporary ones get one in milliseconds through
        // addTempMatchers.
        matchers.add(matcher, null);
    }

    public void removeMatcher(ComInputMatcher matcher) {
        matchers.remove(matcher);
    }

    public void start() throws DriverException {
        // The driver is started before this listener is registered, so no data reaches the
        // controller before start succeeds.
        comPortDriver.start();
        comPortDriver.addListener(this);
    }

    public void stop() {
        comPortDriver.removeListener(this);
        comPortDriver.stop();
    }

    /**
     * Only temporary matchers are removed and notified. Permanent ones stay registered.
     */
    public void abortAll() {
        synchronized (matchers) {
            Iterator<ComInputMatcher> ite = matchers.iterator();
            while (ite.hasNext()) {
                ComInputMatcher matcher = ite.next();
                if (matcher.isTemporary()) {
                    ite.remove();
                    matcher.aborted();
                }
            }
        }
    }

    @Override
    public void dataReceived(byte[] data) {
        printByteArray("Incoming", data);
        // Data is appended under the buffer lock, then every matcher gets a chance to consume it.
        synchronized (buffer) {
            buffer.add(data);
        }

        checkBuffer();
    }

    /*
     * Run the matchers against the data that has already been captured in the buffer
     */
    private void checkBuffer() {
        // Locks are always taken buffer first, then matchers. addTempMatchers releases the
        // matchers lock before calling this, which keeps that order.
        synchronized (buffer) {
            processMatchers(this.matchers);
        }
    }

    /*
     * looks at all of the matchers, and consume the buffer of serial output
     *  1) If the buffer is empty, return.
     *
     * 2) Pick the next matcher, and examine the buffer of com output
     *
     * 3) If there is no match (with the output captured so far) continue
     *
     * 4) For successful matches, examine whether the matcher is temporary. If it is not we do not
     *     remove it
     */
    private void processMatchers(Iterable<? extends ComInputMatcher> matchers) {
        // Matchers run in insertion order, and each one sees only what earlier matchers left. The
        // loop stops as soon as the buffer is empty.
        synchronized (matchers) {
            Iterator<? extends ComInputMatcher> ite = matchers.iterator();
            while (ite.hasNext()) {
                ComInputMatcher matcher = ite.next();
                if (buffer.isEmpty()) {
                    return;
                }

                boolean match = processMatcher(matcher);

                //Remove any temporary matchers from the queue
                if (match && matcher.isTemporary()) {
                    ite.remove();
                }
            }
        }
    }

    private boolean processMatcher(ComInputMatcher matcher) {
        // Any non-null result counts as a match. The matcher itself consumes the bytes it used
        // from the DataBuffer.
        Object match = matcher.match(this.dataBuffer);
        if (match == null) {
            return false;
        }

        printByteArray("New buffer", buffer.getAll());

        return true;
    }

    private synchronized ResponseInputMatcher addTempMatchers(int timeoutSeconds, ComInputMatcher... tempMatchers) {
        // Create a sync matcher
        ResponseInputMatcher sync = new ResponseInputMatcher(tempMatchers);
        synchronized (matchers) {
            // The long literal avoids int overflow when converting to milliseconds. Example: 3
            // seconds becomes 3000 ms.
            this.matchers.add(sync, timeoutSeconds * 1000l);
        }

        // Look in the buffer to see if the response is already there
        checkBuffer();

        return sync;
    }

    public void send(byte[] request) throws IOException {
        // Null is rejected before reaching the driver. Logging happens only after sendData returns
        // without an exception.
        if (request == null) {
            throw new NullPointerException("Request data cannot be null");
        }

        //Should a buffer block us here, unlikely
        comPortDriver.sendData(request);
        printByteArray("Outgoing", request);
    }

    public Object waitForResponse(int timeoutSeconds, ComInputMatcher... tempMatchers) {
        ResponseInputMatcher waiter = addTempMatchers(timeoutSeconds, tempMatchers);
        return waiter.waitForResponse(timeoutSeconds);
    }

    /**
     * Only runs at debug level. It logs one line per byte, and decodes bytes with the platform
     * default charset.
     */
    private static void printByteArray(String name, byte[] data) {
        if (!log.isDebugEnabled())
            return;

        log.debug("Printing '" + name + "' (" + data.length + "): " + new String(data));
        for (int i = 0; i < data.length; i++) {
            log.debug("  Data @ " + i + ": " + data[i] + " " + new String(data, i, 1));
        }
    }

    /*
     * Nested class representation of a ComInputMatcher intended for use in a com transaction
     *
     *
     */
    public static class ResponseInputMatcher implements ComInputMatcher {

        /**
         * Count 1: the first match or abort releases every waiter. Later countDown calls have no
         * effect.
         */
        private final CountDownLatch responseFoundLatch = new CountDownLatch(1);

        // matchers encapsulates individual matchers which are all testing the same com input
        private final ComInputMatcher[] matchers;

        private Object responseData;

        private boolean abort;
        private final boolean timeout = true;

        public ResponseInputMatcher(ComInputMatcher[] matchers) {
            this.matchers = matchers;
        }

        @Override
        public boolean isTemporary() {
            return true;
        }

        @Override
        public Object match(DataBuffer buffer) {
            // Matchers are tried in array order, and the first non-null result wins.
            for (ComInputMatcher matcher : matchers) {
                Object match = matcher.match(buffer);
                if (match != null) {
                    this.responseData = match;
                    responseFoundLatch.countDown();
                    return match;
                }
            }

            return null;
        }

        @Override
        public void aborted() {
            abort = true;
            responseFoundLatch.countDown();
        }

        /**
         * Waits at most timeout seconds and returns null if nothing matched. An interrupt is only
         * logged, and the thread's interrupt flag stays cleared.
         */
        public Object waitForResponse(int timeout) {
            try {
                responseFoundLatch.await(timeout, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                log.error("Awaiting interrupted");
            }

            if (this.timeout) {
                // TODO, Throw timeout response
            }

            if (abort) {
                // TODO, Throw abort response
            }

            return responseData;
        }

    }
}
