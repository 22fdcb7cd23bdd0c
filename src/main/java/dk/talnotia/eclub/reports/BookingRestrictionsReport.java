/*
 * Builds the booking restrictions report: its parameter panel, the Jasper parameters and the
 * server request. The inherited createParameterComposite places the scope and period components
 * first, then calls fillLeftComposite to add person type selection and fillRightComposite to add a
 * grouping combo. getParameters reads all of these components into requestDTO and the parameter
 * map. getReportData sends that stored request to the ReportFacade, so getParameters must run
 * before getReportData, or the data reflects an older selection or a null request.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.dtos.BookingRestrictionGroupingType;
import dk.talnotia.eclub.reports.dtos.BookingRestrictionsReportRequestDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadTypeCombo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * Report showing booking restrictions for the selected scope and period.
 *
 */
public class BookingRestrictionsReport extends AdvancedAbstractReport {

    /**
     * Component for choosing which person types that should be included in the report.
     */
    private PersonTypeComponent personTypeComponent;

    /**
     * Label for the booking restriction grouping combo.
     */
    private ClubLeadLabel lbBookingRestrictionGrouping;

    /**
     * Combo for choosing the booking restriction grouping.
     */
    private ClubLeadTypeCombo<BookingRestrictionGroupingType> cbBookingRestrictionGrouping;

    /**
     * Request built from the selected parameters when the parameters are fetched, used when fetching the report data.
     */
    private BookingRestrictionsReportRequestDTO requestDTO;


    public BookingRestrictionsReport(ReportListUI reportListUI) {
        // The bundle key drives the inherited lookups: the template file becomes
        // "BookingRestrictionsReport", and the name and description keys become
        // "nameBookingRestrictions" and "descriptionBookingRestrictions".
        super(reportListUI, Actions.REPORT_BOOKING_RESTRICTIONS, "BookingRestrictions");
    }


    @Override
    protected void fillLeftComposite(Composite composite, ReportLayoutManager layoutManager) {
        // The inherited createParameterComposite sets the period to the last full month before
        // calling this method, so this replaces that default with the next full month.
        reportPeriodComponent.setNextFull(TimeUnit.MONTH);

        personTypeComponent = new PersonTypeComponent(composite);
        personTypeComponent.createUI();
        // Added to the left layout manager after the scope and period components, so it is laid
        // out below them.
        layoutManager.addComponent(personTypeComponent);
        // Select all person types except staff and external staff as default
        List<PersonType> personTypes = new ArrayList<PersonType>(Arrays.asList(PersonType.getAll()));  
        // The list is copied into an ArrayList first because the fixed-size list from
        // Arrays.asList throws UnsupportedOperationException on remove.
        personTypes.remove(PersonType.STAFF);
        personTypes.remove(PersonType.EXTERNAL_STAFF);
        personTypeComponent.select(personTypes);
    }


    @Override
    protected void fillRightComposite(Composite composite, ReportLayoutManager layoutManager) {
        lbBookingRestrictionGrouping = new ClubLeadLabel(composite, getCustomText("lbBookingRestrictionGrouping"));

        cbBookingRestrictionGrouping = new ClubLeadTypeCombo<BookingRestrictionGroupingType>(composite);
        cbBookingRestrictionGrouping.addTypes(BookingRestrictionGroupingType.getAll(), false); 

        // Add components to the layout manager.
        layoutManager.addRow(lbBookingRestrictionGrouping, cbBookingRestrictionGrouping);
    }


    @Override
    protected Scope getRootScope() {
        // Using the global scope as root lets the tree offer every scope, limited only by the
        // blocked and role filters added in createParameterComposite.
        return ScopeProvider.getGlobal();
    }


    @Override
    public TreeType getDefaultTreeType() {
        // Used by the inherited autoselect of a scope and as the fallback tree when the selected
        // scope has no tree.
        return TreeType.BOOKING;
    }


    @Override
    protected boolean isScopeGroupingEnabled() {
        return true;
    }


    @Override
    public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
        // The role is checked against the scope selected when this runs, and the condition blocks
        // generation with the given message key while no valid scope is selected.
        generateButton.addRole(Actions.REPORT_BOOKING_RESTRICTIONS, reportScopeComponent.getSelectedReportScope().getScope());
        generateButton.addCondition(reportScopeComponent.getScopeComponent().isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
    }


    @Override
    public String getErrMsgOnInvalidParam() {
        // Returning null makes the inherited validateParameters always return true.
        return null;
    }


    @Override
    public Map<String, Object> getParameters() {
        // Must come first: the lines below and getReportData all read the request built here.
        buildRequestDTO();
        // Build the parameter map
        Map<String, Object> parameters = getBasicParameters();
        parameters.put("PersonTypes", personTypeComponent.getParameterValue()); 
        BookingRestrictionGroupingType bookingRestrictionGroupingType = requestDTO.getBookingRestrictionGroupingType();
        // For any grouping other than ACCUMULATED, the grouping text is added and
        // IncludeRestrictionAttribute is set to true; for ACCUMULATED neither the text nor the
        // flag is shown.
        if (bookingRestrictionGroupingType != BookingRestrictionGroupingType.ACCUMULATED) {
            parameters.put("BookingRestrictionGrouping", getCustomText(bookingRestrictionGroupingType.getResourceKeyName()));
        }
        // Definition of which sub reports to include (The included reports)
        IncludeManager includeManager = getBasicIncludeManager();
        includeManager.addInclude("IncludePersonType", requestDTO.getGroupByPersonType());
        includeManager.addInclude("IncludeRestrictionAttribute", bookingRestrictionGroupingType != BookingRestrictionGroupingType.ACCUMULATED);
        includeManager.addToParameterMap(parameters);

        return parameters;
    }


    private void buildRequestDTO() {
        requestDTO = new BookingRestrictionsReportRequestDTO(
                reportScopeComponent.getSelectedReportScope(),
                reportPeriodComponent.getGroupedDateInterval(), 
                personTypeComponent.getPersonTypes(), personTypeComponent.getGroupByPersonType(),
                cbBookingRestrictionGrouping.getSelectedType());
    }


    @Override
    public TableDataRTO getReportData() throws EJBException, ClientException {
        ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
        try {
            return facade.getBookingRestrictionsReport(requestDTO);
        }
        finally {
            // The facade is released in finally, so it is freed even when the report call throws.
            FacadeFactory.releaseFacade(facade);
        }
    }


    @Override
    public void updateEnablements() {

    }


    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.REPORT_BOOKING_RESTRICIONS;
    }

}
