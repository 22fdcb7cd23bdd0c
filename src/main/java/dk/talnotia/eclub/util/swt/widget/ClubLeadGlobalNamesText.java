/*
 * Text field that filters typed input down to letters, optional digits and underscores, turning
 * spaces into underscores and upper-casing input unless mixed case is allowed. setText detaches
 * the verify listener for the duration of the call, so text set in code skips the filter.
 */
package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;

public class ClubLeadGlobalNamesText extends ClubLeadText {

	private final VerifyListener verifyListener;
	
	public ClubLeadGlobalNamesText(Composite composite, int textLimit) {
		// Allows digits and underscores and forces upper case.
		this(composite, textLimit, true, true, false);
	}
	
	public ClubLeadGlobalNamesText(Composite composite, int textLimit, boolean allowNumbers, boolean allowUnderscore, boolean allowUpperLowerCase) {
		super(composite, textLimit);
		verifyListener = getVerifyListener(allowNumbers, allowUnderscore, allowUpperLowerCase);
		addVerifyListener(verifyListener);
	}
	
	public void setText(String newText) {
		removeVerifyListener(verifyListener);
		super.setText(newText);
		addVerifyListener(verifyListener);
	}
	
	private VerifyListener getVerifyListener(final boolean allowNumbers, final boolean allowUnderscore, final boolean allowUpperLowerCase) {
		VerifyListener verifyLister = new VerifyListener() {
			
			@Override
			public void verifyText(VerifyEvent event) {
				String key = event.text;
				// Empty inserted text, as with deletions, passes unchanged.
				if(key.length() > 0) {
					if(!allowUpperLowerCase)
						key = key.toUpperCase();
					key = key.replace(' ', '_');
					// Only the first character is tested, so pasted text passes or fails as a
					// whole. "AB-C" is accepted complete and "-ABC" is dropped. The underscore
					// case requires the text to be exactly "_", so "_A" is rejected.
					boolean isLegal = (key.charAt(0) >= '0' && key.charAt(0) <= '9' && allowNumbers ) || (key.charAt(0) >= 'A' && key.charAt(0) <= 'Z') || (key.equals("_") && allowUnderscore) || (key.charAt(0) >= 'a' && key.charAt(0) <= 'z' && allowUpperLowerCase);
					// Rejected input is removed by replacing the inserted text with an empty
					// string rather than by setting doit.
					if(!isLegal)
						key = "";
					event.text = key;
				}
			}
		};
		return verifyLister;
	}

}
