/*
 * Describes direct-debit agreement settings for a gateway that extends the base gateway settings
 * directly, not the card gateway class, so none of the card flow flags apply here. It adds an
 * external validation flag, one three-way choice for each of ten bank detail fields, and flags for
 * creating and updating DD PA and invoice PA. getSpecificProperties lists these fifteen, and the
 * inherited getProperties decides how they join the shared gateway properties.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.WebAppInfos;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsDDAgreementWithoutPPSettings extends WebAppsBasePaymentGatewaySettings {
    private static final long serialVersionUID = 1L;
    /**
     * Created before the constants below are assigned, so the private constructor must not read
     * them.
     */
    private static final WebAppsDDAgreementWithoutPPSettings INSTANCE = new WebAppsDDAgreementWithoutPPSettings();

    public static final WebAppsDDAgreementWithoutPPSettings getInstance() {
        return INSTANCE;
    }

    private WebAppsDDAgreementWithoutPPSettings() {
    }

    /**
     * Use external validation of the bank details
     */
    public static final Property<Boolean> USE_EXTERNAL_VALIDATION = (Property) new BooleanProperty("UseExternalValidation");

    /**
     * Bank detail fields: each is optional, not used or required
     */
    public static final Property<WebAppInfos> ACCOUNT_HOLDER_NAME = (Property) new SelectBaseTypeProperty(
            "AccountHolderName",
            Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
            null,
            false);

    /**
     * Same three choices, in the same order, as ACCOUNT_HOLDER_NAME. Each of the ten bank fields
     * repeats this list, so changing the allowed choices means editing all ten.
     */
    public static final Property<WebAppInfos> IBAN = (Property) new SelectBaseTypeProperty(
            "IBAN",
            Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
            null,
            false);

    public static final Property<WebAppInfos> ACCOUNT_NUMBER = (Property) new SelectBaseTypeProperty(
            "AccountNumber",
            Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
            null,
            false);

    public static final Property<WebAppInfos> ACCOUNT_TYPE = (Property) new SelectBaseTypeProperty(
            "AccountType",
            Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
            null,
            false);

    public static final Property<WebAppInfos> BANK_NAME = (Property) new SelectBaseTypeProperty(
            "BankName",
            Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
            null,
            false);

    public static final Property<WebAppInfos> BANK_REG_NUMBER = (Property) new SelectBaseTypeProperty(
            "BankRegNumber",
            Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
            null,
            false);

    public static final Property<WebAppInfos> BIC = (Property) new SelectBaseTypeProperty(
            "BIC",
            Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
            null,
            false);

    public static final Property<WebAppInfos> BRANCH_NUMBER = (Property) new SelectBaseTypeProperty(
            "BranchNumber",
            Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
            null,
            false);

    public static final Property<WebAppInfos> CONTROL_DIGITS = (Property) new SelectBaseTypeProperty(
            "ControlDigits",
            Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
            null,
            false);

    public static final Property<WebAppInfos> EXTRA_INFO = (Property) new SelectBaseTypeProperty(
            "ExtraInfo",
            Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED),
            null,
            false);

    /**
     * The constructor strings CreateDDPA and UpdateDDPA are also used by the EasyPay and EzyPay
     * settings, yet each holder declares its own constant objects.
     */
    public static final Property<Boolean> CREATE_DD_PA = (Property) new BooleanProperty("CreateDDPA");

    public static final Property<Boolean> UPDATE_DD_PA = (Property) new BooleanProperty("UpdateDDPA");

    /**
     * Create invoice PA / Update invoice PA
     */
    public static final Property<Boolean> CREATE_INVOICE_PA = (Property) new BooleanProperty("CreateInvoicePA");

    public static final Property<Boolean> UPDATE_INVOICE_PA = (Property) new BooleanProperty("UpdateInvoicePA");

    /**
     * Public, and supplies only this gateway's own entries; nothing in this class builds the
     * combined list.
     */
    @Override
    public Collection<? extends Property<?>> getSpecificProperties() {
        // Fifteen entries; UPDATE_DD_PA comes before CREATE_DD_PA, the reverse of declaration
        // order, while the ten bank fields keep declaration order.
        return Arrays.asList(
                USE_EXTERNAL_VALIDATION,
                UPDATE_DD_PA,
                CREATE_DD_PA,

                ACCOUNT_HOLDER_NAME,
                IBAN,
                ACCOUNT_NUMBER,
                ACCOUNT_TYPE,
                BANK_NAME,
                BANK_REG_NUMBER,
                BIC,
                BRANCH_NUMBER,
                CONTROL_DIGITS,
                EXTRA_INFO,

                CREATE_INVOICE_PA,
                UPDATE_INVOICE_PA
        );
    }
}
