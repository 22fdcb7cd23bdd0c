/*
 * Holds the state of a person's bookings view as a set of field objects: a person key, booking
 * type, date interval and bounds, the fetched participations, activity types and the current
 * selections. The nested row type turns either a single participation or a recurring participation
 * into one kind of row with a time, a center name and a name. Rows can be linked into parent and
 * child lists so that a recurring entry can group its occurrences. Which source built a row shows
 * through the two optional getters, and only recurring rows carry a recurring key.
 */
package dk.talnotia.eclub.book;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.PersonalBookingType;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationInfoDTO;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.CenterDateTime;

import java.util.List;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CustomerBookingsModel
    extends BaseModel {

  private static final long serialVersionUID = 1L;

  private static final Logger log = LoggerFactory.getLogger(CustomerBookingsModel.class);

  FederatedIntegerKeyField                               personKey              = new FederatedIntegerKeyField();
  Field<PersonalBookingType>                             type                   = new Field<PersonalBookingType>(
      PersonalBookingType.class);
  DateIntervalField                                      interval               = new DateIntervalField();
  DateField                                              earliestDate           = new DateField();
  DateField                                              latestDate             = new DateField();
  CollectionField<ParticipationDTO>                      participations         = new CollectionField<ParticipationDTO>();

  /**
   * Rows for the aggregated list; each one is built by one of the two factory methods of the
   * nested row type.
   */
  CollectionField<AggregatedRecurringParticipationModel> aggregatedRecurringParticipations  = new CollectionField<AggregatedRecurringParticipationModel>();
  Field<AggregatedRecurringParticipationModel>           selectedRow            = new Field<AggregatedRecurringParticipationModel>(
      AggregatedRecurringParticipationModel.class);

  Field<ParticipationDTO>                                selectedParticipation  = new Field<ParticipationDTO>(
      ParticipationDTO.class);
  Field<ParticipationDTO>                                firstParticipationOfRecurring = new Field<ParticipationDTO>(ParticipationDTO.class);
  Field<RecurringParticipationInfoDTO>                   selectedRecurringParticipation = new Field<RecurringParticipationInfoDTO>(
      RecurringParticipationInfoDTO.class);
  CenterField                                            selectedParticipationCenter = new CenterField();

  final CollectionField<ActivityType>                    activityTypes          = new CollectionField<ActivityType>();
  final Field<ActivityType>                              selectedActivityType   = new Field<ActivityType>(ActivityType.class);

  public static class AggregatedRecurringParticipationModel {
    private CenterDateTime centerDateTime;

    private String                                     center;

    private String                                     name;
    private RecurringParticipationInfoDTO              parentObject;
    private ParticipationDTO                           detailObject;
    private AggregatedRecurringParticipationModel      parent;
    private List<AggregatedRecurringParticipationModel> children;
    /**
     * Starts absent and is set only by fromRecurringParticipation, so rows built from a single
     * participation report no recurring key.
     */
    private Optional<RecurringParticipationKey>        recurringParticipationKey = Optional.<RecurringParticipationKey> absent();

    public static AggregatedRecurringParticipationModel fromParticipationDTO(final ParticipationDTO participation) {
      final AggregatedRecurringParticipationModel model = new AggregatedRecurringParticipationModel();
      // The row time comes from the participation's center and start time, and getTime and
      // getCenterDateTime later read it.
      model.centerDateTime = new CenterDateTime(participation.getCenter(), participation.getStartTime());
      model.center = participation.getCenterName();
      model.name = participation.getBookingName();
      model.detailObject = participation;
      return model;
    }

    public static AggregatedRecurringParticipationModel fromRecurringParticipation(final RecurringParticipationInfoDTO participation) {
      final AggregatedRecurringParticipationModel model = new AggregatedRecurringParticipationModel();
      // The recurring DTO carries only a center key, so the center is looked up through the global
      // scope; that one lookup supplies both the row time and the center name.
      final CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(participation.getCenterKey());
      model.centerDateTime = new CenterDateTime(centerInfo, participation.getStartTimeInMiliseconds());
      model.name = participation.getBookingProgramName();
      model.center = centerInfo.getName();

      // Optional.of rejects null, so a recurring DTO whose key is null fails here rather than
      // producing an absent key.
      model.recurringParticipationKey = Optional.of(participation.getKey());
      model.parentObject = participation;
      return model;
    }

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * getChildren; the children's parent links are not set here and need setParent.
     */
    public void setChildren(final List<AggregatedRecurringParticipationModel> children) {
      this.children = children;
    }

    public void setParent(final AggregatedRecurringParticipationModel parent) {
      this.parent = parent;
    }

    /**
     * Reads the CenterDateTime set by a factory method; a row made with the plain constructor has
     * none.
     */
    public long getTime() {
      return centerDateTime.getTime();
    }

    public CenterDateTime getCenterDateTime() {
      return centerDateTime;
    }

    public String getCenter() {
      return center;
    }

    public String getName() {
      return name;
    }

    public Optional<RecurringParticipationInfoDTO> getParentObject() {
      return Optional.fromNullable(parentObject);
    }

    public Optional<ParticipationDTO> getDetailObject() {
      return Optional.fromNullable(detailObject);
    }

    /**
     * A recurring row has no participation of its own, so this falls back to the first child's
     * participation. That requires the children to be set and non-empty and the first child to be
     * built from a participation; otherwise get(0) or Optional.get throws.
     */
    public ParticipationDTO getDetailObjectOrFirstChildsObject() {
      return detailObject == null ? getChildren().get(0).getDetailObject().get() : detailObject;
    }

    /**
     * Applies func only to rows built from a participation and returns null for recurring rows.
     * For example, with func = ParticipationDTO::getBookingName, a recurring row yields null, so
     * callers must accept null.
     */
    public <T> T ifDetailObjectThenReturn(final Function<ParticipationDTO, T> func) {
      if (getDetailObject().isPresent())
        return func.apply(getDetailObject().get());
      return null;
    }

    public List<AggregatedRecurringParticipationModel> getChildren() {
      return children;
    }

    public AggregatedRecurringParticipationModel getParent() {
      return parent;
    }

    /**
     * Absent for rows built from a single participation; present for rows from
     * fromRecurringParticipation.
     */
    public Optional<RecurringParticipationKey> getRecurringParticipation() {
      return recurringParticipationKey;
    }

  }
}
