/*
 * A composite that edits an issue tracker id as a prefix field, a dash label and a numeric id
 * field, laid out in three grid columns. setText splits a "prefix-id" string into the two fields,
 * and getText joins them back together. getText returns null when either field's getNulledText is
 * null. The prefix field is enabled only for Dorviren users, and for other users blank input
 * presets the prefix to "ES". Modify listeners and validation conditions are forwarded to both
 * fields, so a listener fires on edits to either part.
 */
package dk.talnotia.eclub.base.error;

import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ClubLeadIssueTrackerId extends Composite {
	private ClubLeadText prefixComponent;
	private ClubLeadText idComponent;

	public ClubLeadIssueTrackerId(Composite composite) {

		super(composite, SWT.NONE);

		// Three columns match the three children added below, in this order: prefix, dash, id.
		Layouts.applyGridLayout(this).numColumns(3);

		prefixComponent = new ClubLeadText(this, Integer.valueOf(4));
		GridData gridDataKey = UITools.getGridData(Integer.valueOf(40), Integer.valueOf(15), Boolean.valueOf(false),
				Boolean.valueOf(false), HorizontalAlignment.LEFT, VerticalAlignment.FILL);
		gridDataKey.horizontalIndent = 1;
		gridDataKey.verticalIndent = 1;
		prefixComponent.setLayoutData(gridDataKey);

		Label dash = new Label(this, SWT.NONE);
		dash.setText("-");
		GridData gridDataDash = UITools.getGridData(Integer.valueOf(10), Integer.valueOf(10));
		gridDataDash.horizontalIndent = 1;
		gridDataDash.verticalIndent = 1;
		dash.setLayoutData(gridDataDash);

		idComponent = new ClubLeadNumberText(this, SWT.NONE);
		// The id part accepts at most six characters.
		idComponent.setTextLimit(6);
		GridData gridDataID = UITools.getGridData(Integer.valueOf(56), Integer.valueOf(15), Boolean.valueOf(false),
				Boolean.valueOf(false), HorizontalAlignment.LEFT, VerticalAlignment.FILL);
		gridDataID.horizontalIndent = 1;
		gridDataID.verticalIndent = 1;
		idComponent.setLayoutData(gridDataID);

		// Only Dorviren users can edit the prefix. For other users it keeps whatever setText put
		// there.
		prefixComponent.setEnabled(isDorviren());
	}

	public void setText(String text) {
		// Blank input clears the id. Non-Dorviren users get "ES" preset because they cannot type a
		// prefix.
		if (StringUtils.isBlank(text)) {
			if (isDorviren()) {
				prefixComponent.setText(null);
			} else {
				prefixComponent.setText("ES");
			}
			idComponent.setText(null);
		} else if (text.contains("-")) {
			// The limit of 2 keeps any later dashes in the id part, so "AB-12-3" gives prefix "AB"
			// and id "12-3".
			String[] causeParts = text.split("-", 2);
			prefixComponent.setText(causeParts[0]);
			if (causeParts.length == 2) {
				idComponent.setText(causeParts[1]);
			}
		} else {
			// Text without a dash only replaces the id, and the prefix keeps whatever it held
			// before.
			idComponent.setText(text);
		}
	}

	public String getText() {
		String prefix = prefixComponent.getNulledText();
		String id = idComponent.getNulledText();
		// Both parts must be present, so prefix "ES" and id "123" give "ES-123", while an empty id
		// gives null.
		if (prefix != null && id != null) {
			return prefix + "-" + id;
		} else {
			return null;
		}
	}

	private boolean isDorviren() {
		return SecurityHandlerManager.getInstance().getCurrent().isDorviren();
	}

	public void addModifyListener(ModifyListener listener) {
		// The same listener is registered on both fields, so removeModifyListener must be given
		// that same instance to detach it from both.
		prefixComponent.addModifyListener(listener);
		idComponent.addModifyListener(listener);
	}

	public void removeModifyListener(ModifyListener listener) {
		prefixComponent.removeModifyListener(listener);
		idComponent.removeModifyListener(listener);
	}

	public void setCondition(boolean condition, String messageID) {
		// Issue tracker IDs for other than Dorviren customers always start with ES
		boolean keyCondition = condition && isDorviren();
		// For non-Dorviren users the prefix gets condition false, while the id still gets the
		// given condition.
		prefixComponent.setCondition(keyCondition, messageID);
		idComponent.setCondition(condition, messageID);
	}
}
