/*
 * Holds the reason codes that explain an ARUDD status, each a single character paired with a
 * message. getById walks values() and returns the constant whose code equals the argument; an
 * unknown character gives null rather than an exception.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.in;

/**
 * Codes to explain Arudd status
 */
public enum AruddReasonCode {
    REFER_TO_PAYER('0', "Refer to payer"),
    INSTRUCTION_CANCELLED('1', "Instruction cancelled"),
    PAYER_DECEASED('2', "Payer deceased"),
    ACCOUNT_TRANSFERRED('3', "Account transferred"),
    ADVANCED_NOITICE_DISPUTED('4', "Advanced Notice disputed"),
    NO_ACCOUNT('5', "No account"),
    NO_INSTRUCTION('6', "No instruction"),
    AMOUNT_DIFFERS('7', "Amount differs"),
    AMOUNT_NOT_YET_DUE('8', "Amount not due"),
    PRESENTATION_OVERDUE('9', "Presentation overdue"),
    SERVICE_USER_DIFFERS('A', "Service user differs"),
    ACCOUNT_CLOSED('B', "Account closed");

    private char code;
    private final String message;

    AruddReasonCode(char code, String message) {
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
     * Only the digits '0' to '9' and the letters 'A' and 'B' match; for example, getById('A')
     * returns SERVICE_USER_DIFFERS.
     */
    public static AruddReasonCode getById(char id) {
        for(AruddReasonCode value : AruddReasonCode.values())
            if(id == value.code)
                return value;
        return null;
    }
}
