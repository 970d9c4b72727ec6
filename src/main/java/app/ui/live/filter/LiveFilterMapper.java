/*
 * Turns a category id into the channel stream to observe, taken from the view model's data source.
 * Three reserved ids pick observeChannelList, observeAllChannels or observeRecentChannels, and any
 * other id is passed to observeChannelsByGroup. It implements androidx.arch.core.util.Function, so
 * it can be used wherever that mapping interface is accepted.
 */
package app.ui.live.filter;

import com.velvenor.app.ui.newLive.LiveViewModel;

import java.util.Objects;

public final class LiveFilterMapper implements androidx.arch.core.util.Function {
    public final LiveViewModel viewModel;

    public LiveFilterMapper(LiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-String argument throws ClassCastException, and a null id throws
        // NullPointerException at hashCode below.
        String str = (String) obj;
        Objects.requireNonNull(viewModel);
        // "-1", "-2" and "-10" select special lists; any other id is a regular category
        char specialCategory = 65535;
        // Each case value is the String.hashCode of the literal tested under it, e.g. "-1" gives
        // 45*31+49 = 1444. The equals check rejects other strings that share that hash.
        switch (str.hashCode()) {
            case 1444:
                if (str.equals("-1")) {
                    specialCategory = 0;
                    break;
                }
                break;
            case 1445:
                if (str.equals("-2")) {
                    specialCategory = 1;
                    break;
                }
                break;
            case 44812:
                if (str.equals("-10")) {
                    specialCategory = 2;
                    break;
                }
                break;
        }
        if (specialCategory == 0) {
            return viewModel.dataSource.observeChannelList();
        }
        if (specialCategory == 1) {
            return viewModel.dataSource.observeAllChannels();
        }
        if (specialCategory == 2) {
            return viewModel.dataSource.observeRecentChannels();
        }
        return viewModel.dataSource.observeChannelsByGroup(str);
    }
}
