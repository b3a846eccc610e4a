/*
 * Holds the packed resource ID of a single menu resource.
 */
package com.talvilix.app;

public final class R$menu {
    public static final int bottom_nav_menu=0x7f0d0000;

    private R$menu() {}
}
