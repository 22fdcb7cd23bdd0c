/*
 * Adds to Localizable the stable name by which a type constant is stored or sent outside the
 * system.
 */
package dk.talnotia.eclub.base;

/**
 * A type constant (usually an enum) that is localizable and has an external name used when it is
 * stored or sent outside the system.
 */
public interface IType extends Localizable
{
    String getExternalName();
}
