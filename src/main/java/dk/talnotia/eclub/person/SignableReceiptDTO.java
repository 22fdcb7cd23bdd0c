/*
 * Serializable holder for a receipt to be signed. It carries a center text and a customer text,
 * plus the template center, type, layout and data and the signature configuration needed to lay
 * the receipt out. All fields are final and set once by the constructor. The signature list is
 * stored as passed, so changes the caller makes to it afterwards show through
 * getSignatureConfiguration.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.common.person.JournalEntryKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;

import java.io.Serializable;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * This class is a DTO object to send both the templates to the applet.
 */
public final class SignableReceiptDTO implements Serializable, Signable {

	/**
	 * A fixed id keeps streams from other builds readable as long as the field set is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * May be null, so callers of getJournalEntryKey must check before use.
	 */
	private final @Nullable
	JournalEntryKey journalEntryKey;
	private final String name;
	private final String centerReceipt;
	private final String customerReceipt;
	/**
	 * The JDT NonNull annotation is enforced only by compile-time null analysis; the constructor
	 * does not check it at runtime.
	 */
	private final @NonNull
	CenterKey templateCenterKey;
	private final TemplateType templateType;
	private final Formattable templateData;
	private final TemplateLayout templateLayout;
	/**
	 * May be null like the journal entry key; both are marked Nullable in the constructor too.
	 */
	private final @Nullable
	PersonKey personKey;
	private final List<SignatureConfigurationData> signatureConfiguration;

	/**
	 * @param journalEntryKey
	 *            the journal entry key
	 * @param name
	 *            the name of the contract.
	 * @param centerReceipt
	 *            The document template to use locally.
	 * @param customerReceipt
	 *            The PDF to send to the customer.
	 */
	public SignableReceiptDTO(@Nullable JournalEntryKey journalEntryKey, @Nullable PersonKey personKey, String name, String centerReceipt, String customerReceipt,
			@NonNull CenterKey templateCenterKey, TemplateType templateType, TemplateLayout templateLayout, Formattable templateData,
			List<SignatureConfigurationData> signatureConfiguration) {
		// Each argument is stored as given, with no null checks or copies.
		this.journalEntryKey = journalEntryKey;
		this.personKey = personKey;
		this.name = name;
		this.centerReceipt = centerReceipt;
		this.customerReceipt = customerReceipt;
		this.templateCenterKey = templateCenterKey;
		this.templateType = templateType;
		this.templateLayout = templateLayout;
		this.templateData = templateData;
		this.signatureConfiguration = signatureConfiguration;
	}

	public @Nullable
	JournalEntryKey getJournalEntryKey() {
		return journalEntryKey;
	}

	public String getName() {
		return name;
	}

	public String getCenterReceipt() {
		return centerReceipt;
	}

	public String getCustomerReceipt() {
		return customerReceipt;
	}

	public @NonNull
	CenterKey getTemplateCenterKey() {
		return templateCenterKey;
	}

	public TemplateType getTemplateType() {
		return templateType;
	}

	public Formattable getTemplateData() {
		return templateData;
	}

	public @Nullable
	PersonKey getPersonKey() {
		return personKey;
	}

	public List<SignatureConfigurationData> getSignatureConfiguration() {
		return signatureConfiguration;
	}

	/**
	 * templateData is left out of the string, and the center and customer texts are printed in
	 * full.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass()).add("journalEntryKey", journalEntryKey).add("name", name).add("centerReceipt", centerReceipt)
				.add("customerReceipt", customerReceipt).add("templateCenterKey", templateCenterKey).add("templateType", templateType)
				.add("templateLayout", templateLayout).add("personKey", personKey).add("signatureConfiguration", signatureConfiguration)
				.toString();
	}

}
