/*
 * Drives the dialog for viewing, editing or creating one questionnaire question and the choice
 * options it holds. The constructor fills a QuestionModel from the given question and its sibling
 * questions, and the dialog's actions then change that model. Editing an option opens a
 * QuestionOptionController, whose result comes back through updatedOption. Removing or reordering
 * options renumbers the option ids and rewrites the option references of questions that depend on
 * this one. Saving builds a new QuestionDTO from the model and passes it to the subclass through
 * updatedQuestion before closing.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.questionnaires.OptionDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireStatus;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * Subclasses supply updatedQuestion, which receives each question built by actionSave.
 */
public abstract class QuestionController extends BaseDialogController<QuestionModel> {

    private final QuestionDialog dialog;

    public QuestionController(
            final Shell parentShell,
            final ViewMode viewMode,
            @NonNull final Scope questionnaireScope,
            @Nullable final QuestionDTO questionDTO,
            final List<QuestionDTO> questions,
            final QuestionnaireStatus questionnaireStatus) {
        // The model is created with the view mode first, because initData reads
        // getModel().getViewMode() to tell create mode from view or edit.
        super(new QuestionModel(viewMode));

        this.dialog = new QuestionDialog(parentShell, this);
        initData(questionnaireScope, questionDTO, questions, questionnaireStatus);
        // initController runs only after initData, so the model already holds the question's
        // values and candidate lists when the controller is set up.
        initController();
    }

    @Override
    public QuestionDialog getDialog() {
        return this.dialog;
    }

    protected Point getSizeHint() {
        // Preferred dialog size of 750 by 650 pixels, adjusted by ScalingTools for the display.
        return new Point(ScalingTools.scalePixel(750), ScalingTools.scalePixel(650));
    }

    /**
     * @param questionnaireScope   scope might be used for retrieving available dynamic add.types (must not be null)
     * @param question  question if exisiting, null for creating
     * @param questions all other available questions
     * @param questionnaireStatus
     */
    private void initData(
            @NonNull final Scope questionnaireScope,
            @Nullable final QuestionDTO question,
            final List<QuestionDTO> questions,
            final QuestionnaireStatus questionnaireStatus) {
        // In create mode any passed question is ignored, so a new question never takes over old
        // values, dependencies or depending questions.
        final QuestionDTO q = getModel().getViewMode().isCreating() ? null : question;
        getModel().questionnaireScope.set(questionnaireScope);
        getModel().questionTypes.set(QuestionType.TYPES);
        // Only dynamic attribute types that are referenceable in the questionnaire's scope and not
        // blocked are offered, and an existing question's selected type is looked up among this
        // same filtered set.
        DynamicExtendedAttributeTypeDTO dynamicExtendedAttributeTypes = DataCache.getPersonDynamicExtendedAttributeTypes(getModel().questionnaireScope.get())
                .getReferenceableInScope(getModel().questionnaireScope.get()).getNonBlocked();
        getModel().dynamicExtendedAttributeTypes.set(dynamicExtendedAttributeTypes.getAllDynamicExtendedAttributeTypes());
        getModel().questionnaireStatus.set(questionnaireStatus);

        if (q == null) {
            // create model, set default values
            getModel().selectedQuestionType.set(QuestionType.RADIOBUTTON);

        } else {
            // view or edit existing question
            getModel().id.set(q.getID());
            getModel().blocked.set(q.isBlocked());
            getModel().questionText.set(q.getQuestionText());
            getModel().selectedQuestionType.set(q.getQuestionType());
            // The attribute type is looked up only for DYNAMIC_EXTENDED_ATTRIBUTE questions; for
            // any other type the selection is set to null.
            getModel().selectedDynamicExtendedAttributeType.set(q.getQuestionType() == QuestionType.DYNAMIC_EXTENDED_ATTRIBUTE ?
                    dynamicExtendedAttributeTypes.getById(q.getDynamicExtendedAttributeTypeID()) : null);
            getModel().options.set(q.getOptions());
            getModel().defaultOption.set(q.getDefaultOption());
            getModel().required.set(q.isRequired());
            getModel().mandatoryCampaign.set(q.isMandatoryCampaign());
        }

        // These also run in create mode with q null: every option-bearing question becomes a
        // candidate, and the depending list stays empty.
        initializeDependentQuestions(q, questions);
        initializeDependingQuestions(q, questions);
        initializeDependentAnswer(q, questions);
    }

    /**
     * Populates the dependent-question list with possible candidates based on position in question
     * list.
     */
    private void initializeDependentQuestions(final QuestionDTO question, final List<QuestionDTO> questions) {
        // collect all choice questions from the set of questions that are prior to the current one
        // (or all choice questions if no current question exists)
        final Collection<QuestionDTO> questionsBefore = question != null ? new TreeSet<QuestionDTO>(questions).headSet(question)
                : questions;
        final SortedSet<QuestionDTO> availableQuestions = new TreeSet<QuestionDTO>();
        for (QuestionDTO q : questionsBefore) {
            // note, that we use hasOptions here instead of isChoice to enable answers to questions of the
            // dynamic add.type.
            if (q.getQuestionType().hasOptions()) {
                availableQuestions.add(q);
            }
        }
        getModel().dependentQuestions.set(availableQuestions);
    }

    private void initializeDependingQuestions(final QuestionDTO question, final List<QuestionDTO> questions) {
        final SortedSet<QuestionDTO> dependingQuestions = new TreeSet<QuestionDTO>();
        // Collects the questions whose dependency points at this question's id; updateOptionIds
        // rewrites their stored option ids when this question's options are removed or reordered.
        if (question != null) {
            for (QuestionDTO q : questions) {
                if (q.getDependsOnAnswer() != null && q.getDependsOnAnswer().getQuestionId().equals(question.getID())) {
                    dependingQuestions.add(q);
                }
            }
        }
        getModel().dependingQuestions.set(dependingQuestions);
    }

    /**
     * Also sets the dependent answers based on question.
     */
    private void initializeDependentAnswer(final QuestionDTO question, final List<QuestionDTO> questions) {
        if (question == null || question.getDependsOnAnswer() == null) {
            return;
        }

        final QuestionAnswerDTO dependent = question.getDependsOnAnswer();
        // Any other kind of answer leaves conditional false, and getDependsOnAnswer then returns
        // null on save.
        if (!dependent.isOptionAnswer() || dependent.getOptionIds().size() != 1) {
            // refuse to handle any other answers than a single option choice answer
            return;
        }

        getModel().conditional.set(true);
        // The dependent question is found by id in the passed list.
        QuestionDTO dependentQuestion = getQuestionWithId(questions, dependent.getQuestionId());
        getModel().dependentQuestion.set(dependentQuestion);

        // updateDependentAnswers refills the answer list and clears dependentAnswer, so the stored
        // option has to be selected after this call, not before.
        updateDependentAnswers(dependentQuestion);
        Integer optionId = dependent.getOptionIds().get(0);
        // A null option id leaves dependentAnswer empty while conditional stays true.
        if (optionId != null) {
            getModel().dependentAnswer.set(dependentQuestion.getOptionWithID(optionId));
        }
    }

    /**
     * Linear search by id; returns null when no question matches.
     */
    private QuestionDTO getQuestionWithId(final List<QuestionDTO> questions, final Integer questionId) {
        for (QuestionDTO question : questions) {
            if (question.getID().equals(questionId)) {
                return question;
            }
        }
        return null;
    }

    @Override
    protected void initListeners() {
        // Whenever the dependent question changes, the answer list is refilled from its options
        // and the previous answer is cleared, so an answer belonging to another question cannot
        // stay selected.
        getModel().dependentQuestion.addListener(new IFieldListener<QuestionDTO>() {
            @Override
            public void valueChanged(final QuestionDTO oldValue, final QuestionDTO newValue) {
                updateDependentAnswers(newValue);
            }
        });
    }

    void updateDependentAnswers(QuestionDTO newValue) {
        // Options come from the model's dependentQuestion, so that field must already hold the new
        // question, as it does both in the listener and in initializeDependentAnswer.
        getModel().dependentAnswers.set(getModel().dependentQuestion.get().getOptions());
        getModel().dependentAnswer.set(null);
    }

    void actionSave() {
        // The new DTO is built with a null id and passed to the subclass through updatedQuestion
        // before the dialog closes.
        final QuestionDTO question = new QuestionDTO(
                        null,
                        getModel().blocked.get(),
                        getModel().questionText.get(),
                        getModel().selectedQuestionType.get(),
                        getDynamicExtendedAtrributeTypeID(),
                        getModel().options.get(),
                        getModel().defaultOption.get(),
                        getModel().required.get(),
                        getModel().mandatoryCampaign.get(),
                        getDependsOnAnswer());

        updatedQuestion(question);
        close();
    }

    private String getDynamicExtendedAtrributeTypeID() {
        // Returns the chosen type's string id only while the question type is
        // DYNAMIC_EXTENDED_ATTRIBUTE and a type is selected, so a selection left over from before
        // switching to another type is not saved.
        if (getModel().selectedQuestionType.get() == QuestionType.DYNAMIC_EXTENDED_ATTRIBUTE && getModel().selectedDynamicExtendedAttributeType.isPresent()) {
            return getModel().selectedDynamicExtendedAttributeType.get().getId().getId();
        } else {
            return null;
        }
    }

    private QuestionAnswerDTO getDependsOnAnswer() {
        // When conditional is set, both dependentQuestion and dependentAnswer are read without a
        // check and must be selected; the result is always a single-option choice answer.
        if (getModel().conditional.get()) {
            return QuestionAnswerDTO.createChoiceAnswer(getModel().dependentQuestion.get().getID(), getModel().dependentAnswer.get().getId());
        } else {
            return null;
        }
    }

    protected abstract void updatedQuestion(QuestionDTO question);

    void actionAddOption() {
        openOption(ViewMode.CREATE);
    }

    void actionEditSelectedOption() {
        openOption(ViewMode.EDIT);
    }

    void actionViewSelectedOption() {
        openOption(ViewMode.VIEW);
    }

    private void openOption(final ViewMode mode) {
        // The anonymous subclass captures mode, so the returned option goes back into
        // updatedOption with the matching create, edit or view handling.
        final QuestionOptionController controller = new QuestionOptionController(dialog.getShell(), mode, getModel().selectedOption.getOptional(), getModel().options.get()) {
            @Override
            protected void updatedOption(final OptionDTO dto) {
                QuestionController.this.updatedOption(mode, dto);
            }
        };
        controller.open();
    }

    void actionRemoveSelectedOption() {
        // The confirmation text names the selected option as produced by formatOptionString.
        boolean confirmed = DialogFactory.getContinueDialog(dialog.getShell(),
                ClientBundleHandleFactory.getCustom(QuestionDialog.class).getText("titleRemoveOption"),
                ClientBundleHandleFactory.getCustom(QuestionDialog.class).getText("messageRemoveOption", formatOptionString(getModel().selectedOption.get())));
        if (confirmed) {
            // Works on a copy, then renumbers the remaining options and the depending questions'
            // references before storing the list.
            final List<OptionDTO> options = Lists.newLinkedList(getModel().options.get());
            options.remove(getModel().selectedOption.get());
            updateOptionIds(options);
            getModel().options.set(options);
        }
    }

    private String formatOptionString(OptionDTO option) {
        // e.g. option 3 with a 40-character text gives "3: " followed by its first 27 characters
        // and "...", since abbreviate caps the text at 30 characters including the ellipsis.
        return String.format("%d: %s", option.getId(), StringUtils.abbreviate(option.getOptionText(), 30));
    }

    protected void updatedOption(final ViewMode mode, final OptionDTO dto) {
        // Ids are 1-based positions: an edited option takes the position of the option it
        // replaces, and a new option is appended with id size + 1, e.g. 4 when three options
        // exist. In view mode the list is unchanged and only the selection moves.
        if (mode.isEditing()) {
            dto.setId(getModel().options.get().indexOf(getModel().selectedOption.get()) + 1);
            getModel().options.replace(getModel().selectedOption.get(), dto);
        } else if (mode.isCreating()) {
            dto.setId(getModel().options.get().size() + 1);
            getModel().options.add(dto);
        }

        getModel().selectedOption.set(dto);
    }

    void actionMoveSelectedOptionUp() {
        Preconditions.checkState(getModel().selectedOption.isPresent());

        OptionDTO option = getModel().selectedOption.get();
        int pos = getModel().options.get().indexOf(option);
        // checkPositionIndex throws when pos - 1 is negative, so the first option cannot move up;
        // e.g. moving the option at index 2 up swaps indices 1 and 2.
        Preconditions.checkPositionIndex(pos - 1, getModel().options.get().size());

        List<OptionDTO> options = swapOptions(getModel().options.get(), pos - 1, pos);
        getModel().options.set(options);
    }

    void actionMoveSelectedOptionDown() {
        Preconditions.checkState(getModel().selectedOption.isPresent());

        OptionDTO option = getModel().selectedOption.get();
        int pos = getModel().options.get().indexOf(option);
        Preconditions.checkPositionIndex(pos + 1, getModel().options.get().size());

        // The option trades places with the one after it, and swapOptions renumbers ids in the
        // same way as for moving up.
        List<OptionDTO> options = swapOptions(getModel().options.get(), pos + 1, pos);
        getModel().options.set(options);
    }

    private List<OptionDTO> swapOptions(List<OptionDTO> options, int a, int b) {
        // Swaps in a copy so the model field receives a new list; setId later changes the shared
        // OptionDTO objects in place.
        List<OptionDTO> list = Lists.newLinkedList(options);
        Collections.swap(list, a, b);
        updateOptionIds(list);
        return list;
    }

    private void updateOptionIds(List<OptionDTO> options) {
        // Records each option's old id against its new index, then sets ids to 1-based positions;
        // e.g. after removing option 2 from ids 1, 2, 3, old id 3 sits at index 1 and becomes 2.
        Map<Integer, Integer> idToIndex = new HashMap<Integer, Integer>();
        for (int i = 0; i < options.size(); i++) {
            idToIndex.put(options.get(i).getId(), i);
            options.get(i).setId(i + 1);
        }

        Collection<QuestionDTO> questions = getModel().dependingQuestions.get();
        // Only the first option id of each depending answer is remapped through the table,
        // matching the single-option choice answers this dialog creates.
        for (QuestionDTO question : questions) {
            QuestionAnswerDTO depending = question.getDependsOnAnswer();
            if (depending != null && depending.isOptionAnswer()) {
                Integer newId = idToIndex.get(depending.getOptionIds().get(0)) + 1;
                question.setDependsOnAnswer(QuestionAnswerDTO.createChoiceAnswer(depending.getQuestionId(), newId));
            }
        }
    }

    void actionSetDefaultOption() {
        Preconditions.checkState(getModel().selectedOption.isPresent());
        getModel().defaultOption.set(getModel().selectedOption.get());
    }

    void actionClearDefaultOption() {
        // Requires a selected option even though only the default is cleared.
        Preconditions.checkState(getModel().selectedOption.isPresent());
        getModel().defaultOption.set(null);
    }

    boolean isDefaultOption(OptionDTO option) {
        // The option is the receiver, so when no default is set it is compared against null.
        return option.equals(getModel().defaultOption.get());
    }
}
