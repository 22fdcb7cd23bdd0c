/*
 * Reply to a facility user lookup, with data, errors and a masked token. Both the error message
 * and getData are derived from one success test.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.common.collect.Lists;
import com.google.gson.annotations.Expose;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class GetFacilityUserResponse implements TokenRetriever {

    @Expose
    private GetFacilityUserData data;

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
        // Stricter than the addon and member replies: success needs data present and no errors at
        // all, so an empty reply with neither fails too.
        return data != null && errors.isEmpty();
    }

    private boolean hasErrors() {
        return !isSuccessful();
    }

    public GetFacilityUserData getData() {
        if (hasErrors()) {
            return null;
        }
        return data;
    }

    public String getErrorMessage(){
        // In that empty case the message is an empty string, not null, since no errors are joined.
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
