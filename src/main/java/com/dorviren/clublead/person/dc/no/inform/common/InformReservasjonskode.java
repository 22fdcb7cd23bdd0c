package com.dorviren.clublead.person.dc.no.inform.common;

/**
 * Reservasjonskode:
 * D: ingen postannonsering.
 * T: ingen telefonsalg.
 * H: ingen henvendelser fra humanitære organisasjoner.
 *
 */
public enum InformReservasjonskode {

    POSTREKLAME('D'),
    TELEFONSALG('T'),
    HUMANITÆRE_ORGANISASJONER('H'),
    IKKE('N');

    private final char id;

    InformReservasjonskode(char id) {
        this.id = id;
    }

    /**
     * Gets id.
     * @return id
     */
    public char getId() {
        return id;
    }

    /**
     * The match is on the exact character. Case matters, and an unknown code returns null.
     */
    static public InformReservasjonskode getById(char id) {
        for (InformReservasjonskode code : values()) {
            if (code.id == id) {
                return code;
            }
        }
        return null;
    }
}
