/*
 * Stand-in for the base framework's component state, written for these painters: not the real one.
 */
package de.javasoft.plaf.synthetica;

import javax.swing.plaf.synth.SynthConstants;

/**
 * A Synth component state, read flag by flag.
 */
public class SyntheticaState {

    public enum State {
        DISABLED(SynthConstants.DISABLED),
        PRESSED(SynthConstants.PRESSED),
        SELECTED(SynthConstants.SELECTED),
        HOVER(SynthConstants.MOUSE_OVER),
        FOCUSED(SynthConstants.FOCUSED);

        private final int synthState;

        State(final int synthState) {
            this.synthState = synthState;
        }
    }

    private final int synthState;

    public SyntheticaState(final int synthState) {
        this.synthState = synthState;
    }

    public boolean isSet(final State state) {
        return (synthState & state.synthState) != 0;
    }
}
