/*
 * Checked exception for failures in reading or writing application version data; the three
 * constructors pass a message, a cause or both straight to Exception.
 */
package com.dorviren.bootstrap.version;

public class ApplicationInfoException extends Exception {

    /** Serial Version UID. */
    private static final long serialVersionUID = -81627406353718437L;
    
    public ApplicationInfoException(String message, Throwable cause) 
    { 
        super(message, cause); 
    }

    public ApplicationInfoException(String message) 
    { 
        super(message); 
    }

    public ApplicationInfoException(Throwable cause) 
    { 
        super(cause); 
    }

}
