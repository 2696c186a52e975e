package androidx.databinding;

/**
 * The component the data-binding runtime passes to every binding of this app. The app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
