/*
 * Immutable contract data for an add-on sale, exposed to document templates through toTemplateData
 * and to shared contract code through the CustomerContract getters. Payment types are an Optional
 * field, and withPaymentTypes attaches them by copying every other field into a new instance
 * rather than changing this one. The static test instance and TestData array supply sample values
 * built from TestDataConstants and the other DTOs' test instances.
 */
package com.dorviren.clublead.server.product.addon;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.CustomerContract;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class AddonCustomerContractDTO implements Serializable, Formattable, CustomerContract {

	/**
	 * Adds one template node per field, passing the center through CenterAttributesProvider.expand
	 * rather than adding it as is. Each secondary person becomes a repeated
	 * secondaryMembershipPerson node via addNodes. templateKey is left out of the data.
	 */
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("person", customer);
		data.addNode("startDate", startDate);
		data.addNode("endDate", endDate);
		data.addNode("bindingEndDate", bindingEndDate);
		data.addNode("addon", addonProduct);
		data.addNode("employeeName", employeeName);
		data.addNode("center", CenterAttributesProvider.expand(center));
		data.addNode("price", price);
		data.addNode("quantity", quantity);
		data.addNodes("secondaryMembershipPerson", secondaryMembershipPersons);
		data.addNode("contractSignaturesRequiredCount", contractSignaturesRequiredCount);
		// The paymentTypes node appears only when payment types are present. Each type becomes a
		// repeated paymentType child, so a list of two types yields two children under one
		// paymentTypes node.
		if(involvedPaymentTypes.isPresent()) {
			Data paymentTypesNode = new Data();
			for(PaymentType paymentType:involvedPaymentTypes.get()) {
				paymentTypesNode.addNode("paymentType", paymentType);
			}
			data.addNode("paymentTypes", paymentTypesNode);
		}
		return data;
	}

	/**
	 * Returns a copy holding the given list wrapped in Optional.of, and this instance is left
	 * unchanged. A null list throws NullPointerException, and an empty list throws
	 * IllegalStateException from checkState.
	 */
	public AddonCustomerContractDTO withPaymentTypes(List<PaymentType> paymentTypes) {
		Preconditions.checkNotNull(paymentTypes);
		Preconditions.checkState(paymentTypes.size() > 0);
		return new AddonCustomerContractDTO(customer, startDate, endDate, bindingEndDate, addonProduct, employeeName,
				center, price, quantity, templateKey, secondaryMembershipPersons, Optional.of(paymentTypes),
				contractSignaturesRequiredCount);
	}

	/**
	 * @return the template key (primary key) that denotes the contract template to generate a contract for
	 */
	public Optional<Integer> getTemplateKey() {
	  return templateKey;
	}

	/**
	 * Sample instance with one secondary person, quantity 1, no template key, a price of 50,
	 * cash-account payment and zero required signatures.
	 */
	public static AddonCustomerContractDTO getDefaultTestInstance() {
		return new AddonCustomerContractDTO(
				PersonDTO.getDefaultTestInstance(), 
				TestDataConstants.SIMPLE_DATE, 
				TestDataConstants.SIMPLE_DATE, 
				TestDataConstants.SIMPLE_DATE, 
				AddOnProductDTO.getDefaultTestInstance(), 
				"Emp Testersen", 
				TestDataConstants.CENTER, 
				ProductPrice.getTestInstance(new BigDecimal(50)), 
				1, 
				Optional.<Integer> absent(), 
				Arrays.asList(PersonTO.getDefaultTestInstance()),
				Optional.of(Arrays.asList(PaymentType.CASH_ACCOUNT)), 0);
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default test instance", "")
			};
	}
	
	/**
	 * involvedPaymentTypes must be a non-null Optional, though it may be absent, because
	 * toTemplateData calls isPresent on it. The other arguments are stored unchecked, and the list
	 * references are kept rather than copied.
	 */
	public AddonCustomerContractDTO(PersonDTO customer, SimpleDate startDate, SimpleDate endDate,
			SimpleDate bindingEndDate, AddOnProductDTO addonProduct, String employeeName, CenterInfo center,
			ProductPrice price, int quantity, Optional<Integer> templateKey,
			List<PersonTO> secondaryMembershipPersons,
			Optional<List<PaymentType>> involvedPaymentTypes,
			int contractSignaturesRequiredCount) {
		super();
		this.customer = customer;
		this.startDate = startDate;
		this.endDate = endDate;
		this.bindingEndDate = bindingEndDate;
		this.addonProduct = addonProduct;
		this.employeeName = employeeName;
		this.center = center;
		this.price = price;
		this.quantity = quantity;
		this.templateKey = templateKey;
		this.secondaryMembershipPersons = secondaryMembershipPersons;
		this.involvedPaymentTypes = Preconditions.checkNotNull(involvedPaymentTypes);
		this.contractSignaturesRequiredCount = contractSignaturesRequiredCount;
	}

	@Override
	public CenterInfo getCenter() {
		return center;
	}
	
	/**
	 * @return Dto for Addon product
	 */
	public AddOnProductDTO getAddonProduct() {
		return addonProduct;
	}
	
	public List<PersonTO> getSecondaryMembershipPersons() {
		return secondaryMembershipPersons;
	}

    public int getContractSignaturesRequiredCount() {
        return contractSignaturesRequiredCount;
    }

	@Override
	public String toString() {
		return "AddonCustomerContractDTO [customer=" + customer
				+ ", startDate=" + startDate + ", endDate=" + endDate
				+ ", bindingEndDate=" + bindingEndDate + ", addonProduct="
				+ addonProduct + ", employeeName=" + employeeName + ", center="
				+ center + ", price=" + price + ", quantity=" + quantity
				+ ", templateKey=" + templateKey
				+ ", secondaryMembershipPersons=" + secondaryMembershipPersons
				+ ", involvedPaymentTypes=" + involvedPaymentTypes
				+ ", contractSignaturesRequiredCount="
				+ contractSignaturesRequiredCount + "]";
	}

	private final PersonDTO customer;
	private final SimpleDate startDate;
	private final SimpleDate endDate;
	private final SimpleDate bindingEndDate;
	private final AddOnProductDTO addonProduct;
	private final String employeeName;
	private final CenterInfo center;
	private final ProductPrice price;
	private final int quantity;
	private final Optional<Integer> templateKey;	
	private final List<PersonTO> secondaryMembershipPersons;
	/**
	 * Never null after construction, but the wrapped list is only checked to be non-empty when set
	 * through withPaymentTypes.
	 */
	private final Optional<List<PaymentType>> involvedPaymentTypes;
    private final int contractSignaturesRequiredCount;

	@Override
	public PersonDTO getCustomer() {
		return customer;
	}
}
