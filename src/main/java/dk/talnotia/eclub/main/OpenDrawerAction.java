/*
 * Opens every cash drawer the hardware layer reports and, when the open was asked for by hand,
 * records it on the server. Each drawer opens on its own thread, so run returns without waiting on
 * the devices, and a slow drawer does not hold up the others. The manual flag set at construction
 * decides whether the server call follows. That call goes through FacadeCaller to the cash
 * register facade, keyed by this shop's cash register id from DataCache. Enablement needs a
 * cashier, a cash register, a cash drawer and a register in state OPEN.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.drawer.DrawerDevice;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;

import dk.talnotia.eclub.cr.CashDrawerCondition;
import dk.talnotia.eclub.cr.CashRegisterCondition;
import dk.talnotia.eclub.cr.CashRegisterStateCondition;
import dk.talnotia.eclub.cr.CashierCondition;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Open drawer(s).
 *
 */
public class OpenDrawerAction extends ClubLeadAction
{
    private static final Logger log = LoggerFactory.getLogger(OpenDrawerAction.class);

    /**
     * True when the user opened the drawer by hand; only then is the opening logged on the server.
     */
    private final boolean manual;

    public OpenDrawerAction(boolean manual)
    {
        this.manual = manual;
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
        return Arrays.asList((ICondition)new CashierCondition(), new CashRegisterCondition(), new CashDrawerCondition(),
            new CashRegisterStateCondition(CashRegisterState.OPEN));
    }

    @Override
    public void run()
    {
        Collection<DrawerDevice> drawers = HardwareUtil.getDrawers();
        // An empty drawer collection opens nothing, but a manual request still goes on to the
        // logging step below.
        for (final DrawerDevice drawer : drawers)
        {
            // A fresh thread is started for each drawer; the loop variable is final so the
            // anonymous thread can capture it.
            new Thread()
            {
                @Override
                public void run()
                {
                    log.debug("Opening cash drawer");
                    drawer.open();
                }
            }.start();
        }

        if (this.manual)
        {
            // The id is read after the drawer threads are started, so a missing id only skips the
            // log entry, not the opening.
            final FederatedIntegerKey cashRegisterId = DataCache.getShopConfiguration().getCashRegisterId();
            if (cashRegisterId == null)
            {
                // No cash register is configured for this shop, so there is nothing to attach the
                // log entry to.
                return;
            }
            // have manually opened a cash drawer, log the fact
            FacadeCaller.callFacade(CashRegisterFacade.class, "Logging manual opening of cash drawer", new IFacadeCaller<CashRegisterFacade>()
            {
                @Override
                public void callFacade(CashRegisterFacade facade) throws EJBException
                {
                    facade.logOpenCashDrawer(cashRegisterId);
                }
            });
        }
    }
}
