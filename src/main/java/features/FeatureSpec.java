package features;

/** A feature that a call needs from the remote side. */
public final class FeatureSpec {
}
