/*
 * Stored lookups of master scoped items by scope, by global id, or by both.
 */
package dk.talnotia.eclub.base.scope;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;

/**
 * Finders of master scoped entities; the scope is given as its type id and id.
 *
 * @param <T> the entity class
 */
public interface MasterScopedEntityHome<T extends MasterScoped>
{
    /**
     * Declares ObjectNotFoundException for a scope and global id pair with no match.
     */
    T findByScopeAndGlobalId( String scopeType, int scopeId, String globalId ) throws ObjectNotFoundException;

    Collection<? extends T> findByScope( String scopeType, int scopeId );

    Collection<? extends T> findByGlobalId( String globalId );
}
