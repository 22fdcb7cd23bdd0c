/*
 * A single predicate over scopes, which ScopeFilterUtil and ScopeList apply and combine.
 */
package dk.talnotia.eclub.base.scope;

/**
 * Decides which scopes may be shown or chosen.
 */
public interface ScopeFilter
{
    boolean isValid( Scope scope );
}
