/*
 * Lists AUDDIS reason codes as constants that pair a single character with a message for display.
 * getById compares the character against each constant's code in declaration order and returns
 * null when nothing matches, so an unknown code is signalled by null rather than by an exception.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.in;

/**
 * Auddis Reason Codes
 */
public enum AuddisReasonCode {
    INSTRUCTION_CANCELLED_BY_PAYER('1', "Instruction cancelled by payer"),
    PAYER_DECEASED('2', "Payer deceased"),
    ACCOUNT_TRANSFERRED('3', "Account transferred to new bank"),
    NO_ACCOUNT('5', "No account"),
    NO_INSTRUCTION('6', "No instruction"),
    AMOUNT_NOT_ZERO('7', "DDI amount not zero"),
    ACCOUNT_CLOSED('B', "Account closed"),
    ACCOUNT_CHANGED_BRANCH('C', "Account transferred to different branch"),
    INVALID_ACCOUNT_TYPE('F', "Invalid account type"),
    BANK_NOT_ACCEPTING('G', "Bank will not accept DDI on account"),
    INSTRUCTION_EXPIRED('H', "Instruction has expired"),
    PAYER_REF_NOT_UNIQUE('I', "Payer reference not unique"),
    INSTRUCTION_CANCELLED_BY_BANK('K', "Instruction cancelled by paying bank"),
    INCORRECT_PAYER_ACCOUNT_DETAILS('L', "Incorrect payer account details"),
    INCOMPATIBLE_CODE('M', "Transaction code / User status incompatible"),
    TRANSACTION_DISALLOWED('N', "Transaction disallowed at payer's branch"),
    INVALID_REFERENCE('O', "Invalid reference"),
    PAYER_NAME_NOT_PRESENT('P', "Payer's Name not present"),
    NO_SERVICE_USER_NAME('Q', "Service User's name blank");

    /**
     * Nothing in the enum reassigns the code after construction; if two constants shared a code,
     * getById would return the one declared first.
     */
    private char code;
    private final String message;

    AuddisReasonCode(char code, String message) {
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
     * The lookup is case-sensitive; getById('4') returns null because no constant uses '4'.
     */
    public static AuddisReasonCode getById(char id) {
        for(AuddisReasonCode value : AuddisReasonCode.values())
            if(id == value.code)
                return value;
        return null;
    }
}
