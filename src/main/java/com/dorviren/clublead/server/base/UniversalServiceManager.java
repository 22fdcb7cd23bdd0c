/*
 * Declares the calls that code shared by client and server makes for system properties, center
 * attributes and translations, so the shared code does not depend on the side it runs on. Callers
 * get the implementation from UniversalServiceProvider.getManagerInstance().
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.common.translation.TranslationSourceType;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.person.AttributeValueMap;
import java.util.Set;

/**
 * Services that shared code (e.g. price and VAT calculation, conditions) uses both in the server and in
 * the client: system properties, center attributes and translations. Each side has its own
 * implementation, found through {@link UniversalServiceProvider}.
 */
public interface UniversalServiceManager
{
	/**
	 * The center's extended attribute values as seen from the given view source.
	 */
	AttributeValueMap getCenterExtendedAttributes(CenterKey centerKey, ViewSourceType viewSourceType);

	<I> Set<Scope> getSystemPropertyScopes(SystemPropertyKey<I> key);

	<I> I getSystemPropertyValue(SystemPropertyKey<I> key, Scope scope);

	<I> I getSystemPropertyValue(SystemPropertyKey<I> key, CenterKey centerKey);

	ScopeKey getTopScopeKey(SystemPropertyKey<?> key);

	/**
	 * The keyToken parts together name the text to translate into the given language.
	 */
	String getTranslation(ScopeKey scopeKey, TranslationSourceType sourceType, LanguageType languageType, Object... keyToken);

	/**
	 * ServerUniversalServiceManager answers true.
	 */
	boolean isServerSide();

	boolean isSystemPropertyDefined(SystemPropertyKey<?> key, Scope scope);

	<I> void removeSystemProperty(SystemPropertyKey<I> key, Scope scope);

	<I> void setSystemPropertyValue(SystemPropertyKey<I> key, Scope scope, I parsedValue);

	/**
	 * ServerUniversalServiceManager answers false.
	 */
	boolean showDialogHeaders();

}
