// Stand-in for the notch library's callback as its strategies take it (not in the first commit,
// not served); the same callback as ui.insets.ImmersiveListener.
package cutout;

public interface ImmersiveListener extends ui.insets.ImmersiveListener {
}
