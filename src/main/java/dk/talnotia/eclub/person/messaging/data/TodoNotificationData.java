/*
 * Carries a change to a to-do item as event data for a notification, addressed to the receiver
 * passed to the base class. toTemplateData extends the base data with the to-do's id, its subject,
 * who changed it, who it is assigned to and its state. Static helpers build one sample instance
 * for template testing.
 */
package dk.talnotia.eclub.person.messaging.data;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.ToDoState;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class TodoNotificationData extends EventData {

    private static final long serialVersionUID = -1841062784210190325L;

    private final String todoSubject;
    private final PersonTO changedBy;
    private final FederatedIntegerKey todoKey;
    private final ToDoState todoState;
    private final PersonTO assignedTo;

    public TodoNotificationData(FederatedIntegerKey todoKey, PersonTO notificationReceiver, PersonTO changedBy, PersonTO assignedTo, String todoSubject, ToDoState todoState) {
        super(notificationReceiver);
        this.assignedTo = assignedTo;
        this.todoSubject = todoSubject;
        this.changedBy = changedBy;
        this.todoKey = todoKey;
        this.todoState = todoState;
    }

    @Override public Data toTemplateData() {
        final Data templateData = super.toTemplateData();
        templateData.addNode("todoId", todoKey.toLoginName(LoginNameType.TODO));
        templateData.addNode("todoSubject", todoSubject);
        templateData.addNode("changedBy", changedBy);
        templateData.addNode("assignedTo", assignedTo);
        templateData.addNode("todoState", todoState);
        return templateData;
    }

    public static TodoNotificationData getDefaultTestInstance() {
        // The person test id serves as the to-do key, and the same default person is used as
        // receiver, changer and assignee.
        return new TodoNotificationData(TestDataConstants.PERSON_ID, PersonTO.getDefaultTestInstance(), PersonTO.getDefaultTestInstance(), PersonTO.getDefaultTestInstance(),
                "Remember to call customer 100p1", ToDoState.NOT_STARTED);
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }
}
