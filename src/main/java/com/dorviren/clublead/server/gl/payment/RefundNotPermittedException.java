/*
 * Client exception with a fixed message stating that the payment cycle configuration permits no
 * refunds.
 */
package com.dorviren.clublead.server.gl.payment;

import dk.talnotia.eclub.util.ClientException;

@SuppressWarnings("serial")
public class RefundNotPermittedException extends ClientException {

    public RefundNotPermittedException() {
        super("Refunds are not permitted in the payment cycle configuration");
    }
}
