/*
 * Controller for the transfer page, which proposes how much counted cash to move out of the
 * register and keeps the total and the amount left current. The page appears when the cash
 * condition holds for the register. On entry it recomputes the totals, then proposes notes and
 * coins amounts. The target is counted cash minus a server-supplied amount to leave, filled unit
 * by unit from the counted denominations, or split into notes then coins when there are no unit
 * counts. Listeners on the coins and notes fields recompute the total and the amount left when
 * either changes.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.cr.CashCondition;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * The controller class for the page in the CashRegisterCloseWizard where the user can decide how much cash should be
 * transferred. See {@link CashRegisterCloseTransferWizardPageView}.
 */
public class CashRegisterCloseTransferWizardPageController extends BaseWizardPageController<CashRegisterCloseWizardModel, CashRegisterCloseWizardController> {

    private CashRegisterCloseTransferWizardPageView view;

    protected CashRegisterCloseTransferWizardPageController(CashRegisterCloseWizardController wizardController, Composite wizardPageParentComposite) {
        super(wizardController);
        view = new CashRegisterCloseTransferWizardPageView(wizardPageParentComposite, this);
        initController();
    }

    @Override
    protected void initListeners() {
        // Each field gets its own listener instance, and both only call updateAmounts.
        getModel().transferAmountCoins.addListener(getCalculateTransferAmountTotalListener());
        getModel().transferAmountNotes.addListener(getCalculateTransferAmountTotalListener());
    }

    private IFieldListener<BigDecimal> getCalculateTransferAmountTotalListener() {
        return new IFieldListener<BigDecimal>() {
            @Override
            public void valueChanged(BigDecimal oldValue, BigDecimal newValue) {
                updateAmounts();
            }
        };
    }

    @Override
    public CashRegisterCloseTransferWizardPageView getView() {
        return view;
    }

    @Override
    protected Collection<ICondition> getAppearConditions() {
        return Arrays.asList((ICondition) (new CashCondition(getModel().cashRegister.get())));
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // Setting the defaults next changes the coins and notes fields, whose listeners recompute
        // the totals with the new values.
        updateAmounts();
        setDefaultTransferAmounts();
        return true;
    }

    private void updateAmounts() {
        // Nothing is computed until notes and counted cash are both set, and missing coins count
        // as zero. Example: notes 500, coins 25.50 and counted 600 give a total of 525.50 and
        // 74.50 left.
        if(getModel().transferAmountNotes.get() != null && getModel().countedCashAmount.get() != null) {
            if (getModel().transferAmountCoins.get() == null) {
                getModel().transferAmountTotal.set(getModel().transferAmountNotes.get());
            } else {
                getModel().transferAmountTotal.set(getModel().transferAmountCoins.get().add(getModel().transferAmountNotes.get()));
            }
            getModel().amountLeft.set(getModel().countedCashAmount.get().subtract(getModel().transferAmountTotal.get()));
        }
    }

    private void setDefaultTransferAmounts() {
        // Works on a sorted copy, and replaceUnitCount puts new objects into that copy, so the
        // model's list and its elements stay unchanged.
        List<CashRegisterUnitCount> unitCounts = new ArrayList<CashRegisterUnitCount>(getModel().unitCounts.get());
        Collections.sort(unitCounts);
        // The target is counted cash minus the default to leave; e.g. 1200 counted with 200 to
        // leave gives 1000.
        BigDecimal amountToMoveExact = getModel().countedCashAmount.get().subtract(getDefaultAmountToLeave());
        BigDecimal amountToMoveCalculatedCoins = BigDecimal.ZERO;
        BigDecimal amountToMoveCalculatedNotes = BigDecimal.ZERO;
        boolean unitUsed = true;
        if(!unitCounts.isEmpty()) {
            // Greedy loop: each pass takes one unit of the first denomination, in sorted order,
            // that still has a count and keeps the running sum at or below the target, then starts
            // again from the top. It stops after a pass that takes nothing. Example: target 1000
            // with 500 (count 3) listed before 200 (count 5) takes 500 and 500, then nothing fits.
            while(unitUsed) {
                unitUsed = false;
                for(CashRegisterUnitCount unitCount : unitCounts) {
                    BigDecimal value = unitCount.getUnit().getValue();
                    // compareTo below 1 means the sum plus this value is at most the target; coins
                    // are skipped while transferOnlyNotes is true.
                    if(unitCount.getCount() > 0 && amountToMoveCalculatedCoins.add(amountToMoveCalculatedNotes).add(value).compareTo(amountToMoveExact) < 1
                            && (unitCount.getUnit().getType() == CashMoneyUnitType.BANKNOTE || !transferOnlyNotes())) {
                        if (unitCount.getUnit().getType() == CashMoneyUnitType.BANKNOTE) amountToMoveCalculatedNotes = amountToMoveCalculatedNotes.add(value);
                        else amountToMoveCalculatedCoins = amountToMoveCalculatedCoins.add(value);
                        // Consuming one unit keeps a denomination from being taken more times than
                        // it was counted.
                        replaceUnitCount(unitCounts, unitCount.getUnit(), unitCount.getCount() - 1);
                        unitUsed = true;
                        // The break restarts the scan from the first unit after every pick.
                        break;
                    }
                }
            }
        }
        else if(amountToMoveExact.signum() == 1) {
            amountToMoveCalculatedNotes = (amountToMoveExact.compareTo(getModel().countedNotesAmount.get()) < 0) ? amountToMoveExact : getModel().countedNotesAmount.get();
            amountToMoveExact = amountToMoveExact.subtract(getModel().countedNotesAmount.get());
            // A negative remainder means the notes alone covered the target, so coins stay zero.
            if(amountToMoveExact.signum() >= 0)
                amountToMoveCalculatedCoins = (amountToMoveExact.compareTo(getModel().countedCoinsAmount.get()) < 0) ?
                        amountToMoveExact : getModel().countedCoinsAmount.get();
        }
        getModel().transferAmountCoins.set(amountToMoveCalculatedCoins);
        getModel().transferAmountNotes.set(amountToMoveCalculatedNotes);
    }

    /**
     * Replaces the list entry for the unit, matched by reference, with a new count object; a null
     * count becomes zero. If no entry matches, the list is unchanged.
     */
    private void replaceUnitCount(List<CashRegisterUnitCount> unitCounts, CashMoneyUnitDTO unit, Integer count) {
        for(int i = 0; i < unitCounts.size(); i++) {
            if(unitCounts.get(i).getUnit() == unit) {
                unitCounts.set(i, new CashRegisterUnitCount(unit, (count == null) ? 0 : count));
                break;
            }
        }
    }

    /**
     * Asks the server facade, through FacadeCaller, for the amount to leave in this register,
     * keyed by the register's key.
     */
    private BigDecimal getDefaultAmountToLeave() {
        return FacadeCaller.callFacade(CashRegisterFacade.class, "Loading default amount to leave", new IFacadeCallerProvider<CashRegisterFacade, BigDecimal>() {
            @Override
            public BigDecimal callFacade(CashRegisterFacade facade) throws EJBException {
                return facade.getDefaultAmountToLeave(getModel().cashRegister.get().getKey());
            }
        });
    }

    /**
     * True only when the model's register is the shop configuration's register and that
     * configuration enables notes-only transfers.
     */
    public boolean transferOnlyNotes() {
        return getModel().cashRegister.get().getKey().equals(DataCache.getShopConfiguration().getCashRegisterId())
                && DataCache.getShopConfiguration().getTransferOnlyNotesFromCashRegister();
    }
}
