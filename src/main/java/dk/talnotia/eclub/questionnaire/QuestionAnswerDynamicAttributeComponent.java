/*
 * Answers a question through a reusable dynamic attribute editor that AttributeComponentFactory
 * builds from the attribute type. The editor's rows are placed straight into this component's
 * composite. Every change is formatted by the type into text and stored as a text answer.
 * updateFromAnswer goes the other way, parsing the stored text back into a typed value for the
 * editor.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.person.AbstractDynamicAttributeComponent;
import dk.talnotia.eclub.person.AttributeComponentFactory;
import dk.talnotia.eclub.util.swt.widget.FormBuilderInterface;

import java.io.Serializable;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class QuestionAnswerDynamicAttributeComponent<I extends Serializable> extends QuestionAnswerComponent {
    private static final int ANSWER_INDENT = 20;

    /**
     * Assigned in createControl; setControlsVisible and updateFromAnswer both need it to exist.
     */
    private AbstractDynamicAttributeComponent<I> component;
    private final DynamicExtendedAttributeType<I> type;

    public QuestionAnswerDynamicAttributeComponent(final ViewMode viewMode, final QuestionnaireFillOutController.QuestionAnswerHandler questionAnswerHandler, final DynamicExtendedAttributeType type) {
        super(viewMode, questionAnswerHandler);
        this.type = type;
    }

    @Override
    protected Control createControl(final Composite parent) {
        component = AttributeComponentFactory.createComponent(type, false, getViewMode() == ViewMode.VIEW);
        // Rows are placed directly into the parent instead of a labelled form
        component.create(parent, new FormBuilderInterface() {
            @Override
            public Label addFullRow(final String label, final Control control, final int height) {
                control.setParent(parent);
                Layouts.applyGridData(control).grabExcessHorizontalAndVerticalSpace().fill().heightHint(height).widthHint(450).horizontalIndent(ANSWER_INDENT);
                return null;
            }

            @Override
            public Label addDynamicRow(final String label, final Control control) {
                control.setParent(parent);
                Layouts.applyGridData(control).horizontalIndent(ANSWER_INDENT);
                return null;
            }

            @Override
            public Label addFixedRow(final String label, final Control control, final int width) {
                control.setParent(parent);
                Layouts.applyGridData(control).widthHint(width).horizontalIndent(ANSWER_INDENT);
                return null;
            }

        }, "");

        // Runs on each editor change, so the stored answer always reflects the editor's current
        // value as text.
        component.addListener(() -> {
            I value = component.getValue();
            String textValue = type.formatToString(value);
            setTextAnswer(textValue);
        });

        return component.getControl();
    }

    @Override
    protected void setControlsVisible(final boolean visible) {
        component.getControl().setVisible(visible);
    }

    @Override
    public void updateFromAnswer() {
        // A null answer leaves the editor's value untouched.
        if (getAnswer() != null) {
            String textAnswer = getAnswer().getTextAnswer();
            component.setValue(convertToValue(textAnswer));
        }
    }

    /**
     * Parse failures become an unchecked IllegalArgumentException, so updateFromAnswer needs no
     * throws clause, and a malformed stored text ends the refresh with that exception.
     */
    private I convertToValue(final String textAnswer) {
        try {
            return type.parseFromString(textAnswer);
        } catch (PropertyParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
