package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

/**
 * Creates a staff member on the facility. It carries only the session token; the facility id goes
 * into the URL (see CreateStaffMemberRequestHandler).
 */
public class CreateStaffMemberRequest extends TokenRequest {
}
