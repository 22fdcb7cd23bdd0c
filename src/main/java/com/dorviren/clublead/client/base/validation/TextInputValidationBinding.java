package com.dorviren.clublead.client.base.validation;

import com.dorviren.clublead.client.base.cond.field.TextInputValidationCondition;
import com.dorviren.clublead.client.base.field.StringField;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Text;

/**
 * Validation binding class for a text with validation dependency.
 * <p>
 * During focus, <b>actual text displayed will not update the field</b>, to
 * avoid breaking the users typing experience (ignoring input because the field
 * fails validation, otherwise allowed input patterns). It is the implementation
 * of {@link TextInputValidationCondition} which must clear the field controlled
 * by the binding, if invalid.
 * <p>
 * If a condition update/repaint adds or clears the controlled field, the GUI
 * and the field gets synchronized on the focusLost event.
 *
 */
public final class TextInputValidationBinding implements TextFieldProvider, TextInputListener {

    /**
     * During focus the actual GUI text will not be set. Must not break the users
     * typing experience (ignoring input because it fails some validation for
     * example).
     * <p>
     * If condition blanks the text because it invalid, the GUI and the field
     * gets synced on the focusLost event.
     */
    private boolean blankOnFocus;

    private StringField field = new StringField();
    /**
     * Last text reported by the control. It is recorded even while the field is held blank, and is
     * null until the first modify event.
     */
    private String text;

    /**
     * Bind condition with text field.
     * 
     * @param text
     * @param condition
     */
    public static final void bind(Text text, TextInputValidationCondition condition) {
        TextInputValidationBinding binding = new TextInputValidationBinding();
        // The condition gets this binding as its field provider before any listener is attached,
        // so it can read the field from the start.
        condition.setTextFieldProvider(binding);

        text.addModifyListener((e) -> binding.textModified(text.getText()));
        text.addFocusListener(new FocusListener() {
            @Override
            public void focusLost(FocusEvent e) {
                binding.focusLost();
            }

            @Override
            public void focusGained(FocusEvent e) {
                binding.focusGained();
            }
        });
    }

    // Prevent instantiation outside a static method
    private TextInputValidationBinding() {
    }

    @Override
    public StringField getField() {
        return field;
    }

    @Override
    public void textModified(String text) {
        this.text = text;

        // While focus began on an empty field, typing only updates text. The field stays empty
        // until focus is lost.
        if (!blankOnFocus) {
            field.set(text);
        }
    }

    @Override
    public void focusGained() {

        // Keep the field blank during focus only if it was empty when focus was gained
        blankOnFocus = StringUtils.isEmpty(field.get());

        // A field that already had a value follows every keystroke during this focus.
        if (!blankOnFocus) {
            // Sync the field with the current text.
            field.set(text);
        }
    }

    /**
     * Always copies the text to the field, which ends any blank period. If no modify event has
     * arrived yet, text is still null and is set as is.
     */
    @Override
    public void focusLost() {

        // Bind actual text to the field.
        field.set(text);
    }
}
