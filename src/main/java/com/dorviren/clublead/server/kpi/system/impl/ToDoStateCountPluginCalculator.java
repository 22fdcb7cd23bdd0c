package com.dorviren.clublead.server.kpi.system.impl;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.*;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.ToDoState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.math.BigDecimal;
import java.util.List;

/**
 * Counts to-dos at this center in the chosen states and to-do group.
 */
public final class ToDoStateCountPluginCalculator implements SystemFieldPluginCalculator {
    private final List<ToDoState> statuses;
    private Integer toDoGroup;


    public ToDoStateCountPluginCalculator( final Integer type, final List<ToDoState> statuses ) {
    	this.toDoGroup = type;
        this.statuses = statuses;
    }

    /**
     * The date is not used, so the count reflects the to-dos as they stand when run, not as of
     * that day.
     */
    public BigDecimal calculate( final CenterInfo center, final SimpleDate date ) {
    	SQLQuery query = new SQLQuery();
    	query.count( TODOS, "c" );
        query.where( TODOS.CENTER, center.getId() );
        if (!statuses.isEmpty()) {
            // An empty list adds no state filter.
            query.whereInTypes( TODOS.STATUS, statuses );
        }
        if(toDoGroup != null){
        	query.where(TODOS.TODO_GROUP_ID, toDoGroup);
        }
        
        Long c = query.executeSingle( new AliasedLongExtractor( "c" ) );
        return BigDecimal.valueOf( c.longValue() );
    }


    public void validate() {
    }
}
