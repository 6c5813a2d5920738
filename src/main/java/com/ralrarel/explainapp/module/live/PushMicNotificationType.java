/*
 * Gives the five kinds of microphone-queue push notification the numbers 1 to 5, so an incoming
 * integer can be decoded with fromValue.
 */
package com.ralrarel.explainapp.module.live;

public enum PushMicNotificationType {
    JOIN_QUEUE(1),
    EXIT_QUEUE(2),
    CONNECTING_MIC(3),
    DISCONNECT_MIC(4),
    REJECT_CONNECTING(5);

    public int value;

    PushMicNotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static PushMicNotificationType fromValue(int value) {
        for (PushMicNotificationType type : values()
                ) {
            if (type.getValue() == value) {
                return type;
            }
        }
        // Any other number, such as 0 or 6, decodes as JOIN_QUEUE.
        return JOIN_QUEUE;
    }
}
