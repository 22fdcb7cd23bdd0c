/*
 * Freeze error with no fields of its own, for when a freeze is not allowed at all.
 */
package com.dorviren.clublead.server.subscription;

public class FreezeNotAllowedException extends FreezeException {
    
}
