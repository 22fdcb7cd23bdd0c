/*
 * A name text field that hides names from users who lack the personal-data roles the masking level
 * requires. setText passes the value through FieldMasker.maskShowFirstLetter unless the user holds
 * the needed role. On an editable field, the focus listener clears the text for such users and
 * sets isEditing; setText then writes raw text until focus is lost. LIMITED accepts either
 * VIEW_PERSONAL_DATA or VIEW_LIMITED_PERSONAL_DATA, NORMAL accepts only VIEW_PERSONAL_DATA, and
 * NONE never masks.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.validators.controls.ValidationListener;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Composite;

/**
 * A class that makes it easy to create text representing names where the text can be
 * masked when showed to the user depending on the masking-level.
 * 
 * @see MaskingLevel
 * 
 */
public class ClubLeadMaskableNameText extends ClubLeadNameText {

	/**
	 * Never null after construction, because a null argument becomes NONE.
	 */
	private final MaskingLevel maskingLevel;
	/**
	 * True from focus gain on an editable field until focus loss. While it is set, setText skips
	 * masking, so text set during editing is shown as it is.
	 */
	private boolean isEditing = false;


	public ClubLeadMaskableNameText(
			final Composite composite,
			final int textLimit,
			final NameType nameType,
			final MaskingLevel maskingLevel) {	
		this(composite, textLimit, nameType, null, maskingLevel);
	}

	public ClubLeadMaskableNameText(
			Composite composite,
			int textLimit,
			NameType nameType,
			MaskingLevel maskingLevel,
			int style) {
		this(composite, textLimit, nameType, null, maskingLevel, style);
	}

	private ClubLeadMaskableNameText(
			final Composite composite,
			final int textLimit,
			final NameType nameType,
			final ValidationListener validationListener,
			final MaskingLevel maskingLevel) {

		super(composite, textLimit, nameType);

		this.maskingLevel = maskingLevel == null ? MaskingLevel.NONE : maskingLevel;

		if (validationListener != null) {
			addValidationListener(validationListener);
		}

		// The listener field is already assigned here, since instance field initializers run right
		// after the super constructor returns.
		text.addFocusListener(clearTextOnFocusIfNotAllowedToViewText);

		initControl(getControl());
	}

	private ClubLeadMaskableNameText(
			Composite composite,
			int textLimit,
			NameType nameType,
			ValidationListener validationListener,
			MaskingLevel maskingLevel, int style) {
		super(composite, textLimit, nameType, style);

		this.maskingLevel = maskingLevel == null ? MaskingLevel.NONE : maskingLevel;

		if (validationListener != null) {
			addValidationListener(validationListener);
		}

		text.addFocusListener(clearTextOnFocusIfNotAllowedToViewText);

	}

	private final FocusListener clearTextOnFocusIfNotAllowedToViewText = new FocusListener() {

		@Override
		public void focusGained(FocusEvent arg0) {

			// Read-only fields keep what they show, and isEditing stays false.
			if (!text.getEditable()) return;

			// Runs before isEditing becomes true, so its setText(null) takes the masking branch
			// rather than the raw-edit branch. A user without the role then starts from a cleared
			// field instead of the masked name.
			clearTextFieldIfNotPermittedToViewText(maskingLevel);
			isEditing = true;
		}

		private void clearTextFieldIfNotPermittedToViewText(final MaskingLevel maskingLevel) {

			final ISecurityHandler securityHandler = getSecurityHandler();

			switch (maskingLevel) {

			case LIMITED:
				if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA) &&
						!securityHandler.hasRoleInAnyScope(Actions.VIEW_LIMITED_PERSONAL_DATA)) {
					setText(null);
				}
				break;

			case NORMAL:

				if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA)) {
					setText(null);
				}
				break;

			default:
				break;
			}
		}

		@Override
		public void focusLost(FocusEvent arg0) {
			isEditing = false;
		}

	};

	@Override
	public void setText(String newText) {

		// While editing, the value is written unmasked, and null is shown as empty.
		if (isEditing) {
			text.setText(StringUtils.defaultString(newText));
			return;
		}

		final ISecurityHandler securityHandler = getSecurityHandler();

		// Example: at NORMAL, for a user without VIEW_PERSONAL_DATA, "Jensen" is replaced by what
		// maskShowFirstLetter returns before it is displayed.
		switch (maskingLevel) {

		case LIMITED:

			if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA) &&
					!securityHandler.hasRoleInAnyScope(Actions.VIEW_LIMITED_PERSONAL_DATA)) {
				newText = getMaskedText(newText);
				break;
			}
			break;

		case NORMAL:
			if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA)) {
				newText = getMaskedText(newText);
			}
			break;

		default:
			break;
		}

		text.setText(StringUtils.defaultString(newText));

	}

	@Override
	public String getText() {
		// Returns what the widget shows, so a masked name comes back in its masked form; null
		// becomes empty.
		return StringUtils.defaultString(text.getText());
	}

	public String getMaskedText(String text) {
		return FieldMasker.maskShowFirstLetter(text);
	}

	private ISecurityHandler getSecurityHandler() {
		// Looked up on every call, so each check uses whichever handler is current at that moment.
		final ISecurityHandler securityHandler = FrontControl.getApplicationResources()
				.getSecurityHandlerManager().getCurrent();

		return securityHandler;
	}

}
