package ui;

import printer.LogPrinter;

/**
 * Holds the printer the HTTP log sends response bodies to in debug builds.
 */
public final class StatusBarUtils {

    public static final StatusBarUtils logHolder = new StatusBarUtils();

    public Object value = new LogPrinter();
}
