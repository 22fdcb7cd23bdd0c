/*
 * Strategy for advancing a clearing house serial and optionally prefixing it.
 */
package dk.talnotia.eclub.gl.payment;

public interface ClearingHouseSerialResolver {
    int resolveNextSerial(int serial);

    int prefixNextSerial(int nextSerial, int clearingHouseId);
}
