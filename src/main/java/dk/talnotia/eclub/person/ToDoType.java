/*
 * Fixed set of to-do types. Each is a constant built once with an id, a resource key and an
 * external name. The Type base class helpers look the constants up by id or by external name.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * ToDoType is a static enumeration.
 * Extend by adding a new value and corresponding db script in table TodoType
 */
public class ToDoType extends Type<ToDoType> implements Serializable {
    public static final ToDoType PERSON = new ToDoType(0, "_eClub_TODO_TYPE_PERSON", "person");
    public static final ToDoType COMPANY = new ToDoType(1, "_eClub_TODO_TYPE_COMPANY", "company");
    public static final ToDoType EMPLOYEE = new ToDoType(2, "_eClub_TODO_TYPE_EMPLOYEE", "employee");

    private ToDoType(int id, String resourceKeyName, String externalName) {
        super(id, resourceKeyName, externalName);
    }

    @Override
    public String toString() {
        // Prints the external name, for example "company", rather than the id or the resource key.
        return getExternalName();
    }

    public static ToDoType get(int id) {
        return getById(ToDoType.class, id);
    }

    public static ToDoType get(String externalName) {
        return getByExternalName(ToDoType.class, externalName);
    }

    public static ToDoType[] getAll() {
        // Builds a fresh array on each call, so changing the returned array does not affect later
        // calls.
        return getAll(ToDoType.class).toArray(new ToDoType[0]);
    }
}
