/*
 * Answers a free-text question with a bordered, wrapping, scrollable text box. Every edit is
 * stored at once as a text answer through setTextAnswer. In edit mode the box is limited to
 * MAX_TEXT_LIMIT characters, and a disabled label under it shows the current length against that
 * limit, refreshed on each edit. In view mode the box is read-only and disabled, and no label is
 * made.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public class QuestionAnswerTextComponent extends QuestionAnswerComponent {
    private static final int MAX_TEXT_LIMIT = 2000;

    private Text text;
    private ClubLeadLabel textLimitLabel;

    public QuestionAnswerTextComponent(final ViewMode viewMode, final QuestionnaireFillOutController.QuestionAnswerHandler questionHandler) {
        super(viewMode, questionHandler);
    }

    @Override
    protected Control createControl(final Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).create());
        composite.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).create());

        text = new Text(composite, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
        text.setLayoutData(GridDataFactory.swtDefaults().indent(20, 0).hint(450, 100).create());
        // Subclasses see the text box before any listener is attached or any stored text is
        // loaded.
        postTextCreated(text);
        text.addModifyListener(event -> setTextAnswer(text.getText()));

        // The answer-storing listener is already attached, so loading stored text here also passes
        // it back through setTextAnswer.
        updateFromAnswer();

        if (getViewMode() == ViewMode.VIEW) {
            text.setEditable(false);
            text.setEnabled(false);
        } else {
            text.setTextLimit(MAX_TEXT_LIMIT);

            // This listener is added only after the initial load and just before textLimitLabel is
            // assigned, so the load cannot reach it while the label is still null.
            text.addModifyListener(new ModifyListener() {
                @Override
                public void modifyText(final ModifyEvent event) {
                    textLimitLabel.setText(getAnswerTooLongMessage());
                }
            });

            textLimitLabel = new ClubLeadLabel(composite, getAnswerTooLongMessage());
            textLimitLabel.setLayoutData(GridDataFactory.swtDefaults().indent(20, 0).create());
            textLimitLabel.setEnabled(false);
        }

        return composite;
    }

    private String getAnswerTooLongMessage() {
        // Formats the bundle text "answerTextTooLong" with the current length and the limit, for
        // example 150 and 2000.
        return ClientBundleHandleFactory.getCustom(QuestionnaireFillOutComponent.class).getText("answerTextTooLong",
                new Object[]{text.getText().length(), MAX_TEXT_LIMIT});
    }

    protected void postTextCreated(final Text text) {

    }

    @Override
    protected void setControlsVisible(final boolean visible) {
        text.setVisible(visible);
        // The label exists only in edit mode.
        if (textLimitLabel != null) {
            textLimitLabel.setVisible(visible);
        }
    }

    @Override
    public void updateFromAnswer() {
        if(getAnswer() != null) {
            // A null text answer becomes an empty string, so the box is cleared instead of being
            // given null.
            text.setText(StringUtils.defaultString(getAnswer().getTextAnswer()));
        }
    }
}
