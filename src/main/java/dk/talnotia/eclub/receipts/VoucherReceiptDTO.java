/*
 * Receipt for a voucher, meaning cash taken out of the register. It copies an existing base
 * receipt and adds the transaction amount, the register balance afterwards, a voucher type and a
 * free-text reason. All four are added to the template data without null checks, next to the
 * nested receiptData.
 */
package dk.talnotia.eclub.receipts;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.math.BigDecimal;

/**
 * Votchers are like cash paid outl of the register.
 *
 */
public class VoucherReceiptDTO extends ReceiptDTO {

    private static final long serialVersionUID = 4187049211989879174L;

    private BigDecimal newCashRegisterBalance;
    private BigDecimal transactionAmount;
    private String reason;
    private String voucherType;

    /**
     * Both BigDecimal parameters and both String parameters can be swapped silently. The order is
     * balance then amount, and voucherType then reason, which differs from the order of the
     * fields.
     */
    public VoucherReceiptDTO(ReceiptDTO receiptDTO, BigDecimal newCashRegisterBalance, BigDecimal transactionAmount, String voucherType, String reason) {
        super(receiptDTO);
        this.transactionAmount = transactionAmount;
        this.newCashRegisterBalance = newCashRegisterBalance;
        this.reason = reason;
        this.voucherType = voucherType;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("receiptData", super.toTemplateData());
        // Unlike the clipcard and person receipts, none of these nodes is guarded by a null check.
        data.addNode("newCashRegisterBalance", this.newCashRegisterBalance);
        data.addNode("transactionAmount", this.transactionAmount);
        data.addNode("voucherType", voucherType);
        data.addNode("reason", reason);
        return data;
    }

    public static VoucherReceiptDTO getDefaultTestInstance() {
        // The same AMOUNT constant fills both the new balance and the transaction amount, so the
        // test instance cannot show that the two are placed correctly.
        VoucherReceiptDTO voucherReceiptDTO = new VoucherReceiptDTO(ReceiptDTO.getDefaultTestInstance(), TestDataConstants.AMOUNT, TestDataConstants.AMOUNT, "Adjustment", "Stolen at holdup");
        return voucherReceiptDTO;
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }
}
