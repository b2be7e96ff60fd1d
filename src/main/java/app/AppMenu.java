/*
 * Marker interface over the platform Menu that adds no methods.
 */
package app;

import android.view.Menu;

public interface AppMenu extends Menu {
}
