/*
 * Event data for a person picture change. It carries the full and face pictures and the change
 * source, and adds them to the receiver's template data. Two static helpers build a sample
 * instance and wrap it as labelled test data.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.person.PersonPicture;
import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.io.UnsupportedEncodingException;

import javax.ejb.EJBException;

public class PersonPictureChangedEventData extends EventData {

    private static final long serialVersionUID = 1L;
    
    private PersonChangeSource changeSource;
    private PersonPicture personPicture;
    private PersonPicture personFacePicture;

    public PersonPictureChangedEventData(final PersonTO receiver, final PersonChangeSource changeSource, final PersonPicture personPicture, final PersonPicture personFacePicture) {
        super(receiver);
        this.changeSource = changeSource;
    	this.personPicture = personPicture;
    	this.personFacePicture = personFacePicture;
    }
    
    @Override
    public Data toTemplateData() {
        // Starts from the receiver data built by EventData, then adds both pictures and the source
        // name. A null changeSource throws NullPointerException here.
        final Data data = super.toTemplateData();
        data.addNode("personPicture", personPicture);
        data.addNode("personFacePicture", personFacePicture);
        
        data.addNode("changeSource", changeSource.name());
        
        return data;
    }

    public PersonPicture getPersonPicture() {
        return personPicture;
    }

    public PersonPicture getPersonFacePicture() {
        return personFacePicture;
    }
    
    public static PersonPictureChangedEventData getDefaultTestInstance() {
        try {
            return new PersonPictureChangedEventData(PersonTO.getDefaultTestInstance(),
                    PersonChangeSource.CLIENT,
                    new PersonPicture("PersonPicture".getBytes("UTF-8")),
                    new PersonPicture("PersonFacePicture".getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            throw new EJBException(e);
        }
    }
    
    public static TestData[] getTestDataInstances() {
        return new TestData[] {
                new TestData(getDefaultTestInstance(), "Default") 
                        };
    }

}
