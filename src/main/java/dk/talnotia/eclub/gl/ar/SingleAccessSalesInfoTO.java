/*
 * Gathers the results of a single-access sale: usage results, created participations and at most
 * one booking result. Both lists start empty and only grow, and the getters return those same list
 * objects, so changes that callers make through them show up here.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.base.usage.UsageResultDTO;
import com.dorviren.clublead.server.booking.BookingCreateResultDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationCreationResultDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public final class SingleAccessSalesInfoTO implements Serializable {
    private final List<UsageResultDTO> accessPointResult = new ArrayList<>();
    private final List<ParticipationCreationResultDTO> participationCreationResult = new ArrayList<>();
    private BookingCreateResultDTO bookingCreateResult;

    public SingleAccessSalesInfoTO() {
        setBookingCreateResult(null);
    }

    /**
     * A null usage result is dropped without error, so the usage list holds no nulls added through
     * this method.
     */
    public void addUsage(UsageResultDTO usageResult) {
        if (usageResult != null) {
            accessPointResult.add(usageResult);
        }
    }

    /**
     * Unlike addUsage, the argument is not checked: a null list makes addAll throw
     * NullPointerException, while null elements inside the list are kept.
     */
    public void addParticipations(List<ParticipationCreationResultDTO> participationCreationResults) {
        participationCreationResult.addAll(participationCreationResults);
    }

    public List<UsageResultDTO> getUsageResultDTO() {
        return accessPointResult;
    }

    public List<ParticipationCreationResultDTO> getParticipationCreationResult() {
        return participationCreationResult;
    }

    public BookingCreateResultDTO getBookingCreateResult() {
        return bookingCreateResult;
    }

    public void setBookingCreateResult(BookingCreateResultDTO bookingCreateResult) {
        this.bookingCreateResult = bookingCreateResult;
    }

}
