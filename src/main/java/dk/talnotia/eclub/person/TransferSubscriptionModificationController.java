/*
 * Drives the dialog for changing a subscription while it moves to another center. The constructor
 * fills a fresh model from the person, the transfer info and the new center id, and looks up the
 * current subscription's rank with a blocking facade call. Only then does it create the dialog and
 * call initController(). preInitController reads binding-period settings for the new center, so
 * newCenterId must already be in the model. When a product group is chosen,
 * actionLoadSubscriptions fills the product list asynchronously, and the getters hand the user's
 * choices back to the caller.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.server.subscription.ProductGroupsKey;

import dk.talnotia.eclub.base.props.RenewalBindingPeriodSettings;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.subscription.ModifySubscriptionChoice;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;

import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class TransferSubscriptionModificationController.
 */
public final class TransferSubscriptionModificationController extends
    BaseDialogController<TransferSubscriptionModificationModel> {

  private static final Logger log = LoggerFactory
      .getLogger( TransferSubscriptionModificationController.class );

  private final TransferSubscriptionModificationDialog dialog;

  private RenewalBindingPeriodSettings bindingPeriodSettings;

  /**
   * Instantiates a new transfer subscription modification controller.
   * 
   * @param parent the parent
   * @param personDTO the personDTO
   * @param subscriptionTransferInfo the subscriptionTransferInfo
   * @param newCenterId the new CenterId which is set
   */
  public TransferSubscriptionModificationController( final Shell parent, final PersonDTO personDTO,
      final SubscriptionTransferDTO subscriptionTransferInfo, final int newCenterId ) {
    super( new TransferSubscriptionModificationModel() );

    getModel().personDTO.set( personDTO );
    getModel().subscriptionTransferDTO.set( subscriptionTransferInfo );
    // The center the subscription belongs to now is derived from its subscription key, not from
    // the new center id.
    getModel().currentSubscriptionCenterKey.set( subscriptionTransferInfo.getSubscriptionDTO().getSubscriptionKey()
        .toCenterKey() );
    // This makes a synchronous server round trip while the controller is still being built.
    getModel().currentRank.set( getRank( subscriptionTransferInfo.getSubscriptionDTO() ) );
    getModel().newCenterId.set( newCenterId );

    getModel().availableInNewCenter.set( subscriptionTransferInfo.isAvailableInNewCenter() );

    // The dialog is created after every model field above is set, so it can read them.
    dialog = new TransferSubscriptionModificationDialog( parent, this );
    initController();

  }

  @Override
  protected void preInitController() {
    super.preInitController();
    // The binding-period settings are looked up for the new center id, not for the current center.
    // They are kept for getRenewalPeriodSettings().
    bindingPeriodSettings = SystemPropertyProviderUtil.getValue(
        SystemPropertyKey.NEW_BINDING_SUBSCRIPTION_CHANGE, getModel().newCenterId.get().intValue() );
  }

  /**
   * Retrieves rank for a subscription
   * 
   * @param subscription the subscription
   */
  private int getRank( final SubscriptionDTO subscription ) {
    // Resolves the subscription's product through its type id, and the rank comes from that
    // product.
    LocalSubscriptionProductInterface subscriptionType = FacadeClient.blocking( SubscriptionFacade.class )
        .getSubscriptionProductFromSubscriptionTypeId( subscription.getSubscriptionTypeId() );

    return subscriptionType.getRank();
  }

  @Override
  public TransferSubscriptionModificationDialog getDialog() {
    return dialog;
  }

  /**
   * OK action
   */
  public void ok() {
    // Does no saving or validation here; it only closes.
    close();
  }

  /**
   * Searches for appropriate products
   */
  public void actionLoadSubscriptions() {
    // With no product group chosen, the list is cleared instead of asking the server with a null
    // group.
    if ( getModel().selectedSubscriptionProductGroups.get() != null ) {
      loadAvailableSubscriptionProducts();
    } else {
      getModel().availableSubscriptionProducts.set( null );
    }
  }

  /**
   * Consults server for appropriate subscription products based on searching criteria
   */
  private void loadAvailableSubscriptionProducts() {
    // Runs callFacade through the facade caller and then hands its list to callCompleted; the
    // view's Display is passed along with the provider.
    FacadeCaller.callFacadeAsync( SubscriptionFacade.class,
        new IASyncFacadeCallerProvider<SubscriptionFacade, List<AvailableSubscriptionProductDTO>>() {

          @Override
          public List<AvailableSubscriptionProductDTO> callFacade( final SubscriptionFacade facade ) {
            final SubscriptionDTO subscriptionDTO = getModel().subscriptionTransferDTO.get().getSubscriptionDTO();

            // The group is read again here, at call time, so the null case is still handled.
            final ProductGroupDTO productGroupDTO = getModel().selectedSubscriptionProductGroups.get();
            // A group's top node id wins over its own key. For example, a group with key 12 and
            // top node 3 queries with key 3, and without a top node it queries with 12.
            final ProductGroupsKey productGroupsKey =
                productGroupDTO == null ? null : new ProductGroupsKey( productGroupDTO.getTopNodeID() != null
                    ? productGroupDTO.getTopNodeID().intValue() : productGroupDTO.getKey() );
            // Products are searched in the new center, built from the model's integer id.
            final CenterKey centerKey = new CenterKey( getModel().newCenterId.get() );
            return facade.getAvailableSubscriptionProductsInTransferableCenter( centerKey, subscriptionDTO,
                productGroupsKey );
          }

          @Override
          public void callCompleted( final List<AvailableSubscriptionProductDTO> result ) {
            // Replaces the whole product list with the server's result.
            getModel().availableSubscriptionProducts.set( result );
          }
        }, getView().getDisplay() );
  }

  /**
   * Gets the modification choice
   * 
   * @return the modificationChoice
   */
  public ModifySubscriptionChoice getModificationChoice() {
    return getModel().modificationType.get();
  }

  /**
   * The selected subscription product from available subscription products
   * 
   * @return the selected subscription product
   */
  public AvailableSubscriptionProductDTO getSelectedSubscriptionProduct() {
    return getModel().selectedSubscriptionProduct.get();
  }

  /**
   * Indicates whether binding period should be renewed
   * 
   * @return the renewBindingPeriod
   */
  public Boolean getRenewBindingPeriod() {
    return getModel().renewBindingPeriod.get();
  }

  /**
   * Return renewal period settings
   * 
   * @return the renewal binding period settings
   */
  public RenewalBindingPeriodSettings getRenewalPeriodSettings() {
    // These are the settings read in preInitController; they are null before that runs.
    return bindingPeriodSettings;
  }
}
