/*
 * Base for one question's answer widget: a composite holding the question label followed by the
 * subclass's control. The question and answer are never stored here. getQuestion, getAnswer and
 * setAnswer all go through the QuestionAnswerHandler, so the handler owns the answer state. create
 * must run before setVisible, because create builds the composite and label that setVisible uses.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.person.questionnaires.QuestionAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public abstract class QuestionAnswerComponent {
    private final ViewMode viewMode;
    private final QuestionnaireFillOutController.QuestionAnswerHandler questionAnswerHandler;

    private Composite composite;
    private ClubLeadLabel questionLabel;

    public QuestionAnswerComponent(final ViewMode viewMode, final QuestionnaireFillOutController.QuestionAnswerHandler questionAnswerHandler) {
        this.viewMode = viewMode;
        this.questionAnswerHandler = questionAnswerHandler;
    }

    public void create(final Composite parent) {
        composite = new Composite(parent, SWT.NONE);
        composite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        GridLayout compositeLayout = GridLayoutFactory.swtDefaults().margins(0, 0).create();
        compositeLayout.marginRight = 20;
        composite.setLayout(compositeLayout);

        String questionText = getQuestion().getQuestionText();
        // Required questions get a marker, so "Name" becomes "Name *".
        if (getQuestion().isRequired()) {
            questionText += " *";
        }
        questionLabel = new ClubLeadLabel(composite, questionText, SWT.WRAP);
        // The 400-pixel width hint gives the wrapping label a preferred width to wrap at.
        questionLabel.setLayoutData(GridDataFactory.fillDefaults()
                .hint(400, SWT.DEFAULT)
                .grab(true, true)
                .create());

        // The subclass control goes into the same composite, below the label in the default
        // one-column grid layout.
        createControl(composite);
    }

    protected abstract Control createControl(Composite parent);

    public ViewMode getViewMode() {
        return viewMode;
    }

    protected QuestionDTO getQuestion() {
        return questionAnswerHandler.getQuestion();
    }

    public QuestionAnswerDTO getAnswer() {
        return questionAnswerHandler.getAnswer();
    }

    public void setVisible(final boolean visible) {
        // Replacing the layout data with exclude(!visible) lets a hidden question take no space in
        // the parent's grid. It also drops the vertical grab that create set.
        composite.setLayoutData(GridDataFactory.fillDefaults()
                .grab(true, false)
                .exclude(!visible)
                .create());
        composite.setVisible(visible);
        questionLabel.setVisible(visible);
        setControlsVisible(visible);
    }

    protected abstract void setControlsVisible(boolean visible);

    public QuestionnaireFillOutController.QuestionAnswerHandler getHandler() {
        return questionAnswerHandler;
    }

    protected void setAnswer(final QuestionAnswerDTO answer) {
        questionAnswerHandler.setAnswer(answer);
    }

    /**
     * Wraps plain text in a new answer tied to this question's id and hands it to the handler.
     */
    protected void setTextAnswer(final String answerText) {
        setAnswer(QuestionAnswerDTO.createTextAnswer(getQuestion().getID(), answerText));
    }

    public abstract void updateFromAnswer();
}
