/*
 * Bundles a form's input control with the widget that names it, the entity id it edits and an
 * error message. Callers can read the control's value and change the name's text, font, visibility
 * and enabled state without knowing the control's class. getType and the getters check the
 * control's class with instanceof. Where no separate name widget is given, the control itself
 * serves as its name.
 */
package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * An input control of a form with the label that names it, the resource key of the entity it edits and the
 * message shown when its value is not valid. The type tells the kind of control: 1 text, 2 combo, 3 custom
 * combo, 4 button, 0 anything else.
 */
public class SWTControlWrapper {

	/**
	 * The kinds getType returns; subclasses of Text, Combo, CCombo and Button map to the same
	 * kinds.
	 */
	public static final int TYPE_OTHER = 0;
	public static final int TYPE_TEXT = 1;
	public static final int TYPE_COMBO = 2;
	public static final int TYPE_CCOMBO = 3;
	public static final int TYPE_BUTTON = 4;

	private final String entityId;
	private final Control control;
	/**
	 * The widget that names the control, e.g. a label; null when the control shows its own name,
	 * as a check box does.
	 */
	private final Control textWidget;
	private final String errorMessage;

	public SWTControlWrapper(String entityId, Control control) {
		this(entityId, control, null, null);
	}

	/**
	 * @param textWidget the control that shows the name of the field (a label), null when the control shows it
	 */
	public SWTControlWrapper(String entityId, Control control, Control textWidget) {
		this(entityId, control, textWidget, null);
	}

	/**
	 * For a control handed over as a widget (as some selection components give their combo).
	 *
	 * @throws IllegalArgumentException when the widget is no control
	 */
	public SWTControlWrapper(String entityId, Widget control, Control textWidget) {
		// Lets a Widget be passed where a Control is needed; the error message is left null.
		this(entityId, asControl(control), textWidget, null);
	}

	private static Control asControl(Widget widget) {
		if (widget != null && !(widget instanceof Control)) {
			throw new IllegalArgumentException(widget + " is no control");
		}
		// A null widget passes through as a null control.
		return (Control) widget;
	}

	public SWTControlWrapper(String entityId, Control control, Control textWidget, String errorMessage) {
		this.entityId = entityId;
		this.control = control;
		this.textWidget = textWidget;
		this.errorMessage = errorMessage;
	}

	public String getEntityId() {
		return entityId;
	}

	public Control getControl() {
		return control;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * The checks run in this order and the first match wins; any other control is TYPE_OTHER.
	 */
	public int getType() {
		if (control instanceof Text) {
			return TYPE_TEXT;
		} else if (control instanceof Combo) {
			return TYPE_COMBO;
		} else if (control instanceof CCombo) {
			return TYPE_CCOMBO;
		} else if (control instanceof Button) {
			return TYPE_BUTTON;
		}
		return TYPE_OTHER;
	}

	/**
	 * @return the text of the control; empty for a control without text
	 */
	public String getStringValue() {
		// Text, Combo, CCombo and Button give their text; any other control gives the empty
		// string.
		if (control instanceof Text) {
			return ((Text) control).getText();
		} else if (control instanceof Combo) {
			return ((Combo) control).getText();
		} else if (control instanceof CCombo) {
			return ((CCombo) control).getText();
		} else if (control instanceof Button) {
			return ((Button) control).getText();
		}
		return "";
	}

	/**
	 * @return 1 for a selected button, 0 otherwise
	 */
	public int getCheckedValue() {
		// Any other control, or a button that is not selected, gives 0.
		return control instanceof Button && ((Button) control).getSelection() ? 1 : 0;
	}

	/**
	 * Falls back to the control itself when there is no separate name widget.
	 */
	private Control nameWidget() {
		return textWidget != null ? textWidget : control;
	}

	/**
	 * @return the text of the widget that names the field
	 */
	public String getTextWidgetText() {
		// A name widget that is not a Label, Button or Text gives the empty string.
		Control w = nameWidget();
		if (w instanceof Label) {
			return ((Label) w).getText();
		} else if (w instanceof Button) {
			return ((Button) w).getText();
		} else if (w instanceof Text) {
			return ((Text) w).getText();
		}
		return "";
	}

	/**
	 * Only a Label or Button takes the text; any other widget, a Text included, is left unchanged.
	 */
	public void setTextWidgetText(String text) {
		Control w = nameWidget();
		if (w instanceof Label) {
			((Label) w).setText(text);
		} else if (w instanceof Button) {
			((Button) w).setText(text);
		}
	}

	/**
	 * The font comes from the name widget, or from the control when there is none.
	 */
	public Font getTextWidgetFont() {
		return nameWidget().getFont();
	}

	public void setTextWidgetFont(Font font) {
		nameWidget().setFont(font);
	}

	/**
	 * Shows or hides the control and its name.
	 */
	public void setVisible(boolean visible) {
		// The name widget follows the control only when there is one.
		control.setVisible(visible);
		if (textWidget != null) {
			textWidget.setVisible(visible);
		}
	}

	/**
	 * Enables or disables the control and its name.
	 */
	public void setEnabled(boolean enabled) {
		control.setEnabled(enabled);
		if (textWidget != null) {
			textWidget.setEnabled(enabled);
		}
	}
}
