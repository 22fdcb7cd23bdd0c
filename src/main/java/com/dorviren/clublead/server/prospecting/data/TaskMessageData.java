/*
 * Extends the parent message data with a task and its task type so that both reach the message
 * template. The constructor passes the message fields and the sender's key to the parent and keeps
 * the task and its type itself. toTemplateData starts from the parent's template data and adds
 * both objects as nodes. The static factories build one sample instance from default test objects
 * and wrap it as the only test entry.
 */
package com.dorviren.clublead.server.prospecting.data;

import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.messaging.data.StaffToCustomerMessageData;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class TaskMessageData extends StaffToCustomerMessageData {

    private final TaskTypeDTO taskType;
    private final TaskDTO taskDTO;

    public TaskMessageData(
            PersonTO receiver,
            TaskDTO taskDTO,
            TaskTypeDTO taskType,
            PersonTO sender,
            String subject,
            String content,
            String email,
            String title,
            boolean useWorkEmail) {

        // The sender's key is read only when a sender is given, so a null sender passes a null key
        // instead of failing here.
        super(
                receiver,
                sender,
                sender != null ? sender.getPk() : null,
                subject,
                content,
                email,
                title,
                useWorkEmail
        );

        this.taskDTO = taskDTO;
        this.taskType = taskType;
    }


    public TaskDTO getTaskDTO() {
        return taskDTO;
    }

    @Override
    public Data toTemplateData() {

        Data data = super.toTemplateData();

        // Added after the parent's nodes, so a template must use the names "taskType" and "task"
        // to reach these values.
        data.addNode("taskType", taskType);
        data.addNode("task", taskDTO);

        return data;
    }

    public static TaskMessageData getDefaultTestInstance() {

        return new TaskMessageData(
                PersonTO.getDefaultTestInstance(),
                TaskDTO.getDefaultTestInstance(),
                TaskTypeDTO.getDefaultInstance(),
                PersonTO.getDefaultTestInstance(),
                "A message with a subject",
                "The content could be anything that the employee want to send to the customer",
                "staff@gym.example",
                "Receptionist",
                false
        );
    }

    public static TestData[] getTestDataInstances() {

        TestData[] dataArray = new TestData[1];

        // A single entry holding the default instance, its label and an empty string.
        dataArray[0] = new TestData(
                getDefaultTestInstance(),
                "Default test instance",
                ""
        );

        return dataArray;
    }

}
