/*
 * Builds and wires the SWT dialog for one file schedule. fillMainComposite creates a basic section
 * with editable name and description and read-only labels for scope, grouping, schedule and
 * status. It also creates a StorageController panel, a service section and a configuration section
 * holding a PropertyConfigurationController. bindModel ties those widgets to ScheduleModel fields
 * through converters, so it relies on the widget fields that fillMainComposite assigns.
 * bindConditions shows the configuration section only when the condition on the agency property
 * holder holds, and initListeners lays the dialog out again whenever the storage changes.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.LocalizableToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.ScopeToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.props.AnyPropertiesFieldCondition;
import com.dorviren.clublead.client.base.props.PropertyConfigurationConfigurationObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.PropertyConfigurationHolderObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationScopeObservableValue;
import com.dorviren.clublead.client.file.StorageController;
import com.dorviren.clublead.client.file.StorageControllerObservableValue;
import com.dorviren.clublead.client.file.StorageControllerServiceObservableValue;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileStorageDTO;
import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The dialog class for schedule objects.
 */
public final class ScheduleDialog extends BaseDialogView<ScheduleModel,ScheduleController>
{
	@SuppressWarnings( "unused" )
	private static final Logger log = LoggerFactory.getLogger( ScheduleDialog.class );

	/**
	 * This initialiser runs during construction and reads the model, so ScheduleController must
	 * create its model before creating this dialog. The condition is used only to toggle the
	 * visibility of the configuration section.
	 */
	private final ICondition condAnyConfiguration = new AnyPropertiesFieldCondition( getModel().agencyPropertyHolder );


	/** Close the dialog. */
	private final ClubLeadAction actionClose = new ClubLeadAction( getGeneralText( "_eClub_CLOSE" ) )
	{
		// Close calls the controller's close, not cancel.
		@Override
		public void run()
		{
			getController().close();
		}
	};

	/** Save the schedule. */
	private final ClubLeadAction actionSave = new ClubLeadAction( getGeneralText( "_eClub_SAVE" ) )
	{
		@Override
		public void run()
		{
			getController().close();
		}

		@Override
		public Collection getEnablementConditions()
		{
			return super.getEnablementConditions();
		}
	};

	/** Cancel changes to the schedule. */
	private final ClubLeadAction actionCancel = new ClubLeadAction( getGeneralText( "_eClub_CANCEL" ) )
	{
		// Cancel goes through the controller's cancel. ScheduleListController.actionEdit checks
		// wasCancelled after the dialog returns and sends no update when it is true.
		@Override
		public void run()
		{
			getController().cancel();
		}
	};

	private ClubLeadLabel lbScope;

	private ClubLeadLabel lbGrouping;

	private ClubLeadLabel lbStatus;

	private StorageController storageController;

	private ClubLeadLabel lbSchedule;

	private ClubLeadLabel lbService;

	private ClubLeadLabel lbAgency;

	private SeparatorComponent scConfiguration;

	private PropertyConfigurationController pccAgencyConfiguration;

	private ViewMode viewMode;

	private ClubLeadText txName;

	private ClubLeadText txDescription;

	/**
	 * Constructor
	 * 
	 * @param parent The shell to open the dialog on top of.
	 * @param controller The controller.
	 * @param viewMode The dialog/view mode.
	 */
	public ScheduleDialog( final Shell parent, final ScheduleController controller, final ViewMode viewMode )
	{
		super( parent, controller );
		// Stored for fillMainComposite and fillButtonComposite. It is assigned only after super
		// returns, so any use of viewMode made from the superclass constructor would see null.
		this.viewMode = viewMode;
	}

	@Override
	protected void fillMainComposite( final Composite mainComposite )
	{
		// With two columns, the basic section and the storage panel share the first row. The
		// service and configuration sections then fill the left column of the next two rows,
		// beside the storage panel (see its span below).
		mainComposite.setLayout( GridLayoutFactory.swtDefaults().numColumns( 2 ).create() );

		// Two inner columns, so each caption label is followed on the same row by its value
		// widget.
		SeparatorComponent scBasic = new SeparatorComponent( mainComposite, GridLayoutFactory.swtDefaults().spacing( 15, 5 ).numColumns( 2 ).create(), getCustomText( "scBasic" ) );

		new ClubLeadLabel( scBasic.getInnerComposite(), getGeneralText( "_eClub_NAME" ) );
		txName = new ClubLeadText( scBasic.getInnerComposite(), 80 );
		// Width hint 250 with -1 for the height: only the width is fixed, and the height stays at
		// the widget's preferred size.
		txName.setLayoutData( GridDataFactory.swtDefaults().hint( 250, -1 ).create() );

		new ClubLeadLabel( scBasic.getInnerComposite(), getGeneralText( "_eClub_DESCRIPTION" ) );
		// Multi-line and bordered. It grabs horizontal space and is hinted 60 pixels tall, with -1
		// leaving the width to the layout.
		txDescription = new ClubLeadText( scBasic.getInnerComposite(), null, SWT.MULTI | SWT.BORDER );
		txDescription.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).hint( -1, 60 ).create() );

		new ClubLeadLabel( scBasic.getInnerComposite(), getGeneralText( "_eClub_SCOPE" ) );
		// Value labels are created without text; bindModel fills them through converters.
		lbScope = new ClubLeadLabel( scBasic.getInnerComposite() );

		new ClubLeadLabel( scBasic.getInnerComposite(), getGeneralText( "_eClub_GROUP" ) );
		lbGrouping = new ClubLeadLabel( scBasic.getInnerComposite() );

		new ClubLeadLabel( scBasic.getInnerComposite(), getGeneralText( "_eClub_SCHEDULE" ) );
		lbSchedule = new ClubLeadLabel( scBasic.getInnerComposite() );

		new ClubLeadLabel( scBasic.getInnerComposite(), getGeneralText( "_eClub_STATUS" ) );
		lbStatus = new ClubLeadLabel( scBasic.getInnerComposite() );

		storageController = new StorageController( mainComposite, viewMode );
		// span(1, 3) makes the storage panel one column wide and three rows tall, so it stands in
		// the right column beside the basic, service and configuration sections.
		storageController.getView().setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).span( 1, 3 ).create() );

		SeparatorComponent scService = new SeparatorComponent( mainComposite,
				GridLayoutFactory.swtDefaults().spacing( 15, 5 ).numColumns( 2 ).create(),
				getGeneralText( "_eClub_SERVICE" ) );
		new ClubLeadLabel( scService.getInnerComposite(), getGeneralText( "_eClub_SERVICE" ) );
		lbService = new ClubLeadLabel( scService.getInnerComposite() );
		new ClubLeadLabel( scService.getInnerComposite(), getGeneralText( "_eClub_AGENCY" ) );
		lbAgency = new ClubLeadLabel( scService.getInnerComposite() );

		// A fill layout with the configuration controller as its only child. bindConditions hides
		// the whole section when condAnyConfiguration is false.
		scConfiguration = new SeparatorComponent( mainComposite, UITools.getFillLayout( 0 ), getGeneralText( "_eClub_CONFIGURATION" ) );

		// DataCache.getCenter() is passed as the starting scope. bindModel later also binds the
		// model's scope, holder and configuration to this controller.
		pccAgencyConfiguration = new PropertyConfigurationController( scConfiguration.getInnerComposite(), viewMode, DataCache.getCenter() );

	} // fillMainComposite()

	@Override
	protected void fillButtonComposite( final ButtonComposite buttonComposite )
	{
		// Any mode other than EDIT or CREATE, such as VIEW from ScheduleListController.actionView,
		// gets only Close as the default button.
		if (viewMode != ViewMode.EDIT && viewMode != ViewMode.CREATE)
		{
			buttonComposite.addRightAsDefault( actionClose );
		}
		else
		{
			// Save only closes the dialog, and the caller reads the edited values from the model
			// afterwards. Its enablement conditions are taken from the storage controller, tying
			// Save to the state of the storage panel.
			buttonComposite.addRight( new ClubLeadAction( getGeneralText( "_eClub_SAVE" ) )
			{
				@Override
				public void run()
				{
					getController().close();
				}

				@Override
				@SuppressWarnings( "unchecked" )
				public List getEnablementConditions()
				{
					// The storage controller's conditions are returned through a raw List cast,
					// hence the unchecked suppression.
					return (List) storageController.getConditions();
				}
			});
			buttonComposite.addRight( actionCancel );
		}
	}

	@Override
	protected void bindConditions( final ConditionBinder binder )
	{
		super.bindConditions( binder );
		// The configuration section is shown only while condAnyConfiguration holds for the holder
		// that ScheduleController.init placed in the model.
		binder.bindVisibility( scConfiguration, this, condAnyConfiguration );
	}

	@Override
	protected void bindModel( final ModelBinder binder )
	{
		super.bindModel( binder );
		binder.bindText( txName, getModel().name );
		binder.bindText( txDescription, getModel().description );
		// The scope field is cast to the raw AbstractField type to fit the binder's signature. The
		// same cast is used when binding the scope to the configuration controller.
		binder.bindLabel( lbScope, (AbstractField) getModel().scope, new ScopeToStringConverter() );
		binder.bindLabel( lbGrouping, getModel().grouping, new LocalizableToStringConverter() );
		// A null schedule gives null label text; otherwise the schedule describes itself using the
		// general resource bundle.
		binder.bindLabel( lbSchedule, getModel().schedule, new Converter( FileScheduleDTO.class, String.class )
		{
			public Object convert( final Object obj )
			{
				if (obj == null)
				{
					return null;
				}
				return ((FileScheduleDTO) obj).getDescription( ClientBundleHandleFactory.getGeneral() );
			}
		} );
		binder.bindLabel( lbStatus, getModel().status, new LocalizableToStringConverter() );
		// Both the storage and the agency fields are bound to the storage controller, through two
		// different observable wrappers.
		binder.bindCustom( new StorageControllerObservableValue( storageController ), getModel().storage );
		binder.bindCustom( new StorageControllerServiceObservableValue( storageController ), getModel().agency );
		// The service label looks up the agency's service as a general-text key, while the agency
		// label below shows the agency's name unchanged. Both yield null text when there is no
		// agency.
		binder.bindLabel( lbService, getModel().agency, new Converter( ExchangedFileAgency.class, String.class )
		{
			public Object convert( final Object obj )
			{
				if (obj == null)
				{
					return null;
				}
				return getGeneralText( ((ExchangedFileAgency) obj).getService() );

			}
		} );
		binder.bindLabel( lbAgency, getModel().agency, new Converter( ExchangedFileAgency.class, String.class )
		{
			public Object convert( final Object obj )
			{
				if (obj == null)
				{
					return null;
				}
				return ((ExchangedFileAgency) obj).getName();

			}
		} );

		// The configuration controller receives the scope, the property holder and the current
		// configuration. Of these, only agencyConfiguration goes into the update DTO.
		binder.bindCustom( new PropertyConfigurationScopeObservableValue( pccAgencyConfiguration ), (AbstractField) getModel().scope );
		binder.bindCustom( new PropertyConfigurationHolderObservableValue( pccAgencyConfiguration ), getModel().agencyPropertyHolder );
		binder.bindCustom( new PropertyConfigurationConfigurationObservableValue( pccAgencyConfiguration ), getModel().agencyConfiguration );

	} // bindModel()

	@Override
	protected void initListeners()
	{
		super.initListeners();

		getModel().storage.addListener( new IFieldListener<ExchangedFileStorageDTO>()
		{
			@Override
			public void valueChanged( final ExchangedFileStorageDTO oldValue, final ExchangedFileStorageDTO newValue )
			{
				// A new storage value can change the storage panel's contents, so the parent is
				// laid out again. The qualified super call invokes the base class's layoutChanged
				// from inside the anonymous listener.
				ScheduleDialog.super.layoutChanged( ScheduleDialog.this.getParent() );
			}
		} );
	} // initListeners()

} // ScheduleDialog
