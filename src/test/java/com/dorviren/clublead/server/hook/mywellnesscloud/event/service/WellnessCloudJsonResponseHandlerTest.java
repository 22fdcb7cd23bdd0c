/*
 * Tests WellnessCloudJsonResponseHandler, which reads reply bodies into objects of a given
 * response class and reports unusable replies as WellnessCloudException. It covers error detection
 * from a status code or an error list, reading classes with and without @Expose annotations, empty
 * and truncated bodies, and a server error.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.ActivityChangeResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response.StaffBookingResponse;

import org.junit.jupiter.api.Test;

class WellnessCloudJsonResponseHandlerTest {

    @Test
    void readsRepliesWithAndWithoutExposeAnnotations() {
        // A 409 status with an error text counts as an error, and the unknown property is ignored.
        ActivityChangeResponse failed = new WellnessCloudJsonResponseHandler<>(ActivityChangeResponse.class)
                .deserializeContent("{\"statusCode\":409,\"error\":\"Conflict\",\"unknown\":true}");
        assertTrue(failed.hasError());
        assertEquals(409, failed.getStatusCode());

        // A result of Ok still counts as an error while the error list is not empty; with an empty
        // list it does not.
        ActivityChangeResponse withErrorList = new WellnessCloudJsonResponseHandler<>(ActivityChangeResponse.class)
                .deserializeContent("{\"result\":\"Ok\",\"errors\":[{\"field\":\"name\",\"message\":\"missing\"}]}");
        assertTrue(withErrorList.hasError());

        ActivityChangeResponse ok = new WellnessCloudJsonResponseHandler<>(ActivityChangeResponse.class)
                .deserializeContent("{\"result\":\"Ok\",\"errors\":[]}");
        assertFalse(ok.hasError());

        // StaffBookingResponse has no @Expose annotations; its fields are still read
        StaffBookingResponse staff = new WellnessCloudJsonResponseHandler<>(StaffBookingResponse.class)
                .deserializeContent("{\"statusCode\":204,\"message\":\"UserNotExists: 12\"}");
        // 204 counts as success, and isStatus matches UserNotExists even though the message goes
        // on with ": 12".
        assertTrue(staff.isSuccessful());
        assertTrue(staff.isStatus("UserNotExists"));
    }

    @Test
    void emptyBodyGivesNullAndBrokenBodyFails() {
        WellnessCloudJsonResponseHandler<ActivityChangeResponse> handler = new WellnessCloudJsonResponseHandler<>(ActivityChangeResponse.class);
        // A body of only whitespace gives null, not an empty object.
        assertNull(handler.deserializeContent("  "));
        // A truncated body surfaces as WellnessCloudException, not as a parser exception.
        assertThrows(WellnessCloudException.class, () -> handler.deserializeContent("{\"statusCode\":"));
    }

    @Test
    void serverErrorFailsTheCall() {
        WellnessCloudJsonResponseHandler<ActivityChangeResponse> handler = new WellnessCloudJsonResponseHandler<>(ActivityChangeResponse.class);
        // A server error fails the call with WellnessCloudException; here the call comes from the
        // normal queue.
        assertThrows(WellnessCloudException.class, () -> handler.handleServerError(IntegrationHookOrigin.NORMAL_QUEUE));
    }
}
