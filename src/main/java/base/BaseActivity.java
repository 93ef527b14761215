package base;

// The common type of the screens that the merged click handlers take (settings-player and live screens,
// the crash screen); each casts it back to the screen it serves.
public interface BaseActivity {
}
