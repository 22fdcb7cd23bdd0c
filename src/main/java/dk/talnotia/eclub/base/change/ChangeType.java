/*
 * The three fixed kinds of change-log entry: ADD, UPDATE and REMOVE, with ids 1, 2 and 3. getById
 * turns a stored id back into one of these constants through the Type base class.
 */
package dk.talnotia.eclub.base.change;

import dk.talnotia.eclub.base.Type;

public class ChangeType extends Type<ChangeType> {

    private ChangeType(int id, String resourceKeyName, String externalName) {
        super(id, resourceKeyName, externalName);
    }

    public static ChangeType getById(int id) {
        return getById(ChangeType.class, id);
    }

    public static final ChangeType ADD = new ChangeType(1, "add", "add");
    public static final ChangeType UPDATE = new ChangeType(2, "update", "update");
    public static final ChangeType REMOVE = new ChangeType(3, "remove", "remove");

}
