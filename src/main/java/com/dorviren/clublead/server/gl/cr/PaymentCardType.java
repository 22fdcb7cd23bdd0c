package com.dorviren.clublead.server.gl.cr;

/**
 * PaymentCardType
 */
public class PaymentCardType implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
