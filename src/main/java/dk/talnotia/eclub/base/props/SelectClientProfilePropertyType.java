/*
 * Inherits all integer property handling unchanged, and only the type differs.
 */
package dk.talnotia.eclub.base.props;

public class SelectClientProfilePropertyType extends IntegerPropertyType {}
