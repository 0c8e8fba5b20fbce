/*
 * Empty type passed to UnzipThread as its owner; it holds no state.
 */
package com.evvavo.unzip;

public final class UnzipContext {
}
