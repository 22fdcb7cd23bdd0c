/*
 * Collects deductions by date in ascending order, one DeductionDTO per date summing its lines.
 * Callers fill it with addDeductionLine or mergeDeductions, then call calculateDeductionTypes,
 * which walks from the latest date to mark the newest STANDARD and fold equal amounts.
 * usePositiveBalance can then offset earlier deductions with a credit. The standard getters read
 * the last entry and rely on that folding.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DeductionFullDTO implements Serializable, Formattable {

    /**
     * Sorted by date, so the first and last entries are the earliest and latest deductions;
     * getDeductions exposes this live map.
     */
    private final TreeMap<SimpleDate, DeductionDTO> allDeductions;
    private final boolean isPaidByOther;

    public DeductionFullDTO(boolean isPaidByOther) {
        this.isPaidByOther = isPaidByOther;
        allDeductions = new TreeMap<SimpleDate, DeductionDTO>();
    }

    public DeductionDTO getFirstDeduction() {
        if (allDeductions.isEmpty()) {
            return null;
        }
        return allDeductions.firstEntry().getValue();
    }

    public SimpleDate getFirstDeductionDate() {
        if (allDeductions.isEmpty()) {
            return null;
        }
        return allDeductions.firstEntry().getKey();
    }

    public BigDecimal getFirstDeductionAmount() {
        if (allDeductions.isEmpty()) {
            return BigDecimal.ZERO;
        }
        return getFirstDeduction().getAmount();
    }
    
    /**
     * Latest entry's amount; after calculateDeductionTypes a trailing run of equal STANDARD
     * amounts is kept only at its earliest date, so this is the recurring amount.
     */
    public BigDecimal getStandardDeductionAmount() {
        if (allDeductions.isEmpty()) {
            return BigDecimal.ZERO;
        }
        return getLastDeduction().getAmount();
    }
    
    /**
     * The last key is where the collapsed standard run begins.
     */
    public SimpleDate getFirstStandardDeductionDate() {
        if (allDeductions.isEmpty()) {
            return null;
        }
        return allDeductions.lastEntry().getKey();
    }    

    public BigDecimal getDeductionAmountByDate(SimpleDate deductionDate) {
        DeductionDTO deduction = getDeductionByDate(deductionDate);
        if (deduction == null) {
            return BigDecimal.ZERO;
        }
        return deduction.getAmount();
    }

    private DeductionDTO getLastDeduction() {
        if (allDeductions.isEmpty()) {
            return null;
        }
        return allDeductions.lastEntry().getValue();
    }

    public void addDeductionLine(SimpleDate deductionDate, DeductionLineDTO deductionInfo) {
        DeductionDTO deduction = allDeductions.get(deductionDate);
        if (deduction == null) {
            deduction = new DeductionDTO(deductionDate);
            allDeductions.put(deductionDate, deduction);
        }
        deduction.add(deductionInfo);
    }

    /**
     * Copies every line of the other schedule into this one at the same date, with
     * prefixDescription put directly before each description. Only the LAST type is carried over;
     * other types are left for calculateDeductionTypes.
     */
    public void mergeDeductions(DeductionFullDTO otherDeductions, String prefixDescription) {
        for (Map.Entry<SimpleDate, DeductionDTO> deductionEntry : otherDeductions.allDeductions.entrySet()) {
            SimpleDate deductionDate = deductionEntry.getKey();
            DeductionDTO deduction = deductionEntry.getValue();
            for (DeductionLineDTO deductionLine : deduction.getSpecifications()) {
                addDeductionLine(deductionDate, new DeductionLineDTO(deductionLine.getPeriod(), deductionLine.getAmount(), prefixDescription
                        + deductionLine.getDescription()));
            }
            if (deduction.getType() == DeductionType.LAST) {
                getDeductionByDate(deductionDate).setType(DeductionType.LAST);
            }
        }
    }

    public DeductionDTO getDeductionByDate(SimpleDate deductionDate) {
        return allDeductions.get(deductionDate);
    }

    /**
     * Walks dates newest first: the newest becomes STANDARD unless LAST, and each earlier one
     * registers its later neighbour. Removals wait until after the loop because the map is being
     * iterated. On the test instance (150, 200, 200, 100) the 100 is STANDARD, the 2014-02-01
     * entry becomes FOLLOWING under 2014-01-01, and nothing is removed.
     */
    public void calculateDeductionTypes() {
        List<SimpleDate> deductionsToRemove = new ArrayList<SimpleDate>();

        DeductionDTO previousDeduction = null;
        for (SimpleDate deductionDate : allDeductions.descendingKeySet()) {
            DeductionDTO deduction = getDeductionByDate(deductionDate);
            if (previousDeduction == null) {
                if (deduction.getType() != DeductionType.LAST) {
                    deduction.setType(DeductionType.STANDARD);
                }
            } else {
                boolean removePrevious = deduction.registerFollowingDeduction(previousDeduction);
                if (removePrevious) {
                    deductionsToRemove.add(previousDeduction.getDate());
                }
            }
            previousDeduction = deduction;
        }
        for (SimpleDate date : deductionsToRemove) {
            allDeductions.remove(date);
        }
    }

    /**
     * Offsets a positive balance against deductions from the earliest on. A deduction no larger
     * than the remaining balance is removed; a larger one gets a negative Credit on account line.
     * E.g. 250 against 150, 200, 200, 100: the 150 goes, 100 remains, the first 200 drops to 100
     * and the walk stops.
     */
    public void usePositiveBalance(BigDecimal arBalance) {
        if (arBalance.signum() <= 0) {
            return;
        }
        Iterator<Map.Entry<SimpleDate, DeductionDTO>> it = allDeductions.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<SimpleDate, DeductionDTO> entry = it.next();
            // The latest entry is never consumed, even if balance remains.
            if (!it.hasNext()) {
                break;
            }
            BigDecimal deductionAmount = entry.getValue().getAmount();
            if (deductionAmount.subtract(arBalance).signum() <= 0) {
                it.remove();
            } else {
                entry.getValue().add(new DeductionLineDTO(null, arBalance.negate(), "Credit on account"));
            }
            // Uses the amount read before any credit line was added, so a partly covered deduction
            // brings the balance to zero or below and ends the walk.
            arBalance = arBalance.subtract(deductionAmount);
            if (arBalance.signum() <= 0) {
                break;
            }
        }
    }

    public boolean isEmpty() {
        return allDeductions.isEmpty();
    }

    public boolean isPaidByOther() {
        return isPaidByOther;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        for (final SimpleDate deductionDate : allDeductions.keySet()) {
            data.addNode("deduction", getDeductionByDate(deductionDate));
        }
        return data;
    }

    @Override
    public String toString() {
        return "DeductionFullDTO [" + allDeductions + "]";
    }

    /**
     * Fixed sample for template tests: four dates, two lines on 2014-01-01 summing to 200, with
     * types already calculated.
     */
    public static DeductionFullDTO getDefaultTestInstance() {
        DeductionFullDTO deductions = new DeductionFullDTO(true);
        deductions.addDeductionLine(new SimpleDate("2013-12-01"), new DeductionLineDTO(new SimpleDateInterval("[2013-11-15;2013-12-31]"), new BigDecimal("150"), "Gold EFT"));
        deductions.addDeductionLine(new SimpleDate("2014-01-01"), new DeductionLineDTO(new SimpleDateInterval("[2014-01-01;2014-01-31]"), new BigDecimal("100"), "Gold EFT"));
        deductions.addDeductionLine(new SimpleDate("2014-01-01"), new DeductionLineDTO(new SimpleDateInterval("[2014-01-01;2014-01-31]"), new BigDecimal("100"), "Diamond EFT"));
        deductions.addDeductionLine(new SimpleDate("2014-02-01"), new DeductionLineDTO(new SimpleDateInterval("[2014-02-01;2014-02-28]"), new BigDecimal("200"), "Diamond EFT"));
        deductions.addDeductionLine(new SimpleDate("2014-03-01"), new DeductionLineDTO(new SimpleDateInterval("[2014-03-01;2014-03-31]"), new BigDecimal("100"), "Diamond EFT"));
        deductions.calculateDeductionTypes();
        return deductions;
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{new TestData(getDefaultTestInstance(), "Default"),};
    }

    public Map<SimpleDate, DeductionDTO> getDeductions() {
        return allDeductions;
    }
}
