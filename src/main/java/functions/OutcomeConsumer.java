package functions;

import camera.Outcome;

/** Takes an outcome. */
public interface OutcomeConsumer {
    void accept(Outcome outcome);
}
