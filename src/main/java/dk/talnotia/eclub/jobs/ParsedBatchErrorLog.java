/*
 * Immutable result of parsing a batch error log: the correlation id, the error items in parsed
 * order, and the unchanged source document. The list is stored as passed.
 */
package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.util.MIMEDocument;

import java.util.List;

public final class ParsedBatchErrorLog {

    private final String logCorrelationId;
    private final List<BatchErrorItem> errors;
    private final MIMEDocument raw;

    public ParsedBatchErrorLog(String logCorrelationId, List<BatchErrorItem> errors, MIMEDocument raw) {
        this.logCorrelationId = logCorrelationId;
        this.errors = errors;
        this.raw = raw;
    }

    public String getLogCorrelationId() {
        return logCorrelationId;
    }

    public List<BatchErrorItem> getErrors() {
        return errors;
    }

    public MIMEDocument getRaw() {
        return raw;
    }

}
