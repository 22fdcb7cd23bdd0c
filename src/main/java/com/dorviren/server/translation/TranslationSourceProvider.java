package com.dorviren.server.translation;

import com.dorviren.common.translation.TranslationSourceType;

/**
 * Gives the translations of a text of a given kind.
 */
public interface TranslationSourceProvider
{
	/**
	 * @return the translations of the text of the given kind, or null when there are none
	 */
	TranslationSourceDTO getTranslationSource(TranslationSourceType sourceType);
}
