/*
 * Builds the outgoing record with transaction code 03. It passes code 3 and all of its other
 * arguments to the shared base, which lays out every field.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out;

/**
 * Outgoing record with transaction code 03: cancels a payer's agreement (sign-off). The field layout is
 * that of {@link TC_03_04_Base}.
 */
public class TC03 extends TC_03_04_Base {

    public TC03(String payeeBankgiroNo, String payerNo, String payerBankRegNo, String payerBankAccNo, String ssn, Integer maxAmount) {
        super(3, payeeBankgiroNo, payerNo, payerBankRegNo, payerBankAccNo, ssn, maxAmount);
    }
}
