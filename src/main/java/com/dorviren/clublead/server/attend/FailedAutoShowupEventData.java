/*
 * Holds the event data sent when an auto showup fails for a booking. It passes the booking and an
 * optional client exception into the template data and derives the session id from the booking's
 * key.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.exceptions.TooEarlyToShowUpException;
import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.util.ClientException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class FailedAutoShowupEventData extends EventData {

    private final BookingDTO bookingDTO;
    private final ClientException clientException;

    public FailedAutoShowupEventData(PersonTO receiver, @NonNull BookingDTO bookingDTO,
            @Nullable ClientException clientException) {
        super(receiver);
        this.bookingDTO = bookingDTO;
        // May be null, and it is still passed on as the localizable failure message in
        // toTemplateData.
        this.clientException = clientException;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.addNode("bookingInfo", bookingDTO);
        data.addLocalizable("failedReasonMessage", clientException);
        return data;
    }

    @Override
    public String getSessionId() {
        // The session id is the booking name of the booking key, so events for the same booking
        // share one session id.
        return bookingDTO.getKey().toBookingName();
    }

    public static FailedAutoShowupEventData getDefaultTestInstance() {
        // The sample uses a too-early-to-show-up exception built from test constants to fill the
        // failure message.
        return new FailedAutoShowupEventData(
                PersonTO.getDefaultTestInstance(),
                BookingDTO.getDefaultTestInstance(),
                new TooEarlyToShowUpException(
                        TestDataConstants.KEY,
                        "booking",
                        TestDataConstants.START_TIME.getTime()));
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] {new TestData(getDefaultTestInstance(), "Default")};
    }
}
