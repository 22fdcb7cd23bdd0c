/*
 * Collects the running totals for a cash register status report. Each figure is a Line holding an
 * optional count, an amount and, where a source currency applies, a source amount. Callers fetch a
 * Line through a field, a getter or a lazy per-key lookup, then add or subtract into it, so the
 * totals build up in place. getReportProductType folds ledger product types into report
 * categories, and sales and credits are bucketed per category and per VAT rate. The member account
 * map shares its Line objects with four of the named fields, so an update through either path
 * lands in the same total.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the current status for a cash register status report.
 */
public class CashRegisterStatusResult {
    /**
     * a static class used to keep amounts and counts
     */
    public static class Line {
        
        /**
         * Returned by getAmount when nothing has been added, so readers get a two-decimal zero
         * instead of null. A Line that has been added to starts from BigDecimal.ZERO instead, so
         * its scale follows the added values: 0 plus 10.50 gives 10.50.
         */
        private static final BigDecimal ZERO = new BigDecimal(0).setScale(2); 
        /**
         * Label for the line. The VAT lookups set it to the formatted rate; otherwise it stays
         * null unless a caller assigns it.
         */
        public String text = null;
        /**
         * Stays null until a non-null count is added or subtracted, which keeps "never counted"
         * apart from a count of zero. getCount hands back that null as it is.
         */
        public Integer count = null;
        public BigDecimal amount = null;
        
        /**
         * Null means no source currency has been specified
         */
        public BigDecimal sourceAmount = null;
        
        public String comment = null;
        public Long time = null;
        
        public Line() {
            
        }
        
        /**
         * Null arguments are ignored, and the first real value starts the count from 0, so adding
         * 2 then 3 to a fresh line gives 5.
         */
        public void add(Integer count) {
            if (count == null) {
                return;
            }
            
            if (this.count == null) {
                this.count = 0;
            }
            
            this.count += count;
        }
        
        /**
         * Mirror of add(Integer): a null argument changes nothing, and subtracting 2 from a fresh
         * line gives -2, not null. It is reached through subtract(Integer, BigDecimal).
         */
        private void subtract(Integer count) {
            if (count == null) {
                return;
            }
            
            if (this.count == null) {
                this.count = 0;
            }
            
            this.count -= count;
        }
        
        /**
         * Ignores null and starts the amount from zero only on the first real value. A line that
         * only ever received null amounts still holds null in the field, while getAmount reports
         * 0.00.
         */
        public void add(BigDecimal amount) {
            if (amount == null) {
                return;
            }

            if (this.amount == null) {
                this.amount = BigDecimal.ZERO;
            }
            
            this.amount = this.amount.add(amount);
        }
        
        /**
         * Subtracting from a fresh line yields a negative total; subtracting 25.00 gives -25.00.
         */
        public void subtract(BigDecimal amount) {
            if (amount == null) {
                return;
            }

            if (this.amount == null) {
                this.amount = BigDecimal.ZERO;
            }
            
            this.amount = this.amount.subtract(amount);
        }
        
        /**
         * Updates count and amount independently, so a null in either argument leaves only that
         * part unchanged.
         */
        public void add(Integer count, BigDecimal amount) {
            add(count);
            add(amount);
        }
        
        public void subtract(Integer count, BigDecimal amount) {
            subtract(count);
            subtract(amount);
        }

        /**
         * 
         * @param vatAmount DKK, EUR, NOK etc...
         * @param sourceAmount XTS, XGS, or null if no source
         */
        public void add(BigDecimal vatAmount, BigDecimal sourceAmount) {
            this.add(vatAmount);
            
            // The source total is created only when a source amount arrives. It stays null for
            // lines that never had a source currency, so callers can tell that apart from a zero
            // balance.
            if (sourceAmount != null) {
                if (this.sourceAmount == null) {
                    this.sourceAmount = BigDecimal.ZERO;
                }
                
                this.sourceAmount = this.sourceAmount.add(sourceAmount);
            }
        }
        /**
         * 
         * @param vatAmount DKK, EUR, NOK etc...
         * @param sourceAmount XTS, XGS, or null if no source
         */
        public void subtract(BigDecimal vatAmount, BigDecimal sourceAmount) {
            this.subtract(vatAmount);
            
            // Same null handling as in add: a null source leaves sourceAmount untouched, while the
            // VAT amount is still subtracted.
            if (sourceAmount != null) {
                if (this.sourceAmount == null) {
                    this.sourceAmount = BigDecimal.ZERO;
                }
                
                this.sourceAmount = this.sourceAmount.subtract(sourceAmount);
            }
        }
        
        @Override
        public String toString() {
            // Shows only count and amount, leaving out text, source amount, comment and time.
            return "[Line: count=" + count + " amount=" + amount + "]";
        }

        public String getText() {
            return text;
        }

        public Integer getCount() {
            return count;
        }

        /**
         * Hides a null amount behind the two-decimal ZERO; the field itself still holds null.
         */
        public BigDecimal getAmount() {
            if (amount == null) {
                return ZERO;
            }
            return amount;
        }
        
        /**
         * May be null if no source currency has been specified
         */
        public BigDecimal getSourceAmount() {
            return sourceAmount;
        }

        public String getComment() {
            return comment;
        }

        public Long getTime() {
            return time;
        }
    }
    
    /**
     * Report categories that sales and credits are grouped under; each constant carries a fixed
     * string key in bundleKey.
     */
    public enum StatusProductType {
        GOODS("goods"),
        SERVICE("service"),
        ACCESS("access"),
        
        JOINING_FEE("joiningFee"),
        CASH_SUBSCRIPTION("cashSubscription"),
        EFT_SUBSCRIPTION("eftSubscription"),
        
        CLIP_CARD("clipCard"),
        GIFT_CARD("giftCard"),
        
        FREEZE("freeze"),
        
        TRANSFER("transfer"),
        RECURRING_SERVICE("recurringService");
        
        public String bundleKey;
        
        private StatusProductType(String bundleKey) {        
            this.bundleKey = bundleKey;
        }
    }
    
    /**
     * Maps a ledger product type key, plus the subscription deduction type where needed, to a
     * report category. A null product key gives null. Period and add-on subscriptions need the
     * deduction type: null gives null, CASH gives CASH_SUBSCRIPTION and every other type gives
     * EFT_SUBSCRIPTION. Pro-rata periods are EFT_SUBSCRIPTION whatever the deduction type, and
     * both gift card kinds share GIFT_CARD.
     */
    public static StatusProductType getReportProductType(Integer productTypeKey, Integer deductionTypeKey) {
        if(productTypeKey == null) {
            return null;
        }
        final ProductType productType = ProductType.get(productTypeKey);
        if (productType == ProductType.GOOD) {
            return StatusProductType.GOODS;
        } else if (productType == ProductType.SERVICE) {
            return StatusProductType.SERVICE;
        } else if (productType == ProductType.SUBSCRIPTION_NEW) {
            return StatusProductType.JOINING_FEE;
        } else if (productType == ProductType.SUBSCRIPTION_PRO_RATA_PERIOD){
            return StatusProductType.EFT_SUBSCRIPTION;
        } else if ((productType == ProductType.SUBSCRIPTION_PERIOD) || (productType == ProductType.SUBSCRIPTION_ADDON)) {
            if(deductionTypeKey == null) {
                return null;
            }
            final SubscriptionTypeType deductionType = SubscriptionTypeType.get(deductionTypeKey);
            
            if (deductionType == SubscriptionTypeType.CASH) {
                return StatusProductType.CASH_SUBSCRIPTION;
            }
            
            return StatusProductType.EFT_SUBSCRIPTION;
        } else if (productType == ProductType.CLIPCARD) {
            return StatusProductType.CLIP_CARD;
        } else if (productType == ProductType.GIFTCARD || productType == ProductType.FREE_GIFTCARD) {
            return StatusProductType.GIFT_CARD;
        } else if (productType == ProductType.FREEZE_PERIOD) {
            return StatusProductType.FREEZE;
        } else if (productType == ProductType.TRANSFER) {
            return StatusProductType.TRANSFER;
        } else if (productType == ProductType.ACCESS) {
            return StatusProductType.ACCESS;
        } else if (productType.isRecurringService()) {
            return StatusProductType.RECURRING_SERVICE;
        }

        // Any product type not covered above is rejected rather than left without a category, so a
        // new ProductType must be mapped here before it can appear in a report.
        throw new IllegalArgumentException("Unknown product type " + productType);
    }

    /**
     * Each named total starts as an empty Line, so callers can add to it without null checks. The
     * getters below return these same objects, not copies.
     */
    public Line openingCashAdjustment = new Line();
    
    public Line manualBankTransfers = new Line();
    
    public Line closingCashAdjustment = new Line();
    public Line closingCreditCardAdjustment = new Line();
    public Line closingBankTransferNotes = new Line();
    public Line closingBankTransferCoins = new Line();

    public Line closingCashRegisterTransfer = new Line();
    
    public Line transferFromOtherCashRegisterClosing = new Line();
    
    /**
     * Lists keep each manual adjustment as its own Line in insertion order instead of merging them
     * into one total.
     */
    public List<Line> manualCashAdjustments = new ArrayList<Line>();
    public List<Line> manualCreditCardAdjustments = new ArrayList<Line>();
    
    public Line cashPayment = new Line();
    public Line cashCredit = new Line();
    public Line cashChange = new Line();
    public Line cashPayout = new Line();
    
    public Line expenseVouchers = new Line();
    
    public Line creditCardPayment = new Line();
    
    public Line cardOnFilePayment = new Line();
       
    public Line creditCardPayout = new Line();
    
    public Line memberCashAccountPayment = new Line();
    public Line memberPaymentAccountPayment = new Line();
    public Line memberPaymentInstallmentPlan = new Line();
    public Line memberExternalDebtAccountPayment = new Line();
    
    public Line giftCardPayment = new Line();

    /**
     * Per configurable payment method key, one map holds a running total and the other the
     * individual lines. Fill them through the get methods below so that missing keys are created.
     */
    public Map<Integer, Line> configurablePaymentMethods = new HashMap<Integer, Line>();
    public Map<Integer, List<Line>> configurablePaymentLines = new HashMap<Integer, List<Line>>();
    
    /**
     * Sales and credits are kept in separate maps per category, each filled lazily by
     * getProductTypeSale or getProductTypeCredit.
     */
    public Map<StatusProductType, Line> productTypeSales = new HashMap<CashRegisterStatusResult.StatusProductType, Line>();
    public Map<StatusProductType, Line> productTypeCredits = new HashMap<CashRegisterStatusResult.StatusProductType, Line>();

    /**
     * VAT totals per rate: one map for all movements and two for sales and credits separately. An
     * entry appears only for a rate that was fetched through the matching getter.
     */
    public Map<VATRate, Line> vats = new HashMap<VATRate, Line>();
    public Map<VATRate, Line> vatsSales = new HashMap<VATRate, Line>();
    public Map<VATRate, Line> vatsCredits = new HashMap<VATRate, Line>();

    public Line printSalesReceipt = new Line();
    public Line printCreditReceipt = new Line();
    public Line printSalesReceiptCopy = new Line();
    public Line printCreditReceiptCopy = new Line();
    
    public Line cancelSale = new Line();
    public Line openCashDrawer = new Line();

    public Line countCashRegister = new Line();
    public Line cashRegisterStatus = new Line();

    /**
     * Session keys, held in a set so that a session recorded twice counts once.
     */
    public Set<Integer> salesPaymentSessions = new HashSet<Integer>();

    /**
     * The constructor fills this map with the same Line objects as the four member account fields.
     * Adding through the map by receivable type therefore updates those fields too, and the
     * reverse. Receivable types not put there have no entry.
     */
    public Map<AccountReceivableType, Line> memberAccountPaymentLines = new HashMap<AccountReceivableType, CashRegisterStatusResult.Line>();
    
    public CashRegisterStatusResult() {
        memberAccountPaymentLines.put(AccountReceivableType.CASH, this.memberCashAccountPayment);
        memberAccountPaymentLines.put(AccountReceivableType.PAYMENT, this.memberPaymentAccountPayment);
        memberAccountPaymentLines.put(AccountReceivableType.CASHCOLLECTION, this.memberExternalDebtAccountPayment);
        memberAccountPaymentLines.put(AccountReceivableType.INSTALLMENT_PLAN, this.memberPaymentInstallmentPlan);
    }
    
    /**
     * Returns the Line for the key, creating and storing an empty one on first use, so repeated
     * calls with the same key accumulate into one object. HashMap accepts a null key, which gets
     * its own Line.
     */
    public Line getConfigurablePaymentMethod(Integer configurablePaymentMethodKey) {
        Line line = configurablePaymentMethods.get(configurablePaymentMethodKey);
        
        if (line == null) {
            configurablePaymentMethods.put(configurablePaymentMethodKey, line = new Line());
        }
        
        return line;
    }

    /**
     * Same lazy pattern as above, but each key holds a list to which callers append individual
     * Lines.
     */
    public List<Line> getConfigurablePaymentLines(Integer configurablePaymentMethodKey) {
        List<Line> result = configurablePaymentLines.get(configurablePaymentMethodKey);
        
        if (result == null) {
            configurablePaymentLines.put(configurablePaymentMethodKey, result = new ArrayList<Line>());
        }
        
        return result;
    }
    
    public Line getProductTypeSale(StatusProductType productType) {
        Line result = productTypeSales.get(productType);
        
        if (result == null) {
            productTypeSales.put(productType, result = new Line());
        }
        
        return result;
    }

    public Line getProductTypeCredit(StatusProductType productType) {
        Line result = productTypeCredits.get(productType);
        
        if (result == null) {
            productTypeCredits.put(productType, result = new Line());
        }
        
        return result;
    }

    /**
     * Creates the Line on first use and labels it with the rate's formatted value, so vatKey must
     * not be null. Later calls return the stored Line unchanged and keep the first label.
     */
    public Line getVAT(VATRate vatKey) {
        Line result = vats.get(vatKey);
        if (result == null) {
            result = new Line();
            result.text = vatKey.formatOriginalRate();
            vats.put(vatKey, result);
        }
        
        return result;
    }
    
    /**
     * Same lazy creation and labelling as getVAT, for the sales-only map.
     */
    public Line getVATSales(VATRate vatKey) {
        Line result = vatsSales.get(vatKey);
        
        if (result == null) {
            result = new Line();
            result.text = vatKey.formatOriginalRate();
            vatsSales.put(vatKey, result);
        }
        
        return result;
    }

    /**
     * Same lazy creation and labelling as getVAT, for the credits-only map.
     */
    public Line getVATCredits(VATRate vatKey) {
        Line result = vatsCredits.get(vatKey);
        
        if (result == null) {
            result = new Line();
            result.text = vatKey.formatOriginalRate();
            vatsCredits.put(vatKey, result);
        }
        
        return result;
    }

    public Line getOpeningCashAdjustment() {
        return openingCashAdjustment;
    }

    public Line getManualBankTransfers() {
        return manualBankTransfers;
    }

    public Line getClosingCashAdjustment() {
        return closingCashAdjustment;
    }

    public List<Line> getManualCashAdjustments() {
        return manualCashAdjustments;
    }

    public List<Line> getManualCreditCardAdjustments() {
        return manualCreditCardAdjustments;
    }

    public Line getCashPayment() {
        return cashPayment;
    }

    public Line getCashCredit() {
        return cashCredit;
    }

    public Line getCashChange() {
        return cashChange;
    }

    public Line getCashPayout() {
        return cashPayout;
    }

    public Line getExpenseVouchers() {
        return expenseVouchers;
    }

    public Line getCreditCardPayment() {
        return creditCardPayment;
    }

    public Line getCardOnFilePayment() {
        return cardOnFilePayment;
    }

    public Line getCreditCardPayout() {
        return creditCardPayout;
    }

    public Line getMemberCashAccountPayment() {
        return memberCashAccountPayment;
    }

    public Line getMemberPaymentAccountPayment() {
        return memberPaymentAccountPayment;
    }

    public Line getMemberPaymentInstallmentPlan() {
        return memberPaymentInstallmentPlan;
    }

    public Line getMemberExternalDebtAccountPayment() {
        return memberExternalDebtAccountPayment;
    }

    public Line getGiftCardPayment() {
        return giftCardPayment;
    }

    public Map<Integer, Line> getConfigurablePaymentMethods() {
        return configurablePaymentMethods;
    }

    public Map<Integer, List<Line>> getConfigurablePaymentLines() {
        return configurablePaymentLines;
    }

    public Map<StatusProductType, Line> getProductTypeSales() {
        return productTypeSales;
    }

    public Map<StatusProductType, Line> getProductTypeCredits() {
        return productTypeCredits;
    }

    /**
     * Returns the live map, so changes made through it alter this result directly.
     */
    public Map<VATRate, Line> getVAT() {
        return vats;
    }

    public Map<VATRate, Line> getVATSales() {
        return vatsSales;
    }

    public Map<VATRate, Line> getVATCredits() {
        return vatsCredits;
    }

    public Line getPrintSalesReceipt() {
        return printSalesReceipt;
    }

    public Line getPrintCreditReceipt() {
        return printCreditReceipt;
    }

    public Line getPrintSalesReceiptCopy() {
        return printSalesReceiptCopy;
    }

    public Line getPrintCreditReceiptCopy() {
        return printCreditReceiptCopy;
    }

    public Line getCancelSale() {
        return cancelSale;
    }

    public Line getOpenCashDrawer() {
        return openCashDrawer;
    }

    public Line getCountCashRegister() {
        return countCashRegister;
    }

    public Line getCashRegisterStatus() {
        return cashRegisterStatus;
    }

    public Set<Integer> getSalesPaymentSessions() {
        return salesPaymentSessions;
    }

    public Map<AccountReceivableType, Line> getMemberAccountPaymentLines() {
        return memberAccountPaymentLines;
    }
    
    public Line getClosingBankTransferCoins() {
        return closingBankTransferCoins;
    }
    
    public Line getClosingBankTransferNotes() {
        return closingBankTransferNotes;
    }

    public Line getClosingCashRegisterTransfer() {
        return closingCashRegisterTransfer;
    }
    
    public Line getClosingCreditCardAdjustment() {
        return closingCreditCardAdjustment;
    }
    
    public Line getTransferFromOtherCashRegisterClosing() {
        return transferFromOtherCashRegisterClosing;
    }
}
