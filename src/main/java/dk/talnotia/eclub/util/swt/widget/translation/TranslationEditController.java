/*
 * Backs the translation edit dialog. The constructor fills a TranslationEditModel with the scope
 * resolved from its key, the label, the original text, the current translations, the languages
 * available to members in that scope and the source type, and then initializes the controller. ok
 * turns the dialog's per-language text fields into a new TranslationSourceDTO and closes.
 * getTranslations returns that result, or the source passed in if ok never ran.
 */
package dk.talnotia.eclub.util.swt.widget.translation;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.common.translation.TranslationSourceKey;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationDTO;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.PreferredLanguageSettings;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class TranslationEditController extends BaseDialogController<TranslationEditModel> {
	
	private static final Logger log = LoggerFactory.getLogger(TranslationEditController.class);

	private final TranslationEditDialog dialog;
	private final TranslationSourceKey sourceKey;
	private TranslationSourceDTO translations;

	TranslationEditController(Shell parent, ScopeKey scopeKey, TranslationSourceType sourceType, TranslationSourceKey sourceKey, String label, String origin, TranslationSourceDTO translations) {
		super(new TranslationEditModel());
		this.translations = translations;
		this.sourceKey = checkNotNull(sourceKey);
		dialog = new TranslationEditDialog(parent, this);
		// Collects language & values from the given scope
		getModel().scope.set(ScopeProvider.getGlobal().getScope(checkNotNull(scopeKey)));
		getModel().label.set(checkNotNull(label));
		getModel().origin.set(checkNotNull(origin));
		getModel().translations.set(translations);
		// The available languages come from the scope's LANGUAGES_AVAILABLE_FOR_MEMBERS property;
		// Arrays.asList wraps that array as a fixed-size list.
		getModel().availableLanguages.set(Arrays.asList(SystemPropertyProviderUtil.getValue(SystemPropertyKey.LANGUAGES_AVAILABLE_FOR_MEMBERS, getModel().scope.get())
																.getValue(PreferredLanguageSettings.AVAILABLE_LANGUAGES)));
		getModel().sourceType.set(checkNotNull(sourceType));
		initController();
	}
	
	@Override
	public TranslationEditDialog getDialog() {
		return dialog;
	}
	
	void ok(Map<TranslationDTO, ClubLeadText> translationMap) {
		// A language with no translation key and empty text is dropped. One with an existing key
		// but empty text is kept with empty text, so an existing translation can be blanked.
		translations = new TranslationSourceDTO(sourceKey, translationMap.entrySet().stream()
				//only map the entries that either have an existing translation (_with key_) or _with a value_
				// entries with neither are not transformed nor added to the list
				.filter(t -> t.getKey().getTranslationKey().isPresent() || !Strings.isNullOrEmpty(t.getValue().getText()))
				.map(entry -> new TranslationDTO(entry.getKey().getTranslationKey().orNull(), entry.getKey().getLanguage(), entry.getValue().getText()
		)).collect(Collectors.toList()));
		// getTranslations now returns this new source instead of the one passed to the
		// constructor.
		close();
	}
	
	TranslationSourceDTO getTranslations() {
		return translations;
	}

}
