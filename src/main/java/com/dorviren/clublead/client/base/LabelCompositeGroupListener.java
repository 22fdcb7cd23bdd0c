/*
 * Callback that receives a tab's title and button when the user selects that tab.
 */
package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

public interface LabelCompositeGroupListener {

	void selectionChanged(String title, ClubLeadButton button);

}
