/*
 * Converts between a string of one-character codes and a list of InformReservasjonskode, with one
 * entry per character, in order. For example, "DT" parses to POSTREKLAME and TELEFONSALG and
 * formats back to "DT". An empty string gives an empty list.
 */
package com.dorviren.clublead.person.dc.no.inform.common;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link PropertyParser} for a list of Reservasjonkode.
 *
 */
public class InformReservasjonskodePropertyParser implements PropertyParser<List<InformReservasjonskode>> {

    @Override
    public String format(List<InformReservasjonskode> value) {
        String result = "";
        for (InformReservasjonskode kode : value) {
            result += kode.getId();
        }
        return result;
    }

    @Override
    public List<InformReservasjonskode> parse(String value) throws PropertyParseException {
        List<InformReservasjonskode> codes = new ArrayList<InformReservasjonskode>();
        for (int i = 0; i < value.length(); i++) {
            // getById returns null for a character that matches no code, so that character adds a
            // null entry.
            codes.add(InformReservasjonskode.getById(value.charAt(i)));
        }
        return codes;
    }

}
