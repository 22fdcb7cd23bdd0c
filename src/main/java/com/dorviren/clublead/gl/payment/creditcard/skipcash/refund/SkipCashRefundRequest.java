/*
 * Carries the data for one refund call: Gson serializes the payment id, key id and optional amount
 * under the JSON names shown, and the client takes the endpoint path and an authorization string
 * from the two SkipCashRequest methods.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.refund;

import com.dorviren.clublead.gl.payment.creditcard.skipcash.client.SkipCashRequest;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class SkipCashRefundRequest implements SkipCashRequest {

    @SerializedName("id")
    private final String id;

    @SerializedName("keyId")
    private final String keyId;

    @SerializedName("amount")
    private final String amount;

    public SkipCashRefundRequest(String id, String keyId, @Nullable String amount) {
        // id and keyId are required and fail fast with NullPointerException, while amount may be
        // null, in which case Gson by default leaves it out of the JSON.
        this.id = Objects.requireNonNull(id, "id must not be null");
        this.keyId = Objects.requireNonNull(keyId, "keyId must not be null");
        this.amount = amount;
    }

    @Override
    public String toAuthorizationString() {
        // Only id and keyId go into this string, e.g. "Id=p1,KeyId=k9"; the amount is not part of
        // it.
        return "Id=" + id + ",KeyId=" + keyId;
    }

    @Override
    public String getPath() {
        return "/api/v1/payments/refund";
    }
}
