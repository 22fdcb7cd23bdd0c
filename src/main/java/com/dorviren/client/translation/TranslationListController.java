/*
 * Drives the translation list screen. It fills the model's language and source-type choices and
 * fetches table rows for the chosen scope, language and source type through the blocking
 * TranslationFacade client. It also keeps the three show-filter radio labels in step with how many
 * rows carry a translation key. The view calls loadTranslations, saveTranslation,
 * exportTranslations and importTranslations from its actions and its editable column, and each
 * method writes its results into the shared TranslationListModel, which the view displays through
 * bindings. A scope change rebuilds the language list, and an import ends by reloading, so the
 * table and counts show what the server stored.
 */
package com.dorviren.client.translation;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.table.InputEditorColumnSetterException;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.common.util.spreadsheet.XlsxReader;
import com.dorviren.common.util.spreadsheet.XlsxWriter;
import com.dorviren.server.translation.TranslationFacade;
import com.dorviren.server.translation.TranslationImportDTO;
import com.dorviren.server.translation.TranslationImportResultDTO;
import com.dorviren.server.translation.TranslationTableDTO;

import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.PreferredLanguageSettings;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.FileTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class TranslationListController extends BaseController<TranslationListModel> {

    private static final String EMPTY_STRING = "";
    private final TranslationListView view;

    /**
     * Serves both the language list and the source-type list, so the order of both combos depends
     * on the current UI language rather than on declaration order.
     */
    private final Comparator<? super Localizable> localizableSorter = (t, o) ->
            getGeneralText(t).compareTo(getGeneralText(o)); // compare translated language/source type names, not enums


    /**
     * A null model means a fresh screen: getModel() is seeded with the system tree of the global
     * scope, the NOT_TRANSLATED filter and count-free radio labels, and the table stays empty
     * until the lookup action runs. A passed-in model already carries selections, so its table is
     * reloaded at the end.
     */
    public TranslationListController(final Composite parent, final TranslationListModel model) {
        super(model);

        this.view = new TranslationListView(parent, this);

        if (model == null) {
            final Scope defaultScope = ScopeProvider.getGlobal().getTree(TreeType.SYSTEM);
            getModel().scope.set(defaultScope);

            getModel().selectedTranslationsShow.set(TranslationListModel.TranslationsShow.NOT_TRANSLATED);

            initStatistics(Collections.emptyList());
        }

        // Languages depend on the scope, so they are filled from whichever scope the model now
        // holds, the seeded default or the one the passed-in model already had.
        initLanguages(getModel().scope.get());
        initSourceTypes();
        initController();

        if (model != null) {
            loadTranslations();
        }
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // Each scope change re-reads the member languages for the new scope and blanks the table
        // label. The rows are not reloaded until loadTranslations runs again.
        getModel().scope.addListener((oldScope, newScope) -> initLanguages(newScope));
    }

    /**
     * Lists the languages from the LANGUAGES_AVAILABLE_FOR_MEMBERS system property of the given
     * scope, sorted by localized name.
     */
    private void initLanguages(@Nullable final Scope scope) {
        getModel().tableLabel.set(EMPTY_STRING);

        // The selection is read before the list is replaced and written back afterwards, so the
        // chosen language is kept across the swap.
        final LanguageType selectedLanguage = getModel().selectedLanguage.get();

        // On a null scope the method returns before the restore step, leaving selectedLanguage as
        // it was.
        if (scope == null) {
            getModel().languages.set(Collections.emptyList());
            return;
        }

        getModel().languages.set(
                Arrays.stream(DataCache.<PropertyConfiguration>getSystemPropertyValue
                        (SystemPropertyKey.LANGUAGES_AVAILABLE_FOR_MEMBERS, scope).<LanguageType[]>getValue(PreferredLanguageSettings.AVAILABLE_LANGUAGES))
                        .sorted(localizableSorter)
                        .collect(Collectors.toList()));

        getModel().selectedLanguage.set(selectedLanguage);
    }

    /**
     * Replaces the table rows with the facade's rows for the model's scope, language and source
     * type, then sets the bold table label, the column headers and the radio counts from them.
     */
    void loadTranslations() {
        final Scope scope = getModel().scope.get();

        final boolean isMultipleMemberLanguagesEnabled = DataCache
                .<Boolean>getSystemPropertyValue(SystemPropertyKey.MULTIPLE_MEMBER_LANGUAGES_ENABLED, scope);
        final TranslationSourceType sourceType = getModel().selectedSourceType.get();
        final LanguageType language = getModel().selectedLanguage.get();

        // A missing selection, or a scope with multiple member languages disabled, clears the rows
        // and counts without calling the server. Only the disabled-setting case with a known scope
        // writes a label naming the scope's full name; otherwise the label keeps its previous
        // text.
        if (!isMultipleMemberLanguagesEnabled || sourceType == null || scope == null || language == null ) {
            if (scope != null && !isMultipleMemberLanguagesEnabled) {
                getModel().tableLabel.set(getCustomText("lbMultipleMemberLanguagesDisabled", scope.getFullName()));
            }

            getModel().translations.set(Collections.emptyList());
            initStatistics(Collections.emptyList());
            return;
        }

        final Collection<TranslationTableDTO> translations =
                FacadeClient.blocking(TranslationFacade.class).getTableTranslations(scope.getScopeKey(), language, sourceType);

        getModel().translations.set(translations);

        // The same localized names feed both the table label and the column headers, so the origin
        // header reads as the source type and the editable header reads as the language.
        final String originLabel = getGeneralText(sourceType);
        final String languageLabel = getGeneralText(language);

        getModel().tableLabel.set(getCustomText("lbTypeInLanguage", originLabel, languageLabel));
        getView().setTableHeaders(originLabel, languageLabel);

        initStatistics(translations);
    }


    /**
     * Counts rows with and without a translation key and appends each count to its radio label as
     * " (n)". For 10 rows of which 7 have a key, the labels get " (10)", " (7)" and " (3)". With
     * no rows, no suffix is added at all, so an empty table shows plain labels rather than " (0)".
     */
    private void initStatistics(final Collection<TranslationTableDTO> translations) {
        final long all = translations.size();
        final long translated = translations.stream().filter(t -> t.getTranslationKey().isPresent()).count();
        final long notTranslated = all - translated;

        final String countLabel = " (%s)";

        getModel().showAllLabel
                .set(getCustomText("rbShowAll") + (translations.isEmpty() ? EMPTY_STRING : String.format(countLabel, all)));
        getModel().showTranslatedLabel
                .set(getCustomText("rbShowTranslated") + (translations.isEmpty() ? EMPTY_STRING : String.format(countLabel, translated)));
        getModel().showNotTranslatedLabel
                .set(getCustomText("rbShowNotTranslated") + (translations.isEmpty() ? EMPTY_STRING : String.format(countLabel, notTranslated)));
    }

    /**
     * Offers every TranslationSourceType constant, in localized-name order.
     */
    private void initSourceTypes() {
        getModel().sourceTypes
                .set(Arrays.stream(TranslationSourceType.values())
                        .sorted(localizableSorter)
                        .collect(Collectors.toList()));
    }

    /**
     * Called by the view's editable column with the edited row. It sends that row with the current
     * source type and language, then copies the key the server returns back into the same row
     * object. Because that object is the one held in the model's list, the TRANSLATED and
     * NOT_TRANSLATED matchers and the recomputed counts see the change without a reload.
     */
    void saveTranslation(final TranslationTableDTO translation) {
        try {
            final TranslationSourceType sourceType = getModel().selectedSourceType.get();
            final LanguageType language = getModel().selectedLanguage.get();

            final TranslationTableDTO updatedTranslation = FacadeClient.blocking(TranslationFacade.class)
                    .updateTableTranslation(sourceType, language, translation);

            translation.setTranslationKey(updatedTranslation.getTranslationKey().orNull());

            initStatistics(getModel().translations.get());
        } catch (final Exception e) {
            SystemExceptionHandler.getSingleton().handle(new InputEditorColumnSetterException(e.getMessage()));
        }
    }


    @Override
    public TranslationListView getView() {
        return this.view;
    }


    @Override
    protected TranslationListModel createNewModel() {
        return new TranslationListModel();
    }

    /**
     * Writes the rows to a chosen .xlsx file with five columns: Language, Type, SourceKey,
     * Original and Translation. The suggested file name has the form "<language> - <type>", built
     * from localized names.
     */
    void exportTranslations() {
        try {
            final String suggestedFilename = String.format("%s - %s",
                    getGeneralText(getModel().selectedLanguage.get()),
                    getGeneralText(getModel().selectedSourceType.get()));

            final File saveFile = DialogFactory.getFileDialog(getView().getShell(), SWT.SAVE, new String[] {"*.xlsx"}, suggestedFilename);

            // A null file means the save dialog was cancelled, so nothing is written.
            if (saveFile == null) {
                return;
            }

            // Language and Type hold the name and toString of the current selections, repeated on
            // every row; the original and translated texts come from each row.
            final Function<TranslationTableDTO, Collection<?>> valueFunction =
                    dto -> Arrays.asList(getModel().selectedLanguage.get().name(),
                            getModel().selectedSourceType.get().toString(),
                            dto.getSourceKey().get(),
                            dto.getName(),
                            dto.getTranslated());

            final XlsxWriter writer = new XlsxWriter()
                    .column("Language", 1)
                    .column("Type", 1)
                    .column("SourceKey", 1)
                    .column("Original")
                    .column("Translation");

            // Rows come from the full translations field rather than the filtered field the table
            // shows, so the file holds every fetched row whatever the search text or radio filter
            // is.
            FileTools.saveFile(saveFile, writer.toByteArray(getModel().translations.get(), valueFunction), true);

        } catch (final IOException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        }
    }

    /**
     * Reads each row of a chosen .xlsx in the five-column layout that exportTranslations writes
     * and sends the rows to the facade for the current scope, language and source type. It then
     * shows the returned counts in an information dialog and reloads the table.
     */
    void importTranslations() {
        try {
            final File loadFile = DialogFactory.getFileDialog(getView().getShell(), SWT.OPEN, new String[] {"*.xlsx"});
            if (loadFile == null) {
                return;
            }

            // Column 3, the original text, is not read. Only language (0), type (1), source key
            // (2) and translation (4) go into each TranslationImportDTO, and the language and type
            // cells must hold exact constant names for valueOf.
            final Collection<TranslationImportDTO> imports = XlsxReader.readFile(loadFile, 5,
                    row -> new TranslationImportDTO(LanguageType.valueOf(row.get(0)),
                            TranslationSourceType.valueOf(row.get(1)),
                            TranslationSourceType.CITY_NAME.parseKey(row.get(2)),
                            row.get(4)));

            // The import action is enabled only when a language and a type are selected and the
            // import permission holds for the scope.
            final ScopeKey scopeKey = getModel().scope.get().getScopeKey();
            final LanguageType language = getModel().selectedLanguage.get();
            final TranslationSourceType sourceType = getModel().selectedSourceType.get();

            final TranslationImportResultDTO result = FacadeClient.blocking(TranslationFacade.class)
                    .importTranslations(scopeKey, language, sourceType, imports);

            // The dialog text key is filled with four counts: lines to import, updated
            // translations, deleted translations and source keys that matched nothing.
            SimpleDialogFactory.openInformationDialog("dialogTranslationImportResult",
                    result.getLinesToImport(),
                    result.getUpdatedTranslations(),
                    result.getDeletedTranslations(),
                    result.getNonMatchingSourceKeys());

            loadTranslations();

        } catch (final ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (final IOException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (final InvalidFormatException e) {
            SystemExceptionHandler.getSingleton().handleEx(e);
        }
    }

}
