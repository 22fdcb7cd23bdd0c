/*
 * Holds the settings of one configurable payment method as an immutable value. The constructor
 * stores sixteen settings, and toTemplateData passes five of them to templates. Equality and
 * hashing cover all sixteen fields, but ordering uses the name alone. Through CouponConfiguration,
 * the class also exposes its id and the external provider's base URL and API key. The group,
 * integration mode, provider plugin, base URL and API key may be null, while roleId must be a
 * non-null Optional.
 */
package dk.talnotia.eclub.base;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionPrintMode;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class ConfigurablePaymentMethodDTO implements Serializable, Comparable<ConfigurablePaymentMethodDTO>, Formattable, CouponConfiguration {

	private static final long serialVersionUID = -2619996078918271807L;

	private final int id;
	private final String name;
	private final @Nullable String group;
	private final boolean textRequired;
	private final boolean blocked;
	private final boolean unusedAmountOnMemberAccount;
	private final String globalAccountId;
	private final CashRegisterTransactionPrintMode printMode;
	/**
	 * This is Guava's Optional rather than java.util's. The constructor rejects null here, so a
	 * missing role must be given as Optional.absent().
	 */
	private final Optional<Integer> roleId;
	/**
	 * Both null and NONE mean there is no external integration, as isExternalIntegrationEnabled
	 * shows.
	 */
	private final @Nullable PaymentMethodIntegrationMode paymentMethodIntegrationMode;
	private final @NonNull String salesExternalURL;
	private final @NonNull String paymentsExternalURL;
	/**
	 * The list is stored and returned as the same instance, so changes made through any reference
	 * to it show up here and alter equals and hashCode.
	 */
	private final @NonNull List<PersonCreationField> requiredPersonCreationFields;
	private final @Nullable ExternalPaymentProviderPlugin externalPaymentProviderPlugin;
	private final @Nullable String externalPaymentProviderBaseUrl;
	private final @Nullable String externalPaymentProviderApiKey;

	public ConfigurablePaymentMethodDTO(int id, String name, @Nullable String group, boolean textRequired, boolean blocked,
		boolean unusedAmountOnMemberAccount, String globalAccountId, CashRegisterTransactionPrintMode printMode,
		Optional<Integer> roleId, @Nullable PaymentMethodIntegrationMode paymentMethodIntegrationMode,
		@NonNull List<PersonCreationField> requiredPersonCreationFields,  @NonNull String salesExternalURL, @NonNull String paymentsExternalURL, @Nullable ExternalPaymentProviderPlugin externalPaymentProviderPlugin, @Nullable String externalPaymentProviderBaseUrl, @Nullable String externalPaymentProviderApiKey) {
		this.id = id;
		this.name = name;
		this.group = group;
		this.textRequired = textRequired;
		this.blocked = blocked;
		this.unusedAmountOnMemberAccount = unusedAmountOnMemberAccount;
		this.globalAccountId = globalAccountId;
		this.printMode = printMode;
		// Throws NullPointerException at once for a null roleId. The other reference arguments are
		// stored without checks, including those annotated NonNull.
		this.roleId = Preconditions.checkNotNull(roleId);
		this.paymentMethodIntegrationMode = paymentMethodIntegrationMode;
		this.requiredPersonCreationFields = requiredPersonCreationFields;
		this.salesExternalURL = salesExternalURL;
		this.paymentsExternalURL = paymentsExternalURL;
		this.externalPaymentProviderPlugin = externalPaymentProviderPlugin;
		this.externalPaymentProviderBaseUrl = externalPaymentProviderBaseUrl;
		this.externalPaymentProviderApiKey = externalPaymentProviderApiKey;
	}

	@Override
	public Data toTemplateData() {
		// Only five fields become template nodes. The URL keys are spelled "Url" rather than the
		// fields' "URL", so templates must use salesExternalUrl and paymentsExternalUrl.
		Data data = new Data();
		data.addNode("id", id);
		data.addNode("name", name);
		data.addNode("globalAccountId", globalAccountId);
		data.addNode("salesExternalUrl", salesExternalURL);
		data.addNode("paymentsExternalUrl", paymentsExternalURL);
		return data;
	}

	@Override
	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getGroup() {
		return group;
	}

	public boolean isTextRequired() {
		return textRequired;
	}

	public boolean isBlocked() {
		return blocked;
	}

	public String getGlobalAccountId() {
		return globalAccountId;
	}

	public CashRegisterTransactionPrintMode getPrintMode() {
		return printMode;
	}

	public @NonNull String getSalesExternalURL() {
		return salesExternalURL;
	}

	public @NonNull String getPaymentsExternalURL() {
		return paymentsExternalURL;
	}

	public boolean isUnusedAmountOnMemberAccount() {
		return unusedAmountOnMemberAccount;
	}

	public Optional<Integer> getRoleId() {
		return roleId;
	}

	public @Nullable PaymentMethodIntegrationMode getPaymentMethodIntegrationMode(){
		return paymentMethodIntegrationMode;
	}

	public @NonNull List<PersonCreationField> getRequiredPersonCreationFields() {
		return requiredPersonCreationFields;
	}

	public @Nullable ExternalPaymentProviderPlugin getExternalPaymentProviderPlugin() {
		return externalPaymentProviderPlugin;
	}

	@Override
	public @Nullable String getExternalPaymentProviderBaseUrl() {
		return externalPaymentProviderBaseUrl;
	}

	@Override
	public @Nullable String getExternalPaymentProviderApiKey() {
		return externalPaymentProviderApiKey;
	}

	public boolean isExternalIntegrationEnabled(){
		// True only for a mode that is neither null nor NONE: null gives false, NONE gives false,
		// and any other mode gives true.
		return paymentMethodIntegrationMode != null && paymentMethodIntegrationMode != PaymentMethodIntegrationMode.NONE;
	}

	@Override
	public int hashCode() {
		// Hashes the same sixteen fields that equals compares, so equal instances always share a
		// hash.
		return Objects.hash(id, name, group, textRequired, blocked, unusedAmountOnMemberAccount, globalAccountId, printMode, roleId, salesExternalURL, paymentsExternalURL, paymentMethodIntegrationMode, requiredPersonCreationFields, externalPaymentProviderPlugin, externalPaymentProviderBaseUrl, externalPaymentProviderApiKey);
	}

	@Override
	public boolean equals(Object object) {
		// Uses instanceof rather than a class match, so a subclass instance with matching fields
		// counts as equal.
		if (object instanceof ConfigurablePaymentMethodDTO) {
			ConfigurablePaymentMethodDTO that = (ConfigurablePaymentMethodDTO) object;
			return Objects.equals(id, that.id) &&
				Objects.equals(name, that.name) &&
				Objects.equals(group, that.group) &&
				Objects.equals(textRequired, that.textRequired) &&
				Objects.equals(blocked, that.blocked) &&
				Objects.equals(unusedAmountOnMemberAccount, that.unusedAmountOnMemberAccount) &&
				Objects.equals(globalAccountId, that.globalAccountId) &&
				Objects.equals(printMode, that.printMode) &&
				Objects.equals(roleId, that.roleId) &&
				Objects.equals(salesExternalURL, that.salesExternalURL) &&
				Objects.equals(paymentsExternalURL, that.paymentsExternalURL) &&
				Objects.equals(paymentMethodIntegrationMode, that.paymentMethodIntegrationMode) &&
				Objects.equals(requiredPersonCreationFields, that.requiredPersonCreationFields) &&
				Objects.equals(externalPaymentProviderPlugin, that.externalPaymentProviderPlugin) &&
				Objects.equals(externalPaymentProviderBaseUrl, that.externalPaymentProviderBaseUrl) &&
				Objects.equals(externalPaymentProviderApiKey, that.externalPaymentProviderApiKey);
		}
		return false;
	}

	@Override
	public int compareTo(ConfigurablePaymentMethodDTO o) {
		// Orders by name alone, case-sensitively through String.compareTo. Two methods with the
		// same name but different ids therefore compare as 0 even though equals returns false.
		return name.compareTo(o.name);
	}

	public static ConfigurablePaymentMethodDTO getDefaultTestInstance() {
		// A fixed sample instance with id 1, global account id CASH, print mode PRINT, no role,
		// integration mode NONE, first name as the only required creation field, and empty URL,
		// base URL and API key strings.
		return new ConfigurablePaymentMethodDTO(1, "Fridkveardscheck", null, true, false, false, "CASH", CashRegisterTransactionPrintMode.PRINT, Optional.absent(), PaymentMethodIntegrationMode.NONE, Arrays.asList(PersonCreationField.FIRST_NAME), "", "", null, "", "");
	}

	@Override
	public String toString(){
		// Lists every field except the external provider API key.
		return MoreObjects.toStringHelper(this)
			.add("id", id).add("name", name).add("group", group).add("textRequired", textRequired)
			.add("blocked", blocked).add("unusedAmountOnMemberAccount", unusedAmountOnMemberAccount).add("globalAccountId", globalAccountId)
			.add("printMode", printMode).add("roleId", roleId).add("salesExternalUrl", salesExternalURL).add("paymentsExternalUrl", paymentsExternalURL)
			.add("paymentMethodIntegrationMode", paymentMethodIntegrationMode).add("requiredPersonCreationFields", requiredPersonCreationFields)
			.add("externalPaymentProvider", externalPaymentProviderPlugin).add("externalPaymentProviderBaseUrl", externalPaymentProviderBaseUrl)
			.toString();
	}
}
