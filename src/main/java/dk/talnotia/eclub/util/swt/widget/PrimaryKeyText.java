/*
 * A text field for an object's key, entered as a login name of the field's type. getKey trims the
 * text and turns it into a FederatedIntegerKey. A bare number is read in the current center from
 * DataCache when the implicit center is allowed, which is the default. forceText writes the text
 * regardless of the editable state.
 */
package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.widgets.Composite;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.appframework.server.DataCache;

/**
 * A field for the key of an object, entered as its login name (e.g. "100p123" for person 123 of center 100). Where
 * the implicit center is allowed, a bare id is read in the current center.
 */
public class PrimaryKeyText extends ClubLeadText {

	private final LoginNameType loginNameType;
	private boolean implicitCenterAllowed = true;

	/**
	 * @param textLimit the most characters the field takes
	 */
	public PrimaryKeyText(Composite composite, int textLimit, LoginNameType loginNameType) {
		super(composite, textLimit);
		this.loginNameType = loginNameType;
	}

	public void setImplicitCenterAllowed(boolean implicitCenterAllowed) {
		this.implicitCenterAllowed = implicitCenterAllowed;
	}

	/**
	 * @return the key of the entered login name, null when the text is empty or no login name of the field's type
	 */
	public FederatedIntegerKey getKey() {
		String text = getText() == null ? "" : getText().trim();
		if (text.isEmpty()) {
			return null;
		}
		// At most nine digits, so parseInt cannot overflow: "123" in center 100 gives the key
		// (100, 123).
		if (implicitCenterAllowed && text.matches("[0-9]{1,9}")) {
			CenterInfo center = DataCache.getCenter();
			// Without a current center a bare number gives no key.
			return center == null ? null : new FederatedIntegerKey(center.getId(), Integer.parseInt(text));
		}
		// Everything that is not a bare number, or any text when the implicit center is not
		// allowed, must be a valid login name of the type.
		return loginNameType.isValid(text) ? loginNameType.parse(text) : null;
	}

	/**
	 * Sets the text, also while the field is not editable.
	 */
	public void forceText(String text) {
		// Editable is switched on just for the setText call and then put back as it was.
		boolean editable = isEditable();
		setEditable(true);
		setText(text);
		setEditable(editable);
	}
}
