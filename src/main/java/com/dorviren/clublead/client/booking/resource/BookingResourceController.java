/*
 * Drives a dialog that creates or edits a booking resource, keeping every edited value in a
 * BookingResourceModel. The create-mode constructor seeds defaults, while the edit-mode
 * constructor copies fields from a ResourceDTO and fetches the resource's name translations. Each
 * constructor then builds the dialog, resets model status and calls initController, in that order.
 * Action methods open sub-dialogs for schedules, group configurations and extended-attribute
 * rules, and write their results into the model only when not cancelled. actionOK turns the model
 * into a create or update DTO for ResourceFacade; on a non-null reply it stores the returned
 * resource for getResource and closes.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.props.SimplePropertyConfigurationController;
import com.dorviren.clublead.client.privilege.time.TimeScheduleController;
import com.dorviren.clublead.common.base.Polygon;
import com.dorviren.clublead.common.base.Vector;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.resource.BookingResourceGroupConfiguration;
import com.dorviren.clublead.server.booking.resource.ResourceCreateDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.dorviren.clublead.server.booking.resource.ResourceType;
import com.dorviren.clublead.server.booking.resource.ResourceUpdateDTO;
import com.dorviren.clublead.server.booking.resource.ResourceUsageConfig;
import com.dorviren.clublead.server.booking.resource.UsageAvailabilitySource;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributeReceiverGroupPlugin;
import com.dorviren.clublead.server.product.AgeBetweenRange;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationFacade;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeIntValue;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeRangeValue;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeType;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.ProductRestrictionSex;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.time.schedule.DailySchedule;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BookingResourceController extends BaseDialogController<BookingResourceModel> {
    private static final Logger log = LoggerFactory.getLogger(BookingResourceController.class);

    /**
     * Built at the end of each constructor, after the model is seeded; the action methods use its
     * shell as the parent of their sub-dialogs.
     */
    private final BookingResourceDialog dialog;

    /**
     * Create-mode defaults: hidden from the calendar, center opening hours not overridden, type
     * ROOM, no group configurations, both sexes and no age restriction.
     */
    public BookingResourceController(Shell parent, CenterInfo center) {
        super(new BookingResourceModel(ViewMode.CREATE));
        getModel().center.set(center);
        getModel().showInCalendar.set(false);
        getModel().overrideCenterOpeningHours.set(false);
        getModel().selectedBookingResourceType.set(ResourceType.ROOM);
        // Must run after the center is set, because the access-group query reads the center from
        // the model.
        updateAttendAccessGroups();
        // The default availability is a daily schedule of one all-day interval, so a new resource
        // is usable at every hour unless the user narrows it.
        getModel().attendAvailability.set(new DailySchedule(new SmartSimpleTimeIntervalList(SimpleTimeInterval.getAllDay())));
        // An empty list rather than null, because the group actions copy this list with new
        // ArrayList, which throws on null.
        getModel().bookingResourceGroupConfigurations.set(Collections.emptyList());
        getModel().sex.set(ProductRestrictionSex.BOTH);
        getModel().ageType.set(ProductRestrictionAgeType.NORESTRICTION);
        dialog = new BookingResourceDialog(parent, this);
        resetModelStatus();
        initController();
    }

    /**
     * Edit mode copies every editable field from the DTO into the model; the resource itself is
     * kept so update can reuse its key and its stored availability source.
     */
    public BookingResourceController(Shell parent, ResourceDTO resource) {
        super(new BookingResourceModel(ViewMode.EDIT));
        getModel().resource.set(resource);
        // The center is resolved from the resource key and must be set before the access-group
        // query and the translation lookup below, which both read it.
        getModel().center.set(ScopeProvider.getGlobal().getCenter(resource.getKey()));
        getModel().name.set(resource.getName());
        getModel().externalId.set(resource.getExternalId());
        getModel().comment.set(resource.getComment());
        getModel().showInCalendar.set(resource.getShowInCalendar());
        getModel().overrideCenterOpeningHours.set(resource.getOverrideCenterOpeningHours());
        getModel().selectedBookingResourceType.set(resource.getType());
        getModel().attendable.set(resource.getUsageConfiguration().isUsable());
        getModel().apiIgnoreCheckIn.set(resource.isApiIgnoreCheckIn());
        getModel().apiCheckOut.set(resource.isApiCheckOut());
        updateAttendAccessGroups();
        getModel().sex.set(resource.getUsageConfiguration().getProductRestriction().getSex());
        getModel().ageType.set(resource.getUsageConfiguration().getProductRestriction().getAgeType());
        getModel().webName.set(resource.getWebName());

        ProductRestrictionDTO productRestrictionDTO = resource.getUsageConfiguration().getProductRestriction();
        ProductRestrictionAgeType productRestrictionAgeType = productRestrictionDTO.getAgeType();
        // A between-restriction stores its minimum in ageValue and its maximum in ageMaxValue, and
        // any other restricted type stores one integer in ageValue. For NORESTRICTION both stay
        // unset. Each cast relies on the age value's class matching its age type.
        if (productRestrictionAgeType.isRestricted()) {
            if (productRestrictionAgeType.isBetweenRestriction()) {
                ProductRestrictionAgeRangeValue rangeValue = (ProductRestrictionAgeRangeValue)productRestrictionDTO.getAgeValue();
                getModel().ageValue.set(rangeValue.getValue().getMin());
                getModel().ageMaxValue.set(rangeValue.getValue().getMax());
            } else {
                ProductRestrictionAgeIntValue productRestrictionIntValue = (ProductRestrictionAgeIntValue)productRestrictionDTO.getAgeValue();
                getModel().ageValue.set(productRestrictionIntValue.getValue());
            }
        }

        // A stored configuration switches the restriction toggle on; create and update send
        // extAttrConfig only while that toggle is on.
        if (resource.getUsageConfiguration().getExtendedAttributeConfiguration() != null) {
            getModel().useExtAttrRestriction.set(true);
            getModel().extAttrConfig.set(resource.getUsageConfiguration().getExtendedAttributeConfiguration());
        }
        getModel().selectedAttendAccessGroup.set(resource.getUsageConfiguration().getAccessGroup());
        // Schedules are loaded only when the resource owns its availability. Otherwise
        // attendAvailability stays unset, and saving keeps the stored source unless a schedule
        // has been chosen in the dialog.
        if (resource.getUsageConfiguration().getAvailabilitySource() == UsageAvailabilitySource.RESOURCE) {
            // The staff override flag is switched on only when a staff schedule is actually
            // stored, so an empty staff schedule loads with the override off.
            getModel().attendAvailability.set(resource.getUsageConfiguration().getAvailability());
            getModel().availabilityForStaff.set(resource.getUsageConfiguration().getAvailabilityForStaff());
            if (resource.getUsageConfiguration().getAvailabilityForStaff() != null) {
                getModel().overrideStaffAvailability.set(true);
            }
        }
        // Only vertices 0 and 2 are read, as the top-left and bottom-right corners, matching the
        // order getVertices writes. The polygon needs at least three vertices. Example: vertices
        // (10,20),(110,20),(110,70),(10,70) give leftX 10, topY 20, rightX 110, bottomY 70.
        if (resource.getVertices() != null) {
            getModel().useLayout.set(true);
            getModel().leftX.set(resource.getVertices().getVertices().get(0).x);
            getModel().topY.set(resource.getVertices().getVertices().get(0).y);
            getModel().rightX.set(resource.getVertices().getVertices().get(2).x);
            getModel().bottomY.set(resource.getVertices().getVertices().get(2).y);
        }

        // The DTO's list is stored as is; every group action copies it before changing it.
        getModel().bookingResourceGroupConfigurations.set(resource.getResourceGroupConfigurations());
        
        FederatedIntegerKey key = resource.getKey();
        // Blocks the UI thread for one call that loads all booking-resource translations for this
        // key in the center's scope. The name and web-name sources are then picked out, either of
        // which may be null.
        TranslationsDTO translations = FacadeClient.blocking(TranslationFacade.class).getTranslationsForUpdate(getModel().center.getCenterKey().getScopeKey(), TranslationSourceType.BOOKING_RESOURCES, key);
        getModel().translationsForName.set(TranslationsDTO.getSourceNullable(translations, TranslationSourceType.RESOURCE_NAME, key));
        getModel().translationsForWebName.set(TranslationsDTO.getSourceNullable(translations, TranslationSourceType.RESOURCE_WEB_NAME, key));

        dialog = new BookingResourceDialog(parent, this);
        resetModelStatus();
        initController();
    }

    @Override
    public BookingResourceDialog getDialog() {
        return dialog;
    }

    /**
     * Preferred dialog size in pixels: 630 wide, 800 high.
     */
    protected Point getSizeHint() {
        return new Point(630, 800);
    }

    @Override
    protected void initListeners() {
        // Clears the age whenever the type switches to no restriction, so a leftover age is not
        // sent with an unrestricted type.
        getModel().ageType.addListener((oldValue, newValue) -> {
            if (newValue == ProductRestrictionAgeType.NORESTRICTION) {
                getModel().ageValue.set(null);
            }
        });
    }

    /**
     * Loads the access groups available in the model's center through FacadeCaller, passing a
     * description of the call, and replaces the model's list with the result.
     */
    private void updateAttendAccessGroups() {
        List<AccessGroupDTO> attendAccessGroups = FacadeCaller.callFacade(GroupFacade.class, "Getting access groups",
                new IFacadeCallerProvider<GroupFacade, List<AccessGroupDTO>>() {

                    @Override
                    public List<AccessGroupDTO> callFacade(GroupFacade facade) throws EJBException {
                        return facade.getAvailableAccessGroups(getModel().center.get());
                    }
                }
                );
        getModel().attendAccessGroups.set(attendAccessGroups);
    }

    /**
     * The schedule editor starts from the current schedule when there is one. Only a confirmed
     * edit is written back. In edit mode, setting a schedule here makes update send RESOURCE as
     * the availability source.
     */
    void actionChangeAvailability() {
        TimeScheduleController controller = new TimeScheduleController(dialog.getShell(), ViewMode.EDIT);
        if (getModel().attendAvailability.get() != null) {
            controller.init(getModel().attendAvailability.get());
        }
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().attendAvailability.set(controller.getSchedule());
        }
    }

    /**
     * Same flow for the staff schedule. Setting one here does not turn the staff override on;
     * update sends a staff schedule only while that flag is set.
     */
    void actionChangeAvailabilityForStaff() {
        TimeScheduleController controller = new TimeScheduleController(dialog.getShell(), ViewMode.EDIT);
        if (getModel().availabilityForStaff.get() != null) {
            controller.init(getModel().availabilityForStaff.get());
        }
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().availabilityForStaff.set(controller.getSchedule());
        }
    }

    void actionAddBookingResourceGroup() {
        // The sub-controller gets a copy of the current list, so nothing it does can change the
        // model's list directly.
        BookingResourceGroupConfigurationController controller =
                new BookingResourceGroupConfigurationController(dialog.getShell(), getModel().center.get(), new ArrayList<>(getModel().bookingResourceGroupConfigurations.get()));
        controller.open();

        if (!controller.wasCancelled()) {
            BookingResourceGroupConfiguration bookingResourceGroupConfiguration = controller.getBookingResourceGroupConfiguration();
            // A fresh list is assigned instead of adding to the stored one, and the new
            // configuration becomes the selection.
            List<BookingResourceGroupConfiguration> bookingResourceGroupConfigurations = new ArrayList<>(getModel().bookingResourceGroupConfigurations.get());
            bookingResourceGroupConfigurations.add(bookingResourceGroupConfiguration);
            getModel().bookingResourceGroupConfigurations.set(bookingResourceGroupConfigurations);
            getModel().selectedBookingResourceGroupConfiguration.set(bookingResourceGroupConfiguration);
        }
    }

    /**
     * Edits replace the selected entry: it is removed by equality and the edited one is appended,
     * so an edited configuration moves to the end of the list.
     */
    void actionChangeBookingResourceGroup() {
        BookingResourceGroupConfiguration selectedBookingResourceGroupConfiguration = getModel().selectedBookingResourceGroupConfiguration.get();
        // The copy of the list still contains the entry being edited, alongside the entry itself.
        BookingResourceGroupConfigurationController controller =
                new BookingResourceGroupConfigurationController(dialog.getShell(), getModel().center.get(),
                                                                new ArrayList<>(getModel().bookingResourceGroupConfigurations.get()),
                                                                selectedBookingResourceGroupConfiguration);
        controller.open();

        if (!controller.wasCancelled()) {
            BookingResourceGroupConfiguration bookingResourceGroupConfiguration = controller.getBookingResourceGroupConfiguration();
            List<BookingResourceGroupConfiguration> bookingResourceGroupConfigurations = new ArrayList<>(getModel().bookingResourceGroupConfigurations.get());
            bookingResourceGroupConfigurations.remove(selectedBookingResourceGroupConfiguration);
            bookingResourceGroupConfigurations.add(bookingResourceGroupConfiguration);
            getModel().bookingResourceGroupConfigurations.set(null);
            getModel().bookingResourceGroupConfigurations.set(bookingResourceGroupConfigurations);
            getModel().selectedBookingResourceGroupConfiguration.set(bookingResourceGroupConfiguration);
        }
    }

    /**
     * With nothing selected, remove(null) finds no element and the list is unchanged, and the
     * selection stays null.
     */
    void actionRemoveBookingResourceGroup() {
        List<BookingResourceGroupConfiguration> bookingResourceGroupConfigurations = new ArrayList<>(getModel().bookingResourceGroupConfigurations.get());
        bookingResourceGroupConfigurations.remove(getModel().selectedBookingResourceGroupConfiguration.get());
        getModel().bookingResourceGroupConfigurations.set(bookingResourceGroupConfigurations);
        getModel().selectedBookingResourceGroupConfiguration.set(null);
    }

    /**
     * The view mode was fixed by the constructor used: the center constructor creates and the
     * resource constructor updates.
     */
    void actionOK() {
        if (getModel().getViewMode().isCreating()) {
            create();
        } else {
            update();
        }
    }

    private void create() {
        // The extended-attribute rule and staff schedule are sent only while their toggles are on.
        // Unlike update, create sends a null staff schedule when the override is on but no
        // schedule was chosen.
        PropertyConfiguration extAttrConfig = getModel().useExtAttrRestriction.get() ? getModel().extAttrConfig.get() : null;
        Schedule availabilityForStaff = getModel().overrideStaffAvailability.get() ? getModel().availabilityForStaff.get() : null;
        final ResourceCreateDTO createDTO = new ResourceCreateDTO(getModel().center.get().getId(),
                                                                  getModel().name.get(),
                                                                  getModel().selectedBookingResourceType.get(),
                                                                  new ResourceUsageConfig(getModel().attendable.get(),
                                                                                          getModel().selectedAttendAccessGroup.get(),
                                                                                          getModel().attendAvailability.get(),
                                                                                          availabilityForStaff,
                                                                                          UsageAvailabilitySource.RESOURCE,
                                                                                          getModel().getProductRestriction(),
                                                                                          extAttrConfig),
                                                                  getModel().bookingResourceGroupConfigurations.get(),
                                                                  getModel().showInCalendar.get(),
                                                                  getModel().overrideCenterOpeningHours.get(),
                                                                  getModel().comment.get(),
                                                                  getModel().externalId.get(),
                                                                  getModel().apiIgnoreCheckIn.get(),
                                                                  getModel().apiCheckOut.get(),
                                                                  getVertices(),
                                                                  getModel().webName.get());
        // When the facade call yields null, the model is left as it was and the dialog stays open.
        final ResourceDTO resource = FacadeCaller.callFacade(ResourceFacade.class, "Creating booking resource",
                new IFacadeCallerProvider<ResourceFacade, ResourceDTO>() {
                    @Override
                    public ResourceDTO callFacade(ResourceFacade facade) throws EJBException {
                        return facade.createResource(createDTO);
                    }
                });
        if (resource != null) {
            getModel().resource.set(resource);
            close();
        }
    }

    private void update() {
        PropertyConfiguration extAttrConfig = getModel().useExtAttrRestriction.get() ? getModel().extAttrConfig.get() : null;
        // Staff availability resolves three ways: override off gives null, override on with no
        // schedule gives an all-day daily schedule, and otherwise the chosen schedule is sent.
        Schedule availabilityForStaff = null;
        if (getModel().overrideStaffAvailability.get()) {
            if (getModel().availabilityForStaff.get() == null) {
                availabilityForStaff = new DailySchedule(new SmartSimpleTimeIntervalList(SimpleTimeInterval.getAllDay()));
            } else {
                availabilityForStaff = getModel().availabilityForStaff.get();
            }
        }
        // A schedule in the model (loaded because the source was RESOURCE, or picked in the
        // dialog) makes the resource own its availability. Example: a resource whose stored source
        // is not RESOURCE, saved without opening the schedule editor, sends a null availability
        // with its stored source unchanged.
        final UsageAvailabilitySource availabilitySource = getModel().attendAvailability.get() != null
                ? UsageAvailabilitySource.RESOURCE
                : getModel().resource.get().getUsageConfiguration().getAvailabilitySource();
        // Both translation sources go back as loaded, either possibly null; only edit mode sends
        // translations.
        final TranslationsDTO translations = TranslationsDTO.build()
                .withNullable(TranslationSourceType.RESOURCE_NAME, getModel().translationsForName.get())
                .withNullable(TranslationSourceType.RESOURCE_WEB_NAME, getModel().translationsForWebName.get());
        // The key comes from the resource loaded by the edit constructor, so update needs that
        // constructor's model.
        final ResourceUpdateDTO updateDTO = new ResourceUpdateDTO(getModel().resource.get().getKey(),
                                                                  getModel().name.get(),
                                                                  getModel().selectedBookingResourceType.get(),
                                                                  new ResourceUsageConfig(getModel().attendable.get(),
                                                                                          getModel().selectedAttendAccessGroup.get(),
                                                                                          getModel().attendAvailability.get(),
                                                                                          availabilityForStaff,
                                                                                          availabilitySource,
                                                                                          getModel().getProductRestriction(),
                                                                                          extAttrConfig),
                                                                  getModel().bookingResourceGroupConfigurations.get(),
                                                                  getModel().showInCalendar.get(),
                                                                  getModel().overrideCenterOpeningHours.get(),
                                                                  getModel().comment.get(),
                                                                  getModel().externalId.get(),
                                                                  getModel().apiIgnoreCheckIn.get(),
                                                                  getModel().apiCheckOut.get(),
                                                                  getVertices(),
                                                                  translations,
                                                                  getModel().webName.get());
        final ResourceDTO resource = FacadeCaller.callFacade(ResourceFacade.class, "Updating booking resource",
                new IFacadeCallerProvider<ResourceFacade, ResourceDTO>() {
                    @Override
                    public ResourceDTO callFacade(ResourceFacade facade) throws EJBException {
                        return facade.updateResource(updateDTO);
                    }
                });
        // On success the model receives the server's version of the resource, which getResource
        // then returns to the caller.
        if (resource != null) {
            getModel().resource.set(null);
            getModel().resource.set(resource);
            close();
        }
    }

    /**
     * Returns null when layout is off, so the resource stores no vertices and later loads with
     * layout off. Otherwise the corners follow the order top-left, top-right, bottom-right,
     * bottom-left. Example: leftX 10, topY 20, rightX 110, bottomY 70 give
     * (10,20),(110,20),(110,70),(10,70).
     */
    private Polygon getVertices() {
        if (!getModel().useLayout.get()) {
            return null;
        }
        List<Vector> vertices = new ArrayList<>();
        vertices.add(new Vector(getModel().leftX.get(), getModel().topY.get()));
        vertices.add(new Vector(getModel().rightX.get(), getModel().topY.get()));
        vertices.add(new Vector(getModel().rightX.get(), getModel().bottomY.get()));
        vertices.add(new Vector(getModel().leftX.get(), getModel().bottomY.get()));

        return new Polygon(vertices);
    }

    /**
     * In edit mode this is the passed resource until a save succeeds. In create mode it is set
     * only when the facade returns a resource.
     */
    public ResourceDTO getResource() {
        return getModel().resource.get();
    }

    /**
     * The sub-dialog starts from the current rule and center. A confirmed rule is stored without
     * touching useExtAttrRestriction, so it is sent only if that toggle is on.
     */
    public void actionExtAttrConfiguration() {
        SimplePropertyConfigurationController subController = new SimplePropertyConfigurationController(getView().getShell(), new ExtendedAttributeReceiverGroupPlugin(), ViewMode.EDIT);
        subController.init(getModel().extAttrConfig.get(), getModel().center.get());

        subController.open();
        if (!subController.wasCancelled()) {
            PropertyConfiguration newConfiguration = subController.getConfiguration();

            getModel().extAttrConfig.set(newConfiguration);
        }
    }
}
