/*
 * Controls the parameters page of the advanced attendance wizard. It creates the page view, and
 * after initialisation it fills the shared wizard model for the selected person. This covers
 * attendance history, when the access point action asks for it, and an extended-attribute panel
 * placed inside the view. Each time the page is entered from the previous page, the attribute
 * values are reloaded into the model and the view is packed. That reload depends on the attribute
 * panel having been created in postInitController.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.attend.AttendDTO;
import com.dorviren.clublead.server.attend.AttendFacade;

import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.person.AbstractPersonExtendedAttributesCTR;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for the parameters page of the advanced attendance wizard
 */
public class AdvancedAttendanceParametersPageController
        extends BaseWizardPageController<AdvancedAttendanceWizardModel, AdvancedAttendanceWizardController> {

    private AdvancedAttendanceParametersPageView view;

    private AbstractPersonExtendedAttributesCTR extendedAttributeController;

    protected AdvancedAttendanceParametersPageController(final AdvancedAttendanceWizardController parentController,
                                                         final Composite composite) {
        super(parentController);
        // The view is created before initController so the init hooks can reach it through
        // getView().
        view = new AdvancedAttendanceParametersPageView(composite, this);

        initController();
    }

    @Override
    public AdvancedAttendanceParametersPageView getView() {
        return view;
    }

    @Override
    protected void postInitController() {
        super.postInitController();
        // With no person, no history is loaded and the attribute panel is never created.
        // reloadExtendedAttributes dereferences that panel.
        if (!getModel().person.isNull()) {
            if (getModel().action.get().getAction().isShowAttendanceHistory()) {
                loadAttendHistory();
            }
            initExtendedAttributes();
        }
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // Attribute values are reloaded first and the view is packed after, so the page resizes to
        // the current attribute section before the base class handles the page change.
        reloadExtendedAttributes();
        getView().pack();
        return super.enteringPageFromPrevious();
    }

    private void loadAttendHistory() {
        // The history query is limited to the parent wizard's resource groups and uses a fixed
        // length argument of 30.
        List<Integer> resourceGroupIds = getParentController().getResourceGroupIds();
        // TODO make settings in access point action for how many days to show
        List<AttendDTO> attendanceHistory = FacadeClient.blocking(AttendFacade.class)
                .getAttendanceHistory(getModel().person.get()
                        .getPersonKey(), 30, resourceGroupIds);
        // The view's history table is bound to this model field, so setting it fills the table.
        getModel().attendanceHistory.set(attendanceHistory);
    }

    private void initExtendedAttributes() {
        // A read-only attribute controller with no edit button. The person key and center are read
        // from the wizard model each time they are requested, not captured at creation.
        extendedAttributeController = new AbstractPersonExtendedAttributesCTR(UIMode.VIEW) {

            @Override
            public boolean isUsingEditMode() {
                return false;
            }

            @Override
            public String getEditButtonCondition() {
                return null;
            }

            @Override
            protected PersonKey getCustomerKey() {
                AdvancedAttendanceWizardModel model = AdvancedAttendanceParametersPageController.this.getModel();
                return model.person.get() != null ? model.person.get().getPersonKey() : null;
            }

            @Override
            protected CenterInfo getCenter() {
                // The center comes from the key of the selected access point action, looked up in
                // the global scope provider.
                CenterKey centerKey = AdvancedAttendanceParametersPageController.this
                        .getModel().action.get().getAction().getKey().getCenterKey();
                return ScopeProvider.getGlobal().getCenter(centerKey);
            }

            @Override
            protected ViewSourceType getViewSourceName() {
                return ViewSourceType.ADVANCED_ATTENDANCE_WINDOW;
            }

            @Override
            protected DynamicExtendedAttributeTypeDTO fetchAttributes(final CenterInfo center) {
                return DataCache.getPersonDynamicExtendedAttributeTypes(center);
            }
        };
        // The panel is built inside the view's bordered FormLayout composite and locked out of
        // edit mode.
        extendedAttributeController.create(getView().getExtendedAttributeComposite());
        extendedAttributeController.setEditMode(false);
    }

    private void reloadExtendedAttributes() {
        extendedAttributeController.getAttributeUI().loadValues();
        AttributeValueMap attributes = extendedAttributeController.getAttributes();
        // An empty map leaves the model field unchanged. While that field is null, the view hides
        // the extended attribute section.
        if (!attributes.isEmpty()) {
            getModel().extendedAttributes.set(extendedAttributeController.getAttributes());
        }
    }

}
