/*
 * Builds the translation list screen: a scope picker, language and source-type combos, a lookup
 * button, three show-filter radios, a free-text filter, an editable two-column table and export
 * and import buttons. Widgets are bound to TranslationListModel fields and actions delegate to the
 * controller, whose updates flow back through those bindings. The table shows the free-text
 * filter's output, which joins text matching with the selected radio filter, and it is hidden
 * while no rows are loaded. Whether each action is enabled follows conditions on the model's
 * selections, its rows and the import permission for the current scope.
 */
package com.dorviren.client.translation;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityWithDynamicScopeCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.server.translation.TranslationTableDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public final class TranslationListView extends BaseView<TranslationListModel, TranslationListController> {


    private static final Logger log = Logger.getLogger(TranslationListView.class);

    private ScopeComponent scopeComponent;
    private ComboViewer cvLanguages;
    private ComboViewer cvSourceTypes;

    private TableComposite<TranslationTableDTO> tcTranslations;
    private FreeTextCollectionFilter<TranslationTableDTO> freeTextFilter;

    private final ClubLeadRadioGroup translationsShowGroup = new ClubLeadRadioGroup();
    private ClubLeadButton btShowAll;
    private ClubLeadButton btShowTranslated;
    private ClubLeadButton btShowNotTranslated;

    private ClubLeadLabel lbTable;

    private TableViewerColumn sourceKeyColumn;
    private TableViewerColumn originColumn;
    private TableViewerColumn languageColumn;


    // CONDITIONS
    private final ICondition condLanguageSelected =
            Conditions.fieldNotNull(getModel().selectedLanguage);
    private final ICondition condTypeSelected =
            Conditions.fieldNotNull(getModel().selectedSourceType);
    /**
     * True only when rows are loaded. It both enables export and controls whether the table is
     * visible.
     */
    private final ICondition condTranslationsTableFilled =
            Conditions.condition(getModel().translations, translations -> translations != null && !translations.isEmpty());

    /**
     * Checks the IMPORT_TRANSLATIONS permission against whatever scope the model's scope field
     * holds; the identity mapping passes that scope through as it is.
     */
    private final ICondition condImportAllowed =
            new ActionSecurityWithDynamicScopeCondition(scope -> scope,
                    getModel().scope,
                    Actions.IMPORT_TRANSLATIONS);

    // ACTIONS
    private final ClubLeadAction actionLookup = ClubLeadAction.conditional(getGeneralText("_eClub_SEARCH"),
            () -> getController().loadTranslations(),
            condLanguageSelected, condTypeSelected);

    /**
     * Export needs only loaded rows, not a language or type selection.
     */
    private final ClubLeadAction actionExport = ClubLeadAction.conditional(getGeneralText("_eClub_EXPORT"),
            () -> getController().exportTranslations(),
            condTranslationsTableFilled);

    /**
     * Import needs both selections and the permission, but no loaded rows.
     */
    private final ClubLeadAction actionImport = ClubLeadAction.conditional(getGeneralText("_eClub_IMPORT"),
            () -> getController().importTranslations(),
            condLanguageSelected, condTypeSelected, condImportAllowed);

    public TranslationListView(final Composite parent, final TranslationListController controller) {
        super(parent, controller);
    }

    /**
     * Lays out a grid for the filters and table, followed by a separate button row added directly
     * to the view.
     */
    protected void create() {
        setLayout(GridLayoutFactory.fillDefaults()
                .numColumns(1)
                .create());

        // Sets the grid width and the spans of the table label (all but one column) and the table
        // (all columns), so changing it keeps those spans in step.
        final int COMPOSITE_COLUMNS = 5;

        final Composite composite = new Composite(this, SWT.NONE);
        composite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        composite.setLayout(GridLayoutFactory.fillDefaults()
                .numColumns(COMPOSITE_COLUMNS)
                .create());

        // Minimum width is scaled for display density.
        final GridDataFactory widthAlign = GridDataFactory.fillDefaults().minSize(ScalingTools.scalePixel(200), SWT.DEFAULT);

        // ROW 1

        new ClubLeadLabel(composite, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(composite, TreeType.SYSTEM);
        widthAlign.applyTo(scopeComponent);

        // The separator and the lookup button each span three grid rows, so they sit beside the
        // radios and combos rather than in a row of their own.
        new Label(composite, SWT.SEPARATOR | SWT.VERTICAL)
                .setLayoutData(GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.FILL).span(1, 3).create());

        new ClubLeadButton(composite, actionLookup).setLayoutData(GridDataFactory.swtDefaults()
                .align(SWT.BEGINNING, SWT.BOTTOM).span(1, 3).grab(true, false).create());

        // ROW 2

        btShowNotTranslated = new ClubLeadButton(composite, SWT.RADIO);
        // Each radio is registered with the TranslationsShow constant it selects; bindRadio later
        // ties the group to selectedTranslationsShow.
        translationsShowGroup.add(btShowNotTranslated, TranslationListModel.TranslationsShow.NOT_TRANSLATED);

        new ClubLeadLabel(composite, getGeneralText("_eClub_LANGUAGE"));

        cvLanguages = ComponentFactory.getTypeCombo(composite);
        widthAlign.applyTo(cvLanguages.getControl());

        // ROW 3

        btShowTranslated = new ClubLeadButton(composite, SWT.RADIO);
        translationsShowGroup.add(btShowTranslated, TranslationListModel.TranslationsShow.TRANSLATED);

        new ClubLeadLabel(composite, getGeneralText("_eClub_TYPE"));
        cvSourceTypes = ComponentFactory.getTypeCombo(composite);
        widthAlign.applyTo(cvSourceTypes.getControl());

        // ROW 4

        btShowAll = new ClubLeadButton(composite, SWT.RADIO);
        translationsShowGroup.add(btShowAll, TranslationListModel.TranslationsShow.ALL);

        lbTable = new ClubLeadLabel(composite);
        FontFactory.changeFontStyle(lbTable.getLabel(), SWT.BOLD);
        lbTable.setLayoutData(GridDataFactory.fillDefaults().span(COMPOSITE_COLUMNS - 1, 1).grab(true, false).align(SWT.BEGINNING, SWT.BOTTOM).create());


        // ROW 5

        freeTextFilter = new FreeTextCollectionFilter<TranslationTableDTO>(composite, getModel().translations);
        // A row passes only if it matches the search text by the filter's default rule and also
        // matches the selected TranslationsShow. For example, with NOT_TRANSLATED chosen, a text
        // hit that already has a translation key is hidden.
        freeTextFilter.setExecutor((item, searchText) ->
                freeTextFilter.matchesDefault(item, searchText) && getModel().selectedTranslationsShow.get().matches(item));
        freeTextFilter.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(250), -1).create());


        // ROW 6

        tcTranslations = new TableComposite<>(composite);
        tcTranslations.setLayoutData(GridDataFactory.fillDefaults()
                .span(COMPOSITE_COLUMNS, 1)
                .grab(true, true)
                .create());

        // The header starts blank and is filled by setTableHeaders after the first load.
        originColumn = TableViewerColumnFactory.addStringColumn(tcTranslations,
                "", TranslationTableDTO::getName);

        // Reads and writes each row's translated text in the filtered field, and hands the edited
        // row to saveTranslation.
        languageColumn = TableViewerColumnFactory.addEditableStringColumn(tcTranslations,
                freeTextFilter.getFilteredField(),
                getGeneralText("_eClub_TRANSLATION"),
                TranslationTableDTO::getTranslated, TranslationTableDTO::setTranslated, TranslationTableDTO::copy,
                translation -> getController().saveTranslation(translation));


        // ROW 7 - BUTTONS

        final ButtonComposite buttonComposite = new ButtonComposite(this);

        // Export and import go in a separate ButtonComposite under the grid, since it is created
        // on the view rather than on the grid composite.
        buttonComposite.addLeft(actionExport);
        buttonComposite.addLeft(actionImport);
    }

    /**
     * selectedTranslationsShow is read inside the filter's executor but is not the filter's input,
     * so registering it here is what makes a radio change re-filter the rows.
     */
    @Override
    protected void initListeners() {
        // react on the changes which need to refresh the table
        freeTextFilter.addListenersFor(
                getModel().selectedTranslationsShow
        );
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        binder.bindInputAndSingleSelection(cvLanguages, getModel().languages, getModel().selectedLanguage);
        binder.bindInputAndSingleSelection(cvSourceTypes, getModel().sourceTypes, getModel().selectedSourceType);
        // The table's input is the filtered field, not the raw translations, while its selection
        // goes to selectedTranslation.
        binder.bindInputAndSingleSelection(tcTranslations.getTableViewer(), freeTextFilter.getFilteredField(), getModel().selectedTranslation);
        
        binder.bindScope(scopeComponent, getModel().scope);

        binder.bindRadio(translationsShowGroup, getModel().selectedTranslationsShow);

        binder.bindButtonText(btShowAll, getModel().showAllLabel);
        binder.bindButtonText(btShowTranslated, getModel().showTranslatedLabel);
        binder.bindButtonText(btShowNotTranslated, getModel().showNotTranslatedLabel);

        binder.bindLabel(lbTable, getModel().tableLabel);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        binder.bindVisibility(tcTranslations, this, condTranslationsTableFilled);
    }

    /**
     * Called by loadTranslations with localized source-type and language names. The language
     * header is prefixed with a fixed symbol and replaces the initial _eClub_TRANSLATION text.
     */
    public void setTableHeaders(final String origin, final String language) {
        originColumn.getColumn().setText(origin);
        languageColumn.getColumn().setText("\u270e " + language);
    }

}
