/*
 * Wraps a create-person reply. Unlike the end-user reply, its errors arrive as one flat map, and
 * any entry in that map overrides the data object for the result, the permanent token and the
 * message.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;

import java.util.Map;

public class CreatePersonResponse implements TokenRetriever {
  private CreatePersonDataResponse data = new CreatePersonDataResponse();
  private Map<String, Object> errors = Maps.newHashMap();

  @Override
  public String getToken() {
    return null;
  }

  public boolean isSuccessful() {
    // Only CREATED counts as success. On an error reply, the result comes from the details entry
    // instead.
    return getResult() != null && getResult() == CreatePersonResultTypes.CREATED;
  }

  public String getPermanentToken() {
    if (hasErrors()) {
      return null;
    }
    return data.getPermanentToken();
  }

  public CreatePersonResultTypes getResult() {
    if (hasErrors()) {
      return CreatePersonResultTypes.findType((String) errors.get("details"));
    }
    return data.getResult();
  }

  public String getErrorMessage() {
    if (hasErrors()) {
      StringBuilder builder = new StringBuilder();
      for (Map.Entry<String, Object> entry : errors.entrySet()) {
        builder.append(entry.getKey()).append("=").append(entry.getValue());
      }
      return builder.toString();
    }
    // Null when there are no errors; the data object is not consulted for a message.
    return null;
  }

  public boolean hasErrors() {
    return !errors.isEmpty();
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(CreatePersonResponse.class)
        .add("data", data)
        .add("errors", errors)
        .toString();
  }
}
