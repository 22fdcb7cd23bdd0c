/*
 * Holds the agreement reference string, set only by the constructor, for the resolver's agreement
 * lookups; null means no agreements are found.
 */
package dk.talnotia.eclub.gl.payment.eft;

public class FullAgreementReference {
    private String clubLeadReference;

    public FullAgreementReference(String clubLeadReference) {
        this.clubLeadReference = clubLeadReference;
    }

    public String getClubLeadReference() {
        return clubLeadReference;
    }
}
