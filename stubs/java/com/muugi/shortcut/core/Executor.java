// Stand-in for the Shortcut library (com.muugi.shortcut): handed to ShortcutAction callbacks so
// the app can go on after its own dialog; the app calls nothing on it.
package com.muugi.shortcut.core;

public class Executor {
}
