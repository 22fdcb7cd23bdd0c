/*
 * Holds the counts of one import run as immutable values, all fixed by the constructor.
 */
package com.dorviren.server.translation;

/**
 * What a translation import did.
 */
public final class TranslationImportResultDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The count of lines the import was given.
	 */
	private final int linesToImport;
	private final int updatedTranslations;
	private final int deletedTranslations;
	/**
	 * The lines whose source key matched no text.
	 */
	private final int nonMatchingSourceKeys;

	public TranslationImportResultDTO(int linesToImport, int updatedTranslations, int deletedTranslations, int nonMatchingSourceKeys)
	{
		this.linesToImport = linesToImport;
		this.updatedTranslations = updatedTranslations;
		this.deletedTranslations = deletedTranslations;
		this.nonMatchingSourceKeys = nonMatchingSourceKeys;
	}

	public int getLinesToImport()
	{
		return linesToImport;
	}

	public int getUpdatedTranslations()
	{
		return updatedTranslations;
	}

	public int getDeletedTranslations()
	{
		return deletedTranslations;
	}

	public int getNonMatchingSourceKeys()
	{
		return nonMatchingSourceKeys;
	}
}
