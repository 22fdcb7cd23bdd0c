package com.dorviren.clublead.plugin.wellnesscloud.data;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * Fields start as empty collections so that hasErrors and getResult work when the response omits
 * "errors" or "data".
 */
public class AuthenticationResponse implements TokenRetriever {

  private Map<String, Object> data = Maps.newHashMap();
  private List<Map<String, Object>> errors = Lists.newArrayList();
  private String token;

  /**
   * @return Generic data object retrieved as response to an authentication request.
   */
  public Map<String, Object> getData() {
    return this.data;
  }

  /**
   * @return Indicator if authentication has errors. If errors are present then authentication fails.
   */
  public boolean hasErrors() {
    return !errors.isEmpty();
  }

  /**
   * @return Error message for the errors retrieved by giving authentication request. 
   */
  public String getErrorMessage() {
    // Each error map's toString is appended with no separator. Returns null when there are no
    // errors.
    if (this.hasErrors()) {
      StringBuilder allErrorMsg = new StringBuilder();
      for (Map<String, Object> error : errors) {
        allErrorMsg.append(error.toString());
      }

      return allErrorMsg.toString();
    } else {
      return null;
    }
  }

  /**
   * @return Full error stack retrieved by giving authentication request.
   */
  public String getFullErrorStack() {
    return this.errors.toString();
  }

  /**
   * @return Authentication result types as a strongly typed object.
   */
  public AuthenticationResultTypes getResult() {
    // A missing or unknown "result" maps to UNDEFINED_CODE_VALUE, never null.
    String sResult = (String)this.data.get("result");
    return AuthenticationResultTypes.findType(sResult);
  }
  
  /**
   * @return Valid and current ID of the facility retrieved by the authentication process.
   */
  public String getFacilityId() {
    // Returns no facility when errors are present, even if data lists facilities.
    if (this.hasErrors()) {
      return null;
    }
    List<Map<String, Object>> facilities = (List<Map<String, Object>>)this.data.get("facilities");
    if (facilities != null && !facilities.isEmpty()) {
      // Only the first facility's id is used; any others are ignored.
      String id = (String)facilities.get(0).get("id");
      return id;        
    } else {
      return null;
    }
  }
  /**
   * @return Valid authentication token retrieved by the authentication process.
   */
  @Override
  public String getToken() {
    return this.token;
  }

  /**
   * Setter method for MyWellness cloud errors as a data element for the response object.<p>
   * @param errors A list of errors as map for each error in given response JSON document.
   */
  public void setErrors(List<Map<String, Object>> errors) {
    this.errors = errors;
  }

  /**
   * Setter method for MyWellness generic available data elements for the response object.<p>
   * @param data	Generic data object map with key value pairs in JSON document.
   */
  public void setData(Map<String, Object> data) {
    this.data = data;
  }

  /**
   * Setter method for MyWellness token as a data element for the response object.<p>
   * @param token	Valid authentication token for using user details in MyWellness.
   */
  public void setToken(String token) {
    this.token = token;
  }
}
