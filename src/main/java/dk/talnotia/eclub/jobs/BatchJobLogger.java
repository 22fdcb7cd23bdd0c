/*
 * Collects a batch job's warnings, errors and fatal errors in two places. Each one is written to
 * the SLF4J logger given to the constructor and appended as a timestamped node to an in-memory
 * Data tree, and a per-kind counter is incremented. Public overloads go through createWarning,
 * createError or createFatalError, which count, log and build the entry, then may add scope, or
 * entity and person, nodes to the entry returned. getLog and the counters expose the result until
 * clear reports the totals on the class's own logger and starts a fresh tree with zeroed counters.
 */
package dk.talnotia.eclub.jobs;

import com.dorviren.clublead.CorrelationID;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatchJobLogger implements PersistentLogger {
    /**
     * Node names in the Data tree. ERROR and FATAL_ERROR name entries under the root, and
     * DESCRIPTION, DETAILS, PERSON, ENTITY and STACK_TRACE their children. LOG_CORRELATION_ID sits
     * directly at the root.
     */
    public static final String ERROR = "error";
    public static final String FATAL_ERROR = "fatalError";
    public static final String DESCRIPTION = "description";
    public static final String DETAILS = "details";
    public static final String PERSON = "person";
    public static final String ENTITY = "entity";
    public static final String STACK_TRACE = "stackTrace";
    public static final String LOG_CORRELATION_ID = "logCorrelationID";

    /**
     * Static logger used only by clear for the end-of-run summary, separate from the per-job
     * logger.
     */
    private static final Logger log = LoggerFactory.getLogger(BatchJobLogger.class);

    /**
     * Replaced, not emptied, by clear, so a tree obtained earlier from getLog keeps the old
     * entries.
     */
    private Data dataLog = new Data();
    private int totalWarnings = 0;
    private int totalErrors = 0;
    private int totalFatalErrors = 0;
    private final Logger logger;

    public BatchJobLogger(Logger logger) {
        this.logger = logger;
    }

    /**
     * @return the total error log
     */
    public final Data getLog() {
        // Returns the live tree, so later entries appear in it until clear swaps it out.
        return dataLog;
    }

    /**
     * @return the number of errors encountered
     */
    public final int getTotalErrors() {
        return totalErrors;
    }

    /**
     * @return the number of fatal errors encountered
     */
    public final int getTotalFatalErrors() {
        return totalFatalErrors;
    }

    /**
     * @return the number of warnings encountered
     */
    public final int getTotalWarnings() {
        return totalWarnings;
    }

    // /////////////////////////////////////////////////////////////////
    //
    // Fatal error
    //
    // /////////////////////////////////////////////////////////////////
    private void appendErrorInfo(Data data, Object entity, FederatedIntegerKey person) {
        // A null entity or person is skipped, so a call may add neither node.
        if (person != null) {
            // Written as the PERSON-type login name, the same text getAdditionalInfo puts in the
            // log line.
            data.addNode(PERSON, person.toLoginName(LoginNameType.PERSON));
        }
        if (entity != null) {
            data.addNode(ENTITY, entity.toString());
        }
    }

    private void appendErrorInfo(Data data, Scope scope) {
        // No null check: a null scope throws NullPointerException after the entry has already been
        // counted, logged and added to the tree.
        data.addNode("scope", scope.getName());
    }

    private Data createFatalError(String description, Exception e, Object entity, FederatedIntegerKey person) {
        totalFatalErrors++;

        // Fatal errors always log the full throwable, unlike createError, which keeps only the
        // message for client exceptions.
        logger.error("Fatal: " + description + getAdditionalInfo(entity, person), e);

        // Here entity and person reach only the log line; the public fatal overload adds them as
        // nodes afterwards.
        return addErrorToData(FATAL_ERROR, description, e);
    }

    private String getAdditionalInfo(Object entity, FederatedIntegerKey person) {
        // Both null give an empty suffix. Otherwise, for example, entity "E1" with no person gives
        // " - entity=E1, " including the trailing comma and space.
        if (entity == null && person == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        sb.append(" - ");

        if (entity != null) {
            sb.append("entity=");
            sb.append(entity.toString());
            sb.append(", ");
        }
        if (person != null) {
            sb.append("person=");
            sb.append(person.toLoginName(LoginNameType.PERSON));
        }
        return sb.toString();
    }

    public void fatal(Exception e) {
        // Uses the exception's toString as the description, so a null e throws
        // NullPointerException here.
        createFatalError(e.toString(), e, null, null);
    }

    public void fatal(String description, Exception e) {
        createFatalError(description, e, null, null);
    }

    public void fatal(String description, Exception e, Scope scope) {
        // The scope goes only into the tree; the log line carries no scope because entity and
        // person are null.
        Data fatalError = createFatalError(description, e, null, null);
        appendErrorInfo(fatalError, scope);

    }

    public void fatal(String description, Exception e, Object entity, FederatedIntegerKey personKey) {
        Data fatalError = createFatalError(description, e, entity, personKey);
        appendErrorInfo(fatalError, entity, personKey);
    }

    // /////////////////////////////////////////////////////////////////
    //
    // Error
    //
    // /////////////////////////////////////////////////////////////////

    private Data createError(String description, Exception e, Object entity, FederatedIntegerKey personKey) {
        totalErrors++;

        if (e != null) {
            // A ClientException or ClientRuntimeException is logged by message only, with no stack
            // trace. For example, description "Failed" with no entity or person gives "Failed :
            // msg".
            if (notClientException(e)) {
                // We're probably logging an unexpected error.
                // The complete stack trace should be shown as well.
                logger.error(String.format("%s %s", description, getAdditionalInfo(entity, personKey)), e);
            } else {
                logger.error(String.format("%s %s: %s", description, getAdditionalInfo(entity, personKey), e.getMessage()));
            }
        } else { // No exception: log without a throwable
            logger.error(String.format("%s %s", description, getAdditionalInfo(entity, personKey)));
        }

        // Whatever kind of exception it is, the tree entry still gets the full stack trace when e
        // is non-null.
        return addErrorToData(ERROR, description, e);
    }

    private boolean notClientException(Exception e) {
        return !(e instanceof ClientException || e instanceof ClientRuntimeException);
    }

    private Data addErrorToData(String name, String description, Exception e) {
        Data data = new Data();
        // The timestamp is taken from ServerTimeSource when the entry is built and stored as its
        // toString text.
        data.addNode("time", ServerTimeSource.getDate().toString());
        data.addNode(DESCRIPTION, description);

        if (e != null) {
            data.addNode(DETAILS, e.toString());
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Printing into a byte buffer and decoding with the same Data.CHARSET turns the
                // trace into a string without a charset mismatch.
                e.printStackTrace(new PrintStream(bos, false, Data.CHARSET.name()));
                String stackTrace = bos.toString(Data.CHARSET.name());
                data.addNode(STACK_TRACE, stackTrace);
            } catch (UnsupportedEncodingException e1) {
                // Turns the checked encoding exception into an unchecked one, so no caller needs a
                // throws clause.
                throw new IllegalStateException("The charset used for XML data must be supported.");
            }
        }

        // Errors and fatal errors both pass through here, so the node name is all that tells them
        // apart in the tree.
        dataLog.addNode(name, data);
        return data;
    }

    public void error(String description) {
        createError(description, null, null, null);
    }

    public void error(String description, Exception e) {
        createError(description, e, null, null);
    }

    public void error(String description, Scope scope) {
        Data error = createError(description, null, null, null);
        appendErrorInfo(error, scope);
    }

    public void error(String description, Exception e, Scope scope) {
        Data error = createError(description, e, null, null);
        appendErrorInfo(error, scope);
    }

    public void error(String description, Object entity, FederatedIntegerKey personKey) {
        // Entity and person reach both the log line and the tree, but with no exception there are
        // no details or stack-trace nodes.
        Data error = createError(description, null, entity, personKey);
        appendErrorInfo(error, entity, personKey);
    }

    public void error(String description, Exception e, Object entity, FederatedIntegerKey personKey) {
        Data error = createError(description, e, entity, personKey);
        appendErrorInfo(error, entity, personKey);
    }

    // /////////////////////////////////////////////////////////////////
    //
    // Warning
    //
    // /////////////////////////////////////////////////////////////////

    private Data createWarning(String description) {
        // Warnings log only the description; entity, person or scope go into the tree alone,
        // through the public overloads.
        totalWarnings++;

        logger.warn(description);

        Data warning = new Data();
        warning.addNode("time", ServerTimeSource.getDate().toString());
        warning.addNode(DESCRIPTION, description);

        // The node name is the literal "warning", with no constant alongside ERROR and
        // FATAL_ERROR.
        dataLog.addNode("warning", warning);
        return warning;
    }

    public void warn(String description) {
        createWarning(description);
    }

    public void warn(String description, Scope scope) {
        Data warning = createWarning(description);
        appendErrorInfo(warning, scope);
    }

    public void warn(String description, Object entity, FederatedIntegerKey personKey) {
        Data warning = createWarning(description);
        appendErrorInfo(warning, entity, personKey);
    }

    public void debug(Object data) {
        // String.valueOf prints null as "null" instead of throwing, and the string is built even
        // when debug is disabled.
        logger.debug(String.valueOf(data));
    }

    public void setLogCorrelationID(@Nullable final CorrelationID correlationID) {
        // A null id leaves the tree unchanged.
        if (correlationID != null) {
            dataLog.addNode(LOG_CORRELATION_ID, correlationID.toString());
        }
    }

    public void debug(String message, Object... objects) {
        logger.debug(message, objects);
    }

    public void trace(String message, Object... objects) {
        logger.trace(message, objects);
    }
    
    public void info(String message, Object... objects) {
        logger.info(message, objects);
    }
    
    public Logger getLogger(){
        return this.logger;
    }

    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    public boolean hasErrors() {
        // Warnings are ignored; only errors and fatal errors count.
        return totalErrors > 0 || totalFatalErrors > 0;
    }
    
    public void clear() {
        // Each total is reported only when non-zero, before the reset. For example, 2 errors under
        // logger x give "There was 2 errors during processing of x".
        if (totalErrors > 0) {
            log.error("There was {} errors during processing of {}", totalErrors, logger.getName());
        }
        if (totalFatalErrors > 0) {
            log.error("There was {} fatal errors during processing of {}", totalFatalErrors, logger.getName());
        }
        if (totalWarnings > 0) {
            log.warn("There was {} warnings during processing of {}", totalWarnings, logger.getName());
        }
        dataLog = new Data();
        totalErrors = 0;
        totalFatalErrors = 0;
        totalWarnings = 0;
    }

}
