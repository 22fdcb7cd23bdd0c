/*
 * A text field for entering a birth date, which parses what was typed, rewrites it on focus loss
 * and may clear it when editing starts. The deprecated public constructor attaches a
 * BirthDateValidationListener for a center and a person type, while createWithoutValidator builds
 * a control with no listener; both install the same focus listener. On focus loss the text is
 * parsed by extractDate and written back through setDate, which only replaces the text for a valid
 * date. On focus gain, depending on the birthdate masking level configured for the cached center,
 * the field is emptied unless the current user holds the required role.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.bind.conv.BirthdateToMaskableStringConverter;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.validators.controls.BirthDateValidationListener;

import java.text.ParseException;

import org.apache.commons.lang.math.NumberUtils;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Composite;

/**
 * Extension of ClubLeadText. Used to enter and validate a birth date.
 */
public class BirthDateControl extends ClubLeadText {

    // We keep a reference to allow associating it with a center later
    private final BirthDateValidationListener validationListener;

    /**
     * The returned control has a null validationListener, so setCenter has no effect on it.
     */
    public static BirthDateControl createWithoutValidator(Composite composite) {
        return new BirthDateControl(composite);
    }

    @Deprecated
    public BirthDateControl(Composite composite, CenterInfo center, PersonType personType) {
        super(composite, Integer.valueOf(60));
        validationListener = new BirthDateValidationListener(this, center, personType);
        super.addValidationListener(validationListener);
        addListeners();
    }

    private BirthDateControl(Composite composite) {
        super(composite, Integer.valueOf(60));
        validationListener = null;
        addListeners();
    }

    private void addListeners() {
        // The masking level is read once, when the listeners are added, for the center held in
        // DataCache at that moment. Later changes to the property or to the cached center do not
        // affect this control.
        @SuppressWarnings("unchecked")
        final MaskingLevel level = SystemPropertyProviderUtil
                .getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.BIRTHDATE);
        text.addFocusListener(new FocusListener() {
            @Override
            public void focusLost(FocusEvent focusEvent) {
                // Normalizes the typed input. A date that parses and is valid is rewritten in the
                // converter's format. Empty, unparseable or invalid text stays as typed, because
                // setDate ignores null and invalid dates.
                setDate(extractDate());
            }

            @Override
            public void focusGained(FocusEvent event) {
                // if the field isn't editable - we don't actually care, there's no point.
                if (!text.getEditable()) {
                    return;
                }
                ISecurityHandler securityHandler = FrontControl.getApplicationResources().getSecurityHandlerManager()
                        .getCurrent();
                // LIMITED clears the field unless the user has VIEW_PERSONAL_DATA or
                // VIEW_LIMITED_PERSONAL_DATA in some scope. NORMAL requires VIEW_PERSONAL_DATA.
                // Every other level leaves the text alone. A user who is cleared out starts from
                // an empty field instead of the stored text.
                switch (level) {
                case LIMITED:
                    if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA) &&
                            !securityHandler.hasRoleInAnyScope(Actions.VIEW_LIMITED_PERSONAL_DATA)) {
                        getTextControl().setText("");
                    }
                    break;
                case NORMAL:
                    if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA)) {
                        getTextControl().setText("");
                    }
                    break;
                default:
                    break;
                }
            }
        });
    }

    /**
     * Updates the "current" center, used when validating the age property
     */
    public void setCenter(CenterInfo center) {
        if (validationListener != null) {
            validationListener.setCenter(center);
        }
    }

    /**
     * return the value of the date field as an SimpleDate object
     * 
     * @return the parsed date, or null if the field is empty or cannot be parsed
     */
    public SimpleDate extractDate() {
        String date;

        // Emptiness is judged on getText, while the value that is parsed comes from getRawText. A
        // null or blank field returns null without any parsing.
        if ((getText() == null) || ("".equals(getText().trim()))) {
            return null;
        } else {
            date = getRawText().trim();
        }
        try {
            // Eight characters that NumberUtils accepts as a number, such as 12345678, go to the
            // separator-less parser; anything else, including text with separators, goes to
            // dateFromString. Failures of either parser become null.
            if (date.length() == 8 && NumberUtils.isNumber(date)) {
                return DateTools.parseDateWithoutSeparators(date);
            } else {
                return DateTools.dateFromString(date);
            }
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }

    public SimpleDate getDate() {
        // Unlike extractDate, this also returns null for a parsed date that
        // DateTools.isValidSimpleDate rejects.
        SimpleDate simpleDate = extractDate();
        return DateTools.isValidSimpleDate(simpleDate) ? simpleDate : null;
    }

    public void setDate(SimpleDate date) {
        // A null or invalid date leaves the current text untouched rather than clearing it.
        if (DateTools.isValidSimpleDate(date)) {
            String maskedDate = (String) new BirthdateToMaskableStringConverter().convert(date);
            setText(maskedDate);
        }
    }
}
