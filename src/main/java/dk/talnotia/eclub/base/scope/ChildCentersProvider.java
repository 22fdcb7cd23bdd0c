/*
 * Maps a scope to a list of centers; implementations decide which centers count.
 */
package dk.talnotia.eclub.base.scope;

import java.util.List;

/**
 * Gives the centers that count as the children of a scope.
 */
public interface ChildCentersProvider
{
    List<CenterInfo> getChildCenters( Scope scope );
}
