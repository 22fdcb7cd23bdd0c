package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.animation.ControlAnimation;
import com.dorviren.clublead.client.main.PageCentralComponent;
import com.google.common.base.Strings;

import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.central.PageCentralInfo;
import dk.talnotia.eclub.util.swt.widget.LabelFactory;

import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class BaseListController.
 * 
 * @param <I> the generic type
 * @param <E> the element type
 * @param <P> the selected element
 * @param <L> the list type
 * @param <M> the model type
 */
public abstract class BaseListController<I, E extends PageCentralInfo, P, L extends CentralList<I, E, P>, M extends BaseListModel<P>>
    extends BaseController<M> {

  /** Logger */
  private static final Logger log = LoggerFactory.getLogger( BaseListController.class );

  /** The animation. */
  private ControlAnimation animation;

  /** The controller. */
  private BaseController currentSubController;

  /** The Separate between the menu and configuration parts in the list. */
  private int separationPixels = 0;

  /** The Default open weights. */
  private final int[] DEFAULT_OPEN_WEIGHTS = { 15, 85 };

  /** The expand weights. */
  private int[] expandWeights = DEFAULT_OPEN_WEIGHTS;

  /**
   * Constructor
   * 
   * @param model
   */
  public BaseListController( M model ) {
    // -1 means no pixel-based split. postInitController only uses values that are positive and
    // above PageCentralComponent.MINIMUM_WIDTH.
    this( model, -1 );
  }

  /**
   * Constructor
   * 
   * @param model
   * @param separationPixel
   */
  public BaseListController( M model, int separationPixel ) {
    super( model );
    // With a null model, separationPixels stays 0 and the stored weights are used unchanged.
    if( null != model ) {
      this.separationPixels = separationPixel;
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.dorviren.clublead.client.base.BaseController#postInitController()
   */
  @Override
  protected void postInitController() {
    super.postInitController();
    if( ( separationPixels > 0 ) && ( separationPixels > PageCentralComponent.MINIMUM_WIDTH ) ) {
      // Pixel width is turned into a percentage with integer division. For example, 300 px in a
      // 1200 px view gives 25 and 75. A view not yet sized (width 0) falls back to 15.
      int firstSeparationPer = getView().getSize().x > 0 ? separationPixels * 100 / getView().getSize().x : DEFAULT_OPEN_WEIGHTS[0];
      int secondSeparationPer = 100 - firstSeparationPer;
      getModel().firstControlWeight.set( firstSeparationPer );
      getModel().secondControlWeight.set( secondSeparationPer );
    }

    // expandWeights is the target that expand() reopens to after a collapse.
    expandWeights = new int[] { getModel().firstControlWeight.get(), getModel().secondControlWeight.get() };
    getView().getConfigurationSash().setWeights( expandWeights );

    // While expand is true the list is collapsed and the next toggle opens it. If the saved
    // weights are 0/100, reopening would change nothing, so the target falls back to 15/85.
    if( getModel().expand.get() && ( getModel().firstControlWeight.get() == 0 ) && ( getModel().secondControlWeight.get() == 100 ) ) {
      expandWeights = DEFAULT_OPEN_WEIGHTS;
    }
    animation = new ControlAnimation( getView().getConfigurationSash() );
    // Each finished animation flips the expand flag, run on the display thread through syncExec.
    animation.addAnimationListener(
        () -> getView().getDisplay().syncExec( () -> this.getModel().expand.set( !this.getModel().expand.get() ) ) );

    // Lists are created only after the sash and animation exist, and before the selection below is
    // restored, which needs them.
    createLists();

    // Restores the list and item that were last selected, as recorded in the model by the view's
    // listeners.
    if( !Strings.isNullOrEmpty( getModel().currentSelectedList.get() ) ) {
      getView().getPageCentral().selectList( getModel().currentSelectedList.get() );
      getView().getPageCentral().getSelectedList().selectItem( getModel().selectedListItem.get() );
    }

  }

  /**
   * Creates the lists.
   */
  protected abstract void createLists();

  /**
   * Adds the list.
   * 
   * @param list the list
   */
  protected void addList( L list ) {
    getView().getPageCentral().addList( list );
  }

  /**
   * Gets the selected list.
   * 
   * @return the selected list
   */
  protected L getSelectedList() {
    return getView().getPageCentral().getSelectedList();
  }

  /**
   * Gets the all list.
   * 
   * @return the all list
   */
  protected Collection<L> getAllList() {
    return getView().getPageCentral().getAllList();
  }

  /**
   * Select list.
   * 
   * @param compositeName the name of the list to select
   */
  protected void selectList( String compositeName ) {
    getView().getPageCentral().selectList( compositeName );
  }

  /**
   * Get custom text
   * 
   * @param key        the key
   * @param parameters the parameters used for formatting
   * @return formatted text
   */
  @Override
  protected final String getCustomText( String key, Object... parameters ) {
    return getView().getCustomText( key, parameters );
  }

  /**
   * Get general text
   * 
   * @param bundleKey  the key
   * @param parameters the parameters used for formatting
   * @return formatted text
   */
  @Override
  protected final String getGeneralText( String bundleKey, Object... parameters ) {
    return CommonBundleHandleFactory.getGeneral().getText( bundleKey, parameters );
  }

  /**
   * Get a persisted model instance.
   * 
   * @param modelClass the model class type
   * @return model instance
   */
  protected <SM extends BaseModel> SM getPersistedModel( Class<SM> modelClass ) {
    // Uses the same null key as the persist calls below, so this returns what a disposed
    // sub-controller saved for that model class.
    return SessionHandler.getInstance().getActiveSession().getPersistedModelInstanceModel( modelClass, null );
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.dorviren.clublead.client.base.BaseController#disposing()
   */
  @SuppressWarnings("unchecked")
  @Override
  public void disposing() {
    super.disposing();
    // The sub-controller's model is persisted under its class before disposal, so it can be read
    // back later through getPersistedModel.
    if( currentSubController != null ) {
      Class<BaseModel> classBaseModel = (Class<BaseModel>) currentSubController.getModel().getClass();
      SessionHandler.getInstance().getActiveSession().persistModelInstanceModel( classBaseModel, null, null, currentSubController.getModel() );
      currentSubController.disposing();
    }
  }

  /**
   * Sets the new configuration.
   * 
   * @param newConfiguration the new configuration
   */
  void setNewConfiguration( BaseController newConfiguration ) {
    // Same save-then-dispose step as disposing(), run each time another configuration replaces the
    // current one.
    if( currentSubController != null ) {
      Class<BaseModel> classBaseModel = (Class<BaseModel>) currentSubController.getModel().getClass();
      SessionHandler.getInstance().getActiveSession().persistModelInstanceModel( classBaseModel, null, null, currentSubController.getModel() );
      currentSubController.disposing();
    }
    this.currentSubController = newConfiguration;
  }

  /**
   * Expand.
   */
  protected void expand() {
    int[] oldWeight = getView().getConfigurationSash().getWeights();
    // Model weights are set to the target before animating, so a dispose during the animation
    // still stores the final state.
    int[] newWeight = getModel().expand.get() ? expandWeights : new int[] { 0, 100 };
    getModel().firstControlWeight.set( newWeight[0] );
    getModel().secondControlWeight.set( newWeight[1] );
    animation.animate( oldWeight, newWeight, 10 );
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.dorviren.clublead.client.base.BaseController#getView()
   */
  @Override
  public abstract BaseListView<I, E, P, L, M, ? extends BaseListController<I, E, P, L, M>> getView();

  /**
   * Gets the title composite.
   * 
   * @return the title composite
   */
  public Composite getTitleComposite() {
    return getView().getTitleComposite();
  }

  /**
   * Gets the header composite.
   * 
   * @return the header composite
   */
  public Composite getHeaderComposite() {
    return getView().getHeaderComposite();
  }

  /**
   * Gets the title composite with text.
   * 
   * @param text the text
   * @return the title composite with text
   */
  public Composite getTitleCompositeWithText( String text ) {
    // Returns null when there is no title composite. Otherwise any previous title is removed
    // first, so titles never pile up.
    Composite composite = getTitleComposite();

    if( composite != null ) {
      for( Control c : composite.getChildren() ) {
        c.dispose();
      }

      GridLayoutFactory.fillDefaults().margins( 0, 0 ).spacing( 0, 0 ).applyTo( composite );
      LabelFactory.addTitleLabel( composite, text );
    }

    return composite;

  }
}
