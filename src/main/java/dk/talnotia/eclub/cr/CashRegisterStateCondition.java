/*
 * Condition that is OK only while the cached cash register state equals the state given at
 * construction, and otherwise gives a warning naming that state. It registers with the data cache
 * as a state listener when its first listener is added and unregisters when its last is removed.
 * Each reported state change triggers a re-evaluation on the SWT display thread.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;

import dk.talnotia.eclub.util.appframework.server.CashRegisterStateListener;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.widgets.Display;

public class CashRegisterStateCondition extends AbstractCondition implements CashRegisterStateListener {

    private final CashRegisterState validState;

    public CashRegisterStateCondition(CashRegisterState validState) {
        this.validState = validState;
    }

    @Override
    protected void firstListenerAdded() {
        DataCache.addCashRegisterState(this);
    }

    @Override
    protected void lastListenerRemoved() {
        DataCache.removeCashRegisterState(this);
    }

    @Override
    public void stateChanged(CashRegisterState state) {
        // The change may arrive on a non-UI thread, so fireChange is queued onto the default
        // display. The passed state is ignored, and validate rereads the cache instead.
        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {
                fireChange();
            }
        });
    }

    @Override
    public IStatus validate() {
        // Reads the cache on each call, so the result follows the latest cached state rather than
        // the one passed to stateChanged.
        if (DataCache.getCashRegisterState() == validState) {
            return ValidationStatus.ok();
        }

        return ValidationStatus.warning(getMessage());
    }

    private String getMessage() {
        return ClientBundleHandleFactory.getCustom(getClass()).getText("condCashRegisterStateNotValid",
                ClientBundleHandleFactory.getGeneral().getText(validState));
    }

    @Override
    public ConditionDescription getConditionDescription() {
        return new ConditionDescription(2, getMessage());
    }
}
