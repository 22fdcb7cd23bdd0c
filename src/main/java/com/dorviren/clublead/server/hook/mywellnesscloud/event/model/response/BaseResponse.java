/*
 * Common reply shape with an error list and a token. Success means the list is empty, and toString
 * masks the token.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.common.collect.Lists;
import com.google.gson.annotations.Expose;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BaseResponse implements TokenRetriever {

    @Expose
    protected List<ResponseError> errors = Lists.newArrayList();

    @Expose
    protected String token;

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public boolean isSuccessful() {
        // Unlike replies that also check data, any single error makes this fail.
        return errors.isEmpty();
    }

    public String getErrorMessage(){
        if (!isSuccessful()) {
            // Errors are joined with ":", and on success the message is null.
            return StringUtils.join(errors, ":");
        }
        return null;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("errors", errors)
                .append("token", "****")
                .toString();
    }
}
