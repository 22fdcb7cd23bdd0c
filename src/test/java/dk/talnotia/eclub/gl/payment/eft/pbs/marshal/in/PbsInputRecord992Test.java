/*
 * Builds one fixed-width 992 record from concatenated numeric fields, pads it to 128 bytes and
 * checks that PbsInputRecord992 reads the 052 count directly after the 15-digit 042 sum and the
 * 022 count after the 15-digit reserved block.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.apache.commons.lang.StringUtils;
import org.junit.jupiter.api.Test;

class PbsInputRecord992Test {

    @Test
    void the052CountIsReadRightAfterThe042Sum() throws Exception {
        // Offsets by trace: 5+8+3+4 = 20, sections end at 31, 042 count at 42, sum at 57, so the
        // 052 count spans 57 to 67 and the 022 count 83 to 93.
        String line = "BS992" + "12345678" + "BS1" + "0603"
                + "00000000001"          // sections
                + "00000000002"          // 042 records
                + "000000000012345"      // 042 sum
                + "00000000005"          // 052 records
                + "000000000000000"      // reserved
                + "00000000003";         // 022 records
        // ISO-8859-1 gives one byte per character, so string positions equal byte offsets;
        // rightPad fills the rest with spaces up to 128.
        byte[] rec = StringUtils.rightPad(line, 128).getBytes(StandardCharsets.ISO_8859_1);

        PbsInputRecord992 record = new PbsInputRecord992(rec, 1);

        assertEquals(5, record.getCount052());
        assertEquals(3, record.getCount022());
    }
}
