package com.dorviren.clublead.client.base;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.ICentralListChangeListener;
import com.dorviren.clublead.client.main.IItemSelectionListener;
import com.dorviren.clublead.client.main.PageCentralComponent;
import com.dorviren.clublead.client.main.PageCentralFactory;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.central.PageCentralInfo;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class BaseListView.
 * 
 * @param <I> the generic type
 * @param <E> the element
 * @param <P> the selected element
 * @param <L> the list type
 * @param <M> the generic model type
 * @param <C> the generic controller type
 */
public abstract class BaseListView<I, E extends PageCentralInfo, P, L extends CentralList<I, E, P>, M extends BaseListModel<P>, C extends BaseListController<I, E, P, L, M>>
    extends BaseView<M, C> {

  /** The Constant log. */
  private static final Logger log = LoggerFactory.getLogger( BaseListView.class );

  /** Expand button */
  private ClubLeadAction actionExpand = new ClubLeadAction() {

    // The controller animates the sash between the stored open weights and 0/100.
    @Override
    public void run() {
      getController().expand();
    }
  };

  /** The config labels component. */
  private PageCentralComponent<I, E, P, L> pageCentral;

  /** The cm content. */
  private Composite cmContent;

  /** The separate between the menu and configuration parts in the list. */
  private SashForm configurationSash;

  /** The btExpand */
  private ClubLeadButton btExpand;

  /** The central list type */
  private final PageCentralFactory.CentralListType centralListType;

  /** Title composite */
  private Composite titleComposite;

  /** Header composite */
  private Composite headerComposite;

  /**
   * Constructor
   * 
   * @param parent
   * @param controller
   * @param listType
   */
  public BaseListView( Composite parent, C controller, PageCentralFactory.CentralListType listType ) {
    super( parent, controller );
    this.centralListType = listType;
  }

  /**
   * SashForm assigns weights to children in creation order, so the list must be created before the
   * configuration space.
   */
  protected void create() {
    configurationSash = new SashForm( this, SWT.HORIZONTAL | SWT.SMOOTH );
    configurationSash.setBackground( ColorMap.getInstance().getGrey() );
    configurationSash.setLayoutData( UITools.getFormData() );
    configurationSash.setSashWidth( 2 );

    // The factory builds the list component matching the type passed to the constructor.
    this.pageCentral = (PageCentralComponent<I, E, P, L>) PageCentralFactory
        .getInstance()
        .createComponent( this.centralListType, configurationSash, SWT.None );
    pageCentral.setLabelMinimumHeight( true );
    pageCentral.setLayout( GridLayoutFactory.fillDefaults().create() );
    pageCentral.setBackground( Colors.dialogBackground() );
    pageCentral.setLayoutData( GridDataFactory
        .fillDefaults()
        .hint( ScalingTools.scalePixel( 300 ), ScalingTools.scalePixel( 400 ) )
        .grab( true, true )
        .create() );

    Composite cmConfigurationSpace = new Composite( configurationSash, SWT.None );
    cmConfigurationSpace.setBackgroundMode( SWT.INHERIT_DEFAULT );
    cmConfigurationSpace.setBackground( Colors.dialogBackground() );
    cmConfigurationSpace.setLayout( GridLayoutFactory.fillDefaults().equalWidth( true ).margins( 10, 5 ).create() );

    headerComposite = createHeader( cmConfigurationSpace );

    cmContent = new Composite( cmConfigurationSpace, SWT.None );
    cmContent.setBackground( Colors.dialogBackground() );
    Layouts
        .applyGridData( cmContent )
        .fillDefaults()
        .grabExcessHorizontalAndVerticalSpace()
        .verticalIndent( 5 );
    cmContent.setLayout( new FormLayout() );

    // Set last because SashForm needs exactly one weight per child, and both children exist only
    // here.
    configurationSash.setWeights( new int[] { getModel().firstControlWeight.get(), getModel().secondControlWeight.get() } );
  }

  /**
   * Creates the header.
   * 
   * @param cmConfigurationSpace the space composite on the right hand side of
   *   the sash form
   * @return the composite
   */
  protected Composite createHeader( Composite cmConfigurationSpace ) {

    Composite cmConfigurationTitle = new Composite( cmConfigurationSpace, SWT.None );
    cmConfigurationTitle.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );
    Layouts.applyGridData( cmConfigurationTitle ).fillDefaults().grabExcessHorizontalSpace();
    // The second column holds the expand button and exists only when the system property enables
    // it.
    int numColumns = expandable ? 2 : 1;
    cmConfigurationTitle.setLayout( GridLayoutFactory.fillDefaults().numColumns( numColumns ).equalWidth( false ).create() );

    btExpand = new ClubLeadButton( cmConfigurationTitle, actionExpand, SWT.NO_FOCUS );
    btExpand.setLayoutData( GridDataFactory
        .fillDefaults()
        .grab( false, false )
        .exclude( !expandable )
        .create() );
    // The arrow shows the next action: left while the list is open, right while it is collapsed.
    // It follows the shell orientation, so it mirrors in right-to-left layouts.
    setExpandImage( !getModel().expand.get() );
    btExpand.setVisible( expandable );

    titleComposite = new Composite( cmConfigurationTitle, SWT.None );
    Layouts.applyGridData( titleComposite ).fillDefaults().grabExcessHorizontalAndVerticalSpace();

    // Spans every title column, so the separator runs the full width with or without the button.
    Separator separator = new Separator( cmConfigurationTitle, SWT.HORIZONTAL, Colors.separatorDotsFrontDesk() );
    Layouts
        .applyGridData( separator )
        .fillDefaults()
        .grab( true, true )
        .verticalIndent( 5 )
        .horizontalSpan( numColumns );

    return cmConfigurationTitle;
  }

  /*
   * (non-Javadoc)
   * 
   * @see dk.talnotia.eclub.util.swt.createmember.CMController#initListeners()
   */
  @Override
  protected void initListeners() {
    super.initListeners();
    this.getPageCentral().addSelectionListener( new IItemSelectionListener<E>() {

      @Override
      public void selectionChanged( E configurationInfo ) {
        // Records the owning list with each item choice, so postInitController can reselect both.
        getModel().currentSelectedList.set( getPageCentral().getSelectedList().getName() );
        updateConfigurationView( configurationInfo );
      }

    } );

    this.getPageCentral().addListSelectionListener( new ICentralListChangeListener() {

      @Override
      public void onSelectionListChanged( CentralList aOldList, CentralList aNewList ) {
        getModel().currentSelectedList.set( aNewList.getName() );
      }
    } );

    // Keeps the arrow in step with every flip of expand, including the one made when an animation
    // ends.
    getModel().expand.addListener( ( oldValue, newValue ) -> setExpandImage( !newValue ) );

    this.cmContent.addControlListener( new ControlAdapter() {
      @Override
      public void controlResized( ControlEvent event ) {
        // The sash reports weights scaled to about 1000, so dividing by 10 stores percentages; for
        // example, 150 and 850 become 15 and 85.
        final int[] weights = configurationSash.getWeights();
        getModel().firstControlWeight.set( weights[0] / 10 );
        getModel().secondControlWeight.set( weights[1] / 10 );
      }

    } );
  }

  /**
   * Update configuration view with the configuration info.
   * 
   * @param configurationInfo the configuration info
   */
  protected abstract void updateConfigurationView( E configurationInfo );

  /**
   * Sets the expand image.
   * 
   * @param expand the new expand image
   */
  private void setExpandImage( boolean expand ) {
    int orientation = this.getShell().getOrientation();
    btExpand.setImageDescriptor( expand ? CustomImageDescriptor.arrowLeft( orientation ) : CustomImageDescriptor.arrowRight( orientation ) );
  }

  /**
   * Gets the configuration labels.
   * 
   * @return the configuration labels
   */
  public PageCentralComponent<I, E, P, L> getPageCentral() {
    return pageCentral;
  }

  /**
   * Gets the cm content.
   * 
   * @return the cm content
   */
  public Composite getCmContent() {
    return cmContent;
  }

  /**
   * Gets the configuration split.
   * 
   * @return the configuration split
   */
  public SashForm getConfigurationSash() {
    return configurationSash;
  }

  /**
   * Get title composite
   * 
   * @return title composite
   */
  Composite getTitleComposite() {
    return titleComposite;
  }

  /**
   * Get header composite
   * 
   * @return header composite
   */
  Composite getHeaderComposite() {
    return headerComposite;
  }

  // Property that allows enabling and disabling of the Collapse/Expand button
  private Boolean expandable = DataCache.getSystemPropertyValue( SystemPropertyKey.SHOW_COLLAPSE_MENU_BUTTON,
                                                                 DataCache.getCenter() );

}
