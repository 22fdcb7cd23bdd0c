/*
 * Unchecked exception whose message explains why an entity should not be run.
 */
package dk.talnotia.eclub.jobs;

public class EntityShouldNotBeRunException extends RuntimeException {

    public EntityShouldNotBeRunException(final String why) {
        super(why);
    }

}
