package dk.talnotia.eclub.gl.payment.eft.autogiro.privat;

/**
 * This class does not verify PayerNo, hence any length and structure is allowed.
 */
public class NoPayerChecker implements PayerNoChecker {
    private static final long serialVersionUID = 1350622784427431479L;
    @Override
    public boolean check(String payerNo) {
        // The argument is never read, so every value passes, including null and empty.
        return true;
    }
}
