package com.dorviren.clublead.server.gl.cr;

/**
 * CardTransactionAuthorizationCode
 */
public class CardTransactionAuthorizationCode implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
