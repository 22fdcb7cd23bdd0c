/*
 * Persistent, scoped schedule with an Integer key. It ties an agency to a file format, storage,
 * agency configuration and timing, offers setters for each part, and gives a DTO snapshot.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.time.SimpleDate;

public interface ExchangedFileSchedule extends Scoped, KeyedEntity<Integer>{

    ExchangedFileAgency getAgency();
    
    void setStatus(ExchangedFileScheduleStatus status);
    
    ExchangedFileScheduleStatus getStatus();
    
    void setNextScheduleDay(SimpleDate simpleDate);
    
    /**
     * Returns the serializable ExchangedFileScheduleDTO form, which also carries the id, status
     * and next schedule day.
     */
    ExchangedFileScheduleDTO getDTO();
    
    void setAgencyConfiguration(PropertyConfiguration config);
    
    void setStorage(ExchangedFileStorageDTO storageConfig);
    
    void setSchedule(FileScheduleDTO dto);
    
    void setDetails(String name, String description);
    
    String getFileFormat();
    
    void failed();
}
