package com.solbenia.mafiawars;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import zalroNix.GdxTestApp;

/**
 * Finger moves beyond GameTest's tap, for the main-menu tests: drags through the game's own input
 * processor, and waiting for a popup's slide-in to end.
 */
abstract class MenuPlay extends GameTest {

    /**
     * the screen point at the middle of an actor
     */
    static Vector2 at(final Actor actor) throws Exception {
        return GdxTestApp.onGl(() -> actor.getStage().stageToScreenCoordinates(
                actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2))));
    }

    static void down(final Vector2 p) throws Exception {
        GdxTestApp.onGl(() -> Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, 0, 0));
    }

    static void up(final Vector2 p) throws Exception {
        GdxTestApp.onGl(() -> Gdx.input.getInputProcessor().touchUp((int) p.x, (int) p.y, 0, 0));
        GdxTestApp.frames(2);
    }

    /**
     * slides the held finger from a to b in ten frames
     */
    static void slide(final Vector2 a, final Vector2 b) throws Exception {
        for (int i = 1; i <= 10; i++) {
            final float t = i / 10f;
            GdxTestApp.onGl(() -> Gdx.input.getInputProcessor().touchDragged(
                    (int) (a.x + (b.x - a.x) * t), (int) (a.y + (b.y - a.y) * t), 0));
        }
    }

    /**
     * puts the finger on the actor, slides it up the screen by dy pixels and lifts it
     */
    static void swipe(final Actor actor, final int dy) throws Exception {
        final Vector2 p = at(actor);
        final Vector2 q = new Vector2(p.x, p.y - dy);
        down(p);
        slide(p, q);
        up(q);
    }

    /**
     * drags one actor onto another and lets go, slowly enough (DragAndDrop takes a drop only after
     * a quarter second)
     */
    static void drag(final Actor from, final Actor to) throws Exception {
        final Vector2 a = at(from);
        final Vector2 b = at(to);
        down(a);
        slide(a, b);
        Thread.sleep(300);
        up(b);
    }

    static ScrollPane paneOf(Actor actor) {
        while (!(actor instanceof ScrollPane)) {
            actor = actor.getParent();
        }
        return (ScrollPane) actor;
    }

    /**
     * scrolls the list holding the actor until the actor is in view, as a finger would
     */
    static void scrollTo(final Actor actor) throws Exception {
        GdxTestApp.onGl(() -> {
            final ScrollPane pane = paneOf(actor);
            final Vector2 p = actor.localToAscendantCoordinates(pane.getActor(), new Vector2());
            pane.scrollTo(p.x, p.y, actor.getWidth(), actor.getHeight(), true, true);
            pane.updateVisualScroll();
            return null;
        });
        GdxTestApp.frames(2);
    }

    /**
     * waits until a popup has come to rest
     */
    static void settle(final Group popup) throws Exception {
        waitFor(5, () -> popup.getActions().size == 0);
    }
}
