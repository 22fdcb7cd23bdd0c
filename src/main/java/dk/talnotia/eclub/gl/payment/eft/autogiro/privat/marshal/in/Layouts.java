package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import java.io.Serializable;

/**
 * Enumeration of record layouts, each identified by its layout letter as a single ASCII byte.
 */
public interface Layouts extends Serializable {
    /**
     * Each constant is the ASCII code of its layout letter, so a layout compares directly with a
     * byte read from a record.
     */
    byte LAYOUT_D = 'D';

    byte LAYOUT_E = 'E';

    byte LAYOUT_F = 'F';

    byte LAYOUT_G = 'G';

    byte LAYOUT_H = 'H';

    /**
     * LAYOUT_UNKNOWN is the NUL byte, so it never equals any of the letters above.
     */
    byte LAYOUT_UNKNOWN = '\0';
}
