package com.yihua.common.core;

/**
 * Base of the view models of the main screen's fragments; the hosting fragment carries out its
 * navigation and shows its loading flag.
 */
public class BaseFragViewModel<S> extends BaseViewModel<S> {
}
