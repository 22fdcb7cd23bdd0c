/*
 * One-method mapping from an input to its transfer object, applied per element by
 * DTOConverter.convert.
 */
package dk.talnotia.eclub.base;

/**
 * Makes the transfer object of one input, e.g. of an entity.
 *
 * @param <I> the input class
 * @param <O> the transfer object class
 */
public interface DTOFactory<I, O>
{
    O get( I input );
}
