package com.dorviren.clublead.server.gl.mms;

import dk.talnotia.eclub.jobs.BatchJobLogger;

import javax.ejb.Local;

/**
 * Local EJB. Outcomes are written to the caller's batch job logger rather than thrown.
 */
@Local
public interface MMSAgreementStatusService {

    /**
     * Receive an incoming message and process it.
     *
     * @param logger The logger to which results can be logged.
     * @param xml    The XML message.
     * @return True if the XML was fully and successfully processed.
     */
    boolean processMessage(BatchJobLogger logger, String xml);
}
