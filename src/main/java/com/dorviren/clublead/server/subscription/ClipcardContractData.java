/*
 * Collects the customer, product, price, sales and payment details of one clipcard sale and turns
 * them into a template Data tree for rendering a clipcard contract. The constructor captures all
 * values, and toTemplateData builds nodes for center, customer, a nested clipcardProduct with its
 * validity period worked out from the sale time, prices, sales employee, guardians, payment types
 * and required signature count. The only field changed after construction is centerCopy, so
 * setCenterCopy must be called before toTemplateData for the flag to reach the output.
 * withPaymentTypes yields a new instance instead of altering this one, and getDefaultTestInstance
 * supplies sample data for template tests.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.person.DualFormattable;
import com.dorviren.clublead.server.product.SellingPoints;
import com.dorviren.clublead.util.BigDecimals;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.CustomerContract;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRoundType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class ClipcardContractData implements Serializable, DualFormattable, CustomerContract
{
	private static final long serialVersionUID = 1L;

	@NonNull
	private final PersonDTO customer;

	@NonNull
	private final String reason;
	@NonNull
	private final BigDecimal price;
	@NonNull
	private final BigDecimal priceWithVAT;
	/**
	 * Starts as true and is changed only by setCenterCopy; toTemplateData writes its current value
	 * as the "centerCopy" node.
	 */
	private boolean centerCopy = true;

	/**
	 * The sale moment as a long; it is the start point for the validity interval, the fallback
	 * validFrom value and the salesDateTime node.
	 */
	private final long clipcardSaleTime;

	/**
	 * Package-private and not final, unlike the other fields; when present it is emitted as
	 * "assignedStaff" inside the clipcardProduct node.
	 */
	Optional<PersonDTO> assigndStaffDTO;
	@NonNull
	private final CenterInfo center;

	@NonNull
	private final Optional<EmployeeKey> salesEmployeeKey;
	@NonNull
	private final Optional<PersonName> salesEmployeeName;

	/**
	 * Stored as the reference passed in and emitted by toTemplateData as a "guardians" list whose
	 * entries are named "guardian".
	 */
	private List<PersonDTO> guardians;
	
	/**
	 * Never null once constructed, because the constructor swaps a null argument for an empty
	 * list, so the loop in toTemplateData needs no null check.
	 */
	private final List<PaymentType> involvedPaymentTypes;

	@NonNull
	private final Optional<Integer> templateKey;

	// Product info
	@NonNull
	private final Optional<TimeSetting> productValidity;
	@NonNull
	private final String productName;
	@NonNull
	private final String productGlobalId;
	private final int productNumberOfClips;
	/**
	 * The constructor wraps the nullable argument with fromNullable, so this field holds absent
	 * rather than null; withPaymentTypes unwraps it with orNull to pass it back through the
	 * constructor.
	 */
	@Nullable
	private final Optional<WebSalesDescription> productSaleInfo;
	private final int contractSignaturesRequiredCount;

	/**
	 * Assigns every argument directly without copying, so lists handed in stay shared with the
	 * caller; only productSaleInfo and involvedPaymentTypes are normalised.
	 */
	public ClipcardContractData(@NonNull final PersonDTO customer, @NonNull final Optional<Integer> templateKey, @NonNull final Optional<TimeSetting> productValidity, @NonNull final String productName, @NonNull final String productGlobalId, final int productNumberOfClips, @Nullable final WebSalesDescription productSaleInfo, @NonNull final String reason, @NonNull final BigDecimal price, @NonNull final BigDecimal priceWithVAT, final long clipcardSaleTime, @NonNull final Optional<PersonDTO> assigndStaffDTO, @NonNull final CenterInfo center, @NonNull final Optional<EmployeeKey> employeeKey, @NonNull final Optional<PersonName> employeeName, @NonNull final List<PersonDTO> guardians, @Nullable final List<PaymentType> involvedPaymentTypes, final int contractSignaturesRequiredCount)
	{
		this.productValidity = productValidity;
		this.productName = productName;
		this.productGlobalId = productGlobalId;
		this.productNumberOfClips = productNumberOfClips;
		this.productSaleInfo = Optional.<WebSalesDescription> fromNullable(productSaleInfo);
		this.center = center;
		this.customer = customer;
		this.templateKey = templateKey;
		this.reason = reason;
		this.price = price;
		this.priceWithVAT = priceWithVAT;
		this.clipcardSaleTime = clipcardSaleTime;
		this.assigndStaffDTO = assigndStaffDTO;
		this.salesEmployeeKey = employeeKey;
		this.salesEmployeeName = employeeName;
		this.guardians = guardians;
		this.contractSignaturesRequiredCount = contractSignaturesRequiredCount;

		if (involvedPaymentTypes != null)
		{
			this.involvedPaymentTypes = involvedPaymentTypes;
		}
		else
		{
			this.involvedPaymentTypes = Lists.newArrayList();
		}
	}

	/**
	 * Builds a fresh Data tree on each call from the current field values, so repeated calls after
	 * setCenterCopy give trees differing only in "centerCopy".
	 */
	@Override
	public Data toTemplateData()
	{
		final Data data = new Data();
		data.addNode("center", CenterAttributesProvider.expand(center));
		data.addNode("customer", customer);
		
		
		final Data clipcardProductNode = new Data();
		clipcardProductNode.addNode("name", productName);
		if (productValidity.isPresent())
		{
			// The validity setting is resolved against the sale time and the center's id, and the
			// interval's start and stop become validFrom and validUntil.
			final TimeInterval validityPeriod = productValidity.get().transformToTimeInterval(clipcardSaleTime, center.getId());
			clipcardProductNode.addNode("validFrom", validityPeriod.getStart());
			clipcardProductNode.addNode("validUntil", validityPeriod.getStop());
		}
		else
		{
			// Without a validity setting only validFrom is written, as the raw sale time, and
			// validUntil is left out.
			clipcardProductNode.addNode("validFrom", clipcardSaleTime);
		}
		clipcardProductNode.addNode("numberOfClips", productNumberOfClips);
		clipcardProductNode.addNode("globalId", productGlobalId);
		if (assigndStaffDTO.isPresent())
		{
			clipcardProductNode.addNode("assignedStaff", assigndStaffDTO.get());
		}
		
		
		data.addNode("clipcardProduct", clipcardProductNode);
		
		
		data.addNode("reason", reason);
		data.addNode("price", price);
		data.addNode("priceWithVAT", priceWithVAT);
		data.addNode("centerCopy", centerCopy);
		if (productSaleInfo != null)
		{
			data.addNode("productSalesInfo", productSaleInfo);
		}
		if (salesEmployeeKey.isPresent())
		{
			// The key is added as its formatted text from getFormatted, not as the key object.
			data.addNode("salesEmployeeKey", salesEmployeeKey.get().getFormatted());
		}
		if (salesEmployeeName.isPresent())
		{
			data.addNode("salesEmployeeName", (Formattable) salesEmployeeName.get());
		}
		// Combines the sale time with the center to give the formatted sales date and time node.
		data.addNode("salesDateTime", new SimpleDateTime(clipcardSaleTime, center));

		data.addList(guardians, "guardians", "guardian");
		
		// Every payment type is added under the same "paymentType" name in list order; an empty
		// list still produces an empty "paymentTypes" node.
		final Data paymentTypesNode = new Data();
		for (final PaymentType paymentType : involvedPaymentTypes)
		{
			paymentTypesNode.addNode("paymentType", paymentType);
		}
		data.addNode("paymentTypes", paymentTypesNode);
		
		data.addNode("contractSignaturesRequiredCount", contractSignaturesRequiredCount);

		return data;
	}

	/**
	 * Affects only later calls to toTemplateData, since the flag is read when the tree is built.
	 */
	@Override
	public void setCenterCopy(boolean centerCopy)
	{
		this.centerCopy = centerCopy;
	}

	@Override
	public Optional<Integer> getTemplateKey()
	{
		return templateKey;
	}

	@Override
	public CenterInfo getCenter()
	{
		return center;
	}

	/**
	 * Returns the internal list itself, so changes made by the caller show up in later template
	 * data.
	 */
	public List<PaymentType> getInvolvedPaymentTypes()
	{
		return involvedPaymentTypes;
	}
	
	public int getContractSignaturesRequiredCount()
	{
		return contractSignaturesRequiredCount;
	}

	@Override
	public String toString()
	{
		return "ClipcardContractData{" +
				"customer=" + customer +
				", reason='" + reason + '\'' +
				", price=" + price +
				", priceWithVAT=" + priceWithVAT +
				", centerCopy=" + centerCopy +
				", clipcardSaleTime=" + clipcardSaleTime +
				", assigndStaffDTO=" + assigndStaffDTO +
				", center=" + center +
				", salesEmployeeKey=" + salesEmployeeKey +
				", salesEmployeeName=" + salesEmployeeName +
				", guardians=" + guardians +
				", involvedPaymentTypes=" + involvedPaymentTypes +
				", templateKey=" + templateKey +
				", productValidity=" + productValidity +
				", productName='" + productName + '\'' +
				", productGlobalId='" + productGlobalId + '\'' +
				", productNumberOfClips=" + productNumberOfClips +
				", productSaleInfo=" + productSaleInfo +
				", contractSignaturesRequiredCount=" + contractSignaturesRequiredCount +
				'}';
	}

	/**
	 * Sample instance with 10 clips, price HUNDRED, a validity from TIME_SPAN with no rounding, no
	 * template key, two guardians, CASH as the only payment type and 0 required signatures.
	 */
	static public ClipcardContractData getDefaultTestInstance()
	{
		final SellingPoints productSellingPoints = SellingPoints.of("Free protein bar every week.;" +
				"Guest allowed once every week at no extra cost.");
		final WebSalesDescription productSaleInfo = new WebSalesDescription.Builder()
				.setWebname("Product Webname XYZ")
				.setDescription("Workout 24/7.")
				.setSellingPoints(productSellingPoints)
				.setRank(100)
				.build();
		
		
		return new ClipcardContractData(PersonDTO.getDefaultTestInstance(), Optional.<Integer> absent(), Optional.of(new TimeSetting(TestDataConstants.TIME_SPAN, TimeSettingRoundType.NONE.createTimeSettingRound())), "Test clipcard", "TEST_CLIPCARD_GLOBAL_ID", 10, productSaleInfo, "Reason", BigDecimals.HUNDRED, AmountWithVAT.getDefaultTestInstance().getFullAmount(), TestDataConstants.START_TIME.getTime(), Optional.of(PersonDTO.getDefaultTestInstance()), TestDataConstants.CENTER, Optional.of(EmployeeKey.fromFederatedIntegerKey(TestDataConstants.EMPLOYEE_ID)), Optional.<PersonName> of(TestDataConstants.PERSON_NAME), Arrays.asList(PersonDTO.getDefaultTestInstance(), PersonDTO.getDefaultTestInstance()), Arrays.asList(PaymentType.CASH), 0);
	}

	/**
	 * Wraps the default instance as the only TestData entry, labelled "Default test instance".
	 */
	static public TestData[] getTestDataInstances()
	{
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}

	@NonNull
	@Override
	public PersonDTO getCustomer()
	{
		return customer;
	}
	
	/**
	 * A null list throws NullPointerException and an empty one IllegalStateException; otherwise
	 * every other field is reused in a new instance and this object is left unchanged.
	 */
	public ClipcardContractData withPaymentTypes(List<PaymentType> paymentTypes)
	{
		Preconditions.checkNotNull(paymentTypes);
		Preconditions.checkState(paymentTypes.size() > 0);
		return new ClipcardContractData(customer, templateKey, productValidity, productName, productGlobalId, productNumberOfClips, productSaleInfo.orNull(), reason, price, priceWithVAT, clipcardSaleTime, assigndStaffDTO, center, salesEmployeeKey, salesEmployeeName, guardians, paymentTypes, contractSignaturesRequiredCount);
	}

	public String getProductName()
	{
		return productName;
	}

}
