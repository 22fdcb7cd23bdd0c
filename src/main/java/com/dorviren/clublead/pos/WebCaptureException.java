/*
 * Checked exception for web capture errors. It stores an error code, description, comment,
 * third-party error and parameter name. Through ExtendedLocalizable it supplies the EXCEPTIONS
 * bundle, a key name derived from the class name, and a fixed six-slot argument array for message
 * formatting.
 */
package com.dorviren.clublead.pos;

import dk.talnotia.eclub.util.ExtendedLocalizable;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.ResourceBundleType;

public class WebCaptureException extends Exception implements ExtendedLocalizable {

    private final String errorCode;
    private final String errorDescription;
    private final String comment;
    private final String thirdPartyError;
    private final String paramName;

    /**
     * The short form leaves thirdPartyError and paramName null. They become empty strings when
     * formatted.
     */
    public WebCaptureException(String errorCode, String errorDescription, String comment) {
        this(errorCode, errorDescription, comment, null, null);
    }

    public WebCaptureException(String errorCode, String errorDescription, String comment, String thirdPartyError, String paramName) {
        // The message is code and description joined by ": ". For example, ("E1", "Declined")
        // gives "E1: Declined", and a null code gives "null: Declined".
        super(errorCode + ": " + errorDescription);
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.comment = comment;
        this.thirdPartyError = thirdPartyError;
        this.paramName = paramName;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getComment() {
        return comment;
    }

    public String getParamName() {
        return paramName;
    }

    public String getThirdPartyError() {
        return thirdPartyError;
    }

    @Override
    public ResourceBundleType getResourceBundleType() {
        return ResourceBundleType.EXCEPTIONS;
    }
    
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter localizableArgumentsFormatter) {
        String errorCode = (this.getErrorCode() == null) ? "" : (this.getErrorCode());
        String description = (this.getErrorDescription() == null) ? "" : (this.getErrorDescription());
        String comment = (this.getComment() == null) ? "" : (this.getComment());
        String thirdPartyError = (this.getThirdPartyError() == null) ? "" : this.getThirdPartyError();
        String paramName = (this.getParamName() == null) ? "" : this.getParamName();
        return new Object[] { getMessage(), errorCode, description, comment, thirdPartyError, paramName };
    }

    @Override
    public String getResourceKeyName() {
        String name = this.getClass().getSimpleName();
        name = name.replace("Exception", "");
        return name;
    }
}
