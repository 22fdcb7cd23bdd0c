/*
 * Holds one price row (start date, normal price, minimum price and cost price) and exposes it to
 * templates as four nodes with the same names. The fields are final and set only by the
 * constructor, which checks none of them for null, so a null value is passed on to the template
 * data unchanged.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

public class Price implements Formattable, Serializable {
    private final SimpleDate startDate;
    private final BigDecimal normalPrice;
    private final BigDecimal minPrice;
    private final BigDecimal costPrice;

    public Price(SimpleDate startDate, BigDecimal normalPrice, BigDecimal minPrice, BigDecimal costPrice) {
        this.startDate = startDate;
        this.normalPrice = normalPrice;
        this.minPrice = minPrice;
        this.costPrice = costPrice;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("startDate", startDate);
        data.addNode("normalPrice", normalPrice);
        data.addNode("minPrice", minPrice);
        data.addNode("costPrice", costPrice);
        return data;
    }
}
