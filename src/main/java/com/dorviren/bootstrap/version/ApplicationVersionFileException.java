/*
 * Read or write failure on the version file; as an ApplicationInfoException subtype it satisfies
 * the interface's throws clauses.
 */
package com.dorviren.bootstrap.version;

public class ApplicationVersionFileException extends ApplicationInfoException {

    /** Serial Version UID. */
    private static final long serialVersionUID = 4858094025256278863L;

    public ApplicationVersionFileException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
    
}
