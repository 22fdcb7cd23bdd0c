/*
 * Models the reply to a staff booking call: a status code, error text, a message and a data part.
 * Success means a status code from 200 to 299. Status checks accept either a message that starts
 * with the given text or a data status that equals it exactly.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

public class StaffBookingResponse implements TokenRetriever {
    private Integer statusCode;
    private String error;
    private String message;
    private StaffBookingResponseData data;

    public StaffBookingResponseData getData() {
        return data;
    }

    @Override
    public String getToken() {
        // This reply carries no token, so this always returns null.
        return null;
    }

    @Override
    public boolean isSuccessful() {
        // Integer division keeps only the hundreds digit: 204/100 is 2 and succeeds, 404/100 is 4
        // and fails. A null code counts as failure.
        return statusCode != null && statusCode / 100 == 2;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public boolean isDone() {
        // A missing data part or a null done flag both count as not done.
        return data != null && data.getDone() != null && data.getDone();
    }

    public boolean isStatus(String status) {
        return checkStatusInMessage(status) || checkStatusInData(status);
    }

    private boolean checkStatusInMessage(String status) {
        // This is a prefix match, so a message "BOOKED: seat 3" matches the status "BOOKED".
        return message != null && message.startsWith(status);
    }

    private boolean checkStatusInData(String status) {
        return data != null && data.getStatus() != null && data.getStatus().equals(status);
    }
}
