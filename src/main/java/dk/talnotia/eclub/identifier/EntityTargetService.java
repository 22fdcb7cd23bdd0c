package dk.talnotia.eclub.identifier;

import com.dorviren.clublead.server.base.RefType;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

/**
 * @param <R> reference type of the targets of this service
 */
public interface EntityTargetService<R> extends Localizable, Serializable {
    /**
     * Identifies a service
     */
    short getId();

    /**
     * Reference type of the targets of this service
     */
    RefType<R> getRefType();

    /**
     * @return A display name for the assignee
     */
    String getTargetName(R ref);

    /**
     * The reference has the type given by getRefType.
     */
    String formatTargetKey(R reference);

    Scope getTargetScope(R ref);

    /**
     * Whether targets are resolved in a sandbox scope instead of getTargetScope.
     */
    boolean useSandBoxScope();

    /**
     * @return Whether entities in this service can have multiple identifiers of the same {@link IdentityMethod} at any one time
     */
    boolean allowMultiple();
}
