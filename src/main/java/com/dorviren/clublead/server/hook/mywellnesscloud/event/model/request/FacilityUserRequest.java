/*
 * Abstract subtype adding no members, shared by the add-on, subscription and member update
 * requests.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

public abstract class FacilityUserRequest extends FacilityRequest {

}
