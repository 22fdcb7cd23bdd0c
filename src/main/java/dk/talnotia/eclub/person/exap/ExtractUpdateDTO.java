/*
 * Create DTO plus an id, set only by the constructor, that names the extract to change.
 */
package dk.talnotia.eclub.person.exap;

/**
 * The new content of an existing extract, addressed by its id.
 */
public class ExtractUpdateDTO extends ExtractCreateDTO {

    private static final long serialVersionUID = 1L;

    private final int id;

    public ExtractUpdateDTO(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
