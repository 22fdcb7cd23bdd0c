/*
 * Builds a string of exactly length characters, each picked independently and uniformly from
 * charPool by a new SecureRandom; a length of zero or less gives an empty string.
 */
package com.dorviren.clublead.server.person.password.policy;

import java.security.SecureRandom;
import java.util.Random;

public class RandomPasswordGenerator {

    public String generate(int length, char[] charPool) {
        Random random = new SecureRandom();
        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < length; j++) {
            // An empty pool makes nextInt throw IllegalArgumentException whenever length is
            // positive.
            int pos = random.nextInt(charPool.length);
            stringBuilder.append(charPool[pos]);
        }
        return stringBuilder.toString();
    }
}
