package easing;

/**
 * Easing curve used by the zoom animations of the touch image views. Implementations (e.g.
 * {@code touchImageView.Cubic}) name the curve; no member is called on it.
 */
public interface CurveFunction {
}
