package com.dorviren.clublead.server.publicmessages;

/**
 * PublicMessageDTO
 */
public class PublicMessageDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
