/*
 * Checked client exception for a timed-out extract, either bare or wrapping the exception that
 * caused it.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.util.ClientException;

/**
 * Exception signaling a timed out extract.
 *
 */
public class ExtractTimeoutException extends ClientException {

    private static final long serialVersionUID = 8836503530628421469L;

    public ExtractTimeoutException() {
        super();
    }

    public ExtractTimeoutException(Throwable e) {
        super(e);
    }
}
