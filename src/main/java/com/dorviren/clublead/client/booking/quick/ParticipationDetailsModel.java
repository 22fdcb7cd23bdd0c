/*
 * Holds the state that ParticipationDetailsController and its dialog share, as observable fields.
 * The booking, booking name, queue flag, participation list and selection are annotated
 * SecondaryState. The two capacity fields, maxResourceCapacity and center carry no such
 * annotation.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final public class ParticipationDetailsModel
        extends BaseModel
{
    private static final long serialVersionUID = 1L;
    @SuppressWarnings("unused")
    private static final Logger log =
            LoggerFactory.getLogger(ParticipationDetailsModel.class);
    
    @SecondaryState
    final Field<BookingDTO> booking = new Field<>(BookingDTO.class);
    
    @SecondaryState
    final StringField bookingName = new StringField();
    
    @SecondaryState
    final BooleanField hasQueueBeenRun = new BooleanField(false);
    
    /**
     * The capacities start from the booking's normal and waiting-list capacities. After user
     * edits, the controller's save sends them to the server.
     */
    final IntegerField classCapacity = new IntegerField();
    final IntegerField waitingListCapacity = new IntegerField();

    final @SecondaryState ListField<ParticipationDTO> participations =
            new ListField<>(ParticipationDTO.class);

    @SecondaryState
    final Field<ParticipationDTO> selectedParticipation =
            new Field<>(ParticipationDTO.class);
    
    /**
     * Set once from BookingFacade when the data is first loaded; initParticipations does not
     * refresh it.
     */
    public IntegerField maxResourceCapacity = new IntegerField();

    public final CenterField center = new CenterField();

}
