package com.dorviren.clublead.server.kpi.system.impl;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.*;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.ToDoAction;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class ToDoActionCountPluginCalculator implements SystemFieldPluginCalculator {
    private final List<ToDoAction> actions;
    /**
     * Null means comments from every to-do group are counted.
     */
    private Integer toDoGroup;


    public ToDoActionCountPluginCalculator( final Integer type, final List<ToDoAction> actions ) {
    	this.toDoGroup = type;
        this.actions = actions;
    }

    public BigDecimal calculate( final CenterInfo center, final SimpleDate date ) {
    	SQLQuery query = new SQLQuery();
    	query.count( TODOCOMMENTS, "c" );
        query.join( TODOCOMMENTS.JOIN.TODOS );
        query.where( TODOCOMMENTS.CENTER, center.getId() );
        // Comment time must fall between the start and end of the day in the center's time zone,
        // both bounds inclusive.
        query.where( Expressions.greaterOrEqual( TODOCOMMENTS.COMMENT_TIME, date.getStartOfDay( center ) ) );
        query.where( Expressions.lessOrEqual( TODOCOMMENTS.COMMENT_TIME, date.getEndOfDay( center ) ) );
        if (!actions.isEmpty()) {
        	// Actions are matched by their external names in the ACTION column. For example, two
        	// selected actions give an IN list of their two external names.
        	List<String> actionNames = new ArrayList<String>();
            for (ToDoAction action : actions) {
            	actionNames.add(action.getExternalName());
            }
            query.whereIn( TODOCOMMENTS.ACTION, actionNames );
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
