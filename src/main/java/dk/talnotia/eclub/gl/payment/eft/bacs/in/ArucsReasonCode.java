/*
 * Translates one-character ARUCS reason codes into constants that carry a display message. getById
 * scans values() linearly and yields null for a character that no constant uses, such as '1' or
 * '4'.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.in;

public enum ArucsReasonCode {
    INVALID_DETAILS('0', "Invalid Details"),
    BENEFICIARY_DECEASED('2', "Beneficiary Deceased"),
    ACCOUNT_TRANSFERRED('3', "Account Transferred"),
    NO_ACCOUNT('5', "No account"),
    ACCOUNT_CLOSED('B', "Account closed"),
    REQUESTED_BY_ORIGINATOR('C', "Requested by originator");

    private char code;
    private final String message;

    ArucsReasonCode(char code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public char getCode() {
        return code;
    }

    public static ArucsReasonCode getById(char id) {
        for(ArucsReasonCode value : ArucsReasonCode.values())
            if(id == value.code)
                return value;
        return null;
    }
}
