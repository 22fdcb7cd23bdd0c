/*
 * Reassembles card track frames from chunks of PS/2 keyboard text, sitting between an upstream
 * PS2DataProvider and its own listeners. Each chunk goes through dataReceived, which looks for the
 * configured begin and end sentinels of track 2. A frame that lies wholly inside one chunk is
 * passed on at once. Otherwise the text from the begin sentinel is held in a TimedStringBuffer
 * until a chunk with the end sentinel arrives. The receiving flag and the buffer carry state from
 * one call to the next, so chunks must be delivered in order.
 */
package com.dorviren.clublead.hardware.ps2;

import com.dorviren.clublead.hardware.util.TimedStringBuffer;

import dk.talnotia.eclub.cards.CardReaderConfiguration;
import dk.talnotia.eclub.cards.CardTrackConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Filters data from the PS/2 keyboard.
 */
public final class PS2DataFilter implements PS2DataListener, PS2DataProvider {

    /** Logger for this class. */
    private static final Logger log = LoggerFactory
            .getLogger(PS2DataFilter.class);

    /**
     * Downstream listeners; each one gets every completed frame, sentinels included, in
     * registration order.
     */
    private final List<PS2DataListener> listeners = new ArrayList<PS2DataListener>();

    private final CardTrackConfiguration configuration;

    /**
     * True from the chunk holding a begin sentinel until the chunk holding the matching end
     * sentinel.
     */
    private boolean receiving = false;

    /**
     * Holds a partial frame; its own timeout empties it on append if more than 2000 ms passed
     * since the last append, so a stalled read does not join onto the next one.
     */
    private final TimedStringBuffer buffer = new TimedStringBuffer();

    /**
     * @param input
     * @param configuration
     */
    public PS2DataFilter(final PS2DataProvider input,
            final CardReaderConfiguration configuration) {
        this.configuration = configuration.getCardTrackConfiguration2();
        input.addListener(this);
        // Both sentinels are required because dataReceived calls charValue on each of them for
        // every chunk.
        if (this.configuration.getBeginSentinel() == null
                || this.configuration.getEndSentinel() == null) {
            throw new IllegalArgumentException(
                    "PS2 card readers does not support no sentinels");
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean dataReceived(final String data) {
        log.debug("Received '" + data + "'");
        // Check for begin/end sentinel
        final int startIdx = data.indexOf(this.configuration.getBeginSentinel().charValue());
        final int endIdx = data.indexOf(this.configuration.getEndSentinel().charValue());

        // While receiving, no begin sentinel is looked for; the chunk is appended up to and
        // including its first end sentinel, and any text after that is dropped.
        if (this.receiving) {
            if (endIdx != -1) {
                this.buffer.append(data.substring(0, endIdx + 1));
                log.debug("Stopping receiving");
                signalListeners(this.buffer.toString());
                this.buffer.clear();
                this.receiving = false;
            } else {
                this.buffer.append(data);
                log.debug("Appended, buffer: " + this.buffer);
            }
            return true;
        } else if (startIdx != -1) {
            this.buffer.clear();
            // The search starts at startIdx + 1, so an end sentinel that comes before the begin
            // sentinel is ignored; with the begin at index 2 and the end at index 6, characters 2
            // to 6 are sent.
            final int frameEndIdx = data.indexOf(
                    this.configuration.getEndSentinel().charValue(), startIdx + 1);
            if (frameEndIdx != -1) {
                log.debug("Received whole frame");
                signalListeners(data.substring(startIdx, frameEndIdx + 1));
                return true;
            }
            this.buffer.append(data.substring(startIdx));
            this.receiving = true;
            log.debug("Started receiving, buffer: " + this.buffer);
            return true;
        } else {
            log.debug("Ignoring");
            // False tells the provider that this chunk held no frame start and was not consumed.
            return false;
        }
    }

    /**
     * @param data
     */
    private void signalListeners(final String data) {
        log.debug("Signalling " + data);
        final Iterator<PS2DataListener> ite = this.listeners.iterator();
        while (ite.hasNext()) {
            final PS2DataListener listener = ite.next();
            // Listener return values are ignored; the filter's own result does not depend on them.
            listener.dataReceived(data);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addListener(final PS2DataListener listener) {
        this.listeners.add(listener);
    }

    /**
     * {@inheritDoc}
     */
    public void removeListener(final PS2DataListener listener) {
        this.listeners.remove(listener);
    }

}
