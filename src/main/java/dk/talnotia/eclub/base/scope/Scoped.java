/*
 * Lets an object report the one scope it belongs to.
 */
package dk.talnotia.eclub.base.scope;

/**
 * Something that belongs to a scope.
 */
public interface Scoped
{
    Scope getScope();
}
