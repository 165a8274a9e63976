/*
 * Declares no methods of its own, only the nested listener type.
 */
package app.support;

/** A view that draws its children through a circular reveal. */
public interface RevealContainer {

    /** Told when the container draws a child while a reveal is running. */
    interface RevealListener {
        /**
         * Takes no arguments: a listener learns only that a child was drawn.
         */
        void onRevealDraw();
    }
}
