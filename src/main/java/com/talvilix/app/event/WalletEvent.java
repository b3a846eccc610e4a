package com.talvilix.app.event;

/**
 * EventBus event for the wallet screens: a type (1001 after a withdrawal, 1008 before the notices
 * open), a message and optional data.
 */
public class WalletEvent {

    private final int type;
    private final String message;
    private final String data;

    public WalletEvent(int type, String message, String data) {
        this.type = type;
        this.message = message;
        this.data = data;
    }

    public int getType() {
        return type;
    }
}
