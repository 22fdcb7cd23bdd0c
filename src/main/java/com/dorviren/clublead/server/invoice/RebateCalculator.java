package com.dorviren.clublead.server.invoice;

import java.math.BigDecimal;

/**
 * Rebate calculator interface.
 */
public interface RebateCalculator {

    /**
     * <p>Calculates the rebate amount paid for the line in percentage.</p>
     * The amount is calculated by comparing the price paid for the line to the normal price of the product times the quantity.
     * Calculation takes into account whether price definitions include sales tax: if so the total amount of the invoice line
     * is used as paid price, otherwise the net amount.
     * <p>For product invoice line: <b>Price before discount</b> = 200,000 and <b>Price after discount</b> = 80,000, quantity 1:<br>
     * <code>Rebate=100-(100*80,000/(200,000))  = 100-40 = 60%</code>
     * <p>For product invoice line: <b>Price before discount</b> = 200,000 and <b>Price after discount</b> = 200,000, quantity 1:<br>
     * <code>Rebate=100-(100*200,000/(200,000))  = 100-100 = 0%</code>
     * <p>For product invoice line: <b>Price before discount</b> = -200,000 and <b>Price after discount</b> = -80,000, quantity 1:<br>
     * <code>Rebate=100-(100*-80,000/(-200,000))  = 100-40 = 60%</code>
     * <p>For invoice line: <b>Price before discount</b> = 0:<br>
     * <code>Rebate=0</code>
     * @return rebate in percent, rounded to zero decimals
     */
    BigDecimal calculateRebateAmount();

}
