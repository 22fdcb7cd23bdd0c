package com.dorviren.server.translation;

/**
 * TranslationTableDTO
 */
public class TranslationTableDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
