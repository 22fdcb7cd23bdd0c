/*
 * Declares an empty marker interface with no members.
 */
package dk.talnotia.eclub.util.swt.composite;

public interface IClubLeadWizardCache {

}
