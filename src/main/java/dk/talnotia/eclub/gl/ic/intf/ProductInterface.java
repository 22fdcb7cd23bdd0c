package dk.talnotia.eclub.gl.ic.intf;

/**
 * What every product definition has, whether a master (global) product or a local one.
 */
public interface ProductInterface
{
}
