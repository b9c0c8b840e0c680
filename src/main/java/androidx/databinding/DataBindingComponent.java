package androidx.databinding;

// The binding component interface a normal build generates; the app has no instance binding adapters, so it is empty.
public interface DataBindingComponent {
}
