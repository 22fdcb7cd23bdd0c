/*
 * Checked exception for ClearTax failures, whose message can be built from an HTTP status and the
 * error list the service returned.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.dorviren.clublead.server.hook.cleartax.model.CTError;

import java.util.List;
import java.util.stream.Collectors;

public class ClearTaxException extends Exception {

    private static final long serialVersionUID = -7381263631770520458L;

    public ClearTaxException(String message) {
        super(message);
    }

    public ClearTaxException(String errorCode, List<CTError> errors) {
        // For example, status 400 with errors a and b gives: Respond with invalid http status
        // code: 400 messages: a, b. A null or empty list puts message was not provided in place of
        // the messages.
        super(String.format("Respond with invalid http status code: %s messages: %s",errorCode,parseErrorMessages(errors)));
    }

    public ClearTaxException(int errorCode, List<CTError> errors) {
        this(Integer.toString(errorCode), errors);
    }

    private static String parseErrorMessages(List<CTError> errors) {
        if(errors == null || errors.isEmpty()) {
           return "message was not provided";
        }
        return errors.stream().
            map(CTError::getErrorMessage).
            collect(Collectors.joining(", "));
    }

    public ClearTaxException(String message, Throwable cause) {
        super(message, cause);
    }
}
