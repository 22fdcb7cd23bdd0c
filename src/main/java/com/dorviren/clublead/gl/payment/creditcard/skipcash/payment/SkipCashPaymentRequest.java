/*
 * Immutable request body for a SkipCash payment, posted to the path returned by getPath. The
 * payment service fills it with customer, agreement and clearing house data. Gson serializes its
 * fields under the annotated names, and toAuthorizationString renders the same values as one flat
 * key=value string.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.payment;

import com.dorviren.clublead.gl.payment.creditcard.skipcash.client.SkipCashRequest;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@SuppressWarnings("squid:S116")
public class SkipCashPaymentRequest implements SkipCashRequest {

    @SerializedName("uid")
    private final String uid;

    @SerializedName("keyId")
    private final String keyId;

    @SerializedName("amount")
    private final String amount;

    /**
     * Name, phone and email are protected, unlike the other fields, so subclasses can read them.
     * Every field is still set once, in the constructor.
     */
    @SerializedName("firstName")
    protected final String firstName;

    @SerializedName("lastName")
    protected final String lastName;

    @SerializedName("phone")
    protected final String phone;

    @SerializedName("email")
    protected final String email;

    @SerializedName("custom1")
    private final String custom1;

    @SerializedName("transactionId")
    private final String transactionId;

    @SerializedName("tokenId")
    private final String tokenId;

    /**
     * Every argument is mandatory, and a null one throws NullPointerException with a message
     * naming it. Three are renamed on the way in: dataSupplierId becomes custom1, paymentReference
     * becomes transactionId and clearingHouseReference becomes tokenId. So the JSON keys differ
     * from the parameter names.
     */
    public SkipCashPaymentRequest(String uid, String keyId, String amount, String firstName, String lastName,
                                  String phone, String email, String dataSupplierId, String paymentReference,
                                  String clearingHouseReference) {
        this.uid = Objects.requireNonNull(uid, "uid must not be null");
        this.keyId = Objects.requireNonNull(keyId, "keyId must not be null");
        this.amount = Objects.requireNonNull(amount, "amount must not be null");
        this.firstName = Objects.requireNonNull(firstName, "firstName must not be null");
        this.lastName = Objects.requireNonNull(lastName, "lastName must not be null");
        this.phone = Objects.requireNonNull(phone, "phone must not be null");
        this.email = Objects.requireNonNull(email, "email must not be null");
        this.custom1 = Objects.requireNonNull(dataSupplierId, "dataSupplierId must not be null");
        this.transactionId = Objects.requireNonNull(paymentReference, "paymentReference must not be null");
        this.tokenId = Objects.requireNonNull(clearingHouseReference, "clearingHouseReference must not be null");
    }

    /**
     * Joins the fields as comma-separated Key=Value pairs without escaping, in a fixed order that
     * is not the field order, since TransactionId comes before Custom1. For example, uid "u1" and
     * keyId "k1" start the string as "Uid=u1,KeyId=k1,Amount=". Reordering or renaming keys
     * changes the produced string.
     */
    @Override
    public String toAuthorizationString() {
        return "Uid=" + uid + ",KeyId=" + keyId + ",Amount=" + amount + ",FirstName=" + firstName + ",LastName=" +
                lastName + ",Phone=" + phone + ",Email=" + email + ",TransactionId=" + transactionId + ",Custom1=" +
                custom1 + ",TokenId=" + tokenId;
    }

    /**
     * The path is constant and does not depend on any field value.
     */
    @Override
    public String getPath() {
        return "/api/v1/payments/mit";
    }
}
