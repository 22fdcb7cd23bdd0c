/*
 * Reply to creating a person. The result code is read from the data, or from the first error's
 * details when data is missing and errors exist. That code is mapped to CreatePersonResultTypes,
 * and only CREATED counts as success.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.common.collect.Lists;
import com.google.gson.annotations.Expose;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CreatePersonResponse implements TokenRetriever {

    @Expose
    private CreatePersonResponseData data;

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
        return getResult().equals(CreatePersonResultTypes.CREATED);
    }

    private CreatePersonResultTypes getResult() {
        return CreatePersonResultTypes.findType(getResultValue());
    }

    /**
     * Errors count only when data is null; with data present they are ignored.
     */
    private boolean hasErrors() {
        return data == null && !errors.isEmpty();
    }

    public String getPermanentToken(){
        if (hasErrors()) {
            return null;
        }
        return data.getPermanentToken();
    }

    public String getFacilityUserId(){
        if (hasErrors()) {
            return null;
        }
        return data.getFacilityUserId();
    }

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

    public String getResultValue() {
        if (hasErrors()) {
            // Error path uses the first error's details, e.g. details "ExternalIdAlreadyUsed"
            // yield EXTERNAL_ID_ALREADY_USED. Null data with no errors returns null, which
            // findType maps to UNDEFINED_CODE_VALUE.
            return errors.get(0).getDetails();
        }
        if (data == null){
            return null;
        }

        return data.getResult();
    }

    public String getResultCodeValue(){
        CreatePersonResultTypes type = getResult();
        // findType never returns null, so the null branch is not reached and an unknown code gives
        // "N/A".
        return type == null ? null : type.getCodeValue();
    }
}
