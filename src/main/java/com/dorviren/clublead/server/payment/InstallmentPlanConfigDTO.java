/*
 * Carries one installment plan configuration between layers: its scope, name, quantity, rounding,
 * templates, products, roles, type, threshold, deposit and references. Most fields are mutable
 * through setters, but id and state are fixed at construction, and initialAmount is kept non-null
 * by both the constructor and its setter. Nullable fields come back wrapped, propertyType and
 * propertyConfiguration as Guava Optional and paymentAgreementKey and firstDeductionDate as
 * java.util.Optional. withName builds a renamed copy, and instances sort by name without regard to
 * case.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.privilege.StepRounding;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;

/**
 * DTO class to transfer details about an installment plan.
 */
@SuppressWarnings("unused")
public class InstallmentPlanConfigDTO implements Serializable, Nameable, Comparable<InstallmentPlanConfigDTO> {
	private static final long serialVersionUID = 1L;

	/**
	 * Final and nullable; getKey derives the configuration key from this value on every call.
	 */
	private final @Nullable Integer id;
	private Scope scope;
	private String name;
	private BigDecimal quantity;
	private InstallmentPlanConfigType type;
	private StepRounding rounding;
	private Boolean firstInstallmentPaidInPOS;
	private TemplateTO contractTemplate;
	private MasterProductInterface adminFeeProduct;
	private Collection<RoleDTO> roles;
	private String externalId;
	/**
	 * Final with no setter, so a different state needs a new instance.
	 */
	private final DefinitionState state;
	private InstallmentPlanType installmentPlanType;
	private int threshold;
	private InstallmentPlanPropertyType propertyType;
	private PropertyConfiguration propertyConfiguration;
	/**
	 * Not a constructor parameter; it stays null until setPaymentAgreementKey is called, and
	 * withName copies it explicitly.
	 */
	private @Nullable PaymentAgreementKey paymentAgreementKey;
	private @Nullable SimpleDate firstDeductionDate;
	/**
	 * Never null: the constructor and setInitialAmount both pass the value through checkNotNull,
	 * so hasInitialAmount can call compareTo without a null check.
	 */
	private BigDecimal initialAmount;

	/**
	 * The constructor accepts null here even though the getter and setter carry no annotation, so
	 * callers should expect null.
	 */
	private ProductPrivilegeRef productRef;

	private @Nullable BookingProgramTypeKey refProgramTypeKey;
	private boolean availableOnWeb;

	/**
	 * The deposit argument is stored as initialAmount, and a null deposit throws
	 * NullPointerException before the remaining fields are assigned. paymentAgreementKey and
	 * firstDeductionDate are not parameters and start as null. roles is stored by reference, so
	 * later changes to the passed collection show through getRoles.
	 */
	public InstallmentPlanConfigDTO(@Nullable Integer id, Scope scope, String name, BigDecimal quantity, InstallmentPlanConfigType type, StepRounding rounding, Boolean firstInstallmentPaidInPOS,
			TemplateTO contractTemplate, MasterProductInterface adminFeeProduct, Collection<RoleDTO> roles, String externalId, DefinitionState state, InstallmentPlanType installmentPlanType, int threshold,
			final BigDecimal deposit, @Nullable InstallmentPlanPropertyType propertyType, @Nullable PropertyConfiguration propertyConfiguration,
			final @Nullable ProductPrivilegeRef productRef, @Nullable final BookingProgramTypeKey refProgramTypeKey, final boolean availableOnWeb) {
		this.id = id;
		this.scope = scope;
		this.name = name;
		this.quantity = quantity;
		this.type = type;
		this.rounding = rounding;
		this.firstInstallmentPaidInPOS = firstInstallmentPaidInPOS;
		this.contractTemplate = contractTemplate;
		this.adminFeeProduct = adminFeeProduct;
		this.roles = roles;
		this.externalId = externalId;
		this.state = state;
		this.installmentPlanType = installmentPlanType;
		this.threshold = threshold;
		this.propertyType = propertyType;
		this.propertyConfiguration = propertyConfiguration;
		// checkNotNull returns its argument, so the assignment and the non-null rule happen in one
		// step.
		initialAmount = Preconditions.checkNotNull(deposit);
		this.productRef = productRef;
		this.refProgramTypeKey = refProgramTypeKey;
		this.availableOnWeb = availableOnWeb;
	}

	public Scope getScope() {
		return scope;
	}

	public void setScope(Scope scope) {
		this.scope = scope;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public InstallmentPlanConfigType getType() {
		return type;
	}

	public void setType(InstallmentPlanConfigType type) {
		this.type = type;
	}

	public StepRounding getRounding() {
		return rounding;
	}

	public void setRounding(StepRounding rounding) {
		this.rounding = rounding;
	}

	public Boolean getFirstInstallmentPaidInPOS() {
		return firstInstallmentPaidInPOS;
	}

	public void setFirstInstallmentPaidInPOS(Boolean firstInstallmentPaidInPOS) {
		this.firstInstallmentPaidInPOS = firstInstallmentPaidInPOS;
	}

	public TemplateTO getContractTemplate() {
		return contractTemplate;
	}

	public void setContractTemplate(TemplateTO contractTemplate) {
		this.contractTemplate = contractTemplate;
	}

	public MasterProductInterface getAdminFeeProduct() {
		return adminFeeProduct;
	}

	public void setAdminFeeProduct(MasterProductInterface adminFeeProduct) {
		this.adminFeeProduct = adminFeeProduct;
	}

	public Collection<RoleDTO> getRoles() {
		return roles;
	}

	public void setRoles(Collection<RoleDTO> roles) {
		this.roles = roles;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public @Nullable Integer getId() {
		return id;
	}

	public DefinitionState getState() {
		return state;
	}

	public ProductPrivilegeRef getProductRef() {
		return productRef;
	}

	public void setProductRef(ProductPrivilegeRef productRef) {
		this.productRef = productRef;
	}

	public boolean isAvailableOnWeb() {
		return availableOnWeb;
	}

	public void setAvailableOnWeb(final boolean availableOnWeb) {
		this.availableOnWeb = availableOnWeb;
	}

	@Override
	public String toString() {
		// Prints propertyConfiguration under the label installmentPlanTypePropertyConfiguration.
		// propertyType, paymentAgreementKey and firstDeductionDate do not appear in the output.
		return MoreObjects.toStringHelper(this)
				.add("id", id).add("scope", scope).add("name", name).add("quantity", quantity).add("type", type)
				.add("rounding", rounding).add("firstInstallmentPaidInPOS", firstInstallmentPaidInPOS)
				.add("contractTemplate", contractTemplate).add("adminFeeProduct", adminFeeProduct)
				.add("roles", roles).add("externalId", externalId).add("state", state)
				.add("installmentPlanType", installmentPlanType)
				.add("threshold", threshold)
				.add("initialAmount", initialAmount)
				.add("installmentPlanTypePropertyConfiguration", propertyConfiguration)
				.add("productRef", productRef)
				.add("refProgramTypeKey", refProgramTypeKey)
				.add("availableOnWeb", availableOnWeb)
				.toString();
	}

	public InstallmentPlanType getInstallmentPlanType() {
		return installmentPlanType;
	}

	public void setInstallmentPlanType(InstallmentPlanType installmentPlanType) {
		this.installmentPlanType = installmentPlanType;
	}

	public int getThreshold() {
		return threshold;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	/**
	 * Built from the final id, so repeated calls reflect the same id given at construction.
	 */
	public InstallmentPlanConfigKey getKey() {
		return InstallmentPlanConfigKey.from(id);
	}

	/**
	 * Absent when propertyType is null, which the constructor allows.
	 */
	public Optional<InstallmentPlanPropertyType> getPropertyType() {
		return Optional.fromNullable(propertyType);
	}

	public void setPropertyType(InstallmentPlanPropertyType propertyType) {
		this.propertyType = propertyType;
	}

	public Optional<PropertyConfiguration> getPropertyConfiguration() {
		return Optional.fromNullable(propertyConfiguration);
	}

	public void setPropertyConfiguration(PropertyConfiguration propertyConfiguration) {
		this.propertyConfiguration = propertyConfiguration;
	}

	/**
	 * Passes every constructor field through unchanged except the name, including initialAmount as
	 * the deposit, which is already non-null. The id and state therefore carry over, so the copy
	 * yields the same key. The roles collection and the other object fields are shared with the
	 * original, not duplicated.
	 */
	public InstallmentPlanConfigDTO withName(final String newName) {
		final InstallmentPlanConfigDTO dto = new InstallmentPlanConfigDTO(id, scope, newName, quantity, type,
				rounding, firstInstallmentPaidInPOS, contractTemplate, adminFeeProduct, roles, externalId, state,
				installmentPlanType, threshold, initialAmount, propertyType, propertyConfiguration, productRef,
				refProgramTypeKey, availableOnWeb);
		// These two fields are set only through setters, so without these calls the copy would
		// lose the agreement key and first deduction date.
		dto.setPaymentAgreementKey(paymentAgreementKey);
		dto.setFirstDeductionDate(firstDeductionDate);

		return dto;
	}

	/**
	 * Uses java.util.Optional, unlike the Guava Optional returned by getPropertyType and
	 * getPropertyConfiguration, so callers need the matching API.
	 */
	public java.util.Optional<PaymentAgreementKey> getPaymentAgreementKey() {
		return java.util.Optional.ofNullable(paymentAgreementKey);
	}

	public void setPaymentAgreementKey(final PaymentAgreementKey paymentAgreementKey) {
		this.paymentAgreementKey = paymentAgreementKey;
	}

	public java.util.Optional<SimpleDate> getFirstDeductionDate() {
		return java.util.Optional.ofNullable(firstDeductionDate);
	}

	public void setFirstDeductionDate(final SimpleDate firstDeductionDate) {
		this.firstDeductionDate = firstDeductionDate;
	}

	public BigDecimal getInitialAmount() {
		return initialAmount;
	}

	public void setInitialAmount(BigDecimal initialAmount) {
		// Rejects null with NullPointerException, keeping initialAmount usable by
		// hasInitialAmount.
		this.initialAmount = Preconditions.checkNotNull(initialAmount);
	}

	/**
	 * compareTo ignores scale, so an amount of 0.00 counts as zero and gives false here, while
	 * 0.01 gives true.
	 */
	public boolean hasInitialAmount() {
		return initialAmount.compareTo(BigDecimal.ZERO) != 0;
	}

	@Override
	public int compareTo(InstallmentPlanConfigDTO o) {
		// Orders case-insensitively, so "Gold" and "gold" compare as 0. Both names must be
		// non-null, or compareToIgnoreCase throws NullPointerException.
		return getName().compareToIgnoreCase(o.getName());
	}

	/**
	 * Null when the plan refers to no booking program type.
	 */
	public @Nullable BookingProgramTypeKey getRefProgramTypeKey() {
		return refProgramTypeKey;
	}

	public void setRefProgramTypeKey(@Nullable BookingProgramTypeKey refProgramTypeKey) {
		this.refProgramTypeKey = refProgramTypeKey;
	}
}
