/*
 * Component contract that injects dependencies into the home activity's members.
 */
package app.home.adapter;

import com.velvenor.app.ui.home.HomeActivity;

public interface HomeInjector {
    void inject(HomeActivity homeActivity);
}
