/*
 * Drives a dialog that reassigns the resources of an existing booking. initData stores the booking
 * key, sets up the effect controller and fetches the booking's resources grouped by activity
 * resource configuration. Each configuration gets its own ResourceSelectionController in a new
 * group composite, preselected with the resources booked now. Whenever a selection changes, the
 * number of invalid groups is written to the model, and the dialog enables OK only while that
 * number is zero. ok() gathers every group's selection into a ResourceBookingsDTO and sends it,
 * with the booking key and change type, to BookingFacade.updateResources. The dialog closes only
 * on success.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.booking.common.IResourceSelectionController;
import com.dorviren.clublead.client.booking.common.ResourceSelectionController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.ChangeResourceDTO;
import com.dorviren.clublead.server.booking.ResourceBookingsDTO;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeResourceController extends BaseDialogController<ChangeResourceModel>
        implements IResourceSelectionController {

    private static final Logger log =
            LoggerFactory.getLogger(ChangeResourceController.class);

    private final ChangeResourceDialog dialog;

    /**
     * Holds one sub-controller per resource configuration, in the map's iteration order; both
     * resourceSelectionChanged and ok() walk this list.
     */
    private List<ResourceSelectionController> subControllers =
            new ArrayList<>();

    private EffectController effectController;

    public ChangeResourceController(final Shell parent) {
        super(new ChangeResourceModel());

        dialog = new ChangeResourceDialog(parent, this);
        initController();

        effectController = new EffectController(dialog.getEffectComposite());
    }

    public void initData(final BookingDTO booking) {
        getModel().bookingKey.set(booking.getKey());

        effectController.init(booking);
        initConfigurations();
    }

    /**
     * Loads resources for the booking key that initData has already stored, so it must run after
     * the key is set. On an EJBException the handler reports it and no groups are created. The
     * facade is released either way.
     */
    private void initConfigurations() {
        final BookingFacade facade =
                FacadeFactory.getFacade(BookingFacade.class);
        try {
            final Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> resources =
                    facade.getResourcesBooking(getModel().bookingKey.get());
            createSubControllers(resources);
        } catch (final EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    private void createSubControllers(
            final Map<ActivityResourceConfigurationDTO, List<ResourceDTO>> resources) {
        // The center is resolved once from the booking key and shared by every group.
        final CenterInfo center =
                ScopeProvider.getGlobal().getCenter(getModel().bookingKey.get());
        for (final Map.Entry<ActivityResourceConfigurationDTO, List<ResourceDTO>> entry : resources
                .entrySet()) {
            final ActivityResourceConfigurationDTO config = entry.getKey();
            final List<ResourceDTO> resourceDtos = entry.getValue();
            final Composite cmGroup = dialog.createGroupComposite();
            // Each group gets this controller as its listener, plus the center and its
            // configuration; null and false are passed as fixed values.
            final ResourceSelectionController subController =
                    new ResourceSelectionController(cmGroup, this, center, config, null,
                            false);
            // Any selection the sub-controller starts with is cleared first, then replaced by the
            // resources currently booked for this configuration.
            if (subController.getSelectedResources() != null) {
                subController.setSelectedResources(null);
            }
            subController.setSelectedResources(resourceDtos);
            subControllers.add(subController);
        }
    }

    @Override
    public ChangeResourceDialog getDialog() {
        return dialog;
    }

    @Override
    public void resourceSelectionChanged() {
        int missing = 0;
        for (final ResourceSelectionController subController : subControllers) {
            if (!subController.isValid()) {
                missing++;
            }
        }
        getModel().missing.set(missing);
    }

    /**
     * Builds the request from the current selection of every group; the effect controller supplies
     * the change type.
     */
    public void ok() {
        final ResourceBookingsDTO resourceBookings =
                new ResourceBookingsDTO();
        for (final ResourceSelectionController subController : subControllers) {
            final List<ResourceDTO> selectedResources =
                    subController.getSelectedResources();
            final int configKey = subController.getConfiguration().getKey();
            // Example: a group for configuration 7 with resources 3 and 5 adds the pairs (7,3) and
            // (7,5). An empty or null selection adds (7,null), so the configuration still appears
            // in the request.
            if ((selectedResources != null) && !selectedResources.isEmpty()) {
                for (final ResourceDTO resourceDTO : selectedResources) {
                    resourceBookings.add(configKey, resourceDTO.getKey());
                }
            } else { // No selection is sent as a null resource for the configuration
                resourceBookings.add(configKey, null);
            }
        }

        final ChangeResourceDTO dto = new ChangeResourceDTO();
        dto.setBookingKey(getModel().bookingKey.get());
        dto.setResourceBookings(resourceBookings);
        dto.setChangeType(effectController.getChangeType());

        final BookingFacade facade =
                FacadeFactory.getFacade(BookingFacade.class);
        try {
            facade.updateResources(dto);
            // Runs only after a successful update. On EJBException or ClientException the error is
            // reported and the dialog stays open with the current selections.
            close();
        } catch (final EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        } catch (final ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

}
