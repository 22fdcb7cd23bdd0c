package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.gl.payment.CommissionableUtil;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.BaseSubscriptionCTR;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller of the Giftcard wizard, which can used to sell new giftcards.
 *
 * @see GiftCardWizardView
 * @see GiftCardWizardModel
 */
public class GiftCardWizardController extends BaseWizardController<GiftCardWizardModel> {

	/**
	 * Passed only to the product page, where false hides the FREE_GIFTCARD product groups.
	 */
	private final boolean allowFreeGiftCardSale;
	/**
	 * Stored from the includePayer argument. It decides whether a payer page is shown and whether
	 * finish() sells anything at all.
	 */
	private final boolean includePayment;

	/**
	 * Creates a Giftcard wizard controller without pre-selected payer
	 *
	 * @param parentShell The parent shell
	 * @param viewMode A ViewMode instance defining the ViewMode of this controller
	 * @param allowFreeGiftCardSale false to hide the FREE_GIFTCARD ProductGroups
	 * @param includePayer true if a payer page should be include in this wizard.
	 */
	public GiftCardWizardController( Shell parentShell, ViewMode viewMode, boolean allowFreeGiftCardSale, boolean includePayer ) {
		this( parentShell, viewMode, allowFreeGiftCardSale, includePayer, null );
	}

	/**
	 * Creates a Giftcard wizard controller with pre-selected payer
	 *
	 * @param parentShell The parent shell
	 * @param viewMode A ViewMode instance defining the ViewMode of this controller
	 * @param allowFreeGiftCardSale false to hide the FREE_GIFTCARD ProductGroups
	 * @param includePayer true if a payer page should be include in this wizard.
	 * @param preSelectedPayerDto If set, it will be pre-selected in the payer page. Can also be set or overwritten later in the {@link GiftCardPayerWizardPageView}
	 */
	public GiftCardWizardController( Shell parentShell, ViewMode viewMode, boolean allowFreeGiftCardSale, boolean includePayer, PersonBasedDTO preSelectedPayerDto ) {
		super( parentShell, new GiftCardWizardModel( viewMode ) );
		this.allowFreeGiftCardSale = allowFreeGiftCardSale;
		this.includePayment = includePayer;
		// The payer is written into the model before initController so the pages start with it
		// already selected.
		setPayer( preSelectedPayerDto );
		initController();
		resetModelStatus();
	}

	protected Point getSizeHint() {
		return new Point( 600, 400 );
	}

	protected void createPageControllers( Composite wizardPageParentComposite ) {
		new GiftCardProductWizardPageController( this, wizardPageParentComposite, allowFreeGiftCardSale );
		new GiftCardSwipeCardWizardPageController( this, wizardPageParentComposite );
		new GiftCardPayerWizardPageController( this, wizardPageParentComposite, includePayment );
	}

	/**
	 * Free gift cards are created straight through the facade, while every other product goes to
	 * the shopping basket. Without a payment step, nothing is sold and true is returned.
	 */
	protected boolean finish() {
		if ( includePayment ) {
			// The product is dereferenced without a null check, so a product must be selected
			// before finishing.
			GiftCardProductDTO selectedGiftCardProduct = getModel().selectedGiftCardProduct.get();

			if ( selectedGiftCardProduct.getProductType() == ProductType.FREE_GIFTCARD ) {

				return sellFreeGiftCard();
			}
			// True is returned as soon as the basket is opened; nothing here waits for the
			// basket's outcome.
			openShoppingBasket();
		}
		return true;
	}

	/**
	 * Returns false if the user declines the confirmation or if creation fails, and true only
	 * after the card id has been shown.
	 */
	private boolean sellFreeGiftCard() {
		GiftCardProductDTO selectedGiftCardProduct = getModel().selectedGiftCardProduct.get();
		if ( DialogFactory.openConfirmDialog( "dialogFreeGiftcardConfirmation" ) ) {
			GiftCardDTO giftCardDTO = createFreeGiftCard( selectedGiftCardProduct, getModel().amount.get() );
			// Creation failed; the error has already been reported
			if ( giftCardDTO == null ) {
				return false;
			}
			DialogFactory.openInformationDialog( "dialogGiftCardId", giftCardDTO.getGiftCardId().toLoginName( LoginNameType.GIFTCARD ) );
			// A receipt is printed only when the model holds no card id.
			if ( getModel().cardId.get() == null ) {
				ReceiptUtil.print( giftCardDTO.getGiftCardId().getCenter(), TemplateType.GIFTCARD, giftCardDTO, giftCardDTO.getCardId() );
			}
			return true;
		}
		return false;
	}

	/**
	 * Pre-Selects a payer when the given personBaseDTO is not null.
	 *
	 * @param personBasedDTO personBaseDTO to set
	 */
	private void setPayer( PersonBasedDTO personBasedDTO ) {
		// A null payer leaves both payer fields untouched.
		if ( personBasedDTO != null ) {
			getModel().selectedPayerKey.set( personBasedDTO.getFederatedIntegerKey() );
			getModel().selectedPayerType.set( personBasedDTO.isCompany() ? SelectedPayerType.COMPANY : SelectedPayerType.PERSON );
		}
	}

	//===========================================================================================================================================
	// Methods for opening the shopping-basket.
	//===========================================================================================================================================
	public void openShoppingBasket() {
		// The payer key may be unset when no payer was chosen.
		BaseSubscriptionCTR.gotoShoppingBasketWithItems( getModel().selectedPayerKey.get(), getProductItems(), true );
	}

	/**
	 * From Model: GiftcardProductDTO, amount, cardId and cardType.
	 *
	 * @return list of {@link ShoppingBasketItemDTO}.
	 */
	public List<ShoppingBasketItemDTO> getProductItems() {

		//GiftCard
		GiftCardProductDTO product = getModel().selectedGiftCardProduct.get();
		// cardId and cardType are taken from the model as they are and may be null.
		GiftCardInfoTO giftCardInfoTO = new GiftCardInfoTO( getModel().cardId.get(), getModel().cardType.get() );

		// The model amount is used both as the product price and as the basket price, so an amount
		// of 250 gives 250 for each. The item always describes exactly one gift card product.
		ShoppingBasketItemDTO item = new ShoppingBasketItemDTO(
				new SimpleProductDTO(
						product.getProductKey(),
						product.getName(),
						product.getGlobalId(),
						product.getProductGroupKeys(),
						getModel().amount.get(),
						null,
						null,
						product.isPurchaseRequiresPrivilege(),
						product.getProductType(),
						product.getExternalId(),
						product.getSalesCommission(),
						product.getSalesUnits(),
						product.getPeriodCommission(),
						product.getFlatRateCommission().orNull(),
						product.getCommissionable() ),
				new ShoppingBasketItemPrice( getModel().amount.get() ),
				true,
				giftCardInfoTO,
				null,
				1,
				getModel().selectedPayerKey.get(),
				ARLineReasonType.SHOP_SALE
		);

		// Commission handling is applied to the item before it is returned. The returned list is
		// immutable and always holds exactly one element.
		CommissionableUtil.handleOptionalCommissionableProducts( item );
		return Collections.singletonList( item );
	}

	/**
	 * Creates a free Giftcard through the facade, using the {@code ShopConfiguration}'s cash register.
	 *
	 * @return the created giftcard, or null if the creation failed.
	 */
	public GiftCardDTO createFreeGiftCard( GiftCardProductDTO product, BigDecimal amount ) {

		GiftCardDTO giftCardDTO = null;
		GiftCardFacade facade = null;
		// This is evaluated before the try, so anything it throws is not caught by the handlers
		// below.
		boolean commissionable = CommissionableUtil.handleCommissionableProducts( product.getCommissionable(), product.getName() );

		try {
			// If getFacade throws, facade is still null when the finally block releases it.
			facade = FacadeFactory.getFacade( GiftCardFacade.class );
			giftCardDTO = facade.createFreeGiftCard(
					product.getProductKey(),
					amount,
					DataCache.getShopConfiguration().getCashRegisterId(),
					PersonKey.orNull( getModel().selectedPayerKey.get() ),
					getModel().cardId.get(),
					getModel().cardType.get(),
					commissionable
			);
		}
		catch( EJBException e ) {
			// Reported errors leave giftCardDTO null, which sellFreeGiftCard treats as a failure.
			// Exception types other than these two propagate to the caller.
			SystemExceptionHandler.getSingleton().handle( e );
		}
		catch( ClientException e ) {
			SystemExceptionHandler.getSingleton().handle( e );
		}
		finally {
			// The facade is released on success and on every handled or unhandled exception.
			FacadeFactory.releaseFacade( facade );
		}

		return giftCardDTO;
	}
}
