package com.talvilix.app.event;

/**
 * EventBus event for the home screen; type 1008 asks it to order its cards again by the pinned
 * category.
 */
public class HomeEvent {

    private final int type;

    public HomeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
