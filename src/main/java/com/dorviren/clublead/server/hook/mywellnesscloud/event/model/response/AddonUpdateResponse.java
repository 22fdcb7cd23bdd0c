/*
 * Gson-mapped reply to an addon update, holding untyped data, an error list and a token that
 * toString masks.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.common.collect.Lists;
import com.google.gson.annotations.Expose;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class AddonUpdateResponse implements TokenRetriever {

    @Expose
    private Object data;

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

    /**
     * Errors only count when data is absent. A reply with both data and errors is treated as
     * successful, and so is null data with an empty error list.
     */
    private boolean hasErrors() {
        return data == null && !errors.isEmpty();
    }

    /**
     * Errors are joined with ":" using each ResponseError's toString, or null is returned on
     * success.
     */
    public String getErrorMessage(){
        if (hasErrors()) {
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
