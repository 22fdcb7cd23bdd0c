/*
 * Text field for entering a phone number that keeps a parsed PhoneNumber alongside the displayed
 * text. When an editable field loses focus, its text is parsed with the customer phone checker for
 * the center's configuration and country ids. setPhone then stores the result, redisplays it
 * through PhoneNumberToStringConverter and applies any do-not-call background. When the field
 * gains focus, the center's phone masking level is checked against the current user's roles, and
 * the value is cleared if the user may not see it. getPhone prefers the stored number and falls
 * back to parsing the current text.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.bind.conv.PhoneNumberToStringConverter;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.client.person.donotcontact.bycalls.DefaultDoNotCallBackgroundHolder;
import com.dorviren.clublead.server.base.PhoneNumberCheckerConfigurationLoader;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.localization.CustomerPhoneNumberChecker;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;
import dk.talnotia.eclub.util.general.validators.controls.PhoneValidationListener;

import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

public class PhoneControl extends ClubLeadText {
    /**
     * Last number set or parsed; null when nothing valid is stored, in which case getPhone parses
     * the text again.
     */
    private PhoneNumber phone;
    /**
     * Passed to the converter on every setPhone to choose masked or full formatting of the
     * displayed number.
     */
    private final boolean mask;
    private final CountriesProvider countriesProvider;
    private final ICenterProvider centerProvider;
    /**
     * Decides how setPhone(null) updates the text: blank when a validation listener is attached,
     * otherwise the raw text is written back.
     */
    private boolean usesValidationListener;

    /**
     * Bordered and masked, but with no PhoneValidationListener, so a null phone leaves the raw
     * text in place instead of blanking the field.
     */
    public static PhoneControl createWithoutValidator(Composite parent, CountriesProvider countriesProvider, final ICenterProvider centerProvider) {
        return new PhoneControl(parent, countriesProvider, true, SWT.BORDER, false, centerProvider);
    }

    @Deprecated
    public PhoneControl(Composite parent, CountriesProvider countriesProvider, ICenterProvider centerProvider) {
        this(parent, countriesProvider, true, centerProvider);
    }

    @Deprecated
    public PhoneControl(Composite parent, CountriesProvider countriesProvider, int style, ICenterProvider centerProvider) {
        this(parent, countriesProvider, true, style, centerProvider);
    }

    @Deprecated
    public PhoneControl(Composite parent, CountriesProvider countriesProvider, boolean mask, ICenterProvider centerProvider) {
        this(parent, countriesProvider, mask, SWT.BORDER, centerProvider);
    }

    @Deprecated
    public PhoneControl(Composite parent, CountriesProvider countriesProvider, boolean mask, int style, ICenterProvider centerProvider) {
        this(parent, countriesProvider, mask, style, true, centerProvider);
    }

    /**
     * All public constructors end here; both providers must be non-null because extractPhone uses
     * them on each parse.
     */
    private PhoneControl(final Composite parent, final CountriesProvider countriesProvider,
                         final boolean mask, final int style, final boolean addValidationListener,
                         ICenterProvider centerProvider) {
        super(parent, 30, style);
        this.mask = mask;
        this.countriesProvider = Preconditions.checkNotNull(countriesProvider);
        this.centerProvider = Preconditions.checkNotNull(centerProvider);

        this.usesValidationListener = addValidationListener;

        if (addValidationListener) {
            addValidationListener(new PhoneValidationListener(this, countriesProvider, centerProvider));
        }

        text.setOrientation(SWT.LEFT_TO_RIGHT);
        addListeners();
    }


    private void addListeners() {
        addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent event) {
                // Read-only fields keep whatever value was set; only editable ones are parsed
                // again.
                if (!(text.getEditable())) {
                    return;
                }
                // Unparseable text yields null here, so with a validation listener the field is
                // blanked on leaving it; typing "abc" and tabbing away leaves it empty.
                setPhone(extractPhone());
            }

            @Override
            public void focusGained(FocusEvent event) {
                if (!(text.getEditable())) {
                    return;
                }

                // Masking levels are looked up per center, and the phone level decides which role
                // is needed to keep the number visible while editing.
                Map<MaskedField, MaskingLevel> maskingLevels =
                        SystemPropertyProviderUtil.getValue(
                                SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter());

                MaskingLevel phoneMaskingLevel = maskingLevels.get(MaskedField.PHONE);
                ISecurityHandler securityHandler = FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent();

                // LIMITED accepts either full or limited personal-data view rights, NORMAL needs
                // full view rights, and any other level never clears. Clearing goes through
                // setPhone(null), so the stored number is dropped too and getPhone then parses
                // whatever the user types.
                switch (phoneMaskingLevel) {
                    case LIMITED:
                        if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA) &&
                            !securityHandler.hasRoleInAnyScope(Actions.VIEW_LIMITED_PERSONAL_DATA)) {
                            setPhone(null);
                        }
                        break;
                    case NORMAL:
                        if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA)) {
                            setPhone(null);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Stores the number and rewrites the text from it; the do-not-call background is evaluated
     * again on every call, including null.
     */
    public void setPhone(PhoneNumber phoneNumber) {
        this.phone = phoneNumber;
        if (phoneNumber != null) {
            super.setText((String) new PhoneNumberToStringConverter(mask, false).convert(phoneNumber));
        } else if (usesValidationListener) {
            super.setText("");
        } else {
            setText(getRawText());
        }
        setDoNotCall(phoneNumber);
    }

    /**
     * Changes the background only when the holder supplies a colour; otherwise the previous
     * background stays.
     */
    private void setDoNotCall(PhoneNumber phoneNumber) {
        DefaultDoNotCallBackgroundHolder backgroundHolder = new DefaultDoNotCallBackgroundHolder(phoneNumber);
        Optional<Color> backgroundColor = backgroundHolder.get();
        if(backgroundColor.isPresent()) {
            super.setBackground(backgroundColor.get());
        }
    }

    /**
     * Parses the current text against the countries configured for the provider's center; a format
     * error is swallowed and reported as null.
     */
    private PhoneNumber extractPhone() {
        try {
            Scope scope = centerProvider.getCenter();

            return CustomerPhoneNumberChecker
                    .getInstance(PhoneNumberCheckerConfigurationLoader.get(scope))
                    .parse(getText(), countriesProvider.getCountries().getCountryIds());
        } catch (IllegalPhoneNumberFormatException e) {
            return null;
        }
    }

    /**
     * The parsed result is not stored, so each call made while no number is stored parses the text
     * again.
     */
    public PhoneNumber getPhone() {
        return phone != null ? phone : extractPhone();
    }
}
