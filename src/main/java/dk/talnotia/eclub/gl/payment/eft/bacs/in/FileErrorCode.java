/*
 * Maps file-level error codes, currently only 'A' for an illegal originator sort code, to
 * messages. Unlike the reason-code enums, getById throws an EJBException for an unrecognised
 * character instead of returning null.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.in;

import javax.ejb.EJBException;

/**
 * File error codes
 */
public enum FileErrorCode {
    ILLEGAL_ORIGINATOR_SORT_CODE('A', "Illegal originator sort code");

    private char code;
    private final String message;

    FileErrorCode(char code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public char getCode() {
        return code;
    }

    public static FileErrorCode getById(char id) {
        for(FileErrorCode value : FileErrorCode.values())
            if(id == value.code)
                return value;
        throw new EJBException("Could not recognize Auddis code: "+id);
    }
}
