/*
 * Merges one or more parsed batch error logs into one view. It keeps every correlation id, all
 * errors concatenated in input order, and the raw document only when exactly one log was given.
 */
package dk.talnotia.eclub.jobs;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public final class BatchErrorLogDTO implements Serializable {

    private static final long serialVersionUID = 1013147560316782682L;

    private final List<String> logCorrelationIds;
    private final List<BatchErrorItem> errors;
    private final MIMEDocument raw;

    public BatchErrorLogDTO(List<ParsedBatchErrorLog> singleLogs) {
        // An empty list throws IllegalArgumentException; a null list fails at isEmpty with
        // NullPointerException.
        Preconditions.checkArgument(!singleLogs.isEmpty(), "No batch log");
        logCorrelationIds = singleLogs.stream().map(ParsedBatchErrorLog::getLogCorrelationId).collect(Collectors.toList());
        errors = singleLogs.stream().flatMap(l -> l.getErrors().stream()).collect(Collectors.toList());
        // With two or more logs there is no single raw document, so getRaw returns absent.
        raw = singleLogs.size() > 1 ? null : singleLogs.get(0).getRaw();
    }

    public Optional<String> getLogCorrelationId() {
        // Absent when several logs were merged; for example, two logs give two ids and no single
        // id.
        return logCorrelationIds.size() > 1 ? Optional.absent() : Optional.of(logCorrelationIds.iterator().next());
    }

    public List<BatchErrorItem> getErrors() {
        return errors;
    }

    public Optional<MIMEDocument> getRaw() {
        return Optional.fromNullable(raw);
    }
}
