/*
 * Models a subscription update reply with untyped data, a list of errors and a token, all exposed
 * to Gson. The reply counts as failed only when data is absent and at least one error is present.
 * getErrorMessage gives the joined errors only in that case, and toString masks the token.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.common.collect.Lists;
import com.google.gson.annotations.Expose;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SubscriptionUpdateResponse implements TokenRetriever {
    @Expose
    private Object        data;
    @Expose
    private List<ResponseError> errors = Lists.newArrayList();
    @Expose
    private String        token;

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public boolean isSuccessful() {
        return !hasErrors();
    }

    private boolean hasErrors() {
        // Errors that arrive alongside non-null data still count as success.
        return data == null && !errors.isEmpty();
    }

    public String getErrorMessage() {
        if (hasErrors()) {
            // The errors are joined through their toString: two errors A and B give "A:B".
            return StringUtils.join(errors, ":");
        }
        return null;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("data", data)
                .append("errors", errors)
                .append("token", "****")
                .toString();
    }

}
