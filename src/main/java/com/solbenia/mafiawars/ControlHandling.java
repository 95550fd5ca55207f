/*
 * Implements Control with a Swing dialog and the system clock; the screen, server-time and memory
 * calls do nothing or return zero.
 */
package com.solbenia.mafiawars;

import javax.swing.JOptionPane;

public class ControlHandling implements Control {

    @Override
    public void keepScreenOn(boolean on) {
    }

    @Override
    public void toast(String message) {
        // Opens a modal dialog with no parent window, which blocks the calling thread until the
        // user closes it.
        JOptionPane.showMessageDialog(null, message, "Info", JOptionPane.INFORMATION_MESSAGE);
    }

    @Override
    public long getElapsedRealtimeSec() {
        // Integer division turns wall-clock milliseconds into whole seconds since the Unix epoch,
        // so 1500 ms gives 1.
        return System.currentTimeMillis() / 1000;
    }

    @Override
    public void updateTimeServer() {
    }

    @Override
    public long debugGetNativeHeapSizeUsedInPercentage() {
        return 0;
    }

    @Override
    public long debugGetHeapSizeUsedInPercentage() {
        return 0;
    }

    @Override
    public String getAppVersion() {
        // The version is a fixed string here.
        return "1.1.0";
    }
}
