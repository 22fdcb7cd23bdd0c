/*
 * Holds a result and an error message; only the error message can be read.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

public class UpdateUserDataResponse
{
    private String result;
    private String errorMessage;

    public String getErrorMessage()
    {
        return errorMessage;
    }
}
