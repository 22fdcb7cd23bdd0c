/*
 * Wraps an SWT Link as a ClubLeadControl, optionally bound to one ClubLeadAction that supplies the
 * link text, the selection handling and the conditions. Every constructor ends in the Link-taking
 * one, which stores the widget and calls initMonitors before any action is attached.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.action.ActionSelectionAdapter;
import com.dorviren.clublead.client.base.action.ClubLeadAction;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Link;

public class ClubLeadLink extends ClubLeadControl {
	
	private final Link link;
	private ClubLeadAction action;
	
	public ClubLeadLink(Composite composite, int style) {
		this(new Link(composite, style));
	}
	
	public ClubLeadLink(Composite composite, ClubLeadAction action) {
		this(composite, action, SWT.NONE);
	}
	
	public ClubLeadLink(Composite composite, ClubLeadAction action, int style) {
		this(composite, style);
		setAction(action);
	}
	
	public ClubLeadLink(Link link) {
		this.link = link;
		initMonitors();
	}

	@Override
	public Control getControl() {
		return link;
	}
	
	public final Link getLink() {
		return link;
	}
	
	public final String getText() {
		return link.getText();
	}
	
	public final void setText(String text) {
		link.setText(text);
	}
	
	private void setAction(ClubLeadAction action) {
		// An action can be set only once and a second call throws IllegalStateException; since
		// this method is private and called only from a constructor, each instance gets at most
		// one action.
		if (this.action != null) {
			throw new IllegalStateException("Action has already been set");
		}
		this.action = action;
		this.action.setClubleadControl(this);
		if (action.getText() != null) {
			// Text without an <a> tag is wrapped whole, so "Edit" becomes "<a>Edit</a>". Text that
			// already has <a> is used as is, so only the marked part is a link. Null text leaves
			// the link text unset.
			if (action.getText().indexOf("<a>") == -1) {
				setText("<a>"+action.getText()+"</a>");
			} else {
				setText(action.getText());
			}
		}
		// Selecting the link runs the action through ActionSelectionAdapter. The action's
		// enablement conditions go to addConditions and its visibility conditions to
		// addVisibilityConditions.
		addSelectionListener(new ActionSelectionAdapter(action));
		super.addConditions(action.getEnablementConditions());
		super.addVisibilityConditions(action.getVisibilityConditions());
	}
	
	public final void addSelectionListener(SelectionListener selectionListener) {
		link.addSelectionListener(selectionListener);
	}
	
	public final void removeSelectionListener(SelectionListener selectionListener) {
		link.removeSelectionListener(selectionListener);
	}

}
