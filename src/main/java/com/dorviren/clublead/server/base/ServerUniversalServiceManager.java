/*
 * Answers the shared-code service calls on the server by handing each one to a server-side source.
 * System property reads, writes and removals go straight to the SystemPropertyCache singleton,
 * while center attributes and translations go to services found through ServiceLookup on every
 * call. It keeps no state, so one instance can serve all callers; UniversalServiceProvider creates
 * it when the running version is a server.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationService;

import dk.talnotia.eclub.base.DynamicAttributesService;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.AttributeValueMap;

import java.util.Set;

/**
 * The server's {@link UniversalServiceManager}: system properties are those of the node's
 * {@link SystemPropertyCache}, center attributes come from {@link DynamicAttributesService} and translations from
 * {@link TranslationService}. The server shows no dialogs.
 */
public class ServerUniversalServiceManager implements UniversalServiceManager
{
	@Override
	public AttributeValueMap getCenterExtendedAttributes(final CenterKey centerKey, final ViewSourceType viewSourceType)
	{
		// The center key is first resolved to its center in the global scope tree, since the
		// attribute service is given the center rather than the key.
		return ServiceLookup.byType(DynamicAttributesService.class).getCenterExtendedAttributes(ScopeProvider.getGlobal().getCenter(centerKey),
				viewSourceType);
	}

	@Override
	public <I> Set<Scope> getSystemPropertyScopes(final SystemPropertyKey<I> key)
	{
		return SystemPropertyCache.getInstance().getScopes(key);
	}

	@Override
	public <I> I getSystemPropertyValue(final SystemPropertyKey<I> key, final Scope scope)
	{
		return SystemPropertyCache.getInstance().getValue(key, scope);
	}

	@Override
	public <I> I getSystemPropertyValue(final SystemPropertyKey<I> key, final CenterKey centerKey)
	{
		// The cache is asked by center key directly, so the caller needs no Scope object for the
		// center.
		return SystemPropertyCache.getInstance().getValue(key, centerKey);
	}

	@Override
	public ScopeKey getTopScopeKey(final SystemPropertyKey<?> key)
	{
		return SystemPropertyCache.getInstance().getTopScopeKey(key);
	}

	@Override
	public String getTranslation(final ScopeKey scopeKey, final TranslationSourceType sourceType, final LanguageType languageType,
			final Object... keyToken)
	{
		// The keyToken parts are passed on unchanged and together name the text to translate into
		// the given language.
		return ServiceLookup.byType(TranslationService.class).getTranslationForLanguage(scopeKey, sourceType, languageType, keyToken);
	}

	@Override
	public boolean isServerSide()
	{
		// Shared code can branch on this to tell that it runs in the server.
		return true;
	}

	@Override
	public boolean isSystemPropertyDefined(final SystemPropertyKey<?> key, final Scope scope)
	{
		return SystemPropertyCache.getInstance().isDefined(key, scope);
	}

	@Override
	public <I> void removeSystemProperty(final SystemPropertyKey<I> key, final Scope scope)
	{
		SystemPropertyCache.getInstance().remove(key, scope);
	}

	@Override
	public <I> void setSystemPropertyValue(final SystemPropertyKey<I> key, final Scope scope, final I parsedValue)
	{
		// The value must already be of the key's type I; nothing is parsed from text here.
		SystemPropertyCache.getInstance().setValue(key, scope, parsedValue);
	}

	@Override
	public boolean showDialogHeaders()
	{
		return false;
	}
}
