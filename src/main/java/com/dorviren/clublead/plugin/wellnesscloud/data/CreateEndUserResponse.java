/*
 * Wraps an end-user creation reply. When the errors list has entries they decide the result and
 * the message; otherwise the nested data object does.
 */
package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

public class CreateEndUserResponse implements TokenRetriever {

	private CreateEndUserDataResponse data = new CreateEndUserDataResponse();
	private List<Map<String, Object>> errors = Lists.newArrayList();

	public CreateEndUserResponse() {
	}

	private boolean hasErrors() {
	  return !errors.isEmpty();
	}

	public String getErrorMessage() {
	  if (hasErrors()) {
	    StringBuilder builder = new StringBuilder();
	    for (Map<String, Object> mapError : errors) {
	      for (String key : mapError.keySet()) {
	        // Pairs are joined with no separator, so an error map {details=X, code=1} yields text
	        // such as details=Xcode=1, in the map's own key order.
	        builder.append(key).append("=").append(mapError.get(key));
	      }
	    }
	    return builder.toString();
	  }
	  return data.getErrorMessage();
	}

  @Override
  public String getToken() {
    // Returning null makes the service's refreshTokenDetails keep the existing session token and
    // timestamp.
    return null;
  }


	public EndUserResultTypes getResult() {
		if (hasErrors()) {
			String detail = (String) errors.get(0).get("details");
			return EndUserResultTypes.findType(detail);
		}

		return data.getResult();
	}

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(CreateEndUserResponse.class)
        .add("result", getResult())
        .add("errorMessage", getErrorMessage())
        .toString();
  }
}
