/*
 * Holds the editable state of one booking time configuration as separate model fields, one per
 * setting, all created in the constructor after the view mode is handed to BaseModel. Most
 * settings are Field<TimeSetting> values for start, stop and cancellation limits of bookings,
 * participation, show-up, substitution and programs, with staff and customer variants where the
 * two differ. List and collection fields are paired with a selected-element field for the entry
 * currently chosen. Fields are package-private and final, so classes in the same package read them
 * directly and the field objects themselves never change after construction.
 */
package com.dorviren.clublead.client.booking.time;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.server.booking.participation.ParticipationThresholdAction;

import dk.talnotia.eclub.util.BooleanSetting;
import dk.talnotia.eclub.util.TimeSetting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MVC model for a booking time configuration.
 */
public final class BookingTimeConfigModel extends BaseModel
{

    private static final Logger log = LoggerFactory.getLogger(BookingTimeConfigModel.class);

    // -- configuration fields ---------------------------------------------------

    @SecondaryState
    final IntegerField id;

    @SecondaryState
    final ScopeField scope;

    final StringField name;

    /**
     * Each time setting is a generic Field built with TimeSetting.class as its type token, so
     * every such field is created the same way in the constructor.
     */
    final Field<TimeSetting> bookingStart;

    final Field<TimeSetting> bookingStop;

    final Field<TimeSetting> bookingCancelStop;

    final Field<TimeSetting> participationStart;

    /**
     * Staff and customer get separate stop times; the same split is used for cancellation and
     * show-up stops below.
     */
    final Field<TimeSetting> participationStopStaff;

    final Field<TimeSetting> participationStopCustomer;

    final Field<TimeSetting> participationCancelSanctionStart;

    final Field<TimeSetting> participationCancelStopStaff;

    final Field<TimeSetting> participationCancelStopCustomer;

    final Field<TimeSetting> participationShowupStart;

    final Field<TimeSetting> participationShowupStopStaff;

    final Field<TimeSetting> participationShowupStopCustomer;

    final Field<TimeSetting> reviewParticipationStop;

    /**
     * Starts at 0 through the IntegerField(0) constructor, unlike id, which is created without a
     * starting value.
     */
    final IntegerField participationThresholdPercentage;

    /**
     * The list of threshold actions and selectedParticipationThresholdAction form a pair: the list
     * holds all entries and the field below holds the one currently chosen.
     */
    final ListField<ParticipationThresholdAction> participationThresholdActions;

    final Field<ParticipationThresholdAction> selectedParticipationThresholdAction;

    final Field<TimeSetting> headCountWindow;

    final Field<TimeSetting> waitingListRun;

    final Field<TimeSetting> participationRecurrenceInPast;

    final Field<TimeSetting> participationCommunicationStopTimeIfMovedUp;

    final Field<BooleanSetting> showupRequireMemberCard;

    final Field<BooleanSetting> autoShowup;

    final Field<TimeSetting> availableForSubstitutionStart;

    final Field<TimeSetting> availableForSubstitutionStop;

    /**
     * Normal and waiting-list misuse services each have their own collection and their own
     * selected entry, so a selection in one does not affect the other.
     */
    @SecondaryState
    final CollectionField<MisuseServiceType> normalMisuseServices;

    final Field<MisuseServiceType> selectedNormalMisuseService;

    @SecondaryState
    final CollectionField<MisuseServiceType> waitingMisuseServices;

    final Field<MisuseServiceType> selectedWaitingMisuseService;

    final Field<TimeSetting> programCancellationStop;

    final Field<TimeSetting> programSignup;

    final Field<TimeSetting> programLatestStart;

    final Field<TimeSetting> programEarliestStart;

    final Field<TimeSetting> stopSanctionWindow;

    /**
     * Every field is final, so each must be assigned exactly once here; BaseModel receives the
     * view mode first, before any field exists. Each model instance builds its own field objects,
     * none shared between instances.
     */
    public BookingTimeConfigModel(ViewMode viewMode)
    {
        super(viewMode);
        id = new IntegerField();
        scope = new ScopeField();
        name = new StringField();
        bookingStart = new Field<TimeSetting>(TimeSetting.class);
        bookingStop = new Field<TimeSetting>(TimeSetting.class);
        bookingCancelStop = new Field<TimeSetting>(TimeSetting.class);
        participationStart = new Field<TimeSetting>(TimeSetting.class);
        participationStopStaff = new Field<TimeSetting>(TimeSetting.class);
        participationStopCustomer = new Field<TimeSetting>(TimeSetting.class);
        participationCancelSanctionStart = new Field<TimeSetting>(TimeSetting.class);
        participationCancelStopStaff = new Field<TimeSetting>(TimeSetting.class);
        participationCancelStopCustomer = new Field<TimeSetting>(TimeSetting.class);
        participationShowupStart = new Field<TimeSetting>(TimeSetting.class);
        participationShowupStopStaff = new Field<TimeSetting>(TimeSetting.class);
        participationShowupStopCustomer = new Field<TimeSetting>(TimeSetting.class);
        reviewParticipationStop = new Field<TimeSetting>(TimeSetting.class);
        participationThresholdPercentage = new IntegerField(0);
        participationThresholdActions = new ListField<ParticipationThresholdAction>(ParticipationThresholdAction.class);
        selectedParticipationThresholdAction = new Field<ParticipationThresholdAction>(ParticipationThresholdAction.class);
        headCountWindow = new Field<TimeSetting>(TimeSetting.class);
        waitingListRun = new Field<TimeSetting>(TimeSetting.class);
        participationRecurrenceInPast = new Field<TimeSetting>(TimeSetting.class);
        participationCommunicationStopTimeIfMovedUp = new Field<TimeSetting>(TimeSetting.class);
        showupRequireMemberCard = new Field<BooleanSetting>(BooleanSetting.class);
        autoShowup = new Field<BooleanSetting>(BooleanSetting.class);
        availableForSubstitutionStart = new Field<TimeSetting>(TimeSetting.class);
        availableForSubstitutionStop = new Field<TimeSetting>(TimeSetting.class);
        // The collection fields are built without a type token, unlike the Field and ListField
        // members above.
        normalMisuseServices = new CollectionField<MisuseServiceType>();
        selectedNormalMisuseService = new Field<MisuseServiceType>(MisuseServiceType.class);
        waitingMisuseServices = new CollectionField<MisuseServiceType>();
        selectedWaitingMisuseService = new Field<MisuseServiceType>(MisuseServiceType.class);
        programCancellationStop = new Field<TimeSetting>(TimeSetting.class);
        programSignup = new Field<TimeSetting>(TimeSetting.class);
        programLatestStart = new Field<TimeSetting>(TimeSetting.class);
        programEarliestStart = new Field<TimeSetting>(TimeSetting.class);
        stopSanctionWindow = new Field<TimeSetting>(TimeSetting.class);
    }

}
