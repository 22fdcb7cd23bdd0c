/*
 * Lets staff sign journal entries whose documents are still unsigned. It is enabled only when such
 * entries exist and a default signature device is attached. A single entry is signed at once, and
 * several entries open the batch signing dialog.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.journal.SignBatchMissingDocumentJournalEntriesController;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.JournalEntryDTO;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class SignMissingDocumentsAction extends ClubLeadAction{

	private final Shell parent;
	private final Collection<JournalEntryDTO> unsignedEntries;
	
	/**
	 * Evaluated once when the action is created, so this instance never sees a device attached
	 * later.
	 */
	private final ICondition condSignatureDevice = new StaticCondition(HardwareUtil.getDefaultSignatureDevice() != null, getCustomText("condNoSignatureDeviceAttached"));

	// Condition to see whether there is any missing docs to show
	private final ICondition condUnsignedEntries = new SimpleCondition("") {

		@Override
		protected boolean isValid() {
			// Checked on each evaluation; a null or empty collection disables the action.
			return unsignedEntries != null && !unsignedEntries.isEmpty();
		}
	};

	public SignMissingDocumentsAction(final Shell parent, final Collection<JournalEntryDTO> unsignedEntries) {
			this.parent = parent;
			this.unsignedEntries = unsignedEntries;
	}
	
	@Override
	public void run() {

		SignBatchMissingDocumentJournalEntriesController controller = new SignBatchMissingDocumentJournalEntriesController(parent, unsignedEntries);
		
		// Sign the document immediately if only 1 document needs to be signed
		if (unsignedEntries.size() == 1) {
			// Copies the entries into a list for the controller's signing call and skips the
			// dialog.
			controller.signEntries(Lists.newArrayList(unsignedEntries));
		} else {
			controller.open();
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List getEnablementConditions() {
		return Arrays.asList(condUnsignedEntries, condSignatureDevice);
	}

}
