package com.dorviren.server.translation;

/**
 * TranslationSourceDTO
 */
public class TranslationSourceDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
