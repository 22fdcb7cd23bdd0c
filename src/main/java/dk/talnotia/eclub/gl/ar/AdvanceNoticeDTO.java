/*
 * Value object for one advance notice, with every field final: id, entry time, status, next and
 * normal deduction amounts, next deduction date, and the source type and id it belongs to. The
 * constructor sets all values and getters read them back. toTemplateData passes a subset to
 * templates, and the two static methods build sample TestData.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.gl.payment.AdvanceNoticeSourceType;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeStatus;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

public class AdvanceNoticeDTO implements Serializable, Formattable {
    private final int id;
    /**
     * The test instance fills this from ServerTimeSource.getMillis().
     */
    private final long entryTime;
    private final AdvanceNoticeStatus status;
    private final BigDecimal nextDeductionAmount;
    private final SimpleDate nextDeductionDate;
    private final BigDecimal normalDeductionAmount;
    private final AdvanceNoticeSourceType sourceType;
	private final int sourceId;
    
    /**
     * No argument is checked, so null objects are stored as given and toString prints them as
     * null.
     */
    public AdvanceNoticeDTO(int id, long entryTime, AdvanceNoticeStatus status,
    		BigDecimal nextDeductionAmount, SimpleDate nextDeductionDate,
    		BigDecimal normalDeductionAmount, AdvanceNoticeSourceType sourceType, int sourceId) {
        
        this.id = id;
        this.entryTime = entryTime;
        this.status = status;
        this.nextDeductionAmount = nextDeductionAmount;
        this.nextDeductionDate = nextDeductionDate;
        this.normalDeductionAmount = normalDeductionAmount;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
    }


    @Override
    public String toString() {
        return "AdvanceNoticeDTO ["
                + "id=" + id 
                + ", entryTime=" + entryTime 
                + ", status=" + status 
                + ", nextDeductionAmount=" + nextDeductionAmount
                + ", nextDeductionDate=" + nextDeductionDate
                + ", normalDeductionAmount=" + normalDeductionAmount
                + ", sourceType=" + sourceType
                + ", sourceId=" + sourceId
                + "]";
    }

    public int getId() {
        return id;
    }

    public long getEntryTime() {
		return entryTime;
	}


	public AdvanceNoticeStatus getStatus() {
		return status;
	}


	public BigDecimal getNextDeductionAmount() {
		return nextDeductionAmount;
	}


	public SimpleDate getNextDeductionDate() {
		return nextDeductionDate;
	}


	public BigDecimal getNormalDeductionAmount() {
		return normalDeductionAmount;
	}
	

	public AdvanceNoticeSourceType getSourceType() {
		return sourceType;
	}

	
	public int getSourceId() {
		return sourceId;
	}




	/**
	 * Only id and the three deduction values become nodes; entry time, status and source are left
	 * out. The date node uses the key nextDeducationDate as written here, which is not the field
	 * name.
	 */
	@Override
    public Data toTemplateData() {
        Data res = new Data();
        res.addNode("id", id);
        res.addNode("nextDeductionAmount", nextDeductionAmount);
        res.addNode("nextDeducationDate", nextDeductionDate);
        res.addNode("normalDeductionAmount", normalDeductionAmount);
        return res;
    }

    /**
     * The ids 111111 and 99999 are constants, but entryTime comes from the server clock on each
     * call, so two calls can give instances that differ in that field.
     */
    public static AdvanceNoticeDTO getDefaultTestInstance() {
        return new AdvanceNoticeDTO(
                111111,
                ServerTimeSource.getMillis(),
                AdvanceNoticeStatus.CREATED,
                TestDataConstants.NEXT_AMOUNT,
                TestDataConstants.END_DATE,
                TestDataConstants.AMOUNT,
                AdvanceNoticeSourceType.PAY_FOR_OTHER,
                99999);
    }

    /**
     * Wraps the default instance as the only entry, with a label and an empty third argument.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] {
                new TestData(getDefaultTestInstance(), "Default test instance", "")
        };
    }
}
