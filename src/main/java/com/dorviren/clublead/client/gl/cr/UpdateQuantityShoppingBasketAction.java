/*
 * Action that opens the item dialog for one basket item and, unless the user cancels, writes the
 * new quantity back through the shopping session client. Its enablement comes from condNotFixed,
 * so it is disabled for a null item, when there is no client, or when the item's quantity is
 * fixed.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public class UpdateQuantityShoppingBasketAction extends ClubLeadAction {

    private final Shell parent;
    private final ShoppingBasketItemDTO dto;
    private final ShoppingSessionClient client;
    /**
     * The action is enabled only for an item whose quantity is not fixed; a null item or a missing
     * shopping session disables it.
     */
    private final ICondition condNotFixed = new SimpleCondition("") {

        @Override
        protected boolean isValid() {
            return dto != null && client != null && !dto.isFixedQuantity();
        }
    };

    public UpdateQuantityShoppingBasketAction(Shell parent, ShoppingBasketItemDTO dto, ShoppingSessionClient client) {
        this.parent = parent;
        this.dto = dto;
        this.client = client;
    }

    /**
     * Without a client, condNotFixed is never valid, so an action built this way stays disabled.
     */
    public UpdateQuantityShoppingBasketAction(Shell parent, ShoppingBasketItemDTO dto) {
        this(parent, dto, null);
    }

    @Override
    public void run() {
        // run relies on the action being enabled: dto and client are used without null checks.
        ShoppingBasketItemController controller = new ShoppingBasketItemController(parent);
        controller.initData(dto.getKey(), dto.getProduct().getName(), dto.getQuantity());
        controller.open();

        if (!controller.wasCancelled()) {
            // a missing or non-positive quantity removes the item from the basket
            if (controller.getModel().itemCount.get() != null && controller.getModel().itemCount.get() > 0) {
                // The key comes from the model, where initData stored dto.getKey(), so it names
                // the same item.
                client.updateQuantity(controller.getModel().itemKey.get(), controller.getModel().itemCount.get());
            } else {
                client.removeItem(controller.getModel().itemKey.get());
            }
        }
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        return Arrays.asList(condNotFixed);
    }
}
