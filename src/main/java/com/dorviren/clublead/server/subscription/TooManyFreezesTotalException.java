/*
 * Freeze failure that carries only the permitted freeze count, which it returns as its single
 * message argument.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class TooManyFreezesTotalException extends FreezeException {

    private final int maxFreezes;

    public TooManyFreezesTotalException(int maxFreezes) {
        this.maxFreezes = maxFreezes;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] {
                Integer.toString(maxFreezes) };
    }
}
