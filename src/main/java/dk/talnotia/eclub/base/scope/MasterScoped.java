/*
 * Identifies an item by its global id together with the scope it is defined in.
 */
package dk.talnotia.eclub.base.scope;

/**
 * Something defined in a scope under a global id; a definition in a lower scope with the same
 * global id overrides it there.
 */
public interface MasterScoped
{
    String getGlobalId();

    Scope getScope();
}
