package com.dorviren.server.translation;

/**
 * TranslationsDTO
 */
public class TranslationsDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
