/*
 * Binds SWT controls, registered by entity id, to attribute descriptors looked up under the same
 * id in a DTODescriptor, and validates their values. Callers register controls with setControl and
 * optional per-key validators with addValidator, then call initControls so listeners can show,
 * hide, enable or disable dependent controls as the user types, selects or checks.
 * validateAllControls first clears required markers and bold fonts from every label, then
 * re-checks each control, re-marking required fields and collecting missing and illegal controls
 * into an ErrorHolder. The control map is shared by the listeners and the validation pass, so
 * controls registered after initControls get no listeners.
 */
package dk.talnotia.eclub.util.general.validators;

import com.dorviren.clublead.person.Email;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.NumberValidationListener;
import dk.talnotia.eclub.util.swt.widget.SWTControlWrapper;
import dk.talnotia.eclub.validation.AttributeDescriptor;
import dk.talnotia.eclub.validation.DTODescriptor;
import dk.talnotia.eclub.validation.DependedAttribute;

import java.text.ParseException;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class ValidationControl.
 */
public class ValidationControl {

    /**
     * The Constant log.
     */
    private static final Logger log = LoggerFactory.getLogger(ValidationControl.class);

    /**
     * The widget control map.
     */
    private final Hashtable<String, SWTControlWrapper> widgetControlMap;

    /**
     * The widget control validator list.
     */
    private final Hashtable<String, IValidator> widgetControlValidatorList;

    /**
     * The dto descriptor.
     */
    private final DTODescriptor dtoDescriptor;

    /**
     * The email validator.
     */
    private final IValidator emailValidator = new DefaultEmailValidation();

    /**
     * The date validator.
     */
    private final IValidator dateValidator = new DefaultDateValidation();

    /**
     * Instantiates a new validation control.
     *
     * @param dtoDescriptor the dto descriptor
     */
    public ValidationControl(DTODescriptor dtoDescriptor) {
        // Both maps start empty; the descriptor is kept for the attribute lookups by entity id
        // done in initControls, isRequired and validate.
        this.dtoDescriptor = dtoDescriptor;
        widgetControlMap = new Hashtable<String, SWTControlWrapper>();
        widgetControlValidatorList = new Hashtable<String, IValidator>();
    }

    /**
     * Sets the control.
     *
     * @param control the new control
     */
    public void setControl(final SWTControlWrapper control) {
        log.trace("Adding '" + control.getEntityId() + "'");
        // A second control with the same entity id replaces the first; a null id makes
        // Hashtable.put throw NullPointerException.
        widgetControlMap.put(control.getEntityId(), control);
    }

    /**
     * Adds the validator.
     *
     * @param identifier the identifier
     * @param validator  the validator
     */
    public void addValidator(final String identifier, final IValidator validator) {
        // Keyed like the control map, so the identifier must equal the control's entity id for
        // validate to find it; a later call for the same identifier replaces the earlier
        // validator.
        widgetControlValidatorList.put(identifier, validator);
    }

    /**
     * Inits the controls.
     */
    public void initControls() {
        // Attaches listeners chosen by wrapper type and descriptor to every registered control;
        // each call adds another set, so repeated calls make each event run the same logic more
        // than once.
        final Enumeration<String> e = widgetControlMap.keys();
        while (e.hasMoreElements()) {
            final String key = e.nextElement();
            final SWTControlWrapper swtControlWrapper = widgetControlMap.get(key);
            // The control's entity id must also be a key the DTODescriptor knows.
            final AttributeDescriptor attributeDescriptor = dtoDescriptor.getAttribute(key);
            if (attributeDescriptor == null) {
                log.error(key + " has no reference to a key en the XML document.");
                // This returns rather than continues, so controls not yet reached in the
                // Hashtable's unordered enumeration are left without any listeners.
                return;
            }

            // Type 1 wrappers are cast to Text; a wrapper of that type holding any other widget
            // would throw ClassCastException here.
            if (swtControlWrapper.getType() == 1) {
                if (attributeDescriptor.getAttributeType() == 1) {
                    final Text text = (Text) swtControlWrapper.getControl();
                    text.addModifyListener(new NumberValidationListener());
                }
                // A max size of -1 leaves the widget's own text limit untouched; any other value
                // caps the characters the field accepts.
                if (attributeDescriptor.getMaxSize() != -1) {
                    final Text text = (Text) swtControlWrapper.getControl();
                    text.setTextLimit(attributeDescriptor.getMaxSize());
                }
                // Only fields with depended attributes get this listener, so editing a plain text
                // field never changes other controls.
                if (attributeDescriptor.getDependedAttributes().length != 0) {
                    final Text text = (Text) swtControlWrapper.getControl();
                    text.addModifyListener(new TextModifyListener(attributeDescriptor));
                }
            }
            // The button listener is added even when the descriptor lists no depended attributes,
            // in which case its loops run over an empty array and change nothing.
            if (swtControlWrapper.getType() == 4) {
                final Button button = (Button) swtControlWrapper.getControl();
                button.addSelectionListener(new ButtonSelectionListener(attributeDescriptor));
            }
            // Combos get both a selection listener and a modify listener, so typed text as well as
            // picks from the list can change dependents.
            if (swtControlWrapper.getType() == 2) {
                final Combo combo = (Combo) swtControlWrapper.getControl();
                combo.addSelectionListener(new ComboSelectionListener(attributeDescriptor));
                combo.addModifyListener(new TextModifyListener(attributeDescriptor));
            }
        }
    }

    /**
     * Adds the required sign.
     *
     * @param swtControlWrapper the swt control wrapper
     */
    private void addRequiredSign(final SWTControlWrapper swtControlWrapper) {
        // Appends " *" and bolds the label, so "Name" becomes "Name *"; type 0 wrappers, null or
        // empty labels and labels already ending in '*' are left alone, which keeps repeated
        // validation passes from stacking markers.
        if (swtControlWrapper.getType() != 0) {
            String newText = swtControlWrapper.getTextWidgetText();
            if (newText != null) {
                if (newText.length() <= 0 || newText.charAt(newText.length() - 1) == '*') {
                    return;
                }
            } else {
                return;
            }
            newText = newText + " *";
            swtControlWrapper.setTextWidgetFont(FontFactory.changeFontStyle(swtControlWrapper.getTextWidgetFont(), SWT.BOLD));
            swtControlWrapper.setTextWidgetText(newText);
        }
    }

    /**
     * Adds the incomplete sign.
     *
     * @param swtControlWrapper the swt control wrapper
     */
    private void addIncompleteSign(final SWTControlWrapper swtControlWrapper) {
        // Only swaps in the bold body font without adding text; setClearText later resets the
        // style to normal on the next validation pass.
        if (swtControlWrapper.getType() != 0) {
            swtControlWrapper.setTextWidgetFont(Fonts.bodyTextBold());
        }
    }

    /**
     * Sets the clear text.
     *
     * @param swtControlWrapper the new clear text
     */
    private void setClearText(final SWTControlWrapper swtControlWrapper) {
        // Undoes addRequiredSign by dropping the last two characters when the label ends in '*',
        // so "Name *" becomes "Name"; it expects the two-character " *" suffix that
        // addRequiredSign writes. Either way the font style goes back to SWT.NONE, which also
        // clears addIncompleteSign's bold.
        if (swtControlWrapper.getType() != 0) {
            final String newText = swtControlWrapper.getTextWidgetText();
            if (newText != null && newText.length() > 0) {
                if (newText.charAt(newText.length() - 1) == '*') {
                    swtControlWrapper.setTextWidgetText(newText.substring(0, newText.length() - 2));
                    swtControlWrapper.setTextWidgetFont(FontFactory.changeFontStyle(swtControlWrapper.getTextWidgetFont(), SWT.NONE));
                } else {
                    swtControlWrapper.setTextWidgetFont(FontFactory.changeFontStyle(swtControlWrapper.getTextWidgetFont(), SWT.NONE));
                }

            }
        }
    }

    /**
     * Validate all controls.
     *
     * @return the error holder
     */
    public ErrorHolder validateAllControls() {
        // Fresh maps per call, so the returned ErrorHolder describes only this pass.
        final Hashtable<String, SWTControlWrapper> missing = new Hashtable<String, SWTControlWrapper>();
        final Hashtable<String, SWTControlWrapper> illegal = new Hashtable<String, SWTControlWrapper>();

        // reset labels
        Enumeration<String> e = widgetControlMap.keys();
        // Every label is cleared before any control is validated because validating one control
        // can mark other, dependent controls; clearing inside the second loop could wipe markers
        // an earlier control had just set.
        while (e.hasMoreElements()) {
            final String key = e.nextElement();
            final SWTControlWrapper swtControlWrapper = widgetControlMap.get(key);
            setClearText(swtControlWrapper);
        }

        // validate elements
        e = widgetControlMap.keys();
        // validate fills both maps in place; a control flagged several times under the same entity
        // id is stored once.
        while (e.hasMoreElements()) {
            final String key = e.nextElement();
            validate(missing, illegal, key);
        }
        return new ErrorHolder(missing, illegal);
    }

    /**
     * True when the key's descriptor has requirement type 12, or when any of its depended
     * attributes has getAffetion() 7 and names a registered control; unknown keys give false.
     * Unlike validate, this ignores what the user has entered in either control.
     */
    public boolean isRequired(String key) {

        final AttributeDescriptor attributeDescriptor = dtoDescriptor.getAttribute(key);
        if (attributeDescriptor == null) {
            return false;
        }
        if (attributeDescriptor.getRequirementType() == 12) {
            return true;
        }

        DependedAttribute[] dependedAttribute = attributeDescriptor.getDependedAttributes();
        for (DependedAttribute element : dependedAttribute) {
            // Only the existence of the dependent control matters here, not its value.
            SWTControlWrapper dependantControl = widgetControlMap.get(element.getAttributName());

            if (dependantControl != null && element.getAffetion() == 7) {
                return true;
            }

        }

        return false;
    }

    /**
     * Validate.
     *
     * @param missing the missing
     * @param illegal the illegal
     * @param key     the key
     */
    private void validate(final Hashtable<String, SWTControlWrapper> missing, final Hashtable<String, SWTControlWrapper> illegal, final String key) {
        log.trace("Checking '" + key + "'");
        final SWTControlWrapper wrapper = widgetControlMap.get(key);
        final AttributeDescriptor attributeDescriptor = dtoDescriptor.getAttribute(key);
        // A key without a descriptor is logged and appears in neither map.
        if (attributeDescriptor == null) {
            log.error("Failed to locate AttributeDescriptor by key : " + key);
            return;
        }

        // Because the value is trimmed, a field holding only spaces counts as missing.
        if (attributeDescriptor.getRequirementType() == 12) {
            addRequiredSign(wrapper);
            if (wrapper.getStringValue().trim().equals("")) {
                missing.put(wrapper.getEntityId(), wrapper);
            }
        }
        // Each depended attribute can impose a requirement on another control, so this pass may
        // record that other control's entity id in the missing map.
        final DependedAttribute[] dependedAttribute = attributeDescriptor.getDependedAttributes();

        for (DependedAttribute element : dependedAttribute) {
            log.trace("Checking dependent attribute '" + element.getAttributName() + "'");

            if (element.getAffetedOnValues().length == 0) {
                log.trace("No affected on values, so always active");
                // With no trigger values the rule fires whenever this control has content: a type
                // 1 wrapper with non-blank text, or a type 4 wrapper whose checked value is 1;
                // other wrapper types, combos included, never fire it here.
                final boolean textEntered = wrapper.getType() == 1 && !wrapper.getStringValue().trim().equals("");
                final boolean buttonSelected = wrapper.getType() == 4 && wrapper.getCheckedValue() == 1;
                log.trace("text: " + textEntered + ", button: " + buttonSelected);

                // getAffetion() 7 makes the dependent required, with marker and missing check,
                // while 6 only bolds its label; any other value is ignored during validation.
                if ((textEntered || buttonSelected)
                        && (element.getAffetion() == 7 || element.getAffetion() == 6)) {
                    final SWTControlWrapper scw = widgetControlMap.get(element.getAttributName());
                    // Depended attributes naming an unregistered control are skipped without a log
                    // entry.
                    if (scw != null) {
                        if (element.getAffetion() == 7) {
                            addRequiredSign(scw);
                            if (scw.getStringValue().trim().equals("")) {
                                missing.put(scw.getEntityId(), scw);
                            }
                        } else {
                            addIncompleteSign(scw);
                        }
                    }

                }
            } else {
                // Each trigger value is used as a key into the general client bundle and the
                // looked-up text is compared exactly, without trimming, to this control's value;
                // for example, if a key's bundle text is "Other" and the combo shows "Other", the
                // dependent gets the required marker and is reported missing when blank.
                // getAffetion() is not consulted in this branch.
                final int numberOfValues = element.getAffetedOnValues().length;
                for (int j = 0; j < numberOfValues; j++) {
                    final String value = ClientBundleHandleFactory.getGeneral().getText(element.getAffetedOnValues()[j]);
                    log.trace("Checking dependent attribute '" + element.getAttributName() + " for value '" + value + "'");
                    if (value.equals(wrapper.getStringValue())) {
                        final SWTControlWrapper scw = widgetControlMap.get(element.getAttributName());
                        if (scw != null) {
                            addRequiredSign(scw);
                            if (scw.getStringValue().trim().equals("")) {
                                missing.put(scw.getEntityId(), scw);
                            }
                        }
                    }
                }
            }
        }
        // A validator registered through addValidator takes precedence; types 0 and 1 are checked
        // only when one exists, while types 2, 3 and 5 fall back to the built-in e-mail or date
        // validators. The fallbacks accept blank values, so a blank required field lands only in
        // missing.
        final IValidator validator = widgetControlValidatorList.get(key);
        if (attributeDescriptor.getAttributeType() == 0) {
            if (validator != null && !validator.validate(wrapper.getStringValue())) {
                illegal.put(wrapper.getEntityId(), wrapper);
            }
        }
        if (attributeDescriptor.getAttributeType() == 1) {
            if (validator != null && !validator.validate(wrapper.getStringValue())) {
                illegal.put(wrapper.getEntityId(), wrapper);
            }

        }
        if (attributeDescriptor.getAttributeType() == 4) {
            log.trace("validate() - AttributeDescriptor.PHONE");
            // TODO implement validation of phone number
        }

        // Without a custom validator, blank passes and anything else must satisfy Email.isValid.
        if (attributeDescriptor.getAttributeType() == 2) {
            if (validator != null) {
                if (!validator.validate(wrapper.getStringValue())) {
                    illegal.put(wrapper.getEntityId(), wrapper);
                }
            } else {
                if (!emailValidator.validate(wrapper.getStringValue())) {
                    illegal.put(wrapper.getEntityId(), wrapper);
                }

            }

        }
        // Without a custom validator, DefaultDateValidation accepts blank input and otherwise
        // needs a non-null parsed date.
        if (attributeDescriptor.getAttributeType() == 3) {

            if (validator != null) {
                if (!validator.validate(wrapper.getStringValue())) {
                    illegal.put(wrapper.getEntityId(), wrapper);
                }
            } else {

                if (!dateValidator.validate(wrapper.getStringValue())) {
                    illegal.put(wrapper.getEntityId(), wrapper);
                }
            }

        }
        // Type 5 uses the same e-mail fallback as type 2.
        if (attributeDescriptor.getAttributeType() == 5) {
            if (validator != null) {
                if (!validator.validate(wrapper.getStringValue())) {
                    illegal.put(wrapper.getEntityId(), wrapper);
                }
            } else {

                if (!emailValidator.validate(wrapper.getStringValue())) {
                    illegal.put(wrapper.getEntityId(), wrapper);
                }
            }

        }
    }

    /**
     * Sets the depend controls.
     *
     * @param b                  whether the controlling value is active
     * @param dependedAttributes the depended attributes
     */
    private void setDependControls(final boolean b, final DependedAttribute dependedAttributes) {
        // Applies one dependency rule to the named control, with b saying whether the trigger is
        // active: getAffetion() 4 hides when active, 3 shows when active, 1 disables when active,
        // and 5, 6 and 7 show the control whatever b is. For example, a rule with 3 and b false
        // hides the dependent. Other values, and names with no registered control, change nothing.
        final String attName = dependedAttributes.getAttributName();
        final SWTControlWrapper swtControlWrapper = widgetControlMap.get(attName);
        if (swtControlWrapper != null) {
            if (dependedAttributes.getAffetion() == 4) {
                swtControlWrapper.setVisible(!b);
            } else if (dependedAttributes.getAffetion() == 3) {
                swtControlWrapper.setVisible(b);
            } else if (dependedAttributes.getAffetion() == 1) {
                swtControlWrapper.setEnabled(!b);
            } else if (dependedAttributes.getAffetion() == 7) {
                swtControlWrapper.setVisible(true);
            } else if (dependedAttributes.getAffetion() == 6) {
                swtControlWrapper.setVisible(true);
            } else if (dependedAttributes.getAffetion() == 5) {
                swtControlWrapper.setVisible(true);
            }
        }
    }

    /**
     * Updates the dependent controls when the text of a text field or combo changes.
     */
    class TextModifyListener implements ModifyListener {

        /**
         * The attribute descriptor.
         */
        private final AttributeDescriptor attributeDescriptor;

        /**
         * Instantiates a new text modify listener.
         *
         * @param a the attribute descriptor
         */
        public TextModifyListener(final AttributeDescriptor a) {
            attributeDescriptor = a;
        }

        public void modifyText(final ModifyEvent e) {
            final DependedAttribute[] dependedAttributes = attributeDescriptor.getDependedAttributes();
            String text = null;
            final Object object = e.getSource();
            // initControls attaches this listener only to Text and Combo widgets, the two sources
            // handled here.
            if (object instanceof Text) {
                final Text t = (Text) e.getSource();
                text = t.getText();
            } else if (object instanceof Combo) {
                final Combo combo = (Combo) e.getSource();
                text = combo.getText();
            }
            // Non-blank text activates every rule without trigger values; a rule with trigger
            // values is activated if any trimmed trigger string equals the text exactly and
            // deactivated otherwise. The text itself is not trimmed, and unlike validate the
            // trigger strings are compared raw, not looked up in the client bundle.
            if (!text.trim().equals("")) {
                for (DependedAttribute dependedAttribute1 : dependedAttributes) {
                    if (dependedAttribute1.getAffetedOnValues().length == 0) {
                        setDependControls(true, dependedAttribute1);
                    } else {
                        final String[] values = dependedAttribute1.getAffetedOnValues();
                        boolean dependValueFound = false;
                        for (String value : values) {
                            if (value.trim().equals(text)) {
                                dependValueFound = true;
                            }
                        }
                        if (dependValueFound) {
                            setDependControls(true, dependedAttribute1);
                        } else {
                            setDependControls(false, dependedAttribute1);
                        }

                    }
                }
            } else {
                // Blank text deactivates only rules without trigger values; rules with trigger
                // values keep whatever state they last had.
                for (DependedAttribute dependedAttribute : dependedAttributes) {
                    if (dependedAttribute.getAffetedOnValues().length == 0) {
                        setDependControls(false, dependedAttribute);
                    }
                }

            }

        }

    }

    /**
     * Updates the dependent controls when a combo selection changes.
     */
    class ComboSelectionListener implements SelectionListener {

        /**
         * The attribute descriptor.
         */
        private final AttributeDescriptor attributeDescriptor;

        /**
         * Instantiates a new combo selection listener.
         *
         * @param a the attribute descriptor
         */
        public ComboSelectionListener(final AttributeDescriptor a) {
            attributeDescriptor = a;
        }

        public void widgetDefaultSelected(final SelectionEvent e) {
            // nothing
        }

        public void widgetSelected(final SelectionEvent e) {
            executeAction(e);
        }

        /**
         * Execute action.
         *
         * @param e the selection event
         */
        public void executeAction(final SelectionEvent e) {
            // Matches like TextModifyListener.modifyText, except that a mismatched trigger value
            // leaves the dependent as it is; only TextModifyListener, which initControls also
            // attaches to combos, deactivates on a mismatch.
            final DependedAttribute[] dependedAttributes = attributeDescriptor.getDependedAttributes();
            final Combo c = (Combo) e.getSource();
            final String text = c.getText();
            if (!text.trim().equals("")) {
                for (DependedAttribute dependedAttribute1 : dependedAttributes) {
                    if (dependedAttribute1.getAffetedOnValues().length == 0) {
                        setDependControls(true, dependedAttribute1);
                    } else {
                        final String[] values = dependedAttribute1.getAffetedOnValues();
                        boolean dependValueFound = false;
                        for (String value : values) {
                            if (value.trim().equals(text)) {
                                dependValueFound = true;
                            }
                        }
                        if (dependValueFound) {
                            setDependControls(true, dependedAttribute1);
                        }

                    }
                }
            } else {
                for (DependedAttribute dependedAttribute : dependedAttributes) {
                    if (dependedAttribute.getAffetedOnValues().length == 0) {
                        setDependControls(false, dependedAttribute);
                    }
                }
            }

        }
    }

    /**
     * Updates the dependent controls when a check box is selected or deselected.
     */
    class ButtonSelectionListener implements SelectionListener {

        /**
         * The attribute descriptor.
         */
        private final AttributeDescriptor attributeDescriptor;

        /**
         * Instantiates a new button selection listener.
         *
         * @param a the attribute descriptor
         */
        public ButtonSelectionListener(final AttributeDescriptor a) {
            attributeDescriptor = a;
        }

        public void widgetDefaultSelected(final SelectionEvent e) {
            // nothing todo
        }

        public void widgetSelected(final SelectionEvent e) {
            // Trigger values are never consulted here; the check state alone drives every rule,
            // and unlike setDependControls a name with no registered control is logged as a
            // warning.
            final DependedAttribute[] dependedAttributes = attributeDescriptor.getDependedAttributes();
            final Button button = (Button) e.getSource();
            // Checking the box applies the same effects as setDependControls with b true.
            if (button.getSelection()) {
                for (DependedAttribute dependedAttribute1 : dependedAttributes) {
                    final String attName = dependedAttribute1.getAttributName();
                    final SWTControlWrapper swtControlWrapper = widgetControlMap.get(attName);
                    if (swtControlWrapper == null) {
                        log.warn("No control found with the name: '" + attName + "'");
                    } else if (dependedAttribute1.getAffetion() == 4) {
                        swtControlWrapper.setVisible(false);
                    } else if (dependedAttribute1.getAffetion() == 3) {
                        swtControlWrapper.setVisible(true);
                    } else if (dependedAttribute1.getAffetion() == 1) {
                        swtControlWrapper.setEnabled(false);
                    } else if (dependedAttribute1.getAffetion() == 7) {
                        swtControlWrapper.setVisible(true);
                    } else if (dependedAttribute1.getAffetion() == 6) {
                        swtControlWrapper.setVisible(true);
                    } else if (dependedAttribute1.getAffetion() == 5) {
                        swtControlWrapper.setVisible(true);
                    }
                }
            } else {
                // Unchecking shows again for 4, hides for 3 and re-enables for 1; the 5, 6 and 7
                // branches do nothing, so those dependents stay visible once shown.
                for (DependedAttribute dependedAttribute : dependedAttributes) {
                    final String attName = dependedAttribute.getAttributName();
                    final SWTControlWrapper swtControlWrapper = widgetControlMap.get(attName);
                    if (swtControlWrapper == null) {
                        log.warn("No control found with the name: '" + attName + "'");
                    } else if (dependedAttribute.getAffetion() == 4) {
                        swtControlWrapper.setVisible(true);
                    } else if (dependedAttribute.getAffetion() == 3) {
                        swtControlWrapper.setVisible(false);
                    } else if (dependedAttribute.getAffetion() == 1) {
                        swtControlWrapper.setEnabled(true);
                    } else if (dependedAttribute.getAffetion() == 7) {
                    } else if (dependedAttribute.getAffetion() == 6) {
                    } else if (dependedAttribute.getAffetion() == 5) {
                    }
                }
            }
        }
    }

    /**
     * Default validator for e-mail addresses; blank values are accepted.
     */
    static class DefaultEmailValidation implements IValidator {
        public boolean validate(final String email) {
            // StringUtils.isBlank treats null, empty and whitespace-only strings as blank, so all
            // of them pass; anything else goes to Email.isValid.
            if (StringUtils.isBlank(email)) {
                return true;
            }
            return Email.isValid(email);
        }
    }

    /**
     * Default validator for dates; blank values are accepted.
     */
    static class DefaultDateValidation implements IValidator {

        public boolean validate(final String date) {
            // Whitespace-only input passes here; a null argument would throw on trim.
            if (date.trim().equals("")) {
                return true;

            }
            SimpleDate d = null;
            try {
                d = DateTools.dateFromString(date);
            } catch (ParseException e) {
            }
            // A null result is rejected just like a ParseException, so the date must both parse
            // and yield an object.
            if (d == null) {
                return false;
            }
            return true;
        }

    }

}
