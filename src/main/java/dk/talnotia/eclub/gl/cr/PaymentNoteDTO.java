/*
 * Gathers a cash-register transaction with its optional card, configurable-method and gift-card
 * details, the register's center and the employee and customer names, and turns them into template
 * data for a payment note. toTemplateData reads the two mutable flags, so setCopy and
 * setCenterCopy must be called before it for the chosen variant to show. getAmount signs the
 * transaction amount by its type. getPrintMode replaces the configured mode for card payments made
 * at a client-side terminal. Static factories build a fixed sample instance from test constants
 * for template tests.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.pos.CaptureType;
import com.dorviren.clublead.pos.PaymentState;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.dorviren.clublead.server.person.DualFormattable;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;
import dk.talnotia.eclub.cards.creditcard.ExpirationDateException;
import dk.talnotia.eclub.cards.creditcard.ExpirationDateParser;
import dk.talnotia.eclub.gl.cr.payment.card.CardPaymentInfo;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentNoteDTO implements Serializable, DualFormattable {
    private static final long serialVersionUID = 5063321706781611083L;
    private static final Logger log = LoggerFactory.getLogger(PaymentNoteDTO.class);
    private final CashRegisterTransactionTO transactionTO;
    private final CardPaymentInformationDTO cardPaymentInformationDTO;
    private final ConfigurablePaymentMethodDTO configurablePaymentMethod;
    private final CenterInfo cashRegisterCenter;
    private final String employeeName;
    private final String customerName;
    /**
     * Configured print mode; callers should read it through getPrintMode, which can replace it
     * with NO_PRINT.
     */
    private final CashRegisterTransactionPrintMode printMode;
    /**
     * Defaults to true, so a note is rendered as the center's copy until setCenterCopy(false) is
     * called.
     */
    private boolean centerCopy = true;
    private final GiftCardPaymentNoteInformation giftCardPaymentNoteInformation;
    /**
     * Defaults to false; it is set through setCopy and rendered as the isCopy node.
     */
    private boolean copy;

    public PaymentNoteDTO(
            CashRegisterTransactionTO transactionTO,
            CardPaymentInformationDTO cardPaymentInformationDTO,
            ConfigurablePaymentMethodDTO configurablePaymentMethod,
            GiftCardPaymentNoteInformation giftCardPaymentNoteInformation,
            CenterInfo cashRegisterCenter,
            String employeeName,
            String customerName,
            final CashRegisterTransactionPrintMode printMode) {

        this.transactionTO = transactionTO;
        this.cardPaymentInformationDTO = cardPaymentInformationDTO;
        this.configurablePaymentMethod = configurablePaymentMethod;
        this.giftCardPaymentNoteInformation = giftCardPaymentNoteInformation;
        this.cashRegisterCenter = cashRegisterCenter;
        this.employeeName = employeeName;
        this.customerName = customerName;
        this.printMode = printMode;
    }

    /**
     * Flips the sign when the transaction type requires it, e.g. a stored amount of 120 with a
     * negating type yields -120; otherwise the stored amount is returned unchanged. The template's
     * amount node uses this signed value.
     */
    public BigDecimal getAmount() {
        if (transactionTO.getType().mustNegate()) {
            return transactionTO.getAmount().negate();
        }
        return transactionTO.getAmount();
    }

    /**
     * Required by DualFormattable; it only changes the centerCopy node produced by later
     * toTemplateData calls.
     */
    @Override
    public void setCenterCopy(boolean centerCopy) {
        this.centerCopy = centerCopy;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("isCopy", copy);
        data.addNode("isTest", Version.getVersion().isTest());
        data.addNode("type", transactionTO.getType());
        data.addNode("amount", getAmount());
        data.addNode("transactionTime", transactionTO.getTransactionTime());
        data.addNode("comment", transactionTO.getComment());
        // The card, configurable-method and gift-card nodes are added only when present, so
        // templates must cope with each being absent; the name nodes below are always added, even
        // when null.
        if (cardPaymentInformationDTO != null) {
            data.addNode("cardPaymentInformation", cardPaymentInformationDTO);
        }
        if (configurablePaymentMethod != null) {
            data.addNode("configurablePaymentMethod", configurablePaymentMethod);
        }
        if (giftCardPaymentNoteInformation != null) {
            data.addNode("giftCardPaymentNoteInformation", giftCardPaymentNoteInformation);
        }
        data.addNode("employeeName", employeeName);
        data.addNode("customerName", customerName);
        // The customer key is passed on as a Key, so the transaction's customer key must be of
        // that type.
        data.addNode("customerKey", (Key) transactionTO.getCustomerKey());
        data.addNode("centerCopy", centerCopy);
        // The center is expanded through CenterAttributesProvider rather than added as the raw
        // CenterInfo.
        data.addNode("cashRegisterCenter", CenterAttributesProvider.expand(getCashRegisterCenter()));
        return data;
    }

    public CenterInfo getCashRegisterCenter() {
        return cashRegisterCenter;
    }

    public CashRegisterTransactionTO getTransactionTO() {
        return transactionTO;
    }

    /**
     * True only when card details exist and their method is one of the two client-side terminal
     * methods; null card details give false.
     */
    public boolean isClientSideCreditCardPayment() {
        return cardPaymentInformationDTO != null
                && (cardPaymentInformationDTO.getMethod() ==
                CreditCardPaymentMethod.CLIENT_EXTERNAL_TERMINAL ||
                cardPaymentInformationDTO.getMethod() ==
                        CreditCardPaymentMethod.CLIENT_POS_TERMINAL);
    }

    public CardPaymentInformationDTO getCardPaymentInformationDTO() {
        return cardPaymentInformationDTO;
    }

    /**
     * Client-side card payments always yield NO_PRINT, whatever mode the constructor got; the
     * sample instance uses SERVER_3C, so its PRINT_AND_SIGN is returned unchanged.
     */
    public CashRegisterTransactionPrintMode getPrintMode() {
        if (isClientSideCreditCardPayment()) {
            return CashRegisterTransactionPrintMode.NO_PRINT;
        }
        return printMode;
    }

    /**
     * Builds a fixed sample note: a CREDITCARD transaction of 120 with Mastercard card info, the
     * sample configurable method and gift card, and PRINT_AND_SIGN mode.
     */
    public static PaymentNoteDTO getDefaultTestInstance() {
        CashRegisterTransactionTO transactionTO = new CashRegisterTransactionTO(
                TestDataConstants.SUB_KEY,
                CashRegisterTransactionType.CREDITCARD,
                1,
                TestDataConstants.PERSON_ID,
                TestDataConstants.SUB_KEY,
                TestDataConstants.SUB_KEY,
                TestDataConstants.SUB_KEY,
                TestDataConstants.SUB_KEY,
                TestDataConstants.KEY,
                TestDataConstants.START_TIME,
                "Comment",
                1,
                new BigDecimal("120"),
                null,
                null,
                new CardPaymentInfo(
                        CreditCardType.MASTERCARD,
                        new BigDecimal(250),
                        CardTransactionAuthorizationCode.absent(),
                        null, null, null));
        CardPaymentInformationDTO cardPaymentInformationDTO = null;
        // The expiry parse throws a checked exception; on failure the error is logged and the note
        // is built with null card details, so its card node is omitted.
        try {
            ExpirationDate expirationDate =
                    ExpirationDateParser.YYMM.parse("0903");
            cardPaymentInformationDTO = new CardPaymentInformationDTO(
                    CreditCardType.MASTERCARD,
                    "xxxxxxxxxxxx6445",
                    expirationDate,
                    "31",
                    "3434677",
                    "46435745",
                    "we456-46er-4574-ggg56-34g",
                    "001",
                    "2346",
                    "01",
                    true,
                    CreditCardPaymentMethod.SERVER_3C,
                    "few324few",
                    PaymentState.CAPTURED,
                    CaptureType.SALE,
                    new BigDecimal(250),
                    null,
                    null,
                    false
            );
        } catch (ExpirationDateException edx) {
            log.error("getTestPaymentNoteDTO:", edx);
        }
        ConfigurablePaymentMethodDTO configurablePaymentMethod =
                ConfigurablePaymentMethodDTO.getDefaultTestInstance();
        GiftCardPaymentNoteInformation giftCardPaymentNoteInformation =
                GiftCardPaymentNoteInformation.getDefaultTestInstance();
        return new PaymentNoteDTO(
                transactionTO,
                cardPaymentInformationDTO,
                configurablePaymentMethod,
                giftCardPaymentNoteInformation,
                TestDataConstants.CENTER,
                TestDataConstants.PERSON_FULL_NAME,
                TestDataConstants.PERSON_FULL_NAME,
                CashRegisterTransactionPrintMode.PRINT_AND_SIGN
        );
    }

    /**
     * Wraps the default sample as the single named test data entry.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] {new TestData(
                getDefaultTestInstance(), "Default test instance", "")};

    }

    /**
     * Lists only the transaction, employee name and center; card, customer and gift-card details
     * are left out.
     */
    @Override
    public String toString() {
        return "[PaymentNoteDTO: transactionTO=" + transactionTO +
                " employeeName=" + employeeName +
                " cashRegisterCenter=" + cashRegisterCenter + "]";
    }


    /**
     * Sets the isCopy node value for the next toTemplateData call.
     */
    public void setCopy(boolean copy) {
        this.copy = copy;
    }
}
