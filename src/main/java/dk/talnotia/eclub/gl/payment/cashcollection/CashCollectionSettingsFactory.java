package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The main accessor to the hierarchical implementation of cash collection settings.
 * 
 */
public class CashCollectionSettingsFactory {

	/**
	 * Do not allow instances of this class to be created.
	 */
	private CashCollectionSettingsFactory() {
	}

	/**
	 * Does the cash collection settings type exists for the scope?
	 * 
	 * @param type  that wanted
	 * @param scope to return the settings for
	 * @return {@code true} if it exists
	 */
	public static boolean isDefined(final CashCollectionSettingsType type, final Scope scope) {
		return SystemPropertyProviderUtil.isDefined(type.getSystemPropertyKey(), scope);
	}

	/**
	 * Get a specific cash collection settings. Will return settings with default values if no
	 * document has been specified.
	 * 
	 * @param type  that wanted
	 * @param scope to return the settings for
	 * @return the settings
	 */
	public static CashCollectionSettingsDTO getSettings(final CashCollectionSettingsType type, final Scope scope, boolean skipCache) {
		// With no stored document the result keeps its defaults: zero amounts, no steps and the
		// account flag false.
		final CashCollectionSettingsDTO settings = new CashCollectionSettingsDTO(scope, type);
		final MIMEDocument document = SystemPropertyProviderUtil.getValue(type.getSystemPropertyKey(), scope);
		if (document != null) {
			settings.initFromXml(new ByteArrayInputStream(document.getValue()), skipCache);
		}
		return settings;
	}

	/**
	 * Get a list of cash collection settings for the specific scope. The list contains the settings of
	 * the scope itself and of every scope defining this type that is targetable from it.
	 * 
	 * @param type to return the settings for
	 * @param scope to return the settings for
	 * @param skipCache passed on when the settings are read
	 * @return the list of settings
	 */
	public static List<CashCollectionSettingsDTO> getSettingsAndOverrides(final CashCollectionSettingsType type, final Scope scope, boolean skipCache) {
		final List<CashCollectionSettingsDTO> settingsList = new ArrayList<CashCollectionSettingsDTO>();
		// The given scope is added so it is always considered, but it still has to pass
		// isTargetable. Targetable scopes without a document are still listed, with default
		// values. List order follows the set's iteration order.
		final Set<Scope> scopes = SystemPropertyProviderUtil.getScopes(type.getSystemPropertyKey());
		scopes.add(scope);
		for (final Scope definitionScope : scopes) {
			if (ScopeUtil.isTargetable(scope, definitionScope)) {
				final CashCollectionSettingsDTO settings = new CashCollectionSettingsDTO(definitionScope, type);
				final MIMEDocument document = SystemPropertyProviderUtil.getValue(type.getSystemPropertyKey(), definitionScope);
				if (document != null) {
					settings.initFromXml(new ByteArrayInputStream(document.getValue()), skipCache);
				}
				settingsList.add(settings);
			}
		}
		return settingsList;
	}
}
