/*
 * Sales record for one add-on line, built on an invoice line held by SalesInfoTO. It holds the
 * center, person, product, period dates and the subscription add-on key. The contract DTO and its
 * formatted document are supplied through the with-methods, and each of these returns a new
 * instance and leaves this one unchanged. toTemplateData exposes only the sale fields and none of
 * the contract data.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.jdt.annotation.NonNull;

public class AddonSalesInfoDTO extends SalesInfoTO implements Formattable {


	/**
	 * invoiceLine goes to SalesInfoTO and is read back through getInvoiceLine when copying.
	 * subscriptionAddOnKey must be non-null because toTemplateData calls toInt on it, while the
	 * test instance shows the contract DTO and document may be null.
	 */
	public AddonSalesInfoDTO(InvoiceLine invoiceLine, CenterInfo center, PersonTO person, AddOnProductDTO addOnProduct, SimpleDate startDate, SimpleDate endDate, 
			SimpleDate nextDeductionDate, @NonNull SubscriptionAddOnKey subscriptionAddOnKey, AddonCustomerContractDTO addonCustomerContractDTO, FormattedDocument addonCustomerContractFormattedDocument) {
		super(invoiceLine);
		this.center = center;
		this.addOnProduct = addOnProduct;
		this.startDate = startDate;
		this.person = person;
		this.endDate = endDate;
		this.nextDeductionDate = nextDeductionDate;
		this.subscriptionAddOnKey = subscriptionAddOnKey;
		this.addonCustomerContractDTO = addonCustomerContractDTO;
		this.addonCustomerContractFormattedDocument = addonCustomerContractFormattedDocument;
	}
	
	public @NonNull SubscriptionAddOnKey getSubscriptionAddOnKey() {
		return subscriptionAddOnKey;
	}

	public CenterInfo getCenter() {
		return center;
	}


	
	public AddonCustomerContractDTO getAddonCustomerContractDTO() {
		return addonCustomerContractDTO;
	}

	public FormattedDocument getAddonCustomerContractFormattedDocument() {
		return addonCustomerContractFormattedDocument;
	}

	/**
	 * Copies all fields and replaces only the contract DTO. The existing formatted document is
	 * carried over unchanged, so the two can disagree until
	 * withAddonCustomerContractFormattedDocument is also called.
	 */
	public @NonNull AddonSalesInfoDTO withAddonCustomerContractDTO(AddonCustomerContractDTO addonCustomerContractDTO) {
		return new AddonSalesInfoDTO(getInvoiceLine(), center, person, addOnProduct, startDate, endDate, nextDeductionDate, subscriptionAddOnKey,
				addonCustomerContractDTO, addonCustomerContractFormattedDocument);
	}
	
	/**
	 * Same field-by-field copy, replacing only the formatted document and keeping the current
	 * contract DTO.
	 */
	public @NonNull AddonSalesInfoDTO withAddonCustomerContractFormattedDocument(FormattedDocument addonCustomerContractFormattedDocument) {
		return new AddonSalesInfoDTO(getInvoiceLine(), center, person, addOnProduct, startDate, endDate, nextDeductionDate, subscriptionAddOnKey,
				addonCustomerContractDTO, addonCustomerContractFormattedDocument);		
	}

	@Override
	public @NonNull Data toTemplateData() {
		Data data = new Data();
		data.addNode("center", CenterAttributesProvider.expand(center));
		data.addNode("person", person);
		data.addNode("addon", addOnProduct);
		data.addNode("startDate", startDate);
		data.addNode("endDate", endDate);
		data.addNode("nextDeductionDate", nextDeductionDate);
		// The key is emitted as its int value rather than as the key object.
		data.addNode("subscriptionAddonPrimaryKey", subscriptionAddOnKey.toInt());
		return data;
	}
	
	public static @NonNull AddonSalesInfoDTO getDefaultTestInstance() {
		// Test instance with a null invoice line and no contract DTO or document. A key built from
		// 0 satisfies the non-null key that toTemplateData needs.
		return new AddonSalesInfoDTO(null, TestDataConstants.CENTER, PersonTO.getDefaultTestInstance(), AddOnProductDTO.getDefaultTestInstance(), 
				TestDataConstants.SIMPLE_DATE, TestDataConstants.SIMPLE_DATE, TestDataConstants.SIMPLE_DATE, SubscriptionAddOnKey.from(0), null, null);
	}

    public static @NonNull TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default add-on sale test data") };
    }

	private final PersonTO person;
	private final CenterInfo center;
	private final AddOnProductDTO addOnProduct;
	private final SimpleDate startDate;
	private final SimpleDate endDate;
	private final SimpleDate nextDeductionDate;
	private final @NonNull SubscriptionAddOnKey subscriptionAddOnKey;
	private final AddonCustomerContractDTO addonCustomerContractDTO;
	private final FormattedDocument addonCustomerContractFormattedDocument;
}
