/*
 * An unchecked exception that wraps the cause of a failed zipped-file read under one fixed
 * message.
 */
package dk.talnotia.eclub.gl.payment.invoice;

public class ZippedOutFileReadException extends RuntimeException{

    private static final String MESSAGE = "An error occured while reading zipped out file!";
    
    public ZippedOutFileReadException(Throwable e) {
        super(MESSAGE, e);
    }

}
