package refs;

/** A mutable flag shared with a collector: set once its condition first matched. */
public class MatchFlag {
    public boolean matched;
}
