/*
 * Shows questionnaires as one scrollable column of question widgets, with a print button below it.
 * The controller creates this view, builds its answer handlers and then passes them to
 * createQuestionnairesComposite. That method throws away the previous inner composite and builds a
 * component for each question, choosing the component by question type. Each question handler gets
 * a listener that calls updateConditionalQuestions whenever its answer changes. That call
 * refreshes and shows or hides the other components, then resizes the scroll area. The
 * questionComponents list and the replaceable composite are the state that all of these steps
 * share.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.person.questionnaires.OptionDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.questionnaire.QuestionnaireFillOutController.QuestionAnswerHandler;
import dk.talnotia.eclub.questionnaire.QuestionnaireFillOutController.QuestionAnswerListener;
import dk.talnotia.eclub.questionnaire.QuestionnaireFillOutController.QuestionnaireAnswerHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class QuestionnaireFillOutComponent {

    private final QuestionnaireFillOutController controller;
    private ClubLeadButton btPrint;
    private Composite composite;
    private ScrolledComposite scrolledComposite;
    /**
     * Components in the order they were created and laid out. The list is emptied on every
     * rebuild, and it drives both the separator check and the conditional refresh.
     */
    private final List<QuestionAnswerComponent> questionComponents = new LinkedList<QuestionAnswerComponent>();
    /**
     * Handed unchanged to every question component this view creates.
     */
    private ViewMode viewMode;

    public QuestionnaireFillOutComponent(QuestionnaireFillOutController controller, Composite parent, ViewMode viewMode) {
        this.controller = controller;
        this.viewMode = viewMode;
        createUI(parent);
    }

    private void createUI(Composite parent) {
        // The parent gets the scroll area first and the button row after it, so the buttons sit
        // below the questions.
        Layouts.applyGridLayout(parent).marginLeft(10).marginTop(10);

        // Only a vertical bar is requested. With both expand flags set, the bar appears once the
        // viewport is smaller than the minimum size that computeSize sets.
        scrolledComposite = new ScrolledComposite(parent, SWT.V_SCROLL);
        scrolledComposite.setExpandHorizontal(true);
        scrolledComposite.setExpandVertical(true);
        scrolledComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        scrolledComposite.setBackgroundMode(SWT.INHERIT_FORCE);
        scrolledComposite.setBackground(Colors.buttonGroupBackground());
        scrolledComposite.getVerticalBar().setEnabled(true);
        scrolledComposite.getVerticalBar().setIncrement(20);

        ButtonComposite buttonComposite = new ButtonComposite(parent);
        btPrint = buttonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_PRINT", new Object[0]),
                ShockIconsImageDescriptor.PRINT_16);

        initListeners();
    }

    /**
     * Needs createQuestionnairesComposite to have run first, because composite stays null until
     * then.
     */
    void relayout() {
        computeSize();
        composite.layout(true, true);
    }

    private void computeSize() {
        // The minimum size is the content's unconstrained preferred size. A viewport shorter than
        // that makes the vertical bar scroll.
        scrolledComposite.setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
    }

    private void initListeners() {
        btPrint.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                controller.printQuestionnaire();
            }
        });
    }

    /**
     * Rebuilds the whole view. Old widgets are disposed before a new content composite is made
     * inside the scroll area.
     */
    void createQuestionnairesComposite(List<QuestionnaireAnswerHandler> questionnaireAnswerHandlers) {
        clearComposite();

        composite = new Composite(scrolledComposite, SWT.NULL);
        composite.setLayout(GridLayoutFactory.fillDefaults().spacing(0, 10).create());
        composite.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).create());

        for (QuestionnaireAnswerHandler questionnaireAnswerHandler : questionnaireAnswerHandlers) {
            QuestionnaireDTO questionnaire = questionnaireAnswerHandler.getQuestionnaire();
            // The test is on components already created, not on questionnaires. A separator
            // therefore appears before a questionnaire only if an earlier one produced at least
            // one question widget.
            if (!questionComponents.isEmpty()) {
                Separator s = new Separator(composite, SWT.HORIZONTAL, Colors.getSeparatorDotsPurple());
                s.setLayoutData(GridDataFactory.fillDefaults().hint(3, SWT.DEFAULT).grab(true, false).create());
            }
            createQuestionnaire(questionnaire, questionnaireAnswerHandler);
            // An empty label used as a spacer after each questionnaire.
            new ClubLeadLabel(composite, SWT.NONE);
        }
        // Absent means no component is skipped, so every question gets its initial answer display
        // and visibility.
        updateConditionalQuestions(Optional.<QuestionAnswerHandler>absent());

        // The content is attached only after it is filled, and then the minimum size is measured
        // from it.
        scrolledComposite.setContent(composite);
        computeSize();
    }

    /**
     * Disposing the composite also disposes every question widget inside it. Clearing the list
     * keeps later refreshes from reaching disposed components.
     */
    private void clearComposite() {
        if (composite != null) {
            composite.dispose();
            scrolledComposite.setContent(null);
            questionComponents.clear();
        }
    }

    private void createQuestionnaire(QuestionnaireDTO questionnaire, final QuestionnaireAnswerHandler questionnaireHandler) {
        createQuestionnaireHeader(questionnaire);

        // The handlers come in ascending question ID order, because they are the values of a
        // TreeMap.
        for (QuestionAnswerHandler questionHandler : questionnaireHandler.getQuestionHandlers()) {
            // setListener replaces any earlier listener, so a rebuild with the same handlers does
            // not stack callbacks.
            questionHandler.setListener(new QuestionAnswerListener() {
                public void answerChanged(QuestionAnswerHandler answerHandler) {
                    updateConditionalQuestions(Optional.of(answerHandler));
                }
            });

            QuestionDTO question = questionHandler.getQuestion();
            // A choice question with no options, or a type that is not listed here, gets no
            // widget, but its handler still exists.
            if (question.getQuestionType() == QuestionType.RADIOBUTTON && !question.getOptions().isEmpty()) {
                createSingleChoiceQuestion(questionHandler);
            } else if (question.getQuestionType() == QuestionType.MULTICHOICE && !question.getOptions().isEmpty()) {
                createMultiChoiceQuestion(questionHandler);
            } else if (question.getQuestionType() == QuestionType.FREETEXT) {
                createFreetextQuestion(questionHandler);
            } else if (question.getQuestionType() == QuestionType.DYNAMIC_EXTENDED_ATTRIBUTE) {
                createExtendedAttributeQuestion(questionnaire, questionHandler, question);
            }
        }
    }

    private void createQuestionnaireHeader(QuestionnaireDTO questionnaire) {
        ClubLeadLabel lbTitle = new ClubLeadLabel(composite, SWT.WRAP);
        GridData gridDataTitle = GridDataFactory.fillDefaults().create();
        // A fixed 450-pixel width hint makes the wrapping title break lines at that width.
        gridDataTitle.widthHint = 450;
        lbTitle.setLayoutData(gridDataTitle);
        lbTitle.setText(questionnaire.getHeading());
        lbTitle.setFont(FontFactory.changeFont(lbTitle.getFont(), 16, SWT.BOLD));
        lbTitle.setForeground(Colors.appMenuSelection());

        StyledText lbText = new StyledText(composite, SWT.WRAP);
        GridData gridDataText = GridDataFactory.fillDefaults().create();
        gridDataText.widthHint = 450;
        lbText.setLayoutData(gridDataText);
        // The font is derived from the title's font after it was changed to 16pt bold, not from
        // the default font.
        lbText.setFont(FontFactory.changeFont(lbTitle.getFont(), 12, SWT.ITALIC));
        lbText.setText(questionnaire.getText());
        lbText.setEditable(false);
    }

    private void createMultiChoiceQuestion(final QuestionAnswerHandler questionHandler) {
        // SWT.CHECK gives one checkbox per option, so several options can be selected at once.
        QuestionAnswerComponent component = new QuestionAnswerChoiceComponent(viewMode, questionHandler, 20, SWT.CHECK) {

            @Override
            protected void postButtonsCreated(Composite parent, Control[] buttons) {
                for (Control button : buttons) {
                    // Every button's traverse listener gets the same two bounds: the group's last
                    // button and its first button.
                    button.addTraverseListener(new ScrollAdjustingTraverseListener(scrolledComposite, buttons[buttons.length - 1], buttons[0]));
                }

            }

            @Override
            protected void toggleOption(OptionDTO option) {
                // Flips one option in the current selection. For example, with [2, 5] answered,
                // toggling 5 gives [2] and toggling 7 gives [2, 5, 7].
                List<Integer> optionIds = toggledOption(getAnsweredOptionIds(), option.getId());
                setAnswer(QuestionAnswerDTO.createChoiceAnswer(getQuestion().getID(), optionIds));
            }

            // No answer yet counts as an empty selection.
            private List<Integer> getAnsweredOptionIds() {
                if (getAnswer() != null) {
                    return getAnswer().getOptionIds();
                }
                return Collections.emptyList();
            }

            private List<Integer> toggledOption(List<Integer> existingOptionIds, Integer toggledOptionId) {
                List<Integer> optionIds = new ArrayList<Integer>(existingOptionIds);
                if (optionIds.contains(toggledOptionId)) {
                    // Because toggledOptionId is an Integer, this calls remove(Object) and removes
                    // the value. An int here would remove by position instead.
                    optionIds.remove(toggledOptionId);
                } else {
                    optionIds.add(toggledOptionId);
                }
                // An immutable copy means the answer object cannot be changed later through this
                // list.
                return ImmutableList.copyOf(optionIds);
            }
        };
        createQuestion(component);
    }

    private void createSingleChoiceQuestion(final QuestionAnswerHandler questionHandler) {
        QuestionAnswerComponent component = new QuestionAnswerChoiceComponent(viewMode, questionHandler, 20, SWT.RADIO) {

            @Override
            protected void postButtonsCreated(Composite parent, Control[] buttons) {
                for (Control button : buttons) {
                    button.addTraverseListener(new ScrollAdjustingTraverseListener(scrolledComposite, buttons[buttons.length - 1], buttons[0]));
                }
            }

            @Override
            protected void toggleOption(OptionDTO option) {
                // A radio selection replaces the whole answer with just the chosen option.
                setAnswer(QuestionAnswerDTO.createChoiceAnswer(getQuestion().getID(), option.getId()));
            }
        };
        createQuestion(component);
    }

    private void createFreetextQuestion(final QuestionAnswerHandler questionHandler) {
        QuestionAnswerTextComponent component = new QuestionAnswerTextComponent(viewMode, questionHandler) {

            @Override
            protected void postTextCreated(final Text text) {
                // Sends wheel scrolling to the outer scroll area, unless the text field has focus
                // and holds text.
                text.addListener(SWT.MouseWheel, new MouseWheelCaptureListener(scrolledComposite, text));
                // The same text widget serves as both bounds, because a free-text question has a
                // single control.
                text.addTraverseListener(new ScrollAdjustingTraverseListener(scrolledComposite, text, text));
            }
        };
        createQuestion(component);
    }

    private void createExtendedAttributeQuestion(QuestionnaireDTO questionnaire, QuestionAnswerHandler questionHandler, QuestionDTO question) {
        // The attribute type is looked up in two steps: first the cached types for the
        // questionnaire's scope, then the question's type ID within them.
        DynamicExtendedAttributeTypeDTO dynamicExtendedAttributeTypes = DataCache.getPersonDynamicExtendedAttributeTypes(questionnaire.getScopeKey().getScope());
        DynamicExtendedAttributeType<?> dynamicExtendedAttributeType = dynamicExtendedAttributeTypes.getById(question.getDynamicExtendedAttributeTypeID());
        QuestionAnswerDynamicAttributeComponent<?> component = new QuestionAnswerDynamicAttributeComponent<>(viewMode, questionHandler, dynamicExtendedAttributeType);
        createQuestion(component);
    }

    private void createQuestion(final QuestionAnswerComponent component) {
        // The component is added before it is created, so the list order matches the visual order.
        questionComponents.add(component);
        component.create(composite);
    }

    /**
     * The component whose handler reported the change is skipped. Every other component re-reads
     * its handler's answer and is shown or hidden according to isShown.
     */
    protected void updateConditionalQuestions(Optional<QuestionAnswerHandler> changedAnswerHandler) {
        for (QuestionAnswerComponent component : questionComponents) {
            if (changedAnswerHandler.isPresent() && changedAnswerHandler.get().equals(component.getHandler())) {
                continue;
            }

            component.updateFromAnswer();
            component.setVisible(component.getHandler().isShown());
        }
        // Showing or hiding questions changes the content's height, so the content is packed and
        // the scroll minimum is measured again.
        composite.pack(true);
        computeSize();
    }

    /**
     * Decides which control a mouse-wheel event scrolls: the focused text field or the outer
     * scroll area.
     */
    private final class MouseWheelCaptureListener implements Listener {
        private final Text text;

        private MouseWheelCaptureListener(ScrolledComposite scrolledComposite, Text text) {
            this.text = text;
        }

        @Override
        public void handleEvent(Event event) {
            // A focused, non-empty text field keeps the wheel event for its own scrolling.
            if (text.isFocusControl() && textIsNotNullOrEmpty()) {
                return;
            }

            Point origin = scrolledComposite.getOrigin();
            // A positive count moves the view up. For example, an origin y of 100 with a count of
            // 3 becomes 97.
            origin.y -= event.count;
            scrolledComposite.setOrigin(origin);
            // Cancels the default handling, so the text field does not also scroll.
            event.doit = false;
        }

        private boolean textIsNotNullOrEmpty() {
            return !Strings.isNullOrEmpty(text.getText());
        }
    }

}
