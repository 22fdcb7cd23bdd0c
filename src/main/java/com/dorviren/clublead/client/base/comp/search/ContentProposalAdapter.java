/*
 * Subclasses JFace's content proposal adapter and adds no behaviour of its own. The constructor
 * passes the control, the content adapter, the proposal provider and the key stroke straight to
 * JFace. Showing the popup, filtering it and inserting the chosen proposal are therefore all
 * handled by JFace.
 */
package com.dorviren.clublead.client.base.comp.search;

import org.eclipse.jface.bindings.keys.KeyStroke;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.IControlContentAdapter;
import org.eclipse.swt.widgets.Control;

/**
 * The search component's content proposal adapter: JFace's adapter, which shows the proposals of a
 * provider in a popup under the field as the user types.
 */
public class ContentProposalAdapter extends org.eclipse.jface.fieldassist.ContentProposalAdapter {

	/**
	 * @param control the field the proposals are for
	 * @param controlContentAdapter reads and writes the field's contents
	 * @param proposalProvider supplies the proposals for the field's contents
	 * @param keyStroke the key that opens the popup, or null to open it on typing only
	 */
	public ContentProposalAdapter(final Control control, final IControlContentAdapter controlContentAdapter,
			final IContentProposalProvider proposalProvider, final KeyStroke keyStroke) {
		super(control, controlContentAdapter, proposalProvider, keyStroke);
	}
}
