package androidx.databinding;

/**
 * Stand-in for the data binding runtime's DataBindingComponent (not served): the holder of
 * binding adapters, which these layouts do not use.
 */
public interface DataBindingComponent {
}
