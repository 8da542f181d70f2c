package refs;

/** A mutable flag shared with a collector: set once a value first fails the collector's drop condition. */
public class MatchFlag {
    public boolean matched;
}
