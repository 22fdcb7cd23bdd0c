package dk.talnotia.eclub.util.appframework.server;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.UniversalServiceManager;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.AttributeValueMap;

import java.util.Set;

/**
 * Client-side manager that reads system properties, attributes and translations from DataCache,
 * while every write operation does nothing.
 */
public class ClientUniversalServiceManager implements
		UniversalServiceManager {

	@Override
	public boolean isServerSide() {
		// Always false, which marks this manager as running on the client.
		return false;
	}

	@Override
	public <I> I getSystemPropertyValue(SystemPropertyKey<I> key, Scope scope) {
		return DataCache.getSystemPropertyValue(key, scope);
	}

	@Override
	public <I> Set<Scope> getSystemPropertyScopes(SystemPropertyKey<I> key) {
		// TODO needs to be implemented if we are to set / unset system properties on the client
		return null;
	}

	@Override
	public boolean isSystemPropertyDefined(SystemPropertyKey<?> key, Scope scope) {
		// TODO needs to be implemented if we are to set / unset system properties on the client
		return false;
	}

	@Override
	public <I> void removeSystemProperty(SystemPropertyKey<I> key, Scope scope) {
		// NOP - needs to be implemented if we are to set / unset system properties on the client
	}

	@Override
	public <I> void setSystemPropertyValue(SystemPropertyKey<I> key,
			Scope scope, I parsedValue) {
		// NOP - needs to be implemented if we are to set / unset system properties on the client
	}

	@Override
	public AttributeValueMap getCenterExtendedAttributes(
			final CenterKey centerKey,
			final ViewSourceType viewSourceType) {
		return DataCache.getCenterExtendedAttributeMap(centerKey, viewSourceType);
	}

	@Override
	public <I> I getSystemPropertyValue(SystemPropertyKey<I> key, CenterKey centerKey) {
		return DataCache.getSystemPropertyValue(key, centerKey);
	}

	@Override
	public ScopeKey getTopScopeKey(SystemPropertyKey<?> key) {
		TreeType treeType = key.getTreeType();
		Global global = ScopeProvider.getGlobal();
		Tree tree = global.getTree(treeType);
		return tree.getScopeKey();
	}

	@Override
	public boolean showDialogHeaders() {
		return DataCache.getSystemConfiguration().isShowDialogHeaders();
	}

	@Override
	public String getTranslation(ScopeKey scopeKey, TranslationSourceType sourceType,
			LanguageType languageType, Object... keyToken) {
		return DataCache.getTranslation(scopeKey, sourceType, languageType, keyToken);
	}
}
