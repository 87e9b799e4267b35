/*
 * Contract for setting corner radii, either uniformly or per corner.
 */
package ui.round;

public interface RoundCornerView {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
