/*
 * A client action that, when run, opens a gift card sale wizard over the main window's shell in
 * edit mode and then reports its outcome. The constructor flags and the optional person are handed
 * unchanged to the wizard controller that run creates. The action is enabled only when the gift
 * card license condition holds. After run, callers read the chosen basket items and the cancel
 * state from that controller, and each run replaces it with a new one.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.gl.ic.GiftCardWizardController;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class GiftCardSaleAction extends ClubLeadAction {
	private final boolean allowFreeGiftCardSale;
	private final boolean includePayerSelectPage;
	private final PersonBasedDTO personBasedDTO;
	/**
	 * Null until run() is first called, so getProductItems and isCancelled throw
	 * NullPointerException if called earlier.
	 */
	private GiftCardWizardController controller;

	public GiftCardSaleAction(final boolean allowFreeGiftCardSale, final boolean includePayerSelectPage) {
		// Without a person the wizard receives null for it.
		this(allowFreeGiftCardSale, includePayerSelectPage, null);
	}
	
	public GiftCardSaleAction(final boolean allowFreeGiftCardSale, final boolean includePayerSelectPage,
			final PersonBasedDTO personBasedDTO) {
		this.allowFreeGiftCardSale = allowFreeGiftCardSale;
		this.includePayerSelectPage = includePayerSelectPage;
		this.personBasedDTO = personBasedDTO;
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		return Arrays.<ICondition> asList(new LicenseCondition(LicenseType.GIFT_CARDS));
	}

	@Override
	public void run() {
		controller = new GiftCardWizardController(Main.getInstance().getMainWindow().getShell(),
				ViewMode.EDIT, allowFreeGiftCardSale, includePayerSelectPage, personBasedDTO);
		controller.open();
	}

	/**
	 * Reflects the wizard created by the latest run(), so call it only after run().
	 */
	public List<ShoppingBasketItemDTO> getProductItems() {
		return controller.getProductItems();
	}

	public boolean isCancelled() {
		return controller.wasCancelled();
	}
}
