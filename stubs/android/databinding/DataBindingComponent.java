// Stands in for the data-binding runtime's DataBindingComponent (android.databinding),
// which only Google's Maven serves.
package android.databinding;

public interface DataBindingComponent {
}
