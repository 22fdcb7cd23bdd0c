/*
 * Models the reply to a person update: a data part holding the permanent token and the facility
 * user id, a list of errors and a token. The reply fails only when data is missing and errors
 * exist. The id getters return null when data is absent, and toString prints the token as four
 * asterisks.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.common.collect.Lists;
import com.google.gson.annotations.Expose;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class UpdatePersonResponse implements TokenRetriever {
    @Expose
    private UpdatePersonResponseData data;
    @Expose
    private List<ResponseError> errors = Lists.newArrayList();
    @Expose
    private String token;

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public boolean isSuccessful() {
        return !hasErrors();
    }

    private boolean hasErrors() {
        // Non-null data with errors still counts as success; null data with no errors also does.
        return data == null && !errors.isEmpty();
    }

    public String getPermanentToken() {
        // Without data this returns null instead of reading the absent data.
        if (data == null) {
            return null;
        }
        return data.getPermanentToken();
    }

    public String getFacilityUserId() {
        // Same null guard as the permanent token, so a failed reply gives a null id rather than an
        // exception.
        if (data == null) {
            return null;
        }
        return data.getFacilityUserId();
    }

    public String getErrorMessage() {
        if (hasErrors()) {
            // Returns null whenever isSuccessful is true; otherwise it gives the errors joined by
            // colons, for example "A:B".
            return StringUtils.join(errors, ":");
        }
        return null;
    }

    @Override
    public String toString() {
        // The token is replaced by a fixed mask so log output never shows it.
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("data", data)
                .append("errors", errors)
                .append("token", "****")
                .toString();
    }

}
