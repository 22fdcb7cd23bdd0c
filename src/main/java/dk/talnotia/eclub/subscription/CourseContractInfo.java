/*
 * Holds a course's name and its start and stop dates, and exposes them to contract templates as
 * the name, startDate and stopDate nodes.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * Class that holds general information about course subscriptions
 */
public class CourseContractInfo implements Serializable, Formattable {
    private final String name;
    private final SimpleDate startDate;
    private final SimpleDate stopDate;

    public CourseContractInfo(String name, SimpleDate startDate, SimpleDate stopDate) {
        this.name = name;
        this.startDate = startDate;
        this.stopDate = stopDate;
    }

    public String getName() {
        return name;
    }

    public SimpleDate getStartDate() {
        return startDate;
    }

    public SimpleDate getStopDate() {
        return stopDate;
    }

    @Override
    public Data toTemplateData() {

        final Data data = new Data();
        data.addNode("name", name);
        data.addNode("startDate", startDate);
        data.addNode("stopDate", stopDate);
        return data;
    }
    /**
     * Test fixture for a sample swimming course with fixed start and stop dates.
     */
    public static CourseContractInfo getDefaultTestInstance(){
        return new CourseContractInfo("Swimming Course", new SimpleDate("2006-01-01"), new SimpleDate("2007-01-01"));
    }
}
