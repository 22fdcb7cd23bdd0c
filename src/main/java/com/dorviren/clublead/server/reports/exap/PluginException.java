/*
 * Marks plugin failures as ClientException, carrying either a message, a cause, or both.
 */
package com.dorviren.clublead.server.reports.exap;

import dk.talnotia.eclub.util.ClientException;

/**
 * A plugin (apply step, action, payment collection plugin) could not do its work; shown to the user.
 */
public class PluginException extends ClientException {

    private static final long serialVersionUID = 1L;

    public PluginException(String message) {
        super(message);
    }

    public PluginException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message comes from whatever ClientException does with it.
     */
    public PluginException(Throwable cause) {
        super(cause);
    }
}
