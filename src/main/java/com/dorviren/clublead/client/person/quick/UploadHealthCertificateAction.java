/*
 * Opens the journal document dialog to create a health certificate for a person. When the dialog
 * runs its post action, the shopping basket controller is told to refresh its health certificate
 * state.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.gl.payment.ShoppingBasketController;
import com.dorviren.clublead.client.person.PostAction;

import dk.talnotia.eclub.person.JournalDocumentController;
import dk.talnotia.eclub.person.JournalDocumentControllerBuilder;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.PersonDTO;

import org.eclipse.swt.widgets.Shell;

public class UploadHealthCertificateAction extends ClubLeadAction {

	private final Shell parent;
	private final PersonDTO personDTO;
	private ShoppingBasketController controller;

	public UploadHealthCertificateAction(Shell parent, PersonDTO personDTO, ShoppingBasketController controller) {
		super("");
		this.parent = parent;
		this.personDTO = personDTO;
		this.controller = controller;
	}

	@Override
	public void run() {
		JournalDocumentControllerBuilder journalDocumentControllerBuilder = new JournalDocumentControllerBuilder(
				parent, personDTO.getPersonKey());

		// Doctor notes may be created only for suspended persons. Company status and create mode
		// shape the dialog, and the health certificate type is preselected.
		JournalDocumentController journalDocumentController = journalDocumentControllerBuilder
				.withCanCreateDoctorNote(personDTO.isSuspended())
				.withIsCompany(personDTO.isCompany())
				.withPostAction(getPostAction())
				.withSelectedTypeDescriptor(JournalEntryType.HEALTH_CERTIFICATE)
				.withViewMode(ViewMode.CREATE)
				.build();

		journalDocumentController.open();
	}

	private PostAction<JournalEntryDTO> getPostAction() {

		// Both callback arguments are ignored; the callback only refreshes the basket.
		return (dto, key) -> {
			controller.updateHealthCertificate();
		};
	}

}
