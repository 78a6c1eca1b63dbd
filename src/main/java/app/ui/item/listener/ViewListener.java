/*
 * Marker interface that declares no methods for implementers to provide.
 */
package app.ui.item.listener;

public interface ViewListener {
}
