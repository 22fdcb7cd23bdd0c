package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Composite;

/**
 * A class that makes it easy to create a label with data that can possible be
 * masked.
 * 
 * @see MaskingLevel
 * 
 */
public class ClubLeadMaskableLabel extends ClubLeadLabel {

	/**
	 * Keeps the unmasked value so getText returns it even while the label shows the masked form.
	 */
	private String clearText = "";
	private final MaskingLevel maskingLevel;

	public ClubLeadMaskableLabel(final Composite composite, final int style, final MaskingLevel maskingLevel) {
		super(composite, style);
		this.maskingLevel = maskingLevel == null ? MaskingLevel.NONE : maskingLevel;
		switch (this.maskingLevel) {
		default:
			break;
		}
	}

	@Override
	public void setText(String newText) {
		// Assigned before the null check, so setText(null) resets the stored value and clears the
		// label.
		clearText = (newText == null) ? "" : newText;

		if (newText == null) {
			label.setText("");
			return;
		}

		final ISecurityHandler securityHandler = FrontControl.getApplicationResources()
				.getSecurityHandlerManager().getCurrent();

		// LIMITED masks unless the user has either view role; NORMAL masks unless the user has
		// VIEW_PERSONAL_DATA; other levels never mask.
		switch (maskingLevel) {
		case LIMITED:
			if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA) &&
					!securityHandler.hasRoleInAnyScope(Actions.VIEW_LIMITED_PERSONAL_DATA)) {
				newText = getMaskedText(newText);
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

		label.setText(StringUtils.defaultString(newText));
	}

	@Override
	public String getText() {
		// Falls back to the shown label text when no value was stored.
		return !(clearText.isEmpty()) ? clearText : StringUtils.defaultString(label.getText());
	}

	// Mask shows first letter only
	public String getMaskedText(String text) {
		return FieldMasker.maskShowFirstLetter(text);
	}

}
