package dk.talnotia.eclub.util.swt.widget;

import static com.google.common.base.Preconditions.checkNotNull;

import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Holds static helpers only.
 */
public final class LabelFactory {

	/**
	 * Adds a label with a predefined style that is used throughout the system to visually identify a navigation/
	 * section header.
	 */
	public static Label addTitleLabel(Composite parent, String text) {
		// Both arguments are checked first, so a null fails before any label is added to parent.
		checkNotNull(parent);
		checkNotNull(text);
		Label title = new Label(parent, SWT.NONE);
		title.setText(text);
		title.setFont(Fonts.header());
		title.setForeground(Colors.headerForeground());
		return title;
	}
	
}
