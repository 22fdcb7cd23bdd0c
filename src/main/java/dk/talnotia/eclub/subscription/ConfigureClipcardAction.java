/*
 * Decides, for a clipcard product, whether the user must choose a staff member, a clip count or
 * price, or a start date, and opens ConfigureClipcardController only if at least one of these
 * applies. The constructor fetches the customer's privileged price and builds a default result
 * from the preselected clip count and any override total price. That default stands when no dialog
 * is needed. run copies the dialog's choices into the clipcard info and the result, or resets the
 * result when the dialog is cancelled. getFixedItemPrice turns the result into a basket item
 * price.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ClipcardFacade;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.math.BigDecimal;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

public class ConfigureClipcardAction extends DialogRelatedAction<ConfigureClipcardResult> {
	/**
	 * Clip count used when none was preselected or when the result holds none.
	 */
	public static final int ONE_CLIP = 1;
	
	private final LocalClipcardProductInterface preProduct;
	private final Shell shell;
	private final PersonKey customerKey;
	private final Integer selectedClips;
	private ConfigureClipcardResult configureResult;
	private final ProductPrice privilegedPrice;

	private ClipCardInfoTO clipcardInfo;

	public ConfigureClipcardAction(final Shell shell, final PersonKey customerKey, final LocalClipcardProductInterface preProduct,
			ClipCardInfoTO clipcardInfo, @Nullable Integer selectedClips) {
		this.preProduct = preProduct;
		this.shell = shell;
		this.customerKey = customerKey;
		// A null info is replaced with an empty one, so later calls on clipcardInfo need no null
		// checks.
		if (clipcardInfo == null) {
			clipcardInfo = new ClipCardInfoTO(null);
		}
		this.clipcardInfo = clipcardInfo;
		this.selectedClips = selectedClips;

		// Blocking server call made once, at construction; run and getFixedItemPrice both reuse
		// this price.
		privilegedPrice = FacadeClient.blocking(ProductFacade.class).getProductPrice(customerKey.toFederatedIntegerKey(), preProduct.getProductKey());
		// Default result: the preselected clip count, or one clip when none is given, plus the
		// info's override total price if it has one.
		configureResult = new ConfigureClipcardResult(Optional.ofNullable(selectedClips).orElse(ONE_CLIP), clipcardInfo.getOverrideTotalPrice().orElse(null));
	}

	@Override
	public void run() {
		final Integer staffGroupId = preProduct.getAssignedStaffGroup();
		final Optional<PackSize> packSize = Optional.ofNullable(preProduct.getClipsPackSize().orNull());
		AssignedStaffClipcardInfoDTO assignedStaffClipcardInfoDTO = null;
		// Staff is asked for only when the product has a staff group and the card has no staff
		// yet; the server lookup below turns this off again when it returns no available staff
		// groups.
		boolean shouldConfigureStaff = staffGroupId != null && clipcardInfo.getAssignedStaffPersonKey() == null;
		if (shouldConfigureStaff) {
			final ClipcardFacade clipcardFacade = FacadeClient.blocking(ClipcardFacade.class);
			assignedStaffClipcardInfoDTO = clipcardFacade.getSuggestedStaffClipcardInfo(null, ProductKey.fromFederatedIntegerKey(preProduct.getProductKey()),
					DataCache.getCenter(), SessionHandler.getInstance().getActiveSession().getEmployeeKey(), customerKey);
			shouldConfigureStaff = !assignedStaffClipcardInfoDTO.getAvailablePersonStaffGroups().isEmpty();
		}
		final CenterKey centerKey = preProduct.getProductKey().getCenterKey();
		final ICondition raiseClipcardPriceAllowedCondition = new ActionSecurityCondition(Actions.RAISE_CLIPCARD_PRICE, centerKey);
		final boolean isAllowedToRaisePrice = raiseClipcardPriceAllowedCondition.validate().isOK();
		final ICondition reduceClipcardPriceAllowedCondition = new ActionSecurityCondition(Actions.REDUCE_CLIPCARD_PRICE, centerKey);
		final boolean isAllowedToReducePrice = reduceClipcardPriceAllowedCondition.validate().isOK();

		// True only when no clip count was preselected and either the product has a pack size or
		// the user may raise or lower the price; a preselected count always skips this choice.
		final boolean shouldChooseClipsOrPrice =
				(packSize.isPresent() && selectedClips == null)
						||
						((isAllowedToRaisePrice || isAllowedToReducePrice) && selectedClips == null);

		final boolean isStartDateChangeAllowed = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.CHANGE_CLIPCARD_START_DATE, centerKey);
		// The dialog opens if any of the three steps applies; otherwise the constructor's result
		// is kept and nothing is shown.
		if (shouldConfigureStaff || shouldChooseClipsOrPrice || isStartDateChangeAllowed) {

			final Optional<Integer> minimumClips = clipcardInfo.getMinimumClips(preProduct.getKey());

			final ConfigureClipcardController controller = new ConfigureClipcardController(shell, customerKey,
					minimumClips.orElse(null), clipcardInfo.getOverrideTotalPrice().orElse(null), clipcardInfo.getAssignedStaffPersonKey());
			final BigDecimal price = privilegedPrice.getRebatedPrice();

			if (shouldConfigureStaff) {
				controller.initStaff(assignedStaffClipcardInfoDTO.getAvailablePersonStaffGroups(), assignedStaffClipcardInfoDTO.getDefaultStaffKey().orNull(), false, false);
			}
			if (shouldChooseClipsOrPrice) {
				controller.initPackSizeAndPriceChangeAllowed(packSize.orElse(null), price, isAllowedToRaisePrice, isAllowedToReducePrice, preProduct.getMinPrice());
			} else {
				// Without a clip or price choice, the dialog shows a fixed price for the
				// preselected count, or for one clip when none was given.
				final int quantity = selectedClips == null ? 1 : selectedClips;
				controller.initPrice(price, quantity);
			}

			final SimpleDate suggestedStartDate =
					FacadeClient.blocking(ClipcardFacade.class).getDefaultClipcardRequestedStartDate(centerKey, clipcardInfo);
			controller.initStartDate(centerKey, suggestedStartDate);

			controller.open();

			// On confirm, the dialog's staff, start date and override price go into a new info
			// object, and the dialog's result replaces the default one; on cancel the result is
			// reset to a default-constructed one.
			setState(controller.wasCancelled(), false);
			if (!wasCancelled()) {
				clipcardInfo = clipcardInfo
						.withAssignedStaff(controller.getSelectedStaff().orElse(null))
						.withStartDate(controller.getStartDate().orElse(null))
						.withOverrideTotalPrice(controller.getSelectedClipsAndPrice().getTotalPrice().orNull());
				configureResult = controller.getSelectedClipsAndPrice();
			} else {
				configureResult = new ConfigureClipcardResult();
			}
		}
	}

	/**
	 * An override total price in the result takes precedence; otherwise the price is built from
	 * the privileged price and the selected clip count, using one clip when the result holds none.
	 */
	public ShoppingBasketItemPrice getFixedItemPrice() {
		if (configureResult.getTotalPrice().isPresent()) {
			return new ShoppingBasketItemPrice(configureResult.getTotalPrice().get());
		}

		return new ShoppingBasketItemPrice(privilegedPrice, configureResult.getSelectedClips().or(ONE_CLIP));
	}

	public ConfigureClipcardResult getSelectedClipsAndPrice() {
		return configureResult;
	}

	public ClipCardInfoTO getClipcardInfo() {
		return clipcardInfo;
	}
}
