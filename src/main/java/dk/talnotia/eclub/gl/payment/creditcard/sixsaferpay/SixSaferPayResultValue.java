/*
 * Lists the non-zero SixSaferPay result codes that the incoming handler understands. Each code has
 * a readable description and a flag saying whether the failure should end the payment agreement.
 * The handler finds a value with findById, builds its rejection text from the description, and
 * sends an agreement-ended message only when the flag is set.
 */
package dk.talnotia.eclub.gl.payment.creditcard.sixsaferpay;

public enum SixSaferPayResultValue {
    INVALID_CARD(61, "Invalid card: The card is invalid (plausibility check).", true),
    INVALID_DATE(62, "Invalid expiry date", true),
    CARD_EXPIRED(63, "Card expired: Is no longer valid.", true),
    UNKNOWN_CARD(64, "Unknown card: the card could not be assigned to a cardtype.", true),
    /**
     * The description ends with ": " because the incoming handler appends the processor's auth
     * result for this code.
     */
    AUTHORIZATION_DECLINED(65, "Authorization declined: The card processor has rejected the transaction: ", false),
    NO_CONTRACT_AVAILABLE(67, "No contract available: There is no active contract for the concerned payment mean or currency for the terminal.", false),
    INVALID_CURRENCY(83,"Invalid currency code.", false),
    INVALID_AMOUNT(84,"The amount is invalid.", false),
    PAN_BLACKLIST(104, "PAN blacklist: Card is blacklisted by Saferpay Risk Management.", true),
    CARD_COUNTRY_NOT_WHITELISTED(105, "Card country not white listed: Card issuer country is not included in the Saferpay Risk Management whitelist.", true),
    CVC_MANDATORY(114, "CVC mandatory: The card security number must be entered", true);

    Integer id;
    String description;
    boolean cancelAgreement;

    SixSaferPayResultValue(Integer id, String description, boolean cancelAgreement) {
        this.id = id;
        this.description = description;
        this.cancelAgreement = cancelAgreement;
    }

    public Integer getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Uses a linear search that compares with equals. Success code 0 is not listed, so findById(0)
     * throws, and a null id also throws because equals(null) is false.
     */
    public static SixSaferPayResultValue findById(Integer id) {
      SixSaferPayResultValue[] values = SixSaferPayResultValue.values();
        for (SixSaferPayResultValue value : values) {
            if (value.id.equals(id)) return value;
        }
        throw new IllegalArgumentException("Unknown result code for SixSaferPay:" + id);
    }

    /**
     * True means the incoming handler also records the agreement as ended by the clearing house.
     */
    public boolean isCancelAgreement() {
        return cancelAgreement;
    }
}
