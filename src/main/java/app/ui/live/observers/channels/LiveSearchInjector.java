/*
 * Injection entry point that BaseHiltFragment takes from its component to inject a
 * LiveSearchDialog.
 */
package app.ui.live.observers.channels;

public interface LiveSearchInjector {
     void inject(LiveSearchDialog fragment);
}
