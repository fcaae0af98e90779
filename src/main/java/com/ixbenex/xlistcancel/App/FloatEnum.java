/*
 * Kinds of floating view; each name keys its view and saved location.
 */
package com.ixbenex.xlistcancel.App;

public enum FloatEnum {
    CutView,
    PauseView
}
