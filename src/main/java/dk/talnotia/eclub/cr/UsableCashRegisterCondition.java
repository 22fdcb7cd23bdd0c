package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;

/**
 * Condition used to check if the user is able to use the selected cash register<br>
 * The following conditions are checked:
 * <ul>
 * <li>Is there a cashier set
 * <li>Is there a cash register set
 * <li>Is the cash register state {@link CashRegisterState#OPEN}
 * <li>Is the control unit available (Only if the selected cash register requires an active control unit)
 * <li>Is a receipt printer available (Only if printing a receipt is always required)
 * </ul>
 * 
 */
public class UsableCashRegisterCondition
{
    /**
     * Callers keep this one object. refreshCondition swaps only its inner condition, so existing
     * holders see the new checks.
     */
    private static final DelegateCondition INSTANCE = new DelegateCondition();

    private UsableCashRegisterCondition()
    {
        // Hidden
    }

    public static DelegateCondition getInstance()
    {
        return INSTANCE;
    }

    /**
     * Every call builds all the inner conditions afresh.
     */
    public static void refreshCondition()
    {
        INSTANCE.setCondition(new MergeCondition(
                new CashierCondition(),
                new CashRegisterCondition(),
                new CashRegisterStateCondition(CashRegisterState.OPEN),
                new ControlUnitRequiredCondition(),
                new OrCondition(
                        new ReceiptPrinterAvailableCondition(),
                        new ReceiptPrintNotRequiredCondition())
        ));
    }
}
