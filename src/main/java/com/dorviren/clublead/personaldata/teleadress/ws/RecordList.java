/*
 * Binds the record_list type: every repeated record element is unmarshalled into a List of Record,
 * alongside the required int attributes start_pos, num_records and target_type. numRecords is a
 * separate attribute and is neither derived from nor checked against the list size.
 */
package com.dorviren.clublead.personaldata.teleadress.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "record_list", propOrder = {
    "record"
})
public class RecordList {

    protected List<Record> record;
    @XmlAttribute(name = "start_pos", required = true)
    protected int startPos;
    @XmlAttribute(name = "num_records", required = true)
    protected int numRecords;
    @XmlAttribute(name = "target_type", required = true)
    protected int targetType;

    // There is no setter. The list is created on first access and returned live, so callers add
    // records through it, it never returns null, and an empty list marshals no record elements.
    public List<Record> getRecord() {
        if (record == null) {
            record = new ArrayList<Record>();
        }
        return this.record;
    }

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int value) {
        this.startPos = value;
    }

    public int getNumRecords() {
        return numRecords;
    }

    public void setNumRecords(int value) {
        this.numRecords = value;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int value) {
        this.targetType = value;
    }

}
