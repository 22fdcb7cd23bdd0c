package dk.talnotia.eclub.base;

/**
 * A configurable strategy, chosen by class name in system properties and shown by its localized
 * name. Implementations need a public no-argument constructor.
 */
public interface Policy extends Localizable
{
}
