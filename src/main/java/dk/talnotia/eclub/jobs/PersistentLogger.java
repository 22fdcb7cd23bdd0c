package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * transient log is placed on batchlog only upon completion of batch job while
 * persistent is placed on the log as soon as the log method is invoked making
 * this suitable for long running powerful batches where some errors needs to be
 * known while the batch runs
 */
public interface PersistentLogger {

    void fatal(Exception e);

    void fatal(String id, Exception e);

    void fatal(String id, Exception e, Scope scope);

    void fatal(String id, Exception e, Object entity, FederatedIntegerKey key);

    void error(String id);

    void error(String id, Exception e);

    void error(String id, Scope scope);

    void error(String id, Exception e, Scope scope);

    void error(String id, Object entity, FederatedIntegerKey key);

    void error(String id, Exception e, Object entity, FederatedIntegerKey key);

    void warn(String id);

    void warn(String id, Scope scope);

    void warn(String id, Object entity, FederatedIntegerKey key);

}
