/*
 * Hosts the company window: a page-central list of companies next to a detail panel built by
 * MainCompanyWindowCTR inside a sash. The model drives the UI. Changing the company field disposes
 * and rebuilds the detail panel, and changing the expand field swaps the arrow image. createUI
 * builds the panel for the current company and opens the selected tab. It also wires an expand
 * action that animates the sash weights, and when the animation finishes it flips the expand flag.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.animation.AnimationListener;
import com.dorviren.clublead.client.base.animation.ControlAnimation;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.MainCompanyWindowCTR;
import dk.talnotia.eclub.person.MainPersonWindowCTR;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.swt.central.CompanyPCList;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyController extends BaseController<CompanyModel>
{
	private static final Logger log = LoggerFactory.getLogger( CompanyController.class );

	private final CompanyView view;
	
	private MainCompanyWindowCTR mainCompanyWindowCTR;
	
	private ControlAnimation animation;
	
	/**
	 * Without a model, the most recently created company is selected and shown on its details tab.
	 */
	public CompanyController( final Composite parent, final CompanyModel model )
	{
		super( model );
		// Without a model the constructor fills the model from the company list, so the panel
		// opens in edit mode on that company.
		if ( model == null )
		{
			// Set the latest created to the ListItem on the CompanyPCList and show the new company
			final CompanyDTO selectedCompany = CompanyPCList.getInstance().getLatestCompanies( 1 ).get( 0 );

			getModel().selectedListItem.set( selectedCompany.getPk() );
			getModel().company.set( selectedCompany );
			getModel().selectedTab.set( CompanyTab.DETAILS );
			// Weights 0 and 100 give the whole sash to the second control, the same split the
			// expand action animates back to.
			getModel().firstControlWeight.set( 0 );
			getModel().secondControlWeight.set( 100 );
			getModel().expand.set( true );
			getModel().currentSelectedList.set( CompanyPCList.getInstance().getName() );
		}

		// The view must exist before initController, because postInitController and the listeners
		// reach through it; createUI comes last so the panel is built into a ready view.
		view = new CompanyView( parent, this );
		initController();
		createUI();
	}

	@Override
	public CompanyModel createNewModel()
	{
		return new CompanyModel();
	}

	@Override
	public CompanyView getView()
	{
		return view;
	}

	@Override
	protected void postInitController()
	{
		super.postInitController();

		view.getPageCentral().addList( CompanyPCList.getInstance() );

		view.getPageCentral().selectList( getModel().currentSelectedList.get() );
		if ( getModel().currentSelectedList.get() != null && getModel().selectedListItem.get() != null )
		{
			// Restore the previously selected item in the selected list
			view.getPageCentral().getSelectedList().selectItem( getModel().selectedListItem.get() );
		}
	}

	private void setExpandImage( final boolean expandable )
	{
		final int orientation = getView().getShell().getOrientation();
		mainCompanyWindowCTR.getUI().setExpandableImage( expandable ? CustomImageDescriptor.arrowRight( orientation ) : CustomImageDescriptor.arrowLeft( orientation ) );
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();

		getModel().company.addListener( new IFieldListener<CompanyDTO>()
		{
			@Override
			public void valueChanged( final CompanyDTO oldValue, final CompanyDTO newValue )
			{
				// Every child of the member composite is disposed before createUI adds a new
				// panel, so switching companies never stacks two panels.
				for( final Control c : view.getCmMember().getChildren() )
				{
					c.dispose();
				}
				createUI();
			}
		} );

		getModel().expand.addListener( new IFieldListener<Boolean>()
		{

			@Override
			public void valueChanged( final Boolean oldValue, final Boolean newValue )
			{
				setExpandImage( newValue );
			}
		} );
	}

	/**
	 * When isSashScale is set, the raw sash weights are scaled down by ten before storing, for
	 * example 250 and 750 become 25 and 75; otherwise they are stored as given.
	 */
	protected void storeSashWeights( final int[] weights, final boolean isSashScale )
	{
		getModel().firstControlWeight.set( isSashScale ? weights[0] / 10 : weights[0] );
		getModel().secondControlWeight.set( isSashScale ? weights[1] / 10 : weights[1] );
	}

	private void createUI()
	{
		// A present company opens the panel in EDIT mode; a null company opens it in CREATE mode.
		mainCompanyWindowCTR = new MainCompanyWindowCTR( getModel().company.get(), getModel().company.get() != null ? UIMode.EDIT : UIMode.CREATE );

		mainCompanyWindowCTR.create( view.getCmMember() );
		setExpandImage( getModel().expand.get() );

		if ( getModel().selectedTab.get() == CompanyTab.DETAILS )
		{
			mainCompanyWindowCTR.openDetails();
		}
		else if ( getModel().selectedTab.get() == CompanyTab.AGREEMENTS )
		{
			mainCompanyWindowCTR.openAgreements();
		}
		else if( getModel().selectedTab.get() == CompanyTab.CLIPCARDS )
		{
			mainCompanyWindowCTR.openClipcards();
		}
		else
		{
			// Any selected tab other than details, agreements or clip cards stops the build with
			// an exception.
			throw new RuntimeException();
		}

		/*
		 * ANIMATION
		 */
		animation = new ControlAnimation( view.getPersonSash() );
		animation.addAnimationListener( new AnimationListener()
		{
			@Override
			public void onFinished()
			{
				// syncExec runs the flag flip on the display thread, and setting expand fires the
				// listener that updates the arrow image.
				getView().getDisplay().syncExec( new Runnable()
				{
					@Override
					public void run()
					{
						getModel().expand.set( !getModel().expand.get() );
					}
				} );
			}
		} );
		mainCompanyWindowCTR.setExpandAction( new MainPersonWindowCTR.IExpandAction()
		{
			@Override
			public void expand()
			{
				final int[] oldWeight = getView().getPersonSash().getWeights();
				// The target follows the current flag: true animates to a 25/75 split, false
				// collapses to 0/100, and the finished animation then flips the flag.
				final int[] newWeight = getModel().expand.get() ? new int[]
				{
					25, 75
				} : new int[]
				{
					0, 100
				};

				animation.animate( oldWeight, newWeight, 50 );
			}
		} );

		// layout(true, true) re-lays out the parent and all its descendants so the newly created
		// panel gets sized.
		getView().getParent().layout( true, true );
	}
}
