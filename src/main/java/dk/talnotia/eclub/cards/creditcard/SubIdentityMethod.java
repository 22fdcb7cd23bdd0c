/*
 * Defines the fixed set of sub identification methods as constants of the shared Type base, looked
 * up by id or listed whole. Unlike IdentityMethod, no constant is left out of getAll.
 */
package dk.talnotia.eclub.cards.creditcard;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;
import java.util.List;

/**
 * Narrows an identity method to where the identifier was issued: by the club itself, or by an
 * outside service such as a wellness cloud key.
 */
public final class SubIdentityMethod extends Type<SubIdentityMethod> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Id 0 stands for no particular issuer. It is the first entry in the id order.
     */
    public static final SubIdentityMethod NONE = new SubIdentityMethod(0, "NONE");

    public static final SubIdentityMethod WELLNESS_CLOUD_KEY = new SubIdentityMethod(1, "WELLNESS_CLOUD_KEY");

    /**
     * The constructor is private, so NONE and WELLNESS_CLOUD_KEY are the only instances, each
     * keyed "SubIdentityMethod.<name>".
     */
    private SubIdentityMethod(final int id, final String name) {
        super(id, "SubIdentityMethod." + name, name);
    }

    public static SubIdentityMethod get(final int id) {
        return getById(SubIdentityMethod.class, id);
    }

    /**
     * @return all sub methods, ordered by id
     */
    public static List<SubIdentityMethod> getAll() {
        return getAll(SubIdentityMethod.class);
    }
}
