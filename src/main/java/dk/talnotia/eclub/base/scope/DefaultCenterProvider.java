/*
 * Hands each lookup to whatever ScopeProvider.getGlobal() returns at call time; the provider keeps
 * no structure of its own.
 */
package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.common.base.scope.CenterKey;

/**
 * Gives the centers of the current scope structure.
 */
public class DefaultCenterProvider implements CenterProvider
{
    @Override
    public CenterInfo getCenter( CenterKey centerKey )
    {
        return ScopeProvider.getGlobal().getCenter( centerKey );
    }
}
