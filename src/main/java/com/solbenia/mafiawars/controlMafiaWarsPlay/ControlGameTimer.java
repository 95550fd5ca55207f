/*
 * Draws a shrinking gray countdown overlay on top of an ImageButton and reports when the countdown
 * ends. The constructor adds a group the size of the button, holding an inset gray image and a
 * second image, both hidden. startTimer shows both images. updateTimer, called repeatedly, adds
 * the frame time and reduces the gray image's height in proportion to elapsed time. Once finalTime
 * is reached, or when stopTimer is called, both images are hidden, the elapsed time resets and
 * timerDone is called with this timer's id.
 */
package com.solbenia.mafiawars.controlMafiaWarsPlay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

import zalroNix.control.GameControl;

public class ControlGameTimer {
    private final int localId;
    private final ControlGameTimer_If localCallback;
    private final Image grayMoveBg;
    private final Image grayMoveVg;
    private final float grayMoveBgStartHeight;
    private float actualTime;
    private float finalTime;
    private float startTime;
    private boolean timerActive;
    private boolean timerPause;

    public ControlGameTimer(int id, GameControl gameControl, ControlGameTimer_If callback, float time,
            ImageButton parent) {
        localId = id;
        localCallback = callback;
        actualTime = 0f;
        finalTime = time;
        startTime = time;
        timerActive = false;
        timerPause = false;

        Group localGroup = new Group();
        gameControl.addContent(localGroup, parent);
        localGroup.setBounds(0f, 0f, parent.getWidth(), parent.getHeight());

        grayMoveBg = gameControl.addImage(0.0f, 0.0f, 0.0f, 0.0f, "transparency/btnGray", localGroup);
        grayMoveBg.setBounds(parent.getWidth() * 0.06f, parent.getHeight() * 0.08f, parent.getWidth() * 0.88f
                , parent.getHeight() * 0.84f);
        // The full inset height, recorded once; moveGray scales against it and startTimer restores
        // it.
        grayMoveBgStartHeight = grayMoveBg.getHeight();
        grayMoveBg.setVisible(false);

        grayMoveVg = gameControl.addImage(0.0f, 0.0f, 100.0f, 100.0f, "transparency/btnGrayVg", localGroup);
        grayMoveVg.setVisible(false);
    }

    private void moveGray(final float time) {
        // Example: a start height of 84 with finalTime 10 and time 5 gives minusDist 42, so the
        // height becomes 42. The guard skips the last step, where the height would reach zero or
        // below.
        final float minusDist = grayMoveBgStartHeight * time / finalTime;
        if (minusDist < grayMoveBgStartHeight) {
            grayMoveBg.setHeight(grayMoveBgStartHeight - minusDist);
        }
    }

    public void updateTimer() {
        if (timerActive && !timerPause) {
            actualTime += Gdx.graphics.getDeltaTime();
            moveGray(actualTime);
            // Resetting timerActive makes the callback fire once per run; later updateTimer calls
            // do nothing until startTimer runs again.
            if (actualTime >= finalTime) {
                actualTime = 0;
                timerActive = false;
                grayMoveBg.setVisible(false);
                grayMoveVg.setVisible(false);
                localCallback.timerDone(localId);
            }
        }
    }

    public void startTimer() {
        timerActive = true;
        grayMoveBg.setVisible(true);
        grayMoveVg.setVisible(true);
        // Restoring full height lets a restarted timer begin from a full overlay. actualTime is
        // not reset here; completion and stopTimer reset it.
        grayMoveBg.setHeight(grayMoveBgStartHeight);
    }

    public void pauseTimer(boolean pause) {
        // Pausing keeps actualTime, so resuming continues the countdown from where it stopped.
        timerPause = pause;
    }

    public void stopTimer() {
        actualTime = 0;
        timerActive = false;
        timerPause = false;
        grayMoveBg.setVisible(false);
        grayMoveVg.setVisible(false);
        // Reports through the same callback as normal completion, so the listener cannot tell an
        // early stop from a finished run.
        localCallback.timerDone(localId);
    }

    public float getStartTime() {
        // Returns the constructor's time, which setTime does not change.
        return startTime;
    }

    public void setTime(float time) {
        // Changes only the duration; during a run it takes effect on the next updateTimer.
        finalTime = time;
    }
}
