/*
 * Reply to a user update that yields a readable error message, built from its list of error maps
 * or taken from its nested data object; it carries no token.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

public class UpdateUserResponse implements TokenRetriever
{
    private UpdateUserDataResponse data = new UpdateUserDataResponse();
    private List<Map<String, Object>> errors = Lists.newArrayList();

    private boolean hasErrors()
    {
        return !errors.isEmpty();
    }

    /**
     * Errors take precedence over data. Every key of every map is written as key=value with no
     * separator, so [{code=X},{field=email}] gives "code=Xfield=email". With no errors, the nested
     * data's message, possibly null, is returned.
     */
    public String getErrorMessage()
    {
        if(hasErrors())
        {
            StringBuilder builder = new StringBuilder();
            for(Map<String,Object> mapError : errors)
            {
                for(String key : mapError.keySet()) {
                    builder.append(key).append("=").append(mapError.get(key));
                }
            }
            return builder.toString() ;
        }

        return data.getErrorMessage();
    }

    @Override
    public String getToken()
    {
        return null;
    }

    @Override
    public java.lang.String toString()
    {
        return MoreObjects.toStringHelper(UpdateUserResponse.class).add("errorMessage", getErrorMessage()).toString();
    }
}
