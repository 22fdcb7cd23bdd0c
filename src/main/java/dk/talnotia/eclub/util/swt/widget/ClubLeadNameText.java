/*
 * A text field that reformats its content with NameUtil.format for its NameType each time it loses
 * focus. Both constructors register the same kind of focus listener. setNameType changes the
 * format used on the next focus loss or formatText call.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.NameUtil;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Composite;

public class ClubLeadNameText extends ClubLeadText {

	private NameType nameType;

	public ClubLeadNameText(
			final Composite composite, 
			final int textLimit, 
			final NameType nameType,
			final int style) {
	
		super(composite, textLimit, style);
		
		this.nameType = nameType;

		text.addFocusListener(new FocusListener() {
			
			@Override
			public void focusGained(final FocusEvent e) {
				
			}
			
			@Override
			public void focusLost(final FocusEvent e) {
				formatText();
			}
		});
	}
	
	public ClubLeadNameText(
			final Composite composite, 
			final int textLimit, 
			final NameType nameType) {
	
		super(composite, textLimit);
		this.nameType = nameType;
		
		text.addFocusListener(new FocusListener() {
			
			@Override
			public void focusGained(final FocusEvent e) {
				
			}
			
			@Override
			public void focusLost(final FocusEvent e) {
				formatText();
			}
		});
	}
	
	public void setNameType(final NameType nameType) {
		this.nameType = nameType;
	}

	public String formatText() {
		final String formatted = NameUtil.format(text.getText(), nameType);
		// Goes through the overridable setText, so a subclass such as the masking field applies
		// its own rules to the formatted value.
		setText(formatted);
		
		// Returns the text read back from the widget after the write, not the formatted string
		// itself.
		return super.getText();
	}
	
	@Override
	public String toString() {
		return "[ClubLeadNameText: nameType=" + nameType + "]";
	}

}
