/*
 * Drives a dialog asking the user to confirm that a person's documentation was shown, and records
 * the chosen outcome. Callers construct it, let the dialog run, then read getResult and getDTO.
 */
package com.dorviren.clublead.client.person.doc;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.DocumentationShowDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesTools;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonTypeDocumentationController extends BaseDialogController<PersonTypeDocumentationModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(PersonTypeDocumentationController.class);

	private final PersonTypeDocumentationDialog dialog;

	/**
	 * The model is filled before the dialog exists and before initController runs, so the dialog
	 * finds these values set.
	 */
	public PersonTypeDocumentationController(Shell parent, FederatedIntegerKey personKey, PersonName personName,
			PersonType personType, String companyName) {
		super(new PersonTypeDocumentationModel());
		getModel().personKey.set(personKey);
		getModel().personName.set(personName);
		getModel().personType.set(personType);
		getModel().comapnyName.set(companyName);
		dialog = new PersonTypeDocumentationDialog(parent, this);
		initController();
	}

	@Override
	public PersonTypeDocumentationDialog getDialog() {
		return dialog;
	}

	/**
	 * The result is written before close, so getResult returns OK afterwards.
	 */
	void ok() {
		getModel().result.set(DocumentationResult.OK);
		close();
	}

	/**
	 * Same order as ok, recording LATER; cancel is inherited and sets no result here.
	 */
	void later() {
		getModel().result.set(DocumentationResult.LATER);
		close();
	}

	public DocumentationResult getResult() {
		return getModel().result.get();
	}

	/**
	 * Built from the key and type only, whatever result was recorded.
	 */
	public DocumentationShowDTO getDTO() {
		return SubscriptionSalesTools.buildDocumentationJournalEntry(getModel().personKey.get(), getModel().personType
				.get());
	}

}
