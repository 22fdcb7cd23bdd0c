/*
 * Models the reply to a visit sync call, with untyped data, an error list and a token. It differs
 * from the other replies because success also requires the data to carry a done entry whose text
 * is "true". getErrorMessage joins the errors with colons only when data is absent and errors
 * exist, and toString masks the token.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.common.collect.Lists;
import com.google.gson.annotations.Expose;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class VisitSynchResponse implements TokenRetriever {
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
        boolean result=false;
        // Untyped JSON objects arrive from Gson as a LinkedTreeMap, so data is read as a map and
        // its "done" entry is looked up.
        if(data != null && ((LinkedTreeMap) data).get("done")!=null){
            // Comparing the toString form accepts both the JSON boolean true and the string
            // "true"; false, "false" or any other value leaves the result false.
            result = ("true".equals(((LinkedTreeMap) data).get("done").toString()));
        }
        // Data without a done entry fails here even with no errors, while the other reply types
        // would count it as success.
        return !hasErrors() && result;
    }

    private boolean hasErrors() {
        return data == null && !errors.isEmpty();
    }

    public String getErrorMessage() {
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
