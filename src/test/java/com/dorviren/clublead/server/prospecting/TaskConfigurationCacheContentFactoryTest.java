/*
 * Builds a task type whose workflow has one active and one inactive step, plus one active and one
 * inactive category. The type is passed through TaskConfigurationCacheContentFactory.create with a
 * stub details handler, and both sides of the result are checked. The DTO handed out keeps only
 * the active steps and categories, along with the type's key, name, staff groups, lead-center
 * restriction and title subjects. The configuration's id-keyed maps still hold the very entity
 * instances, inactive ones included, and the workflow object itself.
 */
package com.dorviren.clublead.server.prospecting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecificationDTO;
import com.dorviren.clublead.server.booking.search.SimpleBookingSearchSpecificationDTO;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskType;
import com.dorviren.clublead.server.core.entities.Workflow;

import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class TaskConfigurationCacheContentFactoryTest {

    @Test
    void dtoOffersActiveStepsAndCategoriesWhileTheEntryKeepsThemAll() throws Exception {
        // The steps use ids 1 and 2 and the categories 5 and 6, so the id lookups at the end can
        // only hit the intended entity.
        TaskStep open = step(1, "Open", TaskStepStatus.ACTIVE);
        TaskStep old = step(2, "Old", TaskStepStatus.INACTIVE);
        TaskCategory hot = category(5, "Hot", TaskCategoryStatus.ACTIVE);
        TaskCategory cold = category(6, "Cold", TaskCategoryStatus.INACTIVE);
        Workflow workflow = new Workflow();
        workflow.insertSteps(new HashSet<>(Arrays.asList(open, old)));
        workflow.insertTaskCategories(new HashSet<>(Arrays.asList(hot, cold)));
        // The default is the active category, so the DTO's default can be checked by the name
        // "Hot".
        workflow.setDefaultCategory(hot);
        workflow.setExtendedAttributes(new ArrayList<>());
        workflow.setTaskTitleSubjects(Arrays.asList("Call"));

        TaskType type = new TaskType();
        setId(type, 42);
        type.setName("Leads");
        type.setStatus(TaskTypeStatus.ACTIVE);
        type.setWorkflow(workflow);
        // The keys are given as a list, but the DTO exposes them as a set, so the assertion below
        // compares against a set.
        type.setStaffGroupKeys(Arrays.asList(3, 7));
        type.setRestrictToLeadCenter(true);

        List<SimplePersonDTO> staff = Collections.emptyList();
        // The stub returns null for both booking specifications and empty lists for staff groups
        // and roles, so this also shows that create copes with a type that has none of them.
        TaskConfiguration configuration = TaskConfigurationCacheContentFactory.create(type, new Details(staff));

        TaskTypeDTO dto = configuration.getTaskTypeDTO();
        assertEquals(42, dto.getTaskTypeKey().toInt());
        assertEquals("Leads", dto.getName());
        // Only "Open" is left because "Old" is INACTIVE.
        assertEquals(1, dto.getTaskSteps().size());
        assertEquals("Open", dto.getTaskSteps().get(0).getName());
        // Likewise only "Hot" is offered, since "Cold" is INACTIVE.
        assertEquals(1, dto.getAvailableTaskCategory().size());
        assertEquals("Hot", dto.getDefaultCategoryDTO().getName());
        assertEquals(new HashSet<>(Arrays.asList(3, 7)), dto.getStaffGroupKeys());
        assertTrue(dto.isRestrictAssigneeToLeadCenter());
        assertEquals(Arrays.asList("Call"), dto.getTaskTitleSubjects());

        // assertSame proves the maps hold the original objects and not copies, and the inactive
        // step 2 and category 6 are kept under their ids.
        assertSame(old, configuration.getSteps().get(2));
        assertSame(cold, configuration.getCategories().get(6));
        assertSame(workflow, configuration.getWorkflow());
    }

    private static TaskStep step(int id, String name, TaskStepStatus status) throws Exception {
        TaskStep step = new TaskStep();
        setId(step, id);
        step.setName(name);
        step.setStatus(status);
        return step;
    }

    private static TaskCategory category(int id, String name, TaskCategoryStatus status) throws Exception {
        TaskCategory category = new TaskCategory();
        setId(category, id);
        category.setName(name);
        category.setStatus(status);
        return category;
    }

    /** The entities get their ids from the database only. */
    private static void setId(Object entity, int id) throws Exception {
        // getDeclaredField looks only at the runtime class itself. The field named "id" must
        // therefore be declared on TaskStep, TaskCategory or TaskType directly, or this throws
        // NoSuchFieldException.
        Field field = entity.getClass().getDeclaredField("id");
        field.setAccessible(true);
        field.set(entity, id);
    }

    /**
     * Handler stub that answers every lookup create may make: null booking specifications, empty
     * staff group and role lists, and the staff list it was given for allowed staff members.
     */
    private static final class Details implements TaskTypeDTODetailsHandler {
        private final List<SimplePersonDTO> staff;

        Details(List<SimplePersonDTO> staff) {
            this.staff = staff;
        }

        @Override
        public BookingSearchSpecificationDTO getBookingSearchSpecification(TaskType taskType) {
            return null;
        }

        @Override
        public SimpleBookingSearchSpecificationDTO getSimpleBookingSearchSpecification(TaskType taskType) {
            return null;
        }

        @Override
        public List<StaffGroupDTO> getStaffGroups(TaskType taskType) {
            return Collections.emptyList();
        }

        @Override
        public List<RoleDTO> getRoles(List<String> roleNames) {
            return Collections.emptyList();
        }

        @Override
        public List<SimplePersonDTO> getAllowedStaffMembers(TaskType taskType) {
            return staff;
        }
    }
}
