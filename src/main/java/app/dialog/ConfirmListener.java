/*
 * Callback pair for the confirm dialog's positive and negative buttons.
 */
package app.dialog;

public interface ConfirmListener {
    void onPositive();
    void onNegative();
}
