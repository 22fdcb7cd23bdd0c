/*
 * Builds the SWT dialog for creating, editing or viewing a questionnaire: its name, external id,
 * heading, text, member scope, encryption flag and an ordered table of questions. Reusable
 * condition objects watch fields of the QuestionnaireModel, and each one decides whether an action
 * or widget is enabled and supplies its message. The actions only forward to the
 * QuestionnaireController, which changes the model. The ModelBinder then carries those changes
 * back into the widgets. bindModel and bindConditions read widget fields that fillMainComposite
 * assigns, so they need it to have run first.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.IntegerColumnFormatter;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.questionnaires.QuestionDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireStatus;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class QuestionnaireDialog extends BaseDialogView<QuestionnaireModel, QuestionnaireController>
{
    private static final Logger log = LoggerFactory.getLogger(QuestionnaireDialog.class);

    /**
     * Accepts only the EDIT and CREATE view modes, so it fails in viewing mode. Its message also
     * serves as the tooltip on the disabled input fields.
     */
    private final ICondition condNotViewing =
            new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"),
                                       new ViewMode[] { ViewMode.EDIT, ViewMode.CREATE });

    /**
     * Holds only while the questionnaire status is NEW. Removing or reordering questions is
     * limited to that status.
     */
    private final ICondition condQuestionnaireNew =
            new FieldEqualsCondition(getModel().status, getCustomText("condQuestionnaireNotNew"),
                                       new QuestionnaireStatus[] { QuestionnaireStatus.NEW });

    /**
     * Holds while the model's savedWithEncryption flag is false. It is one branch of the
     * encryption-state rule below.
     */
    private final ICondition condSavedWithEncryption =
            new FieldEqualsCondition(getModel().savedWithEncryption, getCustomText("condSavedWithEncryption"),
                                     new Boolean[]{ false });

    private final ICondition condHasCampaignsOfTypeHealth =
            new FieldEqualsCondition(getModel().hasCampaignsOfTypeHealth, getCustomText("condHasCampaignsOfTypeHealth"),
                                     new Boolean[]{ false });

    /**
     * Tests the same status as condQuestionnaireNew, but with a warning text. It is also shown
     * among the header conditions.
     */
    private final ICondition condEditingWarning =
            new FieldEqualsCondition(getModel().status, getCustomText("condEditingWarning"),
                                    new QuestionnaireStatus[] { QuestionnaireStatus.NEW });


    /**
     * The encryption checkbox can change when the questionnaire was not saved with encryption or
     * is still NEW. That OR is combined with the requirement that hasCampaignsOfTypeHealth is
     * false.
     */
    private final ICondition condCanChangeEncryptionState =
            new MergeCondition(new ICondition[] {
            new OrCondition(new ICondition[] {condSavedWithEncryption, condEditingWarning }),
                    condHasCampaignsOfTypeHealth });

    private final ICondition condName = new FieldNotNullCondition(getModel().name, getCustomText("condNoName"));

    private final ICondition condHeading = new FieldNotNullCondition(getModel().heading, getCustomText("condNoHeading"));

    private final ICondition condText = new FieldNotNullCondition(getModel().text, getCustomText("condNoText"));

    private final ICondition condScope = new FieldNotNullCondition(getModel().scope, getCustomText("condNoScope"));

    /**
     * Has an empty message, so it contributes no text of its own when nothing is selected.
     */
    private final ICondition condQuestionSelected = new FieldNotNullCondition(getModel().selectedQuestion, "");

    /**
     * indexOf returns -1 when the selection is absent and 0 when it is the first row. Both fail
     * the "> 0" test, so only a selection at row 1 or later passes.
     */
    private final ICondition condSelectedQuestionNotFirst =
            new BaseFieldObserverCondition(getCustomText("condSelectedQuestionFirst"),
                                           new AbstractField[] { getModel().questions, getModel().selectedQuestion })
            {
                @Override
                protected boolean isValid()
                {
                    return getModel().questions.get().indexOf(getModel().selectedQuestion.get()) > 0;
                }
            };

    /**
     * Reads the predecessor at index minus one, so it needs a selected question that is not first.
     * An index of 0 or -1 would make the list lookup fail. It is therefore grouped after the
     * selection and not-first checks.
     */
    private final ICondition condPrecedingQuestionNotDependent =
            new BaseFieldObserverCondition(getCustomText("condPrecedingQuestionDependent"),
                                            new AbstractField[] { getModel().questions, getModel().selectedQuestion }) {
            @Override
            protected boolean isValid()
            {
                List<QuestionDTO> questions = getModel().questions.get();
                QuestionDTO predecessor = questions.get(questions.indexOf(getModel().selectedQuestion.get()) -1);
                return !getController().isInterdependent(predecessor, getModel().selectedQuestion.get());
            }
        };

    /**
     * Moving up needs a selection, a row above it, and no interdependence between the selected
     * question and the one it would swap with.
     */
    private final ICondition condCanMoveUpQuestion =
        new FirstInvalidCondition(new ICondition[] { condQuestionSelected, condSelectedQuestionNotFirst,
                                                    condPrecedingQuestionNotDependent });

    /**
     * For a 4-row list the last index is 3, so rows 0 to 2 pass. An absent selection gives -1,
     * which also passes here and is left to condQuestionSelected.
     */
    private final ICondition condSelectedQuestionNotLast =
            new BaseFieldObserverCondition(getCustomText("condSelectedQuestionLast"),
                                           new AbstractField[] { getModel().questions, getModel().selectedQuestion })
            {
                @Override
                protected boolean isValid()
                {
                    List<QuestionDTO> entries = getModel().questions.get();
                    return entries.indexOf(getModel().selectedQuestion.get()) < entries.size() - 1;
                }
            };

    /**
     * Reads the question at index plus one, so it needs a selection that is not the last row. It
     * is grouped after the selection and not-last checks for that reason.
     */
    private final ICondition condSucceedingQuestionNotDependent =
            new BaseFieldObserverCondition(getCustomText("condPrecedingQuestionDependent"),
                                           new AbstractField[] { getModel().questions, getModel().selectedQuestion }) {
                @Override
                protected boolean isValid()
                {
                    List<QuestionDTO> questions = getModel().questions.get();
                    QuestionDTO succedingQuestion = questions.get(questions.indexOf(getModel().selectedQuestion.get()) +1);
                    return !getController().isInterdependent(succedingQuestion, getModel().selectedQuestion.get());
                }
            };

    private final ICondition condCanMoveDownQuestion =
        new FirstInvalidCondition(new ICondition[] { condQuestionSelected, condSelectedQuestionNotLast,
                                                    condSucceedingQuestionNotDependent });

    /**
     * Fails as soon as any question in the list depends on the selected one, so removing it cannot
     * leave a dangling dependency. With no selection it holds.
     */
    private final ICondition condQuestionNotDependedOn =
        new BaseFieldObserverCondition(getCustomText("condQuestionNotDependedOn"),
                                       new AbstractField[] { getModel().questions, getModel().selectedQuestion })
        {
            @Override
            protected boolean isValid()
            {
                if(getModel().selectedQuestion.isPresent()) {
                    for (QuestionDTO q : getModel().questions.get()) {
                        if (getController().isDependentOn(q, getModel().selectedQuestion.get())) {
                            return false;
                        }
                    }
                }
                return true;
            }
        };

    /**
     * Adding a question needs an editable dialog and a chosen scope.
     */
    private final ClubLeadAction actionAddQuestion =
            new ClubLeadAction(getCustomText("actionAddQuestion"), ShockIconsImageDescriptor.ADD_16) {
                @Override
                public void run()
                {
                    getController().actionAddQuestion();
                }

                @Override
                public Collection<ICondition> getEnablementConditions()
                {
                    return Arrays.asList(condNotViewing, condScope);
                }
            };

    /**
     * Removal needs all four conditions: a selection, no question depending on it, an editable
     * dialog and a questionnaire still in NEW status.
     */
    private final ClubLeadAction actionRemoveQuestion =
            new ClubLeadAction(getCustomText("actionRemoveQuestion"), ShockIconsImageDescriptor.TRASH_CAN_16) {
                @Override
                public void run()
                {
                    getController().actionRemoveSelectedQuestion();
                }

                @Override
                public Collection<ICondition> getEnablementConditions()
                {
                    return Arrays.asList(condQuestionSelected, condQuestionNotDependedOn, condNotViewing, condQuestionnaireNew);
                }
            };

    /**
     * Unlike removal and moving, editing does not require NEW status, but it does require a scope.
     */
    private final ClubLeadAction actionEditQuestion =
            new ClubLeadAction(getCustomText("actionEditQuestion"), ShockIconsImageDescriptor.GEAR_16) {
                @Override
                public void run()
                {
                    getController().actionEditSelectedQuestion();
                }

                @Override
                public Collection<ICondition> getEnablementConditions()
                {
                    return Arrays.asList(condQuestionSelected, condNotViewing, condScope);
                }
            };

    /**
     * Move up and move down are limited to NEW questionnaires, like removal.
     */
    private final ClubLeadAction actionMoveUpQuestion =
            new ClubLeadAction(getCustomText("actionMoveUpQuestion"), ShockIconsImageDescriptor.ARROW_UP_16) {

                @Override
                public void run() {
                    getController().actionMoveSelectedQuestionUp();
                }

                @Override
                public Collection<ICondition> getEnablementConditions() {
                    return Arrays.asList(condCanMoveUpQuestion, condNotViewing, condQuestionnaireNew);
                }
            };

    private final ClubLeadAction actionMoveDownQuestion =
            new ClubLeadAction(getCustomText("actionMoveDownQuestion"), ShockIconsImageDescriptor.ARROW_DOWN_16) {

                @Override
                public void run() {
                    getController().actionMoveSelectedQuestionDown();
                }

                @Override
                public Collection<ICondition> getEnablementConditions() {
                    return Arrays.asList(condCanMoveDownQuestion, condNotViewing, condQuestionnaireNew);
                }
            };


    /**
     * Save is enabled only when name, heading, text and scope are all set. The same list feeds the
     * header conditions.
     */
    private final ClubLeadAction actionSave =
            new ClubLeadAction(getGeneralText("_eClub_SAVE")) {
                @Override
                public void run() {
                    getController().actionSave();
                }

                @Override
                public Collection<ICondition> getEnablementConditions()
                {
                    return Arrays.asList(condName, condHeading, condText, condScope);
                }
            };

    private final ClubLeadAction actionCancel =
            new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
                @Override
                public void run() {
                    getController().cancel();
                }
            };

    private final ClubLeadAction actionClose =
            new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
                @Override
                public void run() {
                    getController().close();
                }
            };


    /** View **/
    private ClubLeadText txName;
    private ClubLeadText txExternalId;
    private ClubLeadText txHeading;
    private ClubLeadText txText;
    private ScopeComponent scScope;
    private ClubLeadButton chEncrypted;
    private TableComposite<QuestionDTO> tcQuestions;

    /**
     * Construction runs the field initialisers above, which already call getModel() and
     * getCustomText(). The superclass constructor must therefore leave those usable.
     */
    protected QuestionnaireDialog(Shell parent, QuestionnaireController controller) {
        super(parent, controller);
    }

    /**
     * Builds the title key from the current view mode. For example, EDIT becomes "edit", is
     * capitalised to "Edit", and gives "QuestionnaireDialog.titleEdit".
     */
    @Override
    protected String getTitleKey()
    {
        String mode = StringUtils.capitalize(getController().getModel().getViewMode().name().toLowerCase());
        return String.format("QuestionnaireDialog.title%s", mode);
    }

    /**
     * Lays out a two-column grid in which each label is followed by its control in the second
     * column. The questions table and its buttons span both columns.
     */
    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(20, 10).create());

        new ClubLeadLabel(mainComposite, getCustomText("labelName"));
        txName = new ClubLeadText(mainComposite, 2048);
        txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(mainComposite, getCustomText("labelExternalId"));
        txExternalId = new ClubLeadText(mainComposite, 2048);
        txExternalId.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(mainComposite, getCustomText("labelHeading"));
        txHeading = new ClubLeadText(mainComposite, 2048);
        txHeading.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(mainComposite, getCustomText("labelText"));
        // Only this text is multi-line and scrollable. The 60-pixel height hint keeps it a few
        // lines tall while it still grabs the horizontal space.
        txText = new ClubLeadText(mainComposite, 4000, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
        txText.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 60).create());
        // SWT multi-line text normally consumes Tab keys. Setting doit on the tab traversals lets
        // focus move on.
        txText.getControl().addTraverseListener(new TraverseListener() {
            @Override
            public void keyTraversed(TraverseEvent e) {
                // Let tab keys leave the multi-line text instead of inserting a tab
                if (e.detail == SWT.TRAVERSE_TAB_NEXT || e.detail == SWT.TRAVERSE_TAB_PREVIOUS) {
                    e.doit = true;
                }
            }
        });


        new ClubLeadLabel(mainComposite, getCustomText("labelScope"));
        scScope = new ScopeComponent(mainComposite, TreeType.MEMBERS);
        scScope.setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());
        // Registers a filter that decides which scopes may be chosen, based on the questions
        // currently in the model.
        scScope.addSelectFilter(getScopeFilter());

        new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_ENCRYPTION"));
        chEncrypted = new ClubLeadButton(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_ENABLED"), SWT.CHECK);

        new ClubLeadLabel(mainComposite, getCustomText("labelQuestions"));
        createQuestionsTable(mainComposite);
    }

    /**
     * Returns a filter that accepts a scope only when every question of type
     * DYNAMIC_EXTENDED_ATTRIBUTE has an attribute type that is found for that scope and whose
     * system property scope contains it. Questions of other types are ignored, and an empty list
     * accepts any scope. For example, with one such question whose type lookup returns null, every
     * scope is rejected.
     */
    private ScopeFilter getScopeFilter()
    {
        return scope -> {
            for (QuestionDTO question : getModel().questions.get()) {
                if (question.getQuestionType() == QuestionType.DYNAMIC_EXTENDED_ATTRIBUTE) {
                    DynamicExtendedAttributeType<?> dynamicExtendedAttributeType =
                            DataCache.getPersonDynamicExtendedAttributeTypes(scope)
                                     .getById(question.getDynamicExtendedAttributeTypeID());

                    if(dynamicExtendedAttributeType != null && dynamicExtendedAttributeType.getSystemPropertyScope().contains(scope)) {
                        // Attribute is in scope...
                        continue;
                    }
                    // Any single failing dynamic-attribute question rejects the whole scope.
                    return false;
                }
            }
            return true;
        };
    }

    /**
     * Builds the questions table with id, text, type and dependency columns, plus the button row
     * beneath it. Double-clicking a row opens the selected question for viewing through the
     * controller.
     */
    private void createQuestionsTable(final Composite mainComposite)
    {
        tcQuestions = new TableComposite<>(mainComposite);
        tcQuestions.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2, 1).create());
        TableViewer tv = tcQuestions.getTableViewer();
        tv.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent event) {
                getController().actionViewSelectedQuestion();
            }
        });

        final TableViewerColumn columnId = TableViewerColumnFactory.addFieldColumn(tv, getCustomText("columnLabelQuestionId"),
                                                                                   "id", new IntegerColumnFormatter());

        final TableViewerColumn columnText =
                 TableViewerColumnFactory.addStringColumn(tv, getCustomText("columnLabelQuestionText"), QuestionDTO::getQuestionText);

        final TableViewerColumn columnType =
                            TableViewerColumnFactory.addColumn(tv, getCustomText("columnLabelType"),
                                                                                      QuestionType.class, QuestionDTO::getQuestionType);

        // This column has no backing field. Its text is computed per row from the controller's
        // dependency lookup.
        final TableViewerColumn columnDependent = new TableViewerColumn(tv, SWT.NONE);
        columnDependent.getColumn().setText(getCustomText("columnLabelDependent"));
        columnDependent.setLabelProvider(new DependentColumnLabelProvider());

        // The weights 5, 55, 15 and 25 add up to 100, so each acts as a percentage of the table
        // width.
        tcQuestions.setColumnLayoutWeighted(columnId, 5);
        tcQuestions.setColumnLayoutWeighted(columnText, 55);
        tcQuestions.setColumnLayoutWeighted(columnType, 15);
        tcQuestions.setColumnLayoutWeighted(columnDependent, 25);

        final ButtonComposite bcBottom = new ButtonComposite(mainComposite);
        bcBottom.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
        // The move buttons sit on the left and the add, edit and remove buttons on the right.
        // Their enablement comes from each action's conditions.
        bcBottom.addLeft(actionMoveUpQuestion);
        bcBottom.addLeft(actionMoveDownQuestion);
        bcBottom.addRight(actionAddQuestion);
        bcBottom.addRight(actionEditQuestion);
        bcBottom.addRight(actionRemoveQuestion);
    }

    /**
     * Produces "id: text" with the text shortened by StringUtils.abbreviate to at most 30
     * characters, ending in "..." when cut. For example, ID 7 with a 40-character text gives "7: "
     * followed by the first 27 characters and "...". The 35 is only an initial buffer capacity.
     */
    protected String formatQuestion(QuestionDTO question)
    {
        return new StringBuilder(35).append(question.getID()).append(": ")
                                    .append(StringUtils.abbreviate(question.getQuestionText(), 30)).toString();
    }

    /**
     * In viewing mode only Close is offered, as the default button. Otherwise Save is the default
     * and Cancel sits beside it.
     */
    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        if (!getController().getModel().getViewMode().isViewing()) {
            buttonComposite.addRightAsDefault(actionSave);
        }

        if (getController().getModel().getViewMode().isViewing()) {
            buttonComposite.addRightAsDefault(actionClose);
        } else {
            buttonComposite.addRight(actionCancel);
        }
    }

    /**
     * The scope filter's answers depend on the question list. Each change to the list therefore
     * flushes the scope component's cache so scopes are re-evaluated against the new questions.
     */
    @Override
    protected void initListeners()
    {
        super.initListeners();
        getModel().questions.addListener((oldValue, newValue) -> {
            // Clear cache of scope filter...
            scScope.flushCache();
        });
    }

    /**
     * Bind model to gui components.
     *
     * @param mb the model binder
     */
    @Override
    protected void bindModel(ModelBinder mb) {
        // The table binding sets both the rows and the selectedQuestion field. That field is what
        // the selection-based conditions and actions observe.
        super.bindModel(mb);
        mb.bindText(txName, getModel().name);
        mb.bindText(txExternalId, getModel().externalId);
        mb.bindText(txHeading, getModel().heading);
        mb.bindText(txText, getModel().text);
        mb.bindScope(scScope, getModel().scope);
        mb.bindInputAndSingleSelection(tcQuestions.getTableViewer(), getModel().questions, getModel().selectedQuestion);
        mb.bindCheck(chEncrypted, getModel().encrypted);
    }

    /**
     * Bind field conditions to gui-components.
     *
     * @param cb the condition binder.
     */
    @Override
    protected void bindConditions(ConditionBinder cb)
    {
        // condNotViewing enables the text fields and scope picker, and also provides their
        // tooltip. The checkbox follows only the encryption-state rule, and the required fields
        // get validation decorations.
        super.bindConditions(cb);
        cb.bindEnablementAndTooltip(condNotViewing, new Control[] { txName.getControl(), txExternalId.getControl(),
                                         txHeading.getControl(), txText.getControl(), scScope });

        cb.bindEnablement(condCanChangeEncryptionState, chEncrypted.getControl());
        cb.bindDecoration(txName, condName);
        cb.bindDecoration(txHeading, condHeading);
        cb.bindDecoration(txText, condText);
        cb.bindDecoration(scScope, condScope);
    }

    /**
     * The header shows the save requirements plus the NEW-status warning. The list is immutable,
     * so callers cannot add to it.
     */
    @Override
    protected Collection<ICondition> getHeaderConditions()
    {
        return ImmutableList.<ICondition>builder()
                .addAll(actionSave.getEnablementConditions())
                .add(condEditingWarning)
                .build();
    }

    /**
     * Shows, for each row, the question that the controller reports as its dependent, formatted by
     * formatQuestion. A row without one shows an empty string.
     */
    class DependentColumnLabelProvider extends ColumnLabelProvider
    {
        @Override
        public String getText(Object element)
        {
            QuestionDTO dependentQuestion = getController().getDependentQuestion((QuestionDTO) element);
            return dependentQuestion != null ? formatQuestion(dependentQuestion) : "";
        }
    }
}
