/*
 * Text control for an email address that masks it by user rights. The masking level comes from the
 * center's MASKING_LEVELS entry for EMAIL. setText keeps the trimmed real address in email and
 * shows a masked form when the user lacks rights: LIMITED needs VIEW_PERSONAL_DATA or
 * VIEW_LIMITED_PERSONAL_DATA, NORMAL needs VIEW_PERSONAL_DATA, and other levels never mask. On an
 * editable field, gaining focus clears the text for such users, and losing focus stores what was
 * typed.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.person.Email;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.clublead.util.NullableStrings;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Composite;

public class EmailControl
        extends ClubLeadText {
    private MaskingLevel level;
    /**
     * The unmasked address; the visible text may be masked, so getText reads this field first.
     */
    String email = "";

    public EmailControl(final Composite composite, final int textLimit) {
        super(composite, textLimit);

        final Map<MaskedField, MaskingLevel> maskingLevelMap = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter());
        level = maskingLevelMap.get(MaskedField.EMAIL);

        text.addFocusListener(new FocusListener() {
            public void focusGained(final FocusEvent event) {
                // Read-only fields keep their masked display untouched.
                if (!text.getEditable()) {
                    return;
                }
                final ISecurityHandler securityHandler = FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent();
                switch (level) {
                    case LIMITED:
                        if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA) && !securityHandler.hasRoleInAnyScope(Actions.VIEW_LIMITED_PERSONAL_DATA)) {
                            // Clears both the stored address and the display, so a user without
                            // rights types a replacement instead of editing the masked form.
                            setText(null);
                        }
                        break;
                    case NORMAL:
                        if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA)) {
                            setText(null);
                        }
                        break;
                }
            }

            public void focusLost(final FocusEvent event) {
                // Read-only fields keep their stored address and masked text.
                if (!text.getEditable()) {
                    return;
                }
                // Runs the typed text through setText, so it becomes the stored address and is
                // masked again for users without rights.
                setText(text.getText());
            }
        });
    }

    public void setText(final String newText) {
        final String trimmedText = NullableStrings.trim(newText);
        email = trimmedText;
        String maskedText = trimmedText;
        final ISecurityHandler securityHandler = FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent();
        switch (level) {
            case LIMITED:
                if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA) && !securityHandler.hasRoleInAnyScope(Actions.VIEW_LIMITED_PERSONAL_DATA)) {
                    maskedText = getMaskedText(trimmedText);
                }
                break;
            case NORMAL:
                if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA)) {
                    maskedText = getMaskedText(trimmedText);
                }
                break;
        }
        // A null address is shown as an empty string.
        text.setText(StringUtils.defaultString(maskedText));
    }

    public String getMaskedText(final String text) {
        return FieldMasker.maskEmail(text);
    }

    public String getText() {
        // A null or empty stored address falls back to the on-screen text, which is returned only
        // when Email.isValid accepts it and is otherwise null.
        return email != null && !email.isEmpty() ? email : extractEmail();
    }

    private String extractEmail() {
        return Email.isValid(text.getText()) ? text.getText() : null;
    }
}
