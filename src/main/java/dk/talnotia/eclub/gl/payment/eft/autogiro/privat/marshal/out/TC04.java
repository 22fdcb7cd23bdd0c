/*
 * Builds the outgoing code-4 record by passing every field, with code 4 first, to TC_03_04_Base;
 * only for a rejection does it then overwrite two characters.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out;

/**
 * Outgoing record with transaction code 04: registers a new agreement (sign-up) of a payer. The field
 * layout is that of {@link TC_03_04_Base}; a rejection of a payer's application is marked "AV" at
 * offset 76.
 */
public class TC04 extends TC_03_04_Base {

    /**
     * @param reject true to answer a payer's application with a rejection instead of registering it
     */
    public TC04(String payeeBankgiroNo, String payerNo, String payerBankRegNo, String payerBankAccNo, String ssn, Integer maxAmount, boolean reject) {
        // The base constructor lays out the record first, so the AV written afterwards lands on
        // top of it; without reject, offsets 76 and 77 keep what the base put there.
        super(4, payeeBankgiroNo, payerNo, payerBankRegNo, payerBankAccNo, ssn, maxAmount);
        if (reject)
            fillString(76, 2, "AV");
    }
}
