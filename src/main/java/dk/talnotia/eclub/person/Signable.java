/*
 * Marker interface with no methods; the signable document and receipt DTOs implement it.
 */
package dk.talnotia.eclub.person;

public interface Signable {

}
