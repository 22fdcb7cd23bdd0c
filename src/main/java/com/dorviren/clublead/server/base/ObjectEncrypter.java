/*
 * Contract for turning a value of type O into an encrypted string and back again.
 */
package com.dorviren.clublead.server.base;

public interface ObjectEncrypter<O>
{
    String encrypt( O o );

    O decrypt( String base64 );
}
