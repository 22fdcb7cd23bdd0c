/*
 * Declares no constructor, so only the implicit no-argument one exists.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

@SuppressWarnings("serial")
public final class ClipSizeNotSupportedException extends ClientException {

}
