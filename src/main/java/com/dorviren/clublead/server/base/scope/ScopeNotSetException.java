package com.dorviren.clublead.server.base.scope;

import dk.talnotia.eclub.util.ClientException;

/**
 * Signals that a scope has not been set.
 */
public class ScopeNotSetException extends ClientException {

}
