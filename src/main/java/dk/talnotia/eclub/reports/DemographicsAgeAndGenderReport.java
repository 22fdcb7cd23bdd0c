/*
 * Builds the form for an age-and-gender demographics report and turns its selections into a
 * request and a parameter map. Scope starts autoselected in the members tree, the date starts at
 * today, and every person type except the two staff types is preselected. Of the five listed
 * person states, ACTIVE and TEMPORARYINACTIVE start selected, and the plugin starts at ZIP_CODES.
 * getParameters builds and stores the request that getReportData later sends to the report facade,
 * so it must be called first. As a ReportTreeProvider the class answers with the members tree and
 * the scope currently selected in its scope component.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.reports.DemographicsReportPlugin;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.reports.dtos.DemographicsAgeAndGenderReportRequestDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class DemographicsAgeAndGenderReport extends AbstractReport implements ReportTreeProvider
{
	private ReportScopeComponent							scopeComponent;
	private DateComboBox										dcDate;
	private PersonTypeComponent							personTypeComponent;
	private Label														lbPersonStates;
	private ListViewer											lvPersonStates;
	private ComboViewer											cvPlugins;
	/**
	 * Set only by buildRequestDTO, so it is null until getParameters has run once.
	 */
	private DemographicsAgeAndGenderReportRequestDTO	requestDTO;


	public DemographicsAgeAndGenderReport(ReportListUI reportListUI)
	{
		super(reportListUI, Actions.REPORT_DEMOGRAPHICS_AGE_AND_GENDER, "DemographicsAgeAndGender");
	}

	/**
	 * Adds no extra conditions, so the generate button is not gated on this report's parameters
	 * here.
	 */
	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton)
	{
	}

	@Override
	public void createParameterComposite(Composite parameterComposite, ReportLayoutManager layoutManager)
	{
		scopeComponent = new ReportScopeComponent(parameterComposite, ScopeProvider.getGlobal(), true);
		scopeComponent.createUI();
		// The security filter is always applied, keyed to this report's own action, so only scopes
		// the user may report on are shown.
		scopeComponent.addViewFilter(new SecurityScopeFilter(Actions.REPORT_DEMOGRAPHICS_AGE_AND_GENDER, SecurityHandlerManager
				.getInstance().getSecurityResolver()));
		ScopeSelectorUtil.autoselect(scopeComponent, TreeType.MEMBERS);
		layoutManager.addComponent(scopeComponent);
		
		ClubLeadLabel lbDate = new ClubLeadLabel(parameterComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_DATE"));
		dcDate = new DateComboBox(parameterComposite);
		dcDate.setDate(DateTools.today());
		layoutManager.addRow(lbDate, dcDate);
		
		personTypeComponent = new PersonTypeComponent(parameterComposite);
		personTypeComponent.createUI();
		// The grouping button is hidden, so person types act only as a filter in this report.
		personTypeComponent.getGroupingButton().setVisible(false);
		layoutManager.addComponent(personTypeComponent);
		// The list is copied into an ArrayList because the list from Arrays.asList is fixed-size,
		// and remove would throw UnsupportedOperationException when it finds an element.
		List<PersonType> personTypes = new ArrayList<PersonType>(Arrays.asList(PersonType.getAll()));
		personTypes.remove(PersonType.STAFF);
		personTypes.remove(PersonType.EXTERNAL_STAFF);
		personTypeComponent.select(personTypes);

		lbPersonStates = new Label(parameterComposite, SWT.WRAP);
		lbPersonStates.setText(getCustomText("lbPersonStates"));
		// SWT.MULTI lets the user select several person states at once; buildRequestDTO reads them
		// all.
		lvPersonStates = ComponentFactory.getList(parameterComposite, null, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		lvPersonStates.setLabelProvider(new LocalizableLabelProvider());
		lvPersonStates.setInput(Arrays.asList(new PersonStatus[] {PersonStatus.LEAD, PersonStatus.PROSPECT, PersonStatus.ACTIVE, PersonStatus.TEMPORARYINACTIVE, PersonStatus.INACTIVE}));
		// Only two of the five listed states start selected.
		lvPersonStates.setSelection(new StructuredSelection(new PersonStatus[] {PersonStatus.ACTIVE, PersonStatus.TEMPORARYINACTIVE}));
		layoutManager.addRow(lbPersonStates, lvPersonStates.getControl());

		ClubLeadLabel lbPlugin = new ClubLeadLabel(parameterComposite, getCustomText("lbPlugin"));
		cvPlugins = ComponentFactory.getTypeCombo(parameterComposite);
		cvPlugins.setInput(DemographicsReportPlugin.values());
		// ZIP_CODES is the preselected plugin out of all DemographicsReportPlugin values.
		cvPlugins.setSelection(new StructuredSelection(DemographicsReportPlugin.ZIP_CODES));
		layoutManager.addRow(lbPlugin, cvPlugins.getControl());
	}

	@Override
	public String getErrMsgOnInvalidParam()
	{
		return null;
	}

	@Override
	public Map<String, Object> getParameters()
	{
		buildRequestDTO();
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("Title", getReportName());
		parameterMap.put("Scope", scopeComponent.getParameterValue());
		parameterMap.put("CutDate", getCustomText("cutDate", DateTools.dateToString(requestDTO.getCutDate())));
		parameterMap.put("Plugin", getCustomText("plugin", ClientBundleHandleFactory.getGeneral().getText(requestDTO.getDemographicsReportPlugin().getResourceKeyName())));
		String generatedString = getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now()));
		parameterMap.put("Generated", generatedString);

		// Without person types the PersonTypes parameter is put as null rather than left out.
		String personTypes = null;
		if (requestDTO.getPersonTypes() != null)
		{
			personTypes = getCustomText("textPersonTypesUngroupedLimited", ClientTools.getTypesString(requestDTO.getPersonTypes()));
		}
		parameterMap.put("PersonTypes", personTypes);

		String personStates = null;
		// An empty state selection gives a null PersonStates value. A selection such as ACTIVE and
		// INACTIVE is joined by ClientTools.getTypesString into the textPersonStates text.
		if (!requestDTO.getPersonStates().isEmpty())
		{
			personStates = getCustomText("textPersonStates", ClientTools.getTypesString(requestDTO.getPersonStates()));
		}
		parameterMap.put("PersonStates", personStates);
		
		IncludeManager includeManager = new IncludeManager();
		// The scope is included only for a grouped report scope, while the plugin is always
		// included.
		includeManager.addInclude("IncludeScope", requestDTO.getReportScope().isGrouped());
		includeManager.addInclude("IncludePlugin", true);
		includeManager.addToParameterMap(parameterMap);
		return parameterMap;
	}

	private void buildRequestDTO()
	{
		// Reads all selected states from the list viewer and the first selected element of the
		// plugin combo, together with scope, date and person types.
		requestDTO = new DemographicsAgeAndGenderReportRequestDTO(scopeComponent.getSelectedReportScope(), dcDate.getDate(), personTypeComponent.getPersonTypes(), ((IStructuredSelection) lvPersonStates.getSelection()).toList(), (DemographicsReportPlugin) ((IStructuredSelection) cvPlugins.getSelection()).getFirstElement());
	}

	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException
	{
		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try
		{
			return facade.getDemographicsAgeAndGenderReport(requestDTO);
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public void updateEnablements()
	{
		reportListUI.updateEnablements();
	}

	@Override
	public TreeType getDefaultTreeType()
	{
		// Matches the members tree that createParameterComposite autoselects in.
		return TreeType.MEMBERS;
	}

	@Override
	public Scope getSelectedScope()
	{
		// Reflects the live component selection, not the scope stored in the last request.
		return scopeComponent.getSelectedReportScope().getScope();
	}
	
	@Override
	public IHelpContext getHelpContext() 
	{
		return ClubLeadHelpPage.REPORT_DEMOGRAPHICS;
	}	
}
