/*
 * Client runtime exception carrying two counts, clipcards and credit note lines, which
 * getResourceKeyArguments returns in that order as the arguments of the localized message.
 */
package com.dorviren.server.subscription;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

public class AmountOfClipcardsNotSameAsCreditLinesException extends ClientRuntimeException {

    private static final long serialVersionUID = 1L;
    private final int clipcards;
    private final int creditNoteLines;

    public AmountOfClipcardsNotSameAsCreditLinesException(int clipcards, int creditNoteLines) {
        this.clipcards = clipcards;
        this.creditNoteLines = creditNoteLines;
    }

    public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
        // Both ints are autoboxed to Integer, and the formatter is not used.
        return new Object[] { clipcards, creditNoteLines };
    }
}
