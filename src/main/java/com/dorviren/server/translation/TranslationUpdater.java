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
}
