/*
 * Renders a choice question as one button per option, with the button style and left indent
 * supplied through the constructor. QuestionAnswerComponent.create calls createControl, which
 * builds the buttons, ticks those whose option id is in the stored answer, and disables them in
 * view mode. Clicks go to the subclass through toggleOption, which decides how the answer changes.
 * updateFromAnswer later re-reads the handler's answer into the same buttons.
 */
package dk.talnotia.eclub.questionnaire;

import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.person.questionnaires.OptionDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public abstract class QuestionAnswerChoiceComponent extends QuestionAnswerComponent {

    /**
     * Keeps each option's button after creation so visibility changes and answer refreshes can
     * still reach it.
     */
    private final Map<OptionDTO, Button> buttons = new HashMap<>();
    private final int buttonIndent;
    private final int buttonStyle;

    public QuestionAnswerChoiceComponent(final ViewMode viewMode, final QuestionnaireFillOutController.QuestionAnswerHandler answerHandler,
                                         final int buttonIndent, final int buttonStyle) {
        super(viewMode, answerHandler);
        this.buttonIndent = buttonIndent;
        this.buttonStyle = buttonStyle;
    }

    @Override
    protected Control createControl(final Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        composite.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).create());

        Collection<OptionDTO> options = getQuestion().getOptions();
        for (OptionDTO option : options) {
            createButton(composite, option);
        }

        // At this point the composite holds only the buttons just created, in option order, so the
        // hook receives exactly those controls.
        postButtonsCreated(composite, composite.getChildren());
        return composite;
    }

    /**
     * Empty hook that subclasses may override to adjust the buttons once they all exist.
     */
    protected void postButtonsCreated(final Composite composite, final Control[] buttons) {

    }

    private void createButton(final Composite composite, final OptionDTO option) {
        Button button = new Button(composite, buttonStyle);
        buttons.put(option, button);

        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                toggleOption(option);
            }
        });
        button.setText(option.getOptionText());
        button.setLayoutData(GridDataFactory.swtDefaults().indent(buttonIndent, 0).create());

        // A null answer leaves every button unselected.
        if (getAnswer() != null && getAnswer().getOptionIds().contains(option.getId())) {
            button.setSelection(true);
        }

        if (getViewMode() == ViewMode.VIEW) {
            button.setEnabled(false);
        }
    }

    /**
     * Called on each selection event of the option's button; the subclass decides how the stored
     * answer changes.
     */
    protected abstract void toggleOption(OptionDTO option);

    @Override
    protected void setControlsVisible(final boolean visible) {
        for (Button button : buttons.values()) {
            button.setVisible(visible);
        }
    }

    @Override
    public void updateFromAnswer() {
        // With no answer the current selections stay as they are. Otherwise each button is set
        // from scratch, so options missing from the id list are cleared.
        if (getAnswer() != null) {
            List<Integer> optionIds = getAnswer().getOptionIds();
            for (Map.Entry<OptionDTO, Button> option : buttons.entrySet()) {
                option.getValue().setSelection(optionIds.contains(option.getKey().getId()));
            }
        }
    }
}
