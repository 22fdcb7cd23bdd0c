package com.dorviren.clublead.hardware.device.gantner;

import java.nio.ByteBuffer;

/**
 * Rotate and encrypt a two byte quantity. The quantity is obtained by concatenating two 8 bit random numbers as it is returned
 * from the lock. Rotating and xor'ing it with a 16 bit constant results in a byte array of two bytes where the first byte is
 * the most significant byte.
 */
public class RandomNumberEncrypter {
    /**
     * Mask with the two least significant bits
     */
    private static final int MASK_FOR_TWO_LEAST_SIGNIFICANT_BITS = 0b11;

    private static final int HARDCODED_ENCRYPTION_KEY = 0x69a3;

    /**
     * The array is kept by reference, so changing it before encrypt changes the result. Only the
     * first two bytes are read; with fewer, getShort throws BufferUnderflowException.
     */
    private final byte[] randomBytes;

    public RandomNumberEncrypter(byte[] randomNumber) {
        this.randomBytes = randomNumber;
    }

    /**
     * Encrypt random number as described in class JavaDoc
     *
     * @return byte array representation of random number. It is assumed that this number is written as it is to the destination.
     */
    public byte[] encrypt() {
        // Only last 16 bits are of interest and the rest are 0 because of the mask.
        int random = 0xFFFF & ByteBuffer.wrap(randomBytes).getShort();
        // Rotates right by two within 16 bits, moving the two low bits to the top. Example: 0x1235
        // gives 0x048D | 0x4000 = 0x448D. The 0xFFFF mask above is needed because getShort
        // sign-extends.
        int rotated = (random >> 2) | (random & MASK_FOR_TWO_LEAST_SIGNIFICANT_BITS) << 14;
        int encrypted = rotated ^ HARDCODED_ENCRYPTION_KEY;
        // most significant byte first
        byte[] encryptedRandomNumber = new byte[2];
        encryptedRandomNumber[1] = (byte) (encrypted & 0xFF);
        encryptedRandomNumber[0] = (byte) (encrypted >> 8 & 0xFF);
        return encryptedRandomNumber;
    }
}
