/*
 * Clickable icon driven by a ClubLeadAction. It takes the action's image, its text as tooltip, its
 * visibility and enablement conditions and a hand cursor, and a click runs the action through
 * ActionMouseListenerClickAdapter.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class ClubLeadIconButton extends ClubLeadIcon {

	public ClubLeadIconButton(Composite composite, ClubLeadAction action) {
		super(composite, action.getImageDescriptor());
		
		action.setClubleadControl(this);
		
		getLabel().setToolTipText(action.getText());
		addVisibilityConditions(action.getVisibilityConditions());
		addConditions(action.getEnablementConditions());
		// The action's own tooltip, when present, becomes the default tooltip in addition to the
		// label tooltip set from the action's text.
		if (action.getToolTip() != null) {
			setDefaultTooltip(action.getToolTip());
		}
		getLabel().setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		addMouseListener(new ActionMouseListenerClickAdapter(action));
	}

}
