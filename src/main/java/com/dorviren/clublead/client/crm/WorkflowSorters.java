/*
 * Orders workflow entities for display by name, ignoring case. Each method copies the given
 * collection into a new ArrayList and sorts that copy, so the caller's collection keeps its order.
 * Collections.sort is stable, so entries whose names differ only in case keep their input order.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskActivity;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskUserChoice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class WorkflowSorters {

    public WorkflowSorters() {}

    /**
     * Expects every step to have a name, because compareToIgnoreCase is called on it without a
     * null check. Example: Review, approve, Close sorts to approve, Close, Review.
     */
    static final List<TaskStep> sortSteps(final Collection<TaskStep> unsorted) {
        ArrayList<TaskStep> steps = new ArrayList<TaskStep>(unsorted);
        Collections.sort(steps, new Comparator<TaskStep>() {
            @Override
            public int compare(TaskStep o1, TaskStep o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });

        return steps;
    }

    /**
     * Same case-insensitive name ordering as sortSteps, applied to actions.
     */
    static List<TaskAction> sortActions(Collection<TaskAction> unsorted) {
        ArrayList<TaskAction> actions = new ArrayList<TaskAction>(unsorted);
        Collections.sort(actions, new Comparator<TaskAction>() {
            @Override
            public int compare(TaskAction o1, TaskAction o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });

        return actions;
    }

    /**
     * Public, unlike the other sorters, so it can be called from outside this package.
     */
    public static List<TaskUserChoice> sortUserChoices(Collection<TaskUserChoice> unsorted) {
        ArrayList<TaskUserChoice> userChoices = new ArrayList<TaskUserChoice>(unsorted);
        Collections.sort(userChoices, new Comparator<TaskUserChoice>() {
            @Override
            public int compare(TaskUserChoice o1, TaskUserChoice o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });

        return userChoices;
    }

    /**
     * The only sorter here that accepts unnamed entries; it places them after all named ones.
     */
    static List<TaskCategory> sortCategories(Collection<TaskCategory> unsorted) {
        ArrayList<TaskCategory> categories = new ArrayList<TaskCategory>(unsorted);
        Collections.sort(categories, new Comparator<TaskCategory>() {
            @Override
            public int compare(TaskCategory o1, TaskCategory o2) {
                // Example: [null, b, A] sorts to [A, b, null]; two null names compare as 0, so
                // they keep their input order.
                if (o1.getName() != null && o2.getName() != null) {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                } else {
                    // categories without a name are equal to each other and sort after named ones
                    return o1.getName() == null ? (o2.getName() == null ? 0 : 1) : -1;
                }
            }
        });

        return categories;
    }

    /**
     * Same case-insensitive name ordering as sortSteps, applied to activities.
     */
    static List<TaskActivity> sortActivities(Collection<TaskActivity> unsorted) {
        ArrayList<TaskActivity> activities = new ArrayList<TaskActivity>(unsorted);
        Collections.sort(activities, new Comparator<TaskActivity>() {
            @Override
            public int compare(TaskActivity o1, TaskActivity o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });

        return activities;
    }
}
