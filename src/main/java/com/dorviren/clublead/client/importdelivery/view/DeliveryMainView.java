/*
 * Builds the file delivery search screen: a seven-column grid of search fields bound to
 * DeliveryMainModel sits above a table of ExchangedFileListDTO rows, and the table's input is the
 * free-text filter's output rather than the raw file list. The five button-bar actions pass their
 * work to DeliveryMainController. Each action is enabled by condition objects that read the
 * model's selected service, selected file and available directions, so a change in the model
 * switches the buttons on or off. The widget fields are set in fillMainComposite and
 * fillButtonComposite, and initListeners, bindConditions and bindModel dereference them, so those
 * steps must run after the widgets exist. A selection listener relabels the automatic-operation
 * button with the selected file's next automatic operation.
 */
package com.dorviren.clublead.client.importdelivery.view;

import com.dorviren.clublead.client.base.AppStyle;
import com.dorviren.clublead.client.base.StandardView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.NameableLabelProvider;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.file.ExchangedFileListDTO;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextFilterValues;
import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * User Interface Implementation
 */
public class DeliveryMainView extends StandardView<DeliveryMainModel, DeliveryMainController> {
	/**
	 * No Service Selected Condition
	 */
	private final ICondition condServiceSelected 		= new FieldNotNullCondition<>(getModel().selectedExchangedFileService, getCustomText("condNoServiceSelected"));
	/**
	 * Default Condition for no file selected
	 */
	private final ICondition condFileSelected    		= new FieldNotNullCondition<>(getModel().selectedExchangeFile, getCustomText("condNoFileSelected"));
	/**
	 * Condition that the selected file has a file name and can be saved
	 */
	private final ICondition condFileSavable    		= new GateCondition(condFileSelected, new FieldCondition<ExchangedFileListDTO>(getModel().selectedExchangeFile, getCustomText("condFileNotSavable")) {
		// Valid only when a file is selected and that file has a file name, so a row without a
		// file name leaves Save disabled; it is combined with condFileSelected through a
		// GateCondition.
		@Override
		protected boolean isValid(ExchangedFileListDTO value) {
			return value != null && value.getFileName() != null;
		}});
	/**
	 * Condition that the selected file has a next automatic operation
	 */
	private final ICondition condNextAutomaticOperation    		= new FieldCondition<ExchangedFileListDTO>(getModel().selectedExchangeFile, getCustomText("condFileNotSavable")) {
		@Override
		protected boolean isValid(ExchangedFileListDTO value) {
			// A file whose getNextAutomaticOperation() returns null fails this check, which
			// disables the automatic action and hides its button through the visibility binding.
			return value != null && value.getNextAutomaticOperation() != null;
		}};
	/**
	 * Condition that the user may handle the selected file manually in its scope
	 */
	private final ICondition condHandleManually    		= new GateCondition(condFileSelected, new FieldSecurityCondition<ExchangedFileListDTO>(getModel().selectedExchangeFile, Actions.MANUALLY_HANDLE_FILE, value -> Collections.singleton(value.getScope())));

	/**
	 * Condition that incoming files are available
	 */
	private final ICondition condImportAvailable  		= new FieldCondition<List<ExchangedFileMode>>(getModel().directions, getCustomText("condImportNotAvailable")) {
		@Override
		protected boolean isValid(List<ExchangedFileMode> values) {
			// A null directions list, for example before any directions are loaded, counts as
			// import not available, just like a list without INCOMING.
			return values != null && values.contains(ExchangedFileMode.INCOMING);
		}};
		/**
		 * Condition that outgoing files are available
		 */
		private final ICondition condExportAvailable  		= new FieldCondition<List<ExchangedFileMode>>(getModel().directions, getCustomText("condExportNotAvailable")) {
			@Override
			protected boolean isValid(List<ExchangedFileMode> value) {
				// Same rule as the import check but for OUTGOING; only this condition gates the
				// export action.
				return value != null && value.contains(ExchangedFileMode.OUTGOING);
			}};
	
	/**
	 * The Import Action
	 */
	private final ClubLeadAction actionImport  = new ClubLeadAction(getCustomText("actionImport"), ShockIconsImageDescriptor.DOWNLOAD_16) 
	{
		@Override
		public void run() 
		{
			getController().actionImport();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList(condImportAvailable);
		}
	};
	/**
	 * The Export Action
	 */
	private final ClubLeadAction actionExport  = new ClubLeadAction(getCustomText("actionExport"), ShockIconsImageDescriptor.FILE_TRANSFER_16) 
	{
		@Override
		public void run() 
		{
			getController().actionExport();
			// After the controller exports, the table scrolls to whatever file the model now holds
			// as selected; reveal ignores null, so running with no selection is harmless.
			reveal(getModel().selectedExchangeFile.get());
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList(condExportAvailable);
		}
	};
	/**
	 * The View Action
	 */
	private final ClubLeadAction actionView  = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) 
	{
		@Override
		public void run() 
		{
			getController().actionView();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList(condFileSelected);
		}
	};
	/**
	 * The Save Action
	 */
	private final ClubLeadAction actionSave  = new ClubLeadAction(getGeneralText("_eClub_SAVE"), ShockIconsImageDescriptor.DISKETTE_16) 
	{
		@Override
		public void run() 
		{
			getController().actionSave();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Both conditions must hold: a file must be selected and it must have a file name.
			return Arrays.asList(condFileSelected, condFileSavable);
		}
	};
	/**
	 * The Automatic Action
	 */
	private final ClubLeadAction actionAutomatic  = new ClubLeadAction("") 
	{
		@Override
		public void run() 
		{
			getController().actionAutomatic();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Needs a selected file, a next automatic operation on it, and the right to handle
			// that file manually in its scope.
			return Arrays.asList(condFileSelected, condNextAutomaticOperation, condHandleManually);
		}
	};
	/**
	 * The search group
	 */
	private Composite gpSearch;
	/**
	 * In / Out
	 */
	private ComboViewer cvInOut;
	/**
	 * File Service
	 */
	private ComboViewer cvFileService;
	/**
	 * Agency
	 */
	private ComboViewer cvAgency;
	/**
	 * Search Interval
	 */
	private DateIntervalComponent 	searchInterval;
	/**
	 * Deliveries
	 */
	private TableComposite<ExchangedFileListDTO> tcDeliveries; 
	/**
	 * Only My Files
	 */
	private ClubLeadButton chOnlyMyFiles;
	/**
	 * Scope Component
	 */
	private ScopeComponent scopeComponent;
	/**
	 * Include Cancelled
	 */
	private ClubLeadButton chIncludeCancelled;
	/**
	 * Button for the next automatic operation
	 */
	private ClubLeadButton btAutomatic;
	/**
	 * Free text filter
	 */
	private FreeTextListFilter<ExchangedFileListDTO> freeTextFilter;
	/**
	 * Earliest Date
	 */
	private DateComboBox earliestDate;
	
	/**
	 * Constructor
	 */
	DeliveryMainView(Composite parent, DeliveryMainController controller) {
		super(parent, controller, AppStyle.WITH_BUTTON);
	}
	
	@Override
	protected void create() 
	{
		super.create();
		// The form layout is applied after super.create(), so it replaces any layout the base
		// class set on this view.
		setLayout(UITools.getFormLayout(5));
	}
	
	@Override
	protected void fillMainComposite(Composite mainComposite) 
	{
		// The main composite is one column wide: the search grid comes first and the table added
		// in recreateColumns comes below it.
		mainComposite.setLayout(UITools.getGridLayout(1, 0, 0, 5, 5));
		
		gpSearch = new Composite(mainComposite, SWT.NONE);
		gpSearch.setLayoutData(GridDataFactory.fillDefaults().create());
		// The spans add up to seven cells per row. Row one is label, service (span 3) and free
		// text (span 3). Row two is label, scope (span 3), agency label, agency combo and the
		// "only my files" check. Row three holds the interval, the in/out label and combo, the
		// cancelled check, the earliest-date label, the date and the clear button, one cell each.
		final int COLUMNS = 7;
		gpSearch.setLayout(UITools.getGridLayout(COLUMNS, 0, 0, 5, 5));
		/**
		 * Service
		 */
		Label lbService = new Label(gpSearch, SWT.NONE);
		lbService.setText(getGeneralText("_eClub_SERVICE"));
	    cvFileService = ComponentFactory.getTypeCombo(gpSearch, DummyValueFactory.getAll());
	    GridDataFactory.fillDefaults().span(3, 1).applyTo(cvFileService.getControl());
	    
	    // The filter works on the model's exchangeFiles and matches text against each file's
	    // reference only. Its filtered field becomes the table input in bindModel.
	    freeTextFilter = new FreeTextListFilter<ExchangedFileListDTO>(gpSearch, getModel().exchangeFiles,
	    		(FreeTextFilterValues<ExchangedFileListDTO>) file -> Collections.singleton(file.getReference()));
	    GridDataFactory.swtDefaults().span(3, 1).applyTo(freeTextFilter);
	    /**
	     * Scope
	     */
	    Label lbScope = new Label(gpSearch, SWT.NONE);
	    lbScope.setText(getGeneralText("_eClub_SCOPE"));	   
	    // The scope tree comes from the global scope provider with the SYSTEM tree type. The root
	    // and the selected scope are tied to the model in bindModel.
	    scopeComponent = new ScopeComponent(gpSearch, ScopeProvider.getGlobal(), TreeType.SYSTEM);
	    GridDataFactory.fillDefaults().span(3, 1).applyTo(scopeComponent);
	    /** 
	     * Agency
	     */
	    Label lbAgency = new Label(gpSearch, SWT.NONE);
	    lbAgency.setText(getGeneralText("_eClub_AGENCY"));
	    cvAgency = ComponentFactory.getCombo(gpSearch, DummyValueFactory.getAll());
	    // The agency combo gets its own label provider, and its width is fixed below, while the
	    // service combo fills three cells.
	    cvAgency.setLabelProvider(new NameableLabelProvider(DummyValueFactory.getAll()));
	    // The width hint is 120 pixels scaled by ScalingTools. The combo chooses its own height.
	    cvAgency.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(120), SWT.DEFAULT).create());
	    chOnlyMyFiles = new ClubLeadButton(gpSearch, getCustomText("chOnlyMyFiles"), SWT.CHECK);
	    searchInterval = new DateIntervalComponent(gpSearch, getCustomText("lbEntryFrom"));
	    /**
	     * In/Out
	     */
	    Label lbInOut = new Label(gpSearch, SWT.NONE);
	    lbInOut.setText(getCustomText("lbInOut"));
	    cvInOut = ComponentFactory.getTypeCombo(gpSearch, DummyValueFactory.getAll());
	    cvInOut.setLabelProvider(new NameableLabelProvider(DummyValueFactory.getAll()));
	    chIncludeCancelled = new ClubLeadButton(gpSearch, getCustomText("chIncludeCancelled"), SWT.CHECK);
	    // Custom filters
	    new ClubLeadLabel(gpSearch, getCustomText("lbEarliestRunDate"));
	    earliestDate = new DateComboBox(gpSearch);
	    // The clear button only sets the model's earliestDate to null. The date binding in
	    // bindModel ties that field to the date combo.
	    new ClubLeadButton(gpSearch, ClubLeadAction.simple(null, ImageButtonType.CLEAR.getImageDescriptor(), () ->
		{
			getModel().earliestDate.set(null);
		}), 33554432);
	    
	    // The table is created after the search grid so that it takes the second row of the
	    // one-column main layout.
	    recreateColumns(mainComposite);
	    
	}
	/**
	 * Recreate Columns
	 * @param mainComposite
	 */
	private void recreateColumns(Composite mainComposite) {
		// Creates the table and adds its columns in display order. Field columns name a DTO
		// property, and "totals","records" reads a nested property.
		tcDeliveries = new TableComposite<ExchangedFileListDTO>(mainComposite);
	    // The table takes both spare width and spare height, while the search grid keeps its
	    // natural size.
	    tcDeliveries.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
	    
	    TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_ENTRY_TIME"),"entryTime");
	    TableViewerColumnFactory.addStringColumn(tcDeliveries.getTableViewer(), getCustomText("colEarliestTime"),
	    		(ExchangedFileListDTO e) -> e.getEarliestTime().map(DateTools::dateAndTimeToString).orElse(""));
	    TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_SERVICE"),"service", new AbstractColumnFormatter<ExchangedFileManager>() {
			@Override
			public String getText(ExchangedFileManager object) {
				// Shows the localized general text for the manager's resource key, not the manager
				// object itself.
				return getGeneralText(object.getResourceKeyName());
			}
		});
	    // This column takes the table composite instead of its viewer and computes the text
	    // through getAgency.
	    TableViewerColumnFactory.addStringColumn(tcDeliveries, getGeneralText("_eClub_AGENCY"), this::getAgency);
	    TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_REF"),"reference");
	    TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getCustomText("direction"),"mode");
	    TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_SCOPE"),"scope");
	    TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_STATUS"),"status");
	    TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getCustomText("records"),"totals","records");
	    TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_AMOUNT"),"totals","amount");
	    TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_FILENAME"),"fileName");
	    TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getGeneralText("_eClub_EXPORTED"),"exported");
	    TableViewerColumnFactory.addFieldColumn(tcDeliveries.getTableViewer(), getCustomText("lbReferenceFile"),"referenceFileId");
	}
	/**
	 * Gets Agency String
	 * @param dto
	 * @return
	 */
	private String getAgency(ExchangedFileListDTO dto) {
		// A file tied to an entity reference shows the person login name parsed from the reference
		// key. Otherwise it shows the agency's name.
		if (dto.getEntityReferenceId().isPresent()) {
			return dto.parseEntityReferenceKeyString(LoginNameType.PERSON);
		}
		return dto.getAgency().getName();
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) 
	{
		buttonComposite.addLeft(actionImport);
		buttonComposite.addLeft(actionExport);
	    buttonComposite.addLeft(actionView);
	    buttonComposite.addLeft(actionSave);
	    // The returned button is kept so the selection listener can change its text and
	    // bindConditions can bind its visibility.
	    btAutomatic = buttonComposite.addLeft(actionAutomatic);
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		// Double-clicking a row runs the same view action as the View button.
		tcDeliveries.addDoubleClickListener(new ActionDoubleClickAdapter(actionView));
		// The listener ignores its arguments and rereads the model. On a null selection it returns
		// and leaves the old label. When the file has no next operation the text is left as is,
		// and the button is hidden through condNextAutomaticOperation.
		getModel().selectedExchangeFile.addListener((oldValue, newValue) -> {
			ExchangedFileListDTO file = getModel().selectedExchangeFile.get();
			if (file == null) {
				return;
			}
			ExchangedFileOperation op = file.getNextAutomaticOperation();
			if (op != null) {
				btAutomatic.setText(getGeneralText(op));
				// The new label can differ in length, so the parent is laid out again, with the
				// cache flushed, to resize the button.
				btAutomatic.getControl().getParent().layout(true);
			}
		});
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// The scope picker stays disabled until a file service is selected, and its tooltip then
		// carries the condition's message.
		binder.bindEnablementAndTooltip(scopeComponent, condServiceSelected);
		binder.bindVisibility(btAutomatic.getControl(), condNextAutomaticOperation);
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Each combo is bound to a list of choices and a single selected value in the model, using
		// DummyValueFactory.getAll() as the extra argument.
		binder.bindInputAndSingleSelection(cvFileService, getModel().exchangedFileServices, getModel().selectedExchangedFileService, DummyValueFactory.getAll());
		binder.bindRootScope(scopeComponent, getModel().rootScope);
		binder.bindScope(scopeComponent, getModel().selectedScope);
		binder.bindInputAndSingleSelection(cvAgency, getModel().exchangedFileAgencies, getModel().selectedExchangedFileAgency, DummyValueFactory.getAll());
		binder.bindInputAndSingleSelection(cvInOut, getModel().directions, getModel().selectedDirection, DummyValueFactory.getAll());
		binder.bindDateInterval(searchInterval, getModel().searchInterval);
		binder.bindCheck(chOnlyMyFiles, getModel().onlyMyFiles);
		binder.bindCheck(chIncludeCancelled, getModel().includeCancelled);
		// The table shows the filter's filtered list, so typing free text narrows the rows. The
		// selected row is written to selectedExchangeFile, which drives every file condition and
		// the automatic-button listener.
		binder.bindInputAndSingleSelection(tcDeliveries.getTableViewer(), freeTextFilter.getFilteredField(), getModel().selectedExchangeFile);
		binder.bindDate(earliestDate, getModel().earliestDate);
	}
	/**
	 * Relayouts composite
	 */
	public void relayoutSearchComposite() {
		// Lays out the search grid again from outside the view, for example after combo contents
		// change size.
		gpSearch.layout();
	}
	/**
	 * Reveals an object
	 * @param exchangedFileListDTO
	 */
	void reveal(ExchangedFileListDTO exchangedFileListDTO) {
		// A null argument does nothing, so callers may pass an unset selection.
		if (exchangedFileListDTO != null) {
			tcDeliveries.getTableViewer().reveal(exchangedFileListDTO);
		}
	}

	@Override
	public IHelpContext getHelpContext() {
		// Links this view to the file deliveries help page.
		return ClubLeadHelpPage.FILE_DELIVERIES_PAGE;
	}
}
