/*
 * Holds one dated deduction: its lines, their running total and a type. add keeps amount equal to
 * the sum of the line amounts. registerFollowingDeduction is called on an earlier deduction with
 * the next later one and folds runs of equal amounts, and toTemplateData renders the result.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DeductionDTO implements Serializable, Formattable {
    private final SimpleDate date;
    private BigDecimal amount;
    /**
     * Dates of later deductions with the same amount folded into this one, in ascending order
     * because each later date is added before that deduction's own collected dates.
     */
    private final List<SimpleDate> followingDeductionsSameAmount;
    private final List<DeductionLineDTO> specifications;
    private DeductionType type;

    public DeductionDTO(SimpleDate date) {
        followingDeductionsSameAmount = new ArrayList<SimpleDate>();
        this.date = date;
        specifications = new ArrayList<DeductionLineDTO>();
        amount = BigDecimal.ZERO;
    }

    /**
     * Keeps the given list itself rather than a copy, so later add calls append to the caller's
     * list; amount starts as the sum of the lines, zero when the list is empty.
     */
    public DeductionDTO(SimpleDate date, List<DeductionLineDTO> specifications) {
        followingDeductionsSameAmount = new ArrayList<SimpleDate>();
        this.date = date;
        this.specifications = specifications;
        BigDecimal total = BigDecimal.ZERO;
        for (final DeductionLineDTO line : specifications) {
            total = total.add(line.getAmount());
        }
        amount = total;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("amount", amount);
        data.addNode("date", date);
        // Type must already be set; after DeductionFullDTO.calculateDeductionTypes every entry has
        // one.
        data.addNode("type", type.name());
        if (!followingDeductionsSameAmount.isEmpty()) {
            data.addNode("numberFollowingDates", followingDeductionsSameAmount.size());
            Data followingDates = new Data();
            for (SimpleDate date : followingDeductionsSameAmount) {
                followingDates.addNode("date", date);
            }
            data.addNode("followingDates", followingDates);
        }
        data.addNodes("line", specifications);
        return data;
    }

    @Override
    public String toString() {
        return "DeductionDTO [amount=" + amount + ", followingDeductionsSameAmount=" + followingDeductionsSameAmount + ", specifications=" + specifications
                + ", type=" + type + "]";
    }

    public void add(DeductionLineDTO deductionInfo) {
        specifications.add(deductionInfo);
        amount = amount.add(deductionInfo.getAmount());
    }

    /**
     * Called with the next later deduction. With equal amounts, a STANDARD later one makes this
     * one STANDARD and returns true so the caller drops it; otherwise the later one becomes
     * FOLLOWING and its date and collected dates move here. E.g. with 100, 100, 100 then 200, the
     * second takes the third's date, then the first takes both.
     */
    public boolean registerFollowingDeduction(DeductionDTO deduction) {
        if (getAmount().compareTo(deduction.getAmount()) == 0) {
            if (deduction.getType() == DeductionType.STANDARD) {
                type = DeductionType.STANDARD;
                return true;
            } else if (deduction.getType() == DeductionType.LAST) {
                type = DeductionType.NORMAL;
            } else if (!deduction.followingDeductionsSameAmount.isEmpty()) {
                deduction.type = DeductionType.FOLLOWING;
                followingDeductionsSameAmount.add(deduction.getDate());
                followingDeductionsSameAmount.addAll(deduction.followingDeductionsSameAmount);
                deduction.followingDeductionsSameAmount.clear();
            } else {
                deduction.type = DeductionType.FOLLOWING;
                followingDeductionsSameAmount.add(deduction.getDate());
            }
        }
        if (type == null || type == DeductionType.LAST) {
            type = DeductionType.NORMAL;
        }
        return false;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public List<DeductionLineDTO> getSpecifications() {
        return specifications;
    }

    public DeductionType getType() {
        return type;
    }

    public void setType(DeductionType type) {
        this.type = type;
    }

    public SimpleDate getDate() {
        return date;
    }

    public List<SimpleDate> getFollowingDeductionsSameAmount() {
        return followingDeductionsSameAmount;
    }

}
