/*
 * Builds the storage settings form, which chooses database and/or filesystem storage, per-service
 * export panels, a filename pattern, gzip compression and an export file format, all inside one
 * vertically scrolling panel. create() builds the widgets and one ExporterController per export
 * service. bindModel() ties the widgets and sub-controllers to StorageModel fields, and
 * bindConditions() ties enablement, visibility, tooltips and decorations to condition objects that
 * read those same fields. Most conditions are field initializers over model fields, so they follow
 * the model as its values change. getConditions() gathers the storage rule together with each
 * sub-view's own validity condition.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.StoreDestinationPermission;
import com.dorviren.clublead.server.file.export.ExportService;
import com.dorviren.clublead.server.file.export.ExportServiceFactory;

import dk.talnotia.eclub.util.ExportFileFormat;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StorageView extends BaseView<StorageModel, StorageController>
{
	private static final Logger log = LoggerFactory.getLogger(StorageView.class);
	
	// begin condition fields
	private final ICondition condNotViewing =
			new FieldViewModeCondition(
					getModel().viewModeNew,
					getCustomText("condViewing"),
					ViewMode.EDIT, ViewMode.CREATE);

	private final ICondition condStoreInDatabase =
			new FieldEqualsCondition<>(
					getModel().storeInDatabase,
					getCustomText("condNotStoringInDatabase"),
					Boolean.TRUE);

	private final ICondition condStoreInFilesystem =
			new FieldEqualsCondition<>(
					getModel().storeInFilesystem,
					getCustomText("condNotStoringInFilesystem"),
					Boolean.TRUE);
	
	private final ICondition condFormatNotNull =
			new FieldNotNullCondition(
					getModel().format,
					getCustomText("condFormatNotNull"));
	
	/**
	 * Holds when at least one of the two storage checkboxes is TRUE, so clearing both fails it. It
	 * decorates both checkboxes and is the first entry of getConditions().
	 */
	private final ICondition condAnyStorage =
			new OrCondition(
					condStoreInDatabase,
					condStoreInFilesystem);
	
	private final ICondition condShowFormat =
			new FieldEqualsCondition<>(
					getModel().showFormat,
					"foo bar",
					Boolean.TRUE);
	
	private final ICondition condPdfAvailable =
			new FieldEqualsCondition<>(
					getModel().pdfAvailable,
					"",
					Boolean.TRUE);
	
	/**
	 * Holds only when a service is present and its gzip support is not "none". With no service,
	 * the compression label and checkbox stay hidden.
	 */
	private final ICondition condIsGzipSupported =
			new BaseFieldCondition<ExchangedFileManager>(getModel().exchangedFileService, "") {

				@Override
				protected boolean isValid(final ExchangedFileManager service)
				{
					return service != null && !service.getGzipSupport().isNone();
				}
			};
	
	/**
	 * Unlike the permission conditions below, a null service fails this one, so the gzip checkbox
	 * is disabled until a service is set.
	 */
	private final ICondition condIsGzipNotRequired =
			new BaseFieldCondition<ExchangedFileManager>(
					getModel().exchangedFileService,
					getCustomText("condIsGzipRequired"))
					{

						@Override
						protected boolean isValid(final ExchangedFileManager service)
						{
							return service != null && !service.getGzipSupport().isRequired();
						}
					};
	
	/**
	 * A null service passes, so database storage stays enabled until a service is known. After
	 * that, the service's permission set must contain DATABASE.
	 */
	private final ICondition condStoreInDatabasePermitted = 
			new BaseFieldCondition<ExchangedFileManager>(
					getModel().exchangedFileService,
					getCustomText("condStoreInDatabaseNotPermitted"))
					{

						@Override
						protected boolean isValid(final ExchangedFileManager value)
						{
							return value == null || value.getStoreDestinationPermissions().contains(StoreDestinationPermission.DATABASE);
						}
					};
	
	/**
	 * Same rule as the database case, but it checks for FILESYSTEM permission.
	 */
	private final ICondition condStoreInFilesystemPermitted = 
			new BaseFieldCondition<ExchangedFileManager>(
					getModel().exchangedFileService,
					getCustomText("condStoreInFilesystemNotPermitted"))
					{

						@Override
						protected boolean isValid(final ExchangedFileManager value)
						{
							return value == null || value.getStoreDestinationPermissions().contains(StoreDestinationPermission.FILESYSTEM);
						}
					};
	// end condition fields
	
	private final Map<ExportService, ExporterController> subControllers = new HashMap<>();
	
	// begin widget fields
	
	private ClubLeadButton chStoreInDatabase;
	private ClubLeadButton chStoreInFilesystem;
	private ClubLeadText txFilenamePattern;
	private ClubLeadLabel lbFilenamePattern;
	private ClubLeadLabel lbFileFormat;
	private ClubLeadLabel lbFileCompression;
	private ClubLeadButton chGZipWhenExport;
	private ClubLeadRadioGroup rdgFormat;
	private Composite cmpFileFormat;
	
	/**
	 * Holds every section and is the ScrolledComposite's content, so its preferred height drives
	 * the scroll range.
	 */
	private Composite cmMain;
	private ScrolledComposite scrolledComposite;
	private ClubLeadButton chPDFFormat;
	
	// end widget fields

	public StorageView(Composite parent, StorageController controller)
	{
		super(parent, controller);
	}
	
	@Override
	protected void create()
	{
		// The view fills its parent with a ScrolledComposite that scrolls vertically only.
		// Expanding in both directions stretches the content to the viewport, and the minimum
		// height set by updateMinHeight() then decides when the scrollbar appears.
		setLayout(UITools.getFillLayout(0));
		this.scrolledComposite = new ScrolledComposite(this, SWT.V_SCROLL);
		this.scrolledComposite.setExpandHorizontal(true);
		this.scrolledComposite.setExpandVertical(true);
		this.scrolledComposite.setBackground(ColorMap.getInstance().getWhiteColor());
		this.scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		this.scrolledComposite.setLayout(UITools.getFillLayout(0));
		
		this.cmMain = new Composite(this.scrolledComposite, SWT.NONE);
		this.cmMain.setLayout(GridLayoutFactory.swtDefaults().margins(0,  0).create());
		// Resizes of the content or the exports section recompute the minimum height, so
		// sub-panels that grow or shrink keep the scroll range correct.
		this.cmMain.addControlListener(new ControlAdapter() {
			
			@Override
			public void controlResized(final ControlEvent e)
			{
				updateMinHeight();
			}
		});
		
		SeparatorComponent scStorage = new SeparatorComponent(this.cmMain, GridLayoutFactory.swtDefaults().create(), getCustomText("scStorage"));
		chStoreInDatabase = new ClubLeadButton(scStorage.getInnerComposite(), getCustomText("chStoreInDatabase"), SWT.CHECK);
		chStoreInFilesystem = new ClubLeadButton(scStorage.getInnerComposite(), getCustomText("chStoreInFilesystem"), SWT.CHECK);

		SeparatorComponent scExports = new SeparatorComponent(this.cmMain, GridLayoutFactory.swtDefaults().margins(0,  0).create(), getCustomText("scExports"));
		scExports.addControlListener(new ControlAdapter() {
			
			@Override
			public void controlResized(final ControlEvent e)
			{
				updateMinHeight();
			}
		});
		
		// Creates one sub-controller per service from the factory, keyed by service in
		// subControllers. Each one receives the view mode current at this moment, not later
		// changes. HashMap iteration later gives no fixed order over these controllers.
		for(ExportService service : ExportServiceFactory.getAll())
		{
			ExporterController subController = new ExporterController(scExports.getInnerComposite(), getModel().viewModeNew.get());
			subController.getView().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
			subController.setService(service);
			subControllers.put(service, subController);
		}
		
		// The content is set before the file settings section is added. That section still belongs
		// to cmMain, so it shows up inside the scrolled area.
		this.scrolledComposite.setContent(this.cmMain);
		
		SeparatorComponent scFileSettings = new SeparatorComponent(this.cmMain, GridLayoutFactory.swtDefaults().margins(0,  0).create(), getCustomText("scFileSettings"));
		
		Composite cmpFilenamePattern = new Composite(scFileSettings.getInnerComposite(), SWT.NONE);
		cmpFilenamePattern.setLayout(GridLayoutFactory.swtDefaults().margins(0,  0).numColumns(2).create());
		txFilenamePattern = new ClubLeadText(cmpFilenamePattern, 100);
		// The text may already carry layout data. Otherwise a fill/beginning GridData is created
		// here, and in both cases the width hint of 200 pixels is applied.
		GridData data = (GridData)txFilenamePattern.getControl().getLayoutData();
		if(data == null)
		{
			data = GridDataFactory.swtDefaults().align(SWT.FILL, SWT.BEGINNING).create();
			txFilenamePattern.setLayoutData(data);
		}
		data.widthHint = 200;
		lbFilenamePattern = new ClubLeadLabel(cmpFilenamePattern, getCustomText("lbFilenamePattern"));
		
		lbFileCompression = new ClubLeadLabel(scFileSettings.getInnerComposite(), getCustomText("lbFileCompression"));
		chGZipWhenExport = new ClubLeadButton(scFileSettings.getInnerComposite(), getCustomText("chFileCompressionFormatGZip"), SWT.CHECK);
		
		lbFileFormat = new ClubLeadLabel(scFileSettings.getInnerComposite(), getCustomText("lbFileFormat"));
		rdgFormat = new ClubLeadRadioGroup();
		
		// Adds one radio button per ExportFileFormat value, each mapped to its format in the
		// group. The PDF button is kept separately so that it can get an extra visibility rule.
		for(ExportFileFormat fileFormat : ExportFileFormat.values())
		{
			ClubLeadButton formatButton = new ClubLeadButton(scFileSettings.getInnerComposite(), getGeneralText(fileFormat), SWT.RADIO);
			if(fileFormat == ExportFileFormat.PDF)
			{
				chPDFFormat = formatButton;
			}
			rdgFormat.add(formatButton, fileFormat);
		}
	}
	
	/**
	 * Returns a new list on every call: the storage rule first, then one validity condition per
	 * export sub-view.
	 */
	Collection<ICondition> getConditions()
	{
		Collection<ICondition> conditions = new ArrayList<>();
		conditions.add(condAnyStorage);
		for(ExporterController controller : subControllers.values())
		{
			conditions.add(controller.getView().getValidCondition());
		}
		return conditions;
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		// The base bindings run first, then this form's own rules are added.
		super.bindConditions(binder);
		binder.bindDecoration(chStoreInDatabase, condAnyStorage);
		binder.bindDecoration(chStoreInFilesystem, condAnyStorage);
		
		// condNotViewing is built from the model's viewModeNew field with the EDIT and CREATE
		// modes. It controls whether the storage checkboxes, the filename pattern and the gzip
		// checkbox can be used.
		binder.bindEnablement(condNotViewing, chStoreInDatabase, chStoreInFilesystem, txFilenamePattern, chGZipWhenExport);
		// The format radios and their label are shown together under condShowFormat. The PDF radio
		// is additionally tied to condPdfAvailable.
		binder.bindVisibility(condShowFormat, this, rdgFormat.getButtons());
		binder.bindDecoration(this, condFormatNotNull);
		binder.bindVisibility(lbFileFormat, this, condShowFormat);
		binder.bindVisibility(chPDFFormat, this, condPdfAvailable);
		
		// Gzip controls are hidden when the service has no gzip support. When they are visible,
		// the checkbox is disabled, with a tooltip, if gzip is required.
		binder.bindVisibility(condIsGzipSupported, this, lbFileCompression.getControl(), chGZipWhenExport.getControl());
		binder.bindEnablementAndTooltip(chGZipWhenExport.getControl(), condIsGzipNotRequired);
		// These checkboxes already have an enablement binding to condNotViewing, and this adds
		// permission-based enablement and tooltips for each storage destination.
		binder.bindEnablementAndTooltip(chStoreInDatabase.getControl(), condStoreInDatabasePermitted);
		binder.bindEnablementAndTooltip(chStoreInFilesystem.getControl(), condStoreInFilesystemPermitted);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		binder.bindCheck(chStoreInDatabase, getModel().storeInDatabase);
		binder.bindCheck(chStoreInFilesystem, getModel().storeInFilesystem);
		binder.bindText(txFilenamePattern, getModel().filenamePattern);
		binder.bindRadio(rdgFormat, getModel().format);
		binder.bindCheck(chGZipWhenExport, getModel().gzipWhenExport);
		
		// Every sub-controller is bound to the same model scope field, so a scope value is shared
		// across all export panels.
		for(ExporterController controller : subControllers.values())
		{
			binder.bindCustom(new ExporterControllerScopeObservableValue(controller), getModel().scope);
		}
		
		// One observable spans the whole map, so the model's exports value reflects all
		// sub-controllers together.
		binder.bindCustom(new ExporterControllerListObservableValue(subControllers), getModel().exports);
	}
	
	/**
	 * Uses the content's preferred height at its current width as the scroll minimum. When the
	 * viewport is shorter than this, the vertical scrollbar appears.
	 */
	private void updateMinHeight()
	{
		this.scrolledComposite.setMinHeight(this.cmMain.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
	}
}
