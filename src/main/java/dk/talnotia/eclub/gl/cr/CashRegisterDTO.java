/*
 * Carries one cash register's whole setup as a Serializable value: its key, name, type, blocked
 * and cash flags, and seven account key and name pairs for asset, reconciliation, rounding, error,
 * bank, payout and credit card asset postings. It also holds a default amount to leave, a credit
 * card configuration, an inventory id, a control device id, a transaction number flag, closing
 * days and a fiscalization plugin configuration. Values go in through one 26-argument constructor
 * and come out through getters, and only the closing days can be replaced later through a setter.
 * equals and hashCode cover every field, while toString prints only two of them.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

public class CashRegisterDTO implements Serializable
{
    /**
     * The key is only one of 26 fields compared in equals, so two DTOs with the same key but any
     * other differing field are not equal.
     */
    private final FederatedIntegerKey key;
    private final String name;
    private final CashRegisterType type;
    private final boolean blocked;
    private final boolean cash;
    /**
     * Each account key is paired with a separate name field. The two are stored independently, so
     * nothing here checks that a name belongs to its key, and either one may be null.
     */
    private final FederatedIntegerKey assetAccountKey;
    private final String assetAccountName;
    private final FederatedIntegerKey reconciliationAccountKey;
    private final String reconciliationAccountName;
    private final FederatedIntegerKey roundingAccountKey;
    private final String roundingAccountName;
    private final FederatedIntegerKey errorAccountKey;
    private final String errorAccountName;
    private final FederatedIntegerKey bankAccountKey;
    private final String bankAccountName;
    private final FederatedIntegerKey payoutAccountKey;
    private final String payoutAccountName;
    /**
     * May be null; equals and hashCode treat null as a value of its own, equal only to another
     * null.
     */
    private final BigDecimal defaultAmountToLeave;
    /**
     * Hashed and compared through CashRegisterCreditCardConfiguration's own hashCode and equals,
     * so its four fields, the account password included, take part in this DTO's equality.
     */
    private final CashRegisterCreditCardConfiguration creditCardConfiguration;
    private final FederatedIntegerKey ccAssetAccountKey;
    private final String ccAssetAccountName;
    /**
     * A boxed Integer, so null is a possible value distinct from every number. equals treats two
     * nulls as a match and a null as different from any id.
     */
    private final Integer inventoryId;
    private final String controlDeviceId;
    private final boolean creditCardExternalRequireTransNo;
    /**
     * This is the only non-final field, and setCashRegisterClosingDays can replace it. Because it
     * feeds equals and hashCode, replacing it changes how this object compares and hashes.
     */
    private CashRegisterClosingDays cashRegisterClosingDays;
    private final FiscalizationPluginConfigurationDTO fiscalizationPluginConfiguration;


    /**
     * Assigns each argument directly to the field of the same name, with no validation, so null
     * arguments are stored as given. Several parameters share a type, such as the seven account
     * keys, so passing two of them in the wrong order compiles and goes unnoticed.
     */
    public CashRegisterDTO(final FederatedIntegerKey key, final String name, final CashRegisterType type, 
            final boolean blocked, final boolean cash, final FederatedIntegerKey assetAccountKey,
            final String assetAccountName,
            final FederatedIntegerKey reconciliationAccountKey, final String reconciliationAccountName,
            final FederatedIntegerKey roundingAccountKey, final String roundingAccountName, 
            final FederatedIntegerKey errorAccountKey, final String errorAccountName,
            final FederatedIntegerKey bankAccountKey, final String bankAccountName,
            final FederatedIntegerKey payoutAccountKey, final String payoutAccountName,
            final BigDecimal defaultAmountToLeave,
            final CashRegisterCreditCardConfiguration creditCardConfiguration,
            final FederatedIntegerKey ccAssetAccountKey, final String ccAssetAccountName,
            final Integer inventoryId, final String controlDeviceId, 
            final boolean creditCardExternalRequireTransNo, 
            final CashRegisterClosingDays cashRegisterClosingDays,
            final FiscalizationPluginConfigurationDTO fiscalizationPluginConfiguration)
    {
        this.key = key;
        this.name = name;
        this.type = type;
        this.blocked = blocked;
        this.cash = cash;
        this.assetAccountKey = assetAccountKey;
        this.assetAccountName = assetAccountName;
        this.reconciliationAccountKey = reconciliationAccountKey;
        this.reconciliationAccountName = reconciliationAccountName;
        this.roundingAccountKey = roundingAccountKey;
        this.roundingAccountName = roundingAccountName;
        this.errorAccountKey = errorAccountKey;
        this.errorAccountName = errorAccountName;
        this.bankAccountKey = bankAccountKey;
        this.bankAccountName = bankAccountName;
        this.payoutAccountKey = payoutAccountKey;
        this.payoutAccountName = payoutAccountName;
        this.defaultAmountToLeave = defaultAmountToLeave;
        this.creditCardConfiguration = creditCardConfiguration;
        this.ccAssetAccountKey = ccAssetAccountKey;
        this.ccAssetAccountName = ccAssetAccountName;
        this.inventoryId = inventoryId;
        this.controlDeviceId = controlDeviceId;
        this.creditCardExternalRequireTransNo = creditCardExternalRequireTransNo;
        this.cashRegisterClosingDays = cashRegisterClosingDays;
        this.fiscalizationPluginConfiguration = fiscalizationPluginConfiguration;
    }


    public FederatedIntegerKey getKey()
    {
        return key;
    }

    public String getName()
    {
        return name;
    }

    public CashRegisterType getType()
    {
        return type;
    }
    
    public boolean isBlocked()
    {
        return blocked;
    }
    
    public boolean isCash()
    {
        return cash;
    }

    public FederatedIntegerKey getAssetAccountKey()
    {
        return assetAccountKey;
    }
    
    public String getAssetAccountName()
    {
        return assetAccountName;
    }

    public FederatedIntegerKey getReconciliationAccountKey()
    {
        return reconciliationAccountKey;
    }
    
    public String getReconciliationAccountName()
    {
        return reconciliationAccountName;
    }
    
    public FederatedIntegerKey getRoundingAccountKey()
    {
        return roundingAccountKey;
    }
    
    public String getRoundingAccountName()
    {
        return roundingAccountName;
    }

    public FederatedIntegerKey getErrorAccountKey()
    {
        return errorAccountKey;
    }
    
    public String getErrorAccountName()
    {
        return errorAccountName;
    }

    
    public FederatedIntegerKey getBankAccountKey()
    {
        return bankAccountKey;
    }
    
    public String getBankAccountName()
    {
        return bankAccountName;
    }

    public FederatedIntegerKey getPayoutAccountKey()
    {
        return payoutAccountKey;
    }
    
    public String getPayoutAccountName()
    {
        return payoutAccountName;
    }

    public BigDecimal getDefaultAmountToLeave()
    {
        return defaultAmountToLeave;
    }
    
    public CashRegisterCreditCardConfiguration getCreditCardConfiguration()
    {
        return creditCardConfiguration;
    }

    /**
     * @return The credit card account key
     */
    public FederatedIntegerKey getCcAssetAccountKey()
    {
        return ccAssetAccountKey;
    }
    
    /**
     * @return The credit card account name
     */
    public String getCcAssetAccountName()
    {
        return ccAssetAccountName;
    }
    
    public Integer getInventoryId()
    {
        return inventoryId;
    }

    /**
     * Named with get rather than is, unlike isBlocked and isCash. The flag it returns takes part
     * in equals, hashCode and toString.
     */
    public boolean getCreditCardExternalRequireTransNo()
    {
        return creditCardExternalRequireTransNo;
    }

    /**
     * The id used to identify a specific cash register device
     */
    public String getControlDeviceId()
    {
        return controlDeviceId;
    }

    public CashRegisterClosingDays getCashRegisterClosingDays()
    {
        return cashRegisterClosingDays;
    }

    /**
     * Replaces the closing days in place. Since equals and hashCode include this field, a DTO held
     * as a HashMap key or HashSet element must not be changed here while it is stored, or later
     * lookups will miss it.
     */
    public void setCashRegisterClosingDays(CashRegisterClosingDays cashRegisterClosingDays)
    {
        this.cashRegisterClosingDays = cashRegisterClosingDays;
    }

    public FiscalizationPluginConfigurationDTO getFiscalizationPluginConfiguration()
    {
        return fiscalizationPluginConfiguration;
    }

    /**
     * Combines all 26 fields as result = 31 * result + h, starting from 1, where a null reference
     * field adds 0. The fields are hashed in a different order from the one equals checks them in.
     * That is fine, because only the set of fields must match equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((assetAccountKey == null) ? 0 : assetAccountKey.hashCode());
        result = prime * result + ((assetAccountName == null) ? 0 : assetAccountName.hashCode());
        result = prime * result + ((bankAccountKey == null) ? 0 : bankAccountKey.hashCode());
        result = prime * result + ((bankAccountName == null) ? 0 : bankAccountName.hashCode());
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode returns,
        // so a blocked and an unblocked register contribute different amounts.
        result = prime * result + (blocked ? 1231 : 1237);
        result = prime * result + (cash ? 1231 : 1237);
        result = prime * result + ((ccAssetAccountKey == null) ? 0 : ccAssetAccountKey.hashCode());
        result = prime * result + ((ccAssetAccountName == null) ? 0 : ccAssetAccountName.hashCode());
        result = prime * result + ((controlDeviceId == null) ? 0 : controlDeviceId.hashCode());
        result = prime * result + ((creditCardConfiguration == null) ? 0 :
                                   creditCardConfiguration.hashCode());
        result = prime * result + (creditCardExternalRequireTransNo ? 1231 : 1237);
        // BigDecimal.hashCode depends on scale as well as numeric value, which matches the
        // scale-sensitive comparison in equals.
        result = prime * result + ((defaultAmountToLeave == null) ? 0 :
                                   defaultAmountToLeave.hashCode());
        result = prime * result + ((errorAccountKey == null) ? 0 : errorAccountKey.hashCode());
        result = prime * result + ((errorAccountName == null) ? 0 : errorAccountName.hashCode());
        result = prime * result + ((inventoryId == null) ? 0 : inventoryId.hashCode());
        result = prime * result + ((key == null) ? 0 : key.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((payoutAccountKey == null) ? 0 : payoutAccountKey.hashCode());
        result = prime * result + ((payoutAccountName == null) ? 0 : payoutAccountName.hashCode());
        result = prime * result + ((reconciliationAccountKey == null) ? 0 :
                                   reconciliationAccountKey.hashCode());
        result =
                prime * result + ((reconciliationAccountName == null) ?
                                          0 :
                                          reconciliationAccountName.hashCode());
        result = prime * result + ((roundingAccountKey == null) ? 0 : roundingAccountKey.hashCode());
        result = prime * result + ((roundingAccountName == null) ? 0 :
                                   roundingAccountName.hashCode());
        // Uses type.hashCode() while equals compares type by identity. Identical references always
        // give the same hash, so the two methods stay consistent.
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((cashRegisterClosingDays == null) ? 0 :
                                   cashRegisterClosingDays.hashCode());
        result = prime * result + ((fiscalizationPluginConfiguration == null) ? 0 :
                fiscalizationPluginConfiguration.hashCode());
        return result;
    }


    /**
     * Returns true at once for the same reference and false for null or a different runtime class.
     * It then checks each field in turn and returns false at the first mismatch. A reference field
     * matches when both sides are null or when this side's equals accepts the other's value, and a
     * primitive matches by ==.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail, because the getClass check above has already required the exact
        // runtime class.
        final CashRegisterDTO other = (CashRegisterDTO) obj;
        if (assetAccountKey == null) {
            if (other.assetAccountKey != null) {
                return false;
            }
        } else if (!assetAccountKey.equals(other.assetAccountKey)) {
            return false;
        }
        if (assetAccountName == null) {
            if (other.assetAccountName != null) {
                return false;
            }
        } else if (!assetAccountName.equals(other.assetAccountName)) {
            return false;
        }
        if (bankAccountKey == null) {
            if (other.bankAccountKey != null) {
                return false;
            }
        } else if (!bankAccountKey.equals(other.bankAccountKey)) {
            return false;
        }
        if (bankAccountName == null) {
            if (other.bankAccountName != null) {
                return false;
            }
        } else if (!bankAccountName.equals(other.bankAccountName)) {
            return false;
        }
        // Primitive flags are compared directly, so a blocked and an unblocked register with
        // otherwise identical data are different values.
        if (blocked != other.blocked) {
            return false;
        }
        if (cash != other.cash) {
            return false;
        }
        if (ccAssetAccountKey == null) {
            if (other.ccAssetAccountKey != null) {
                return false;
            }
        } else if (!ccAssetAccountKey.equals(other.ccAssetAccountKey)) {
            return false;
        }
        if (ccAssetAccountName == null) {
            if (other.ccAssetAccountName != null) {
                return false;
            }
        } else if (!ccAssetAccountName.equals(other.ccAssetAccountName)) {
            return false;
        }
        if (controlDeviceId == null) {
            if (other.controlDeviceId != null) {
                return false;
            }
        } else if (!controlDeviceId.equals(other.controlDeviceId)) {
            return false;
        }
        if (creditCardConfiguration == null) {
            if (other.creditCardConfiguration != null) {
                return false;
            }
        } else if (!creditCardConfiguration.equals(other.creditCardConfiguration)) {
            return false;
        }
        if (creditCardExternalRequireTransNo != other.creditCardExternalRequireTransNo) {
            return false;
        }
        // BigDecimal.equals compares scale too. For example, amounts of 500 and 500.00 make this
        // return false, even though compareTo would call them equal.
        if (defaultAmountToLeave == null) {
            if (other.defaultAmountToLeave != null) {
                return false;
            }
        } else if (!defaultAmountToLeave.equals(other.defaultAmountToLeave)) {
            return false;
        }
        if (errorAccountKey == null) {
            if (other.errorAccountKey != null) {
                return false;
            }
        } else if (!errorAccountKey.equals(other.errorAccountKey)) {
            return false;
        }
        if (errorAccountName == null) {
            if (other.errorAccountName != null) {
                return false;
            }
        } else if (!errorAccountName.equals(other.errorAccountName)) {
            return false;
        }
        if (inventoryId == null) {
            if (other.inventoryId != null) {
                return false;
            }
        } else if (!inventoryId.equals(other.inventoryId)) {
            return false;
        }
        if (key == null) {
            if (other.key != null) {
                return false;
            }
        } else if (!key.equals(other.key)) {
            return false;
        }
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (payoutAccountKey == null) {
            if (other.payoutAccountKey != null) {
                return false;
            }
        } else if (!payoutAccountKey.equals(other.payoutAccountKey)) {
            return false;
        }
        if (payoutAccountName == null) {
            if (other.payoutAccountName != null) {
                return false;
            }
        } else if (!payoutAccountName.equals(other.payoutAccountName)) {
            return false;
        }
        if (reconciliationAccountKey == null) {
            if (other.reconciliationAccountKey != null) {
                return false;
            }
        } else if (!reconciliationAccountKey.equals(other.reconciliationAccountKey)) {
            return false;
        }
        if (reconciliationAccountName == null) {
            if (other.reconciliationAccountName != null) {
                return false;
            }
        } else if (!reconciliationAccountName.equals(other.reconciliationAccountName)) {
            return false;
        }
        if (roundingAccountKey == null) {
            if (other.roundingAccountKey != null) {
                return false;
            }
        } else if (!roundingAccountKey.equals(other.roundingAccountKey)) {
            return false;
        }
        if (roundingAccountName == null) {
            if (other.roundingAccountName != null) {
                return false;
            }
        } else if (!roundingAccountName.equals(other.roundingAccountName)) {
            return false;
        }
        // The outcome for this field depends on CashRegisterClosingDays' own equals, and it can
        // change after setCashRegisterClosingDays.
        if (cashRegisterClosingDays == null) {
            if (other.cashRegisterClosingDays != null) {
                return false;
            }
        } else if (!cashRegisterClosingDays.equals(other.cashRegisterClosingDays)) {
            return false;
        }
        // type is compared with != rather than equals, so two distinct type instances never match
        // here, even if their own equals would accept each other.
        if (type != other.type) {
            return false;
        }
        if (fiscalizationPluginConfiguration == null) {
            if (other.fiscalizationPluginConfiguration != null) {
                return false;
            }
        } else if (!fiscalizationPluginConfiguration.equals(other.fiscalizationPluginConfiguration)) {
            return false;
        }
        // Reached only when every one of the 26 fields has matched.
        return true;
    }


    /**
     * Prints only the name and the transaction number flag, for example CashRegisterDTO
     * [name=Front, creditCardExternalRequireTransNo=true]. The key, accounts and credit card
     * configuration do not appear, so two unequal DTOs can print identically.
     */
    @Override
    public String toString()
    {
        return "CashRegisterDTO [name=" + name + ", creditCardExternalRequireTransNo=" +
               creditCardExternalRequireTransNo + "]";
    }

}
