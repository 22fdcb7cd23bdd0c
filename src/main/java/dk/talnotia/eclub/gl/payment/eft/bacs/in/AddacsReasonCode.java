/*
 * Maps the one-character reason codes of incoming ADDACS records to constants with readable
 * messages. getById scans values() in declaration order and returns the first constant whose code
 * equals the given character, or null when none matches, so callers must handle null.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.in;

public enum AddacsReasonCode {
    INSTRUCTION_CANCELLED('0', "Cancelled, Refer to payer"),
    INSTRUCTION_CANCELLED_BY_PAYER('1', "Cancelled by payer"),
    PAYER_DECEASED('2', "Payer deceased"),
    ACCOUNT_TRANSFERRED('3', "Account transferred to new bank"),
    ACCOUNT_CLOSED('B', "Account closed"),
    ACCOUNT_CHANGED_BRANCH('C', "Account transferred to new branch"),
    ADVANCED_NOTICE_DISPUTED('D', "Advanced Notice disputed"),
    INSTRUCTION_AMENDED('E', "Instruction amended"),
    INSTRUCTION_REINSTATED('R', "Instruction re-instated");

    private char code;
    private final String message;

    AddacsReasonCode(char code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public char getCode() {
        return code;
    }

    /**
     * The comparison is case-sensitive, so getById('b') returns null rather than ACCOUNT_CLOSED.
     */
    public static AddacsReasonCode getById(char id) {
        for(AddacsReasonCode value : AddacsReasonCode.values())
            if(id == value.code)
                return value;
        return null;
    }
}
