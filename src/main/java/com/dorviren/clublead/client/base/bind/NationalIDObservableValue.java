package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.localization.NationalId;
import dk.talnotia.eclub.localization.NationalIdChecker;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Map;
import java.util.Objects;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;

/**
 * Observable value for national IDs. The value returned by
 * {@link IObservableValue#getValue()} is always a {@link NationalId} object,
 * provided it was set through a call to {@link IObservableValue#setValue(Object)}.
 */
public class NationalIDObservableValue extends AbstractObservableValue implements IObservableValue {

	/** SWT widget */
	private final ClubLeadText txNationalID;

	/** Currently displayed National ID */
	private NationalId oldValue;
	/**
	 * Parses the entered text when focus is lost. It is never null after construction.
	 */
	private NationalIdChecker nationalIdChecker;

	/**
	 * Constructs a National ID observable value for the given control
	 *
	 * @param txNationalID
	 *            The widget
	 * @param nationalIdChecker
	 *            Used to format the entered National ID when focus is lost
	 */
	public NationalIDObservableValue(ClubLeadText txNationalID, NationalIdChecker nationalIdChecker) {
		this.txNationalID = Objects.requireNonNull(txNationalID);
		this.nationalIdChecker = Objects.requireNonNull(nationalIdChecker);

		// Every text edit fires a diff from the last seen ID to the current one. This includes
		// edits made by doSetValue and by the focus handlers. oldValue is null until the first
		// edit.
		txNationalID.addModifyListener(event -> {
			NationalId newValue = doGetValue();
			fireValueChange(Diffs.createValueDiff(oldValue, newValue));
			oldValue = newValue;
		});

		txNationalID.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				// Only editable fields are reformatted. Read-only text is left as set.
				if (txNationalID.getTextControl().getEditable()) {
					txNationalID.setText(getFormattedText(txNationalID));
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
				if (!txNationalID.getTextControl().getEditable()) {
					return;
				}

				// The birthdate masking level decides whether the national ID text is cleared on
				// focus. LIMITED clears it unless the user has either personal-data role. NORMAL
				// clears it unless the user has the full role. Any other level keeps the text.
				MaskingLevel level = SystemPropertyProviderUtil.<Map<MaskedField, MaskingLevel>>getValue(SystemPropertyKey.MASKING_LEVELS,
						DataCache.getCenter()).get(MaskedField.BIRTHDATE);

				// Clear the masked text if the user is not allowed to see the real value
				ISecurityHandler securityHandler = FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent();
				switch (level == null ? MaskingLevel.NONE : level) {
				case LIMITED:
					if (!(securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA) || securityHandler.hasRoleInAnyScope(Actions.VIEW_LIMITED_PERSONAL_DATA))) {
						txNationalID.getTextControl().setText("");
					}
					break;
				case NORMAL:
					if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA)) {
						txNationalID.getTextControl().setText("");
					}
					break;
				}
			}
		});
	}

	/**
	 * Returns the checker's parsed form of the text. If parsing throws, the text is returned
	 * unchanged, so an unparsable entry stays as typed.
	 */
	private String getFormattedText(ClubLeadText txNationalID) {
		String text = txNationalID.getText();
		try {
			NationalId validNationalId = nationalIdChecker.parse(text);
			return validNationalId.get();
		} catch (Exception e) {
			return text;
		}
	}

	@Override
	public Object getValueType() {
		return NationalId.class;
	}

	@Override
	protected NationalId doGetValue() {
		return NationalId.ofNullable(txNationalID.getText());
	}

	@Override
	protected void doSetValue(Object value) {
		// Null clears the field to an empty string. Any other value must be a NationalId, or the
		// cast throws ClassCastException.
		txNationalID.setText(value == null ? "" : ((NationalId) value).get()); //$NON-NLS-1$
	}

}
