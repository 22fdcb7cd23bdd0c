/*
 * Checks that the update-quantity action for a basket item reports itself disabled when it is
 * built without a shopping session. The application resources are held in a shared static, so the
 * test installs a stub before building the action and resets it afterwards.
 */
package com.dorviren.clublead.client.gl.cr;

import static org.junit.jupiter.api.Assertions.assertFalse;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.controls.IApplicationResources;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class UpdateQuantityShoppingBasketActionTest {

    @AfterEach
    void tearDown() {
        // Clears the shared static so later tests do not see the stub.
        FrontControl.setApplicationResources(null);
    }

    @Test
    void isDisabledWithoutShoppingSession() {
        // The action reads its texts from the application resources when it is built.
        BundleHandle bundle = new BundleHandle(Collections.emptyList(), Locale.ENGLISH, null);
        // Every method of the stub resources returns the same empty English bundle.
        FrontControl.setApplicationResources((IApplicationResources) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {IApplicationResources.class}, (proxy, method, args) -> bundle));
        ShoppingBasketItemDTO item = new ShoppingBasketItemDTO(null, null, false, false, null, null, 1, null, null, null);

        // Only the enablement status is checked, and it must not be OK.
        assertFalse(new UpdateQuantityShoppingBasketAction(null, item).getEnablementStatus().isOK());
    }
}
