/*
 * Maps a clearing house plugin type to its rule for the next serial and for any id prefix. Three
 * anonymous resolvers are built once per factory: plain increment, increment that wraps back to 1,
 * and increment with the clearing house id put in front.
 */
package dk.talnotia.eclub.gl.payment;

public class ClearingHouseSerialResolverFactory {
    private static final ClearingHouseSerialResolverFactory INSTANCE = new ClearingHouseSerialResolverFactory();

    private final ClearingHouseSerialResolver defaultResolver;
    private final ClearingHouseSerialResolver caTdResolver;
    private final ClearingHouseSerialResolver hsbcResolver;

    public ClearingHouseSerialResolverFactory() {

        defaultResolver = new ClearingHouseSerialResolver() {
            @Override
            public int resolveNextSerial(final int previousId) {
                return previousId + 1;
            }

            @Override
            public int prefixNextSerial(int nextSerial, int clearingHouseId) {
                return nextSerial;
            }
        };

        caTdResolver = new ClearingHouseSerialResolver() {
            @Override
            public int resolveNextSerial(final int serial) {
                int newSerial = serial + 1;
                // Wraps to 1 once the next value reaches 10000 or more. For example, 9999 gives 1
                // and 42 gives 43, so a serial that starts in range stays within 1 to 9999.
                if (newSerial % 10000 == 0 || newSerial > 10000) {
                    return 1;
                }
                return newSerial;
            }

            @Override
            public int prefixNextSerial(int nextSerial, int clearingHouseId) {
                return nextSerial;
            }
        };

        hsbcResolver = new ClearingHouseSerialResolver() {
            @Override
            public int resolveNextSerial(final int previousId) {
                return previousId + 1;
            }

            @Override
            public int prefixNextSerial(final int nextSerial, final int clearingHouseId) {
                try {
                    // Digits are joined, not added: id 12 and serial 345 give 12345.
                    StringBuilder prefixedSerial = new StringBuilder().append(clearingHouseId).append(nextSerial);

                    return Integer.parseInt(prefixedSerial.toString());
                } catch (NumberFormatException e) {
                    return nextSerial;
                }
            }
        };

    }

    public static ClearingHouseSerialResolverFactory getInstance() {
        return INSTANCE;
    }

    public ClearingHouseSerialResolver getResolverByType(ClearingHousePluginType pluginType) {
        // Only these two plugin types get their own resolver. Any other type, including null, gets
        // plain increment with no prefix.
        if (pluginType == ClearingHousePluginType.CA_TD_PAP) {
            return caTdResolver;
        } else  if (pluginType == ClearingHousePluginType.AUS_HSBC) {
            return hsbcResolver;
        }
        return defaultResolver;
    }
}
