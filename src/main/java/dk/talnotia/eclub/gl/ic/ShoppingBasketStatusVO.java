/*
 * Holds a read-mostly snapshot of a shopping basket for display: its reference, items, amounts,
 * tax, prompts, persons, account lists, status and creation date. The single constructor stores
 * each argument as given, and only `messageBundleKey` is null-checked. `subscriptionChangeInfo`
 * can be replaced afterwards through its setter. `centerId` is kept as a key, and `getCenter`
 * resolves it against the global scope on each call. `equalsInContent` compares the basket's data
 * while ignoring its identity fields.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus;
import com.dorviren.clublead.server.subscription.SubscriptionChangeInfoDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonWithAccountReceivableDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class ShoppingBasketStatusVO implements Serializable {
	private final ShoppingBasketReference shoppingBasketReference;
	private final Collection<ShoppingBasketItemDTO> items;
	private final BigDecimal totalAmount;
	private final BigDecimal sponsoredAmount;
	private final PaymentAmounts customerAmounts;
	private final BigDecimal totalTax;
	private final List<BundleCampaignPromptDTO> prompts;
	private final List<PersonTO> persons;
	/**
	 * Kept only as a key, with no CenterInfo cached; `getCenter` turns it into a center each time
	 * it is called.
	 */
	private Integer centerId;
	private final List<PersonTO> removablePersons;
	private final BigDecimal cashRegisterBalance;
	private final List<PersonWithAccountReceivableDTO> personsWithValidPaymentAccounts;
	private final List<PersonWithAccountReceivableDTO> personsWithValidCashAccounts;
	private final boolean containsCash;
	/**
	 * Never null; absence is expressed as `Optional.absent()`.
	 */
	private final Optional<String> messageBundleKey;
	private final Optional<SimpleEmployeeDTO> overridenSalesEmployee;
	private final @NonNull ShoppingBasketStatus shoppingBasketStatus;
	private final @NonNull SimpleDate shoppingBasketCreationDate;
	/**
	 * The setter can change this field after construction. Because it is part of
	 * `equalsInContent`, setting it can change the result of a later comparison.
	 */
	private SubscriptionChangeInfoDTO subscriptionChangeInfo;

	/**
	 * The argument order differs from the field order: persons and removablePersons come before
	 * items, and centerId comes last. Collections are stored by reference, so later changes the
	 * caller makes to them show through the getters.
	 */
	public ShoppingBasketStatusVO(
			ShoppingBasketReference shoppingBasketReference,
			List<PersonTO> persons,
			List<PersonTO> removablePersons,
			Collection<ShoppingBasketItemDTO> items,
			BigDecimal totalAmount,
			BigDecimal sponsoredAmount,
			PaymentAmounts customerAmounts, BigDecimal totalTax,
			List<BundleCampaignPromptDTO> prompts,
			BigDecimal cashRegisterBalance,
			boolean containsCash,
			Optional<String> messageBundleKey,
			List<PersonWithAccountReceivableDTO> personsWithValidPaymentAccounts,
			List<PersonWithAccountReceivableDTO> personsWithValidCashAccounts,
			Optional<SimpleEmployeeDTO> overridenSalesEmployee,
			@NonNull ShoppingBasketStatus shoppingBasketStatus,
			@NonNull SimpleDate shoppingBasketCreationDate,
			@Nullable SubscriptionChangeInfoDTO subscriptionChangeInfo,
			Integer centerId
	) {
		this.shoppingBasketReference = shoppingBasketReference;
		this.persons = persons;
		this.centerId = centerId;
		this.removablePersons = removablePersons;
		this.items = items;
		this.totalAmount = totalAmount;
		this.sponsoredAmount = sponsoredAmount;
		this.customerAmounts = customerAmounts;
		this.totalTax = totalTax;
		this.prompts = prompts;
		this.cashRegisterBalance = cashRegisterBalance;
		this.personsWithValidPaymentAccounts = personsWithValidPaymentAccounts;
		this.personsWithValidCashAccounts = personsWithValidCashAccounts;
		this.containsCash = containsCash;
		this.overridenSalesEmployee = overridenSalesEmployee;
		// Passing null throws NullPointerException; callers with no key pass `Optional.absent()`.
		this.messageBundleKey = Preconditions.checkNotNull(messageBundleKey);
		this.shoppingBasketStatus = shoppingBasketStatus;
		this.shoppingBasketCreationDate = shoppingBasketCreationDate;
		this.subscriptionChangeInfo = subscriptionChangeInfo;
	}

	public ShoppingBasketReference getShoppingBasketReference() {
		return shoppingBasketReference;
	}

	public Collection<ShoppingBasketItemDTO> getItems() {
		return this.items;
	}

	public BigDecimal getSponsoredAmount() {
		return sponsoredAmount;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public PaymentAmounts getCustomerAmounts() {
		return customerAmounts;
	}

	public List<BundleCampaignPromptDTO> getPrompts() {
		return prompts;
	}

	public List<PersonTO> getRemovablePersons() {
		return removablePersons;
	}

	/**
	 * Looks up the basket's center in the global scope - might be null.
	 */
	public @Nullable CenterInfo getCenter() {
		// The lookup runs against whatever global scope is active at call time, not at
		// construction, so the same snapshot can resolve differently later.
		return ScopeProvider.getGlobal().getCenter(centerId);
	}

	public BigDecimal getCashRegisterBalance() {
		return cashRegisterBalance;
	}

	public List<PersonWithAccountReceivableDTO> getPersonsWithValidPaymentAccounts() {
		return personsWithValidPaymentAccounts;
	}

	public List<PersonWithAccountReceivableDTO> getPersonsWithValidCashAccounts() {
		return personsWithValidCashAccounts;
	}

	public boolean isContainsCash() {
		return containsCash;
	}

	public List<PersonTO> getPersons() {
		return persons;
	}

	public Optional<String> getMessageBundleKey() {
		return messageBundleKey;
	}

	public Optional<SimpleEmployeeDTO> getOverridenSalesEmployee() {
		return overridenSalesEmployee;
	}

	public @NonNull ShoppingBasketStatus getShoppingBasketStatus() {
		return shoppingBasketStatus;
	}

	public @NonNull SimpleDate getShoppingBasketCreationDate() {
		return shoppingBasketCreationDate;
	}

	public SubscriptionChangeInfoDTO getSubscriptionChangeInfo() {
		return subscriptionChangeInfo;
	}

	public void setSubscriptionChangeInfo(SubscriptionChangeInfoDTO subscriptionChangeInfo) {
		this.subscriptionChangeInfo = subscriptionChangeInfo;
	}

	public BigDecimal getTotalTax() {
		return totalTax;
	}

	public boolean equalsInContent(ShoppingBasketStatusVO that) {
		// Compares field by field and stops at the first difference. shoppingBasketReference,
		// centerId, shoppingBasketStatus and shoppingBasketCreationDate are skipped, so two
		// different baskets with the same content compare equal. `that` must not be null.
		// BigDecimal equality counts scale, so a totalAmount of 10.0 does not match 10.00.
		return Objects.equals(this.items, that.items) &&
				Objects.equals(this.totalAmount, that.totalAmount) &&
				Objects.equals(this.sponsoredAmount, that.sponsoredAmount) &&
				Objects.equals(this.customerAmounts, that.customerAmounts) &&
				Objects.equals(this.totalTax, that.totalTax) &&
				Objects.equals(this.prompts, that.prompts) &&
				Objects.equals(this.persons, that.persons) &&
				Objects.equals(this.removablePersons, that.removablePersons) &&
				Objects.equals(this.cashRegisterBalance, that.cashRegisterBalance) &&
				Objects.equals(this.personsWithValidPaymentAccounts, that.personsWithValidPaymentAccounts) &&
				Objects.equals(this.personsWithValidCashAccounts, that.personsWithValidCashAccounts) &&
				Objects.equals(this.containsCash, that.containsCash) &&
				Objects.equals(this.messageBundleKey, that.messageBundleKey) &&
				Objects.equals(this.overridenSalesEmployee, that.overridenSalesEmployee) &&
				Objects.equals(this.subscriptionChangeInfo, that.subscriptionChangeInfo);
	}

	@Override public String toString() {
		// Lists every field except centerId.
		return MoreObjects.toStringHelper(this)
				.add("shoppingBasketReference", shoppingBasketReference)
				.add("items", items)
				.add("totalAmount", totalAmount)
				.add("sponsoredAmount", sponsoredAmount)
				.add("customerAmounts", customerAmounts)
				.add("totalTax", totalTax)
				.add("prompts", prompts)
				.add("persons", persons)
				.add("removablePersons", removablePersons)
				.add("cashRegisterBalance", cashRegisterBalance)
				.add("personsWithValidPaymentAccounts", personsWithValidPaymentAccounts)
				.add("personsWithValidCashAccounts", personsWithValidCashAccounts)
				.add("containsCash", containsCash)
				.add("messageBundleKey", messageBundleKey)
				.add("overridenSalesEmployee", overridenSalesEmployee)
				.add("shoppingBasketStatus", shoppingBasketStatus)
				.add("shoppingBasketCreationDate", shoppingBasketCreationDate)
				.add("subscriptionChangeInfo", subscriptionChangeInfo)
				.toString();
	}
}
