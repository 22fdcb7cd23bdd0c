/*
 * Front desk menu action that opens the shop app with a ShoppingBasketRefFrontDeskActionData given
 * at construction; unlike ShoppingBasketAction it sets no icon and builds no data itself.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.main.app.AppVisibilityConditions;
import com.dorviren.clublead.server.base.AppName;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ShoppingBasketRefFrontDeskAction extends ClubLeadAction {
	private static final Logger log = LoggerFactory.getLogger(ShoppingBasketRefFrontDeskAction.class);
	private final ShoppingBasketRefFrontDeskActionData data;

	public ShoppingBasketRefFrontDeskAction(ShoppingBasketRefFrontDeskActionData data) {
		super("");
		this.data = data;
	}

	@Override
	public Collection<ICondition> getVisibilityConditions() {
		// The action is shown only under the front desk app.
		return AppVisibilityConditions.forApp(AppName.FRONT_DESK);
	}

	@Override
	public void run() {
		// The same data object is passed on every run.
		Main.getInstance().getMainWindow()	.getShopApp().show(data);
	}
}
