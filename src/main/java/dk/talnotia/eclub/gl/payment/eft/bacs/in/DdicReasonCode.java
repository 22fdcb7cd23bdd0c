/*
 * Describes DDIC claim reasons keyed by a numeric code from 1 to 8, each with its explanatory
 * message. getByCode scans values() and returns the matching constant, or null for any other
 * number such as 0 or 9, so callers decide how to treat an unknown reason.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.in;

public enum DdicReasonCode {
    X_1(1, "Amount and / or date of DD differs from Advance Notice."),
    X_2(2, "No Advance Notice received by Payer/or the amount quoted is disputed."),
    X_3(3, "DDI cancelled by Paying Bank."),
    X_4(4, "Payer has cancelled DDI direct with Service user."),
    X_5(5, "No Instruction held. Payer disputes having given authority."),
    X_6(6, "Signature on DDI is fraudulent or not in accordance with account authorised signature(s)."),
    X_7(7, "Claim raised at Service user request after DD applied to Payer account."),
    X_8(8, "Service user name disputed. Payer does not recognise Service user collecting DD.");

    /**
     * Each constant's code equals the digit in its name, so X_3 carries 3.
     */
    private int code;
    private String message;

    DdicReasonCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }
    public String getMessage() {
        return message;
    }

    public static DdicReasonCode getByCode(int code) {
        for(DdicReasonCode value : DdicReasonCode.values())
            if(code == value.code)
                return value;
        return null;
    }
}
