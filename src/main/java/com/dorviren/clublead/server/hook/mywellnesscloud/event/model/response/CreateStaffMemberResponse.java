/*
 * Reply to creating a staff member, with token, version, expiry and a nested data object. Success
 * depends only on a non-blank user id in that data.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;

import org.apache.commons.lang.StringUtils;

public class CreateStaffMemberResponse implements TokenRetriever{

    @Expose
    private String token;

    @Expose
    private String version;

    @Expose
    private Integer expireIn;

    @Expose
    private CreateStaffMemberResponseData data;

    public String getUserId() {
        // Precondition: data is non-null, as isSuccessful checks; otherwise this throws
        // NullPointerException.
        return this.data.userId;
    }

    @Override
    public String getToken() {
        return this.token;
    }

    public CreateStaffMemberResponseData getData() {
        return data;
    }

    public void setData(CreateStaffMemberResponseData data) {
        this.data = data;
    }

    @Override
    public boolean isSuccessful(){
        // Result and errorMessage in the data are not consulted, and a blank or whitespace-only
        // user id counts as failure.
        return this.data != null && StringUtils.isNotBlank(this.data.userId);
    }

    @Override
    public String toString(){
        // Token, version and expireIn are left out of the output, so the token does not appear in
        // it.
        return MoreObjects.toStringHelper(this)
                .add("data",data)
                .toString();
    }

    /**
     * Fields are read through the outer class or by Gson; only userId has a setter.
     */
    public static class CreateStaffMemberResponseData {

        @Expose
        private String result;

        @Expose
        private String staffId;

        @Expose
        private String userId;

        @Expose
        private String credentialId;

        @Expose
        private String errorMessage;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public String toString(){
            return MoreObjects.toStringHelper(this)
                    .add("result",result)
                    .add("staffId",staffId)
                    .add("userId",userId)
                    .add("credentialId",credentialId)
                    .add("errorMessage",errorMessage)
                    .toString();
        }
    }
}
