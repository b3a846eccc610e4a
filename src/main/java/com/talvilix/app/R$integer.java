/*
 * Holds IDs of two integer resources, not the durations themselves.
 */
package com.talvilix.app;

public final class R$integer {
    public static final int activity_anim_duration=0x7f0a0006;
    public static final int window_anim_duration=0x7f0a0044;

    private R$integer() {}
}
