/*
 * Declares no members, so implementing it adds only a type.
 */
package com.dorviren.clublead.server.file;

public interface ExchangedFileProcessor {
}
