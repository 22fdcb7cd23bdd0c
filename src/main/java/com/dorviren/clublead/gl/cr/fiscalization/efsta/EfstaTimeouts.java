package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import java.util.EnumMap;
import java.util.Map;

/**
 * The socket timeouts the transport applies to each EFSTA call, in milliseconds, one pair per
 * call kind.
 */
public final class EfstaTimeouts {

    private static final int SECOND = 1000;

    private final Map<EfstaCallKind, Integer> connectMillis;

    private final Map<EfstaCallKind, Integer> answerMillis;

    private EfstaTimeouts(Map<EfstaCallKind, Integer> connectMillis, Map<EfstaCallKind, Integer> answerMillis) {
        this.connectMillis = connectMillis;
        this.answerMillis = answerMillis;
    }

    /** The defaults: five seconds to connect for every call, and an answer timeout per call. */
    public static EfstaTimeouts defaults() {
        Map<EfstaCallKind, Integer> connect = new EnumMap<>(EfstaCallKind.class);
        Map<EfstaCallKind, Integer> answer = new EnumMap<>(EfstaCallKind.class);
        // Every call kind gets a connect timeout, but only the kinds listed below get an answer
        // timeout.
        for (EfstaCallKind kind : EfstaCallKind.values()) {
            connect.put(kind, 5 * SECOND);
        }

        // For example, FINISH waits 15 * 1000 = 15000 ms for its answer.
        answer.put(EfstaCallKind.TOKEN, 5 * SECOND);
        answer.put(EfstaCallKind.START, 10 * SECOND);
        answer.put(EfstaCallKind.FINISH, 15 * SECOND);
        answer.put(EfstaCallKind.DAILY_CLOSING, 10 * SECOND);
        answer.put(EfstaCallKind.E_INVOICE, 15 * SECOND);
        answer.put(EfstaCallKind.READ, 10 * SECOND);
        return new EfstaTimeouts(connect, answer);
    }

    /** These timeouts with one call's timeouts overridden. */
    public EfstaTimeouts with(EfstaCallKind call, int connectMillis, int answerMillis) {
        // The maps are copied, so this instance stays unchanged and can be shared. No range check
        // is made on the values.
        Map<EfstaCallKind, Integer> connect = new EnumMap<>(this.connectMillis);
        Map<EfstaCallKind, Integer> answer = new EnumMap<>(this.answerMillis);
        connect.put(call, connectMillis);
        answer.put(call, answerMillis);
        return new EfstaTimeouts(connect, answer);
    }

    public int getConnectMillis(EfstaCallKind call) {
        // A kind with no entry throws NullPointerException on unboxing.
        return connectMillis.get(call);
    }

    public int getAnswerMillis(EfstaCallKind call) {
        // A kind with no entry throws NullPointerException on unboxing.
        return answerMillis.get(call);
    }
}
