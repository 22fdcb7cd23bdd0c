/*
 * Lets an update carry translations to store; `TranslationServiceBean` treats null as "nothing
 * changed".
 */
package com.dorviren.server.translation;

/**
 * Carries translations to store together with an update.
 */
public interface TranslationUpdater
{
	/**
	 * @return the translations to store, or null when none changed
	 */
	TranslationsDTO getUpdatedTranslations();

	/**
	 * Sets the translations to store. Only updates whose translations are edited by the client
	 * support this.
	 *
	 * @throws UnsupportedOperationException by default
	 */
	default void setUpdatedTranslations(TranslationsDTO translations)
	{
		// The message names the implementing class, through `getClass()`.
		throw new UnsupportedOperationException(getClass().getSimpleName() + " takes no translations");
	}
}
