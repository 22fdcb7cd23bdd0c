/*
 * Supplies the items of one scope only; MasterScopedBuilder calls it for each scope on the path.
 */
package dk.talnotia.eclub.base.scope;

import java.util.Collection;

/**
 * Gives the master scoped items defined exactly in a scope.
 *
 * @param <T> the item class
 */
public interface MasterScopedCollectionFactory<T extends MasterScoped>
{
    Collection<T> get( Scope scope );
}
